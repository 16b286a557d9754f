package com.ralneno.aiyizhiboapp.vcamxc.components;

import E.L0_2;
import E.c_2;
import E.i_2;
import E.n0_2;
import E.t0_2;
import E.x_2;
import E.x_2$b;
import E.y0_2;

import L.b_2;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.d_2;
import androidx.compose.ui.e_2;
import androidx.compose.ui.node.e_2$a;

import com.ralneno.aiyizhiboapp.vcamxc.modules.home.controllers.HomeController;

import e0.s_2;

import g0.e_2$a_2$a;

import g2.m_2;

import s2.a_2;
import s2.l_2;
import s2.p_2;

import t2.j_2;
import t2.k_2;

import u.a_2$b;
import u.g_2;

/**
 * Compose dialog that plays the controller's live stream on a SurfaceView sized by the fixed
 * values 300 and 400.
 */
public final class LivePlayerDialogKt {
    /**
     * The dialog is shown only while the live display flag is true and the live URL is non-empty.
     * An empty URL shows nothing even when the flag is set. The restart scope below is registered
     * in both cases.
     */
    public static final void LivePlayerDialog(final HomeController homeController, i_2 composer, final int i) {
        j_2.f(homeController, "homeController");
        E.j_2 restartComposer = composer.l(384860003);
        x_2$b marker = x_2.a_5;
        if (((Boolean) homeController.isLiveStreamingDisplay().getValue()).booleanValue() && ((CharSequence) homeController.getLiveURL().getValue()).length() > 0) {
            // Dismissing clears the display flag, so the next composition drops the dialog
            // together with its surface.
            C0.b_2.a(new DismissAction(homeController), null, b_2.b(restartComposer, 160676373, new DialogContent(homeController)), restartComposer, 384, 2);
        }
        // Restart with the same arguments on recomposition
        y0_2 updateScope = restartComposer.U();
        if (updateScope != null) {
            updateScope.d = new DialogUpdate(i, homeController);
        }
    }

    /**
     * Dismiss callback. It only clears the flag; playback teardown is left to the surface
     * callback.
     */
    private static final class DismissAction extends k_2 implements a_2 {
        final HomeController $homeController;

        @Override
        public Object invoke() {
            setDisplayFalse();
            return m_2.a;
        }

        public final void setDisplayFalse() {
            this.$homeController.isLiveStreamingDisplay().setValue(Boolean.FALSE);
        }

        public DismissAction(HomeController homeController) {
            this.$homeController = homeController;
            super(0);
        }
    }

    private static final class DialogContent extends k_2 implements p_2 {
        final HomeController $homeController;

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((i_2) obj, ((Number) obj2).intValue());
            return m_2.a;
        }

        public final void invoke(i_2 composer, int i) {
            // The body is emitted unless the changed bits masked with 11 equal 2 and n() also
            // returns true. In that case r() runs instead.
            if ((i & 11) != 2 || !composer.n()) {
                x_2$b marker = x_2.a_5;
                e_2 modifier = d_2.h(e_2.a_2.c, 300, 400);
                a_2$b arrangement = u.a_2.d;
                HomeController homeController = this.$homeController;
                composer.c(-483455358);
                e0.x_2 measurePolicy = g_2.a(arrangement, composer);
                composer.c(-1323940314);
                int compositeKey = composer.y();
                t0_2 localMap = composer.t();
                g0.e_2.F.getClass();
                e_2$a nodeFactory = g0.e_2.a_2.b_5;
                L.a_2 materialized = s_2.b(modifier);
                if (!(composer.q() instanceof c_2)) {
                    n0_2.q();
                    throw null;
                }
                composer.m();
                if (composer.k()) {
                    composer.v(nodeFactory);
                } else {
                    composer.u();
                }
                n0_2.w(composer, measurePolicy, g0.e_2.a_2.f_4);
                n0_2.w(composer, localMap, g0.e_2.a_2.e_4);
                e_2$a_2$a setKeyHash = g0.e_2.a_2.i;
                // The key is written when nodes are being inserted, or when the stored value
                // differs from the current composite key. Otherwise the write is skipped.
                if (composer.k() || !j_2.a(composer.d(), Integer.valueOf(compositeKey))) {
                    composer.w(Integer.valueOf(compositeKey));
                    composer.p(Integer.valueOf(compositeKey), setKeyHash);
                }
                materialized.invoke(new L0_2(composer), composer, 0);
                composer.c(2058660585);
                float weight = 1.0f;
                if (!(1.0f > 0.0d)) {
                    throw new IllegalArgumentException(("invalid weight " + weight + "; must be greater than zero").toString());
                }
                B0.c_2.a(new SurfaceViewFactory(homeController), new LayoutWeightElement(true), null, composer, 0, 4);
                // These calls close what was opened above, innermost first. Their count and order
                // must mirror the openings, or the composer's group structure breaks.
                composer.A();
                composer.B();
                composer.A();
                composer.A();
                return;
            }
            composer.r();
        }

        static final class SurfaceViewFactory extends k_2<SurfaceView> implements l_2<Context, SurfaceView> {
            final HomeController $homeController;

            @Override
            public final SurfaceView invoke(Context context) {
                j_2.f(context, "ctx");
                SurfaceView surfaceView = new SurfaceView(context);
                HomeController homeController = this.$homeController;
                // Each new SurfaceView gets its own callback, so playback follows that view's
                // surface lifetime rather than the dialog flag.
                surfaceView.getHolder().addCallback(new LiveSurfaceCallback(homeController));
                return surfaceView;
            }

            public SurfaceViewFactory(HomeController homeController) {
                this.$homeController = homeController;
                super(1);
            }
        }

        /**
         * Ties playback to the surface. Starting needs a live surface, and release runs once that
         * surface is gone.
         */
        public static final class LiveSurfaceCallback implements SurfaceHolder.Callback {
            final HomeController $homeController;

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
                j_2.f(surfaceHolder, "holder");
            }

            public LiveSurfaceCallback(HomeController homeController) {
                this.$homeController = homeController;
            }

            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                j_2.f(surfaceHolder, "holder");
                HomeController homeController = this.$homeController;
                // The URL is read only at creation time. Changing it while the surface lives does
                // not restart playback by itself.
                homeController.playRTMPStream(surfaceHolder, (String) homeController.getLiveURL().getValue());
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                j_2.f(surfaceHolder, "holder");
                // Runs whenever the surface goes away, including when the dialog closes after
                // dismissal.
                this.$homeController.release();
            }
        }

        public DialogContent(HomeController homeController) {
            this.$homeController = homeController;
            super(2);
        }
    }

    private static final class DialogUpdate extends k_2 implements p_2 {
        final HomeController $homeController;
        final int $$changed;

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((i_2) obj, ((Number) obj2).intValue());
            return m_2.a;
        }

        public final void invoke(i_2 composer, int i) {
            // Setting the lowest bit, for example 6 to 7 or 0 to 1, happens before the value goes
            // through n0_2.y on every restart.
            LivePlayerDialogKt.LivePlayerDialog(this.$homeController, composer, n0_2.y(this.$$changed | 1));
        }

        public DialogUpdate(int i, HomeController homeController) {
            this.$$changed = i;
            this.$homeController = homeController;
            super(2);
        }
    }
}
