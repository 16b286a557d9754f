/*
 * Shows a dialog that plays a live stream on a SurfaceView, but only while the controller's
 * live-display flag is true and its live URL is non-empty. LivePlayerDialog checks both values and
 * emits Dialog with two parts: a dismiss action that clears the flag, and a content lambda that
 * builds a Column sized through ComposeCalls.size with 300 and 400. The Column holds one
 * AndroidView. That view's factory attaches a surface callback, which starts playRTMPStream with
 * the current URL when the surface is created and calls release when it is destroyed. The restart
 * scope records a DialogUpdate, so recomposition reruns LivePlayerDialog with the same controller.
 */
package com.ralneno.aiyizhiboapp.vcamxc.components;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;

import com.ralneno.aiyizhiboapp.vcamxc.modules.home.controllers.HomeController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LivePlayerDialogKt {
    /**
     * Both state values are read during composition, so changing either one reruns this function
     * and adds or removes the dialog. i is the changed mask handed in by the caller.
     */
    public static final void LivePlayerDialog(final HomeController homeController, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(homeController, "homeController");
        Composer restartComposer = composer.startRestartGroup(384860003);
        // Both conditions must hold, so a true display flag with an empty URL ("" has length 0)
        // shows nothing.
        if (((Boolean) homeController.isLiveStreamingDisplay().getValue()).booleanValue() && ((CharSequence) homeController.getLiveURL().getValue()).length() > 0) {
            // DismissAction runs when the dialog asks to be dismissed. DialogContent builds the
            // body, wrapped by composableLambda under this restart composer.
            AndroidDialog_androidKt.Dialog(new DismissAction(homeController), null, (Function2) ComposableLambdaKt.composableLambda(restartComposer, 160676373, true, new DialogContent(homeController)), restartComposer, 384, 2);
        }
        // Restart with the same arguments on recomposition
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        // A null scope means there is nothing to restart, so no DialogUpdate is recorded.
        if (updateScope != null) {
            updateScope.updateScope(new DialogUpdate(i, homeController));
        }
    }

    /**
     * Clearing isLiveStreamingDisplay makes the next pass of LivePlayerDialog skip Dialog, which
     * takes the dialog and its SurfaceView off screen.
     */
    private static final class DismissAction extends Lambda implements Function0 {
        final HomeController $homeController;

        @Override
        public Object invoke() {
            setDisplayFalse();
            return Unit.INSTANCE;
        }

        public final void setDisplayFalse() {
            this.$homeController.isLiveStreamingDisplay().setValue(Boolean.FALSE);
        }

        public DismissAction(HomeController homeController) {
            super(0);
            this.$homeController = homeController;
        }
    }

    private static final class DialogContent extends Lambda implements Function2 {
        final HomeController $homeController;

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }

        /**
         * Builds the Column node by hand in this order: measure policy, node creation or reuse,
         * node setters, modifier, then the AndroidView child.
         */
        public final void invoke(Composer composer, int i) {
            // The body is emitted unless the changed bits masked with 11 equal 2 and getSkipping() also
            // returns true. In that case skipToGroupEnd() runs instead.
            if ((i & 11) != 2 || !composer.getSkipping()) {
                Modifier modifier = ComposeCalls.size(Modifier.Companion, 300, 400);
                Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
                HomeController homeController = this.$homeController;
                composer.startReplaceableGroup(-483455358);
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer, 0);
                composer.startReplaceableGroup(-1323940314);
                int compositeKey = composer.getCompoundKeyHash();
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized = LayoutKt.modifierMaterializerOf(modifier);
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                // On first composition a new node comes from the factory; on later passes the
                // existing node is reused.
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeCalls.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeCalls.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is pushed to the node only on insertion or when it differs from the
                // remembered value, so unchanged recompositions skip the setter.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKey))) {
                    composer.updateRememberedValue(Integer.valueOf(compositeKey));
                    composer.apply(Integer.valueOf(compositeKey), setKeyHash);
                }
                materialized.invoke(ComposeCalls.skippableUpdater(composer), composer, 0);
                composer.startReplaceableGroup(2058660585);
                float weight = 1.0f;
                // The weight must be positive or an IllegalArgumentException is thrown; the
                // constant 1.0 passes.
                if (!(1.0f > 0.0d)) {
                    throw new IllegalArgumentException(("invalid weight " + weight + "; must be greater than zero").toString());
                }
                // Weight 1 with fill true gives the SurfaceView all column height left after other
                // children, here the full column.
                AndroidView_androidKt.AndroidView(new SurfaceViewFactory(homeController), ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, weight, true), null, composer, 0, 4);
                // Groups close in the reverse order they were opened (inner replaceable group,
                // node, then the two outer groups), or the composer's group stack would not match.
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                return;
            }
            composer.skipToGroupEnd();
        }

        /**
         * Runs when AndroidView first creates its view. The callback is added before the view is
         * returned, so it is in place when the surface is created.
         */
        static final class SurfaceViewFactory extends Lambda<SurfaceView> implements Function1<Context, SurfaceView> {
            final HomeController $homeController;

            @Override
            public final SurfaceView invoke(Context context) {
                Intrinsics.checkNotNullParameter(context, "ctx");
                SurfaceView surfaceView = new SurfaceView(context);
                HomeController homeController = this.$homeController;
                surfaceView.getHolder().addCallback(new LiveSurfaceCallback(homeController));
                return surfaceView;
            }

            public SurfaceViewFactory(HomeController homeController) {
                super(1);
                this.$homeController = homeController;
            }
        }

        /**
         * Ties playback to the surface lifetime. Size or format changes in surfaceChanged are
         * ignored.
         */
        public static final class LiveSurfaceCallback implements SurfaceHolder.Callback {
            final HomeController $homeController;

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
                Intrinsics.checkNotNullParameter(surfaceHolder, "holder");
            }

            public LiveSurfaceCallback(HomeController homeController) {
                this.$homeController = homeController;
            }

            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                Intrinsics.checkNotNullParameter(surfaceHolder, "holder");
                HomeController homeController = this.$homeController;
                // The URL is read when the surface is created, not when the dialog opened. A URL
                // change while the surface lives does not restart playback here.
                homeController.playRTMPStream(surfaceHolder, (String) homeController.getLiveURL().getValue());
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                Intrinsics.checkNotNullParameter(surfaceHolder, "holder");
                // Destroying the surface, for example when the dialog closes, releases the
                // controller's playback.
                this.$homeController.release();
            }
        }

        public DialogContent(HomeController homeController) {
            super(2);
            this.$homeController = homeController;
        }
    }

    /**
     * Keeps the controller and the original changed mask so a restart can call LivePlayerDialog
     * again.
     */
    private static final class DialogUpdate extends Lambda implements Function2 {
        final HomeController $homeController;
        final int $$changed;

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int i) {
            // Setting the lowest bit, for example 6 to 7 or 0 to 1, happens before the value goes
            // through updateChangedFlags on every restart.
            LivePlayerDialogKt.LivePlayerDialog(this.$homeController, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        }

        public DialogUpdate(int i, HomeController homeController) {
            super(2);
            this.$$changed = i;
            this.$homeController = homeController;
        }
    }
}
