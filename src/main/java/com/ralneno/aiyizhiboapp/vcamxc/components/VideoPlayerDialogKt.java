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
 * Compose dialog that plays a video on a SurfaceView sized by the fixed values 300 and 400.
 */
public final class VideoPlayerDialogKt {
    /**
     * Only the video display flag gates the dialog. No source value is checked here, unlike the
     * live dialog's URL check. The restart scope is registered whether the dialog is shown or not.
     */
    public static final void VideoPlayerDialog(final HomeController homeController, i_2 composer, final int i) {
        j_2.f(homeController, "homeController");
        E.j_2 restartComposer = composer.l(-1720436987);
        x_2$b marker = x_2.a_5;
        if (((Boolean) homeController.isVideoDisplay().getValue()).booleanValue()) {
            // Dismissing clears the flag, so the next composition removes the dialog and destroys
            // its surface.
            C0.b_2.a(new DismissAction(homeController), null, b_2.b(restartComposer, 1882426679, new DialogContent(homeController)), restartComposer, 384, 2);
        }
        // Restart with the same arguments on recomposition
        y0_2 updateScope = restartComposer.U();
        if (updateScope != null) {
            updateScope.d = new DialogUpdate(i, homeController);
        }
    }

    /**
     * Dismiss callback. It changes only the flag; stopping playback happens in surfaceDestroyed.
     */
    private static final class DismissAction extends k_2 implements a_2 {
        final HomeController $homeController;

        @Override
        public Object invoke() {
            setDisplayFalse();
            return m_2.a;
        }

        public final void setDisplayFalse() {
            this.$homeController.isVideoDisplay().setValue(Boolean.FALSE);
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
            // The body runs unless the changed bits masked with 11 equal 2 and n() returns true.
            // Otherwise r() runs and nothing is emitted.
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
                // The key is written while inserting, or when the stored value differs from the
                // current composite key. An equal value is left alone.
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
                B0.c_2.a(new VideoSurfaceViewFactory(homeController), new LayoutWeightElement(true), null, composer, 0, 4);
                // Closes the groups and node opened above, innermost first. The sequence must stay
                // in step with the openings.
                composer.A();
                composer.B();
                composer.A();
                composer.A();
                return;
            }
            composer.r();
        }

        static final class VideoSurfaceViewFactory extends k_2<SurfaceView> implements l_2<Context, SurfaceView> {
            final HomeController $homeController;

            @Override
            public final SurfaceView invoke(Context context) {
                j_2.f(context, "ctx");
                SurfaceView surfaceView = new SurfaceView(context);
                HomeController homeController = this.$homeController;
                // The callback is bound per SurfaceView, so each new view starts its own playback
                // when its surface appears.
                surfaceView.getHolder().addCallback(new VideoSurfaceCallback(homeController));
                return surfaceView;
            }

            public VideoSurfaceViewFactory(HomeController homeController) {
                this.$homeController = homeController;
                super(1);
            }
        }

        /**
         * Starts playback on a live surface and releases it when the surface goes away.
         */
        public static final class VideoSurfaceCallback implements SurfaceHolder.Callback {
            final HomeController $homeController;

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
                j_2.f(surfaceHolder, "holder");
            }

            public VideoSurfaceCallback(HomeController homeController) {
                this.$homeController = homeController;
            }

            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                j_2.f(surfaceHolder, "holder");
                // Playback cannot start before this point, since it needs the created surface. It
                // is never restarted on surfaceChanged, which only checks its holder.
                this.$homeController.playVideo(surfaceHolder);
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                j_2.f(surfaceHolder, "holder");
                // Runs whenever the surface is torn down, including after dismissal. The live
                // dialog calls the same release on the controller.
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
            // $$changed | 1 sets the lowest bit, for example 2 becomes 3, before n0_2.y on each
            // restart.
            VideoPlayerDialogKt.VideoPlayerDialog(this.$homeController, composer, n0_2.y(this.$$changed | 1));
        }

        public DialogUpdate(int i, HomeController homeController) {
            this.$$changed = i;
            this.$homeController = homeController;
            super(2);
        }
    }
}
