/*
 * Shows a dialog that plays video on a SurfaceView whenever the controller's video-display flag is
 * true. VideoPlayerDialog reads that flag and emits Dialog with a dismiss action that clears it
 * and a content lambda that lays out a Column sized through ComposeCalls.size with 300 and 400.
 * The Column holds one AndroidView whose factory builds a SurfaceView. The view's surface callback
 * calls playVideo with the new holder on creation and release on destruction. Unlike the live
 * dialog, no URL is checked or passed here; the restart scope reruns VideoPlayerDialog with the
 * same controller.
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

public final class VideoPlayerDialogKt {
    /**
     * Reading isVideoDisplay during composition means any change to it recomposes this function,
     * which opens or closes the dialog.
     */
    public static final void VideoPlayerDialog(final HomeController homeController, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(homeController, "homeController");
        Composer restartComposer = composer.startRestartGroup(-1720436987);
        // The dialog depends only on this flag; no source value is checked before it is shown.
        if (((Boolean) homeController.isVideoDisplay().getValue()).booleanValue()) {
            // DismissAction handles the dismiss request, and DialogContent supplies the body
            // through composableLambda.
            AndroidDialog_androidKt.Dialog(new DismissAction(homeController), null, (Function2) ComposableLambdaKt.composableLambda(restartComposer, 1882426679, true, new DialogContent(homeController)), restartComposer, 384, 2);
        }
        // Restart with the same arguments on recomposition
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        // No scope is returned when nothing can invalidate this group, and then no DialogUpdate is
        // stored.
        if (updateScope != null) {
            updateScope.updateScope(new DialogUpdate(i, homeController));
        }
    }

    /**
     * Setting isVideoDisplay to false makes the next pass skip Dialog, so the dialog and its
     * SurfaceView go away.
     */
    private static final class DismissAction extends Lambda implements Function0 {
        final HomeController $homeController;

        @Override
        public Object invoke() {
            setDisplayFalse();
            return Unit.INSTANCE;
        }

        public final void setDisplayFalse() {
            this.$homeController.isVideoDisplay().setValue(Boolean.FALSE);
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
         * Emits, in order, a Column's measure policy, its node, its setters and modifier, and then
         * the AndroidView holding the video surface.
         */
        public final void invoke(Composer composer, int i) {
            // The body runs unless the changed bits masked with 11 equal 2 and getSkipping() returns true.
            // Otherwise skipToGroupEnd() runs and nothing is emitted.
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
                // A new node is created only while inserting; recompositions reuse the node
                // already in place.
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeCalls.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeCalls.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is written on insertion, or when the remembered hash differs, so
                // unchanged passes do not call the setter.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKey))) {
                    composer.updateRememberedValue(Integer.valueOf(compositeKey));
                    composer.apply(Integer.valueOf(compositeKey), setKeyHash);
                }
                materialized.invoke(ComposeCalls.skippableUpdater(composer), composer, 0);
                composer.startReplaceableGroup(2058660585);
                float weight = 1.0f;
                // Weight must be above zero or an IllegalArgumentException is thrown; the fixed
                // 1.0 passes.
                if (!(1.0f > 0.0d)) {
                    throw new IllegalArgumentException(("invalid weight " + weight + "; must be greater than zero").toString());
                }
                // With weight 1 and fill true the surface fills whatever height the column has
                // left.
                AndroidView_androidKt.AndroidView(new VideoSurfaceViewFactory(homeController), ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, weight, true), null, composer, 0, 4);
                // Groups and the node are closed in reverse order of opening, keeping the
                // composer's group stack balanced.
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                return;
            }
            composer.skipToGroupEnd();
        }

        /**
         * Called once by AndroidView to create its view. The callback is registered before the
         * view is returned, so surface creation is not missed.
         */
        static final class VideoSurfaceViewFactory extends Lambda<SurfaceView> implements Function1<Context, SurfaceView> {
            final HomeController $homeController;

            @Override
            public final SurfaceView invoke(Context context) {
                Intrinsics.checkNotNullParameter(context, "ctx");
                SurfaceView surfaceView = new SurfaceView(context);
                HomeController homeController = this.$homeController;
                surfaceView.getHolder().addCallback(new VideoSurfaceCallback(homeController));
                return surfaceView;
            }

            public VideoSurfaceViewFactory(HomeController homeController) {
                super(1);
                this.$homeController = homeController;
            }
        }

        /**
         * Playback follows the surface: it starts on creation and is released on destruction.
         * surfaceChanged does nothing with the new size.
         */
        public static final class VideoSurfaceCallback implements SurfaceHolder.Callback {
            final HomeController $homeController;

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
                Intrinsics.checkNotNullParameter(surfaceHolder, "holder");
            }

            public VideoSurfaceCallback(HomeController homeController) {
                this.$homeController = homeController;
            }

            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                Intrinsics.checkNotNullParameter(surfaceHolder, "holder");
                // playVideo gets only the holder; the source of the video is left to the
                // controller.
                this.$homeController.playVideo(surfaceHolder);
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                Intrinsics.checkNotNullParameter(surfaceHolder, "holder");
                // Called when the surface goes away, as when the dialog closes, so the controller
                // releases playback.
                this.$homeController.release();
            }
        }

        public DialogContent(HomeController homeController) {
            super(2);
            this.$homeController = homeController;
        }
    }

    /**
     * Holds the controller and the first changed mask so each restart calls VideoPlayerDialog
     * again with them.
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
            // $$changed | 1 sets the lowest bit, for example 2 becomes 3, before updateChangedFlags on each
            // restart.
            VideoPlayerDialogKt.VideoPlayerDialog(this.$homeController, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        }

        public DialogUpdate(int i, HomeController homeController) {
            super(2);
            this.$$changed = i;
            this.$homeController = homeController;
        }
    }
}
