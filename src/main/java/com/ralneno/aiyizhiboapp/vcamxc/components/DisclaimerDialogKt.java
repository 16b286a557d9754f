/*
 * Shows a disclaimer AlertDialog on first composition. The dialog's body is a fixed-height box
 * holding a vertically scrolling column with one Text per line of a literal string.
 * DisclaimerDialog remembers a Boolean state that starts true and reads it each composition.
 * ConfirmButtonContent passes that state to DisclaimerConfirmAction, and writing false through
 * setDialogShown makes the next recomposition skip the dialog entirely. The dismiss button calls
 * closeApp through DisclaimerExitAction. The dismiss-request callback is
 * DisclaimerDismissRequest.INSTANCE, which does nothing, so only the two buttons change anything.
 */
package com.ralneno.aiyizhiboapp.vcamxc.components;

import android.content.Context;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.window.DialogProperties;

import com.ralneno.aiyizhiboapp.vcamxc.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class DisclaimerDialogKt {
    /**
     * Takes Compose's changed bitmask from the caller. A value of 0 means the parent reports
     * nothing new, so the whole body can be skipped when the composer allows skipping.
     */
    public static final void DisclaimerDialog(Composer parentComposer, int changed) {
        Composer composer = parentComposer.startRestartGroup(1076005452);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Remembered visibility flag, shown on first composition
            composer.startReplaceableGroup(-492369756);
            // On the first composition the slot holds the Empty sentinel, so the state is created
            // once. Later compositions get the same instance back, and its value is not reset to
            // true.
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                // Structural equality means writing the value it already holds does not invalidate
                // readers.
                remembered = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceableGroup();
            MutableState<Boolean> showDialog = (MutableState<Boolean>) remembered;
            // The context is used only by the dismiss button, to reach the activity.
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Reading the value here subscribes this restart group to the state. After the confirm
            // action writes false, recomposition lands here and emits no dialog. The flag uses
            // plain remember, so it lives only as long as this composition does.
            if (isDialogShown(showDialog)) {
                // Default dialog properties are used; nothing is customised.
                DialogProperties properties = new DialogProperties();
                // Confirm button: hides the dialog
                final class ConfirmButtonContent extends Lambda implements Function2 {
                    final MutableState<Boolean> showDialog;

                    @Override
                    public Object invoke(Object composer, Object changed) {
                        invoke((Composer) composer, ((Number) changed).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(Composer composer, int changed) {
                        // The mask 0xb keeps the low parameter bits of the flags. A result of 2
                        // means no argument changed, so the button can be skipped if the composer
                        // allows it.
                        if ((changed & 0xb) == 2 && composer.getSkipping()) {
                            composer.skipToGroupEnd();
                        } else {
                            MutableState<Boolean> state = showDialog;
                            // This remembers the click handler keyed on the state instance. A new
                            // DisclaimerConfirmAction is built only on first composition or if a
                            // different state object arrives. Otherwise TextButton gets the same
                            // callback instance back.
                            composer.startReplaceableGroup(1157296644);
                            boolean stateChanged = composer.changed(state);
                            Object onClick = composer.rememberedValue();
                            if (stateChanged || onClick == Composer.Companion.getEmpty()) {
                                onClick = new DisclaimerConfirmAction(state);
                                composer.updateRememberedValue(onClick);
                            }
                            composer.endReplaceableGroup();
                            // The button label comes from the shared DisclaimerDialogLabels
                            // lambdas.
                            ButtonKt.TextButton((Function0) onClick, null, false, null, null, null, null, null, null,
                                    DisclaimerDialogLabels.INSTANCE.getLambda_1$app_release(), composer,
                                    805306368, 510);
                        }
                    }

                    public ConfirmButtonContent(MutableState<Boolean> showDialog) {
                        super(2);
                        this.showDialog = showDialog;
                    }
                }
                // Dismiss button: closes the app
                final class DismissButtonContent extends Lambda implements Function2 {
                    final Context context;

                    @Override
                    public Object invoke(Object composer, Object changed) {
                        invoke((Composer) composer, ((Number) changed).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(Composer composer, int changed) {
                        if ((changed & 0xb) == 2 && composer.getSkipping()) {
                            composer.skipToGroupEnd();
                        } else {
                            // Unlike the confirm handler, this exit action is not remembered, so
                            // each composition of the button builds a new one.
                            ButtonKt.TextButton(new DisclaimerExitAction(context), null, false, null, null, null,
                                    null, null, null,
                                    DisclaimerDialogLabels.INSTANCE.getLambda_2$app_release(), composer,
                                    805306368, 510);
                        }
                    }

                    public DismissButtonContent(Context context) {
                        super(2);
                        this.context = context;
                    }
                }
                // Scrollable disclaimer body, one Text per line
                final class DisclaimerTextContent extends Lambda implements Function2 {
                    final String shengm;

                    @Override
                    public Object invoke(Object composer, Object changed) {
                        invoke((Composer) composer, ((Number) changed).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(Composer composer, int changed) {
                        if ((changed & 0xb) == 2 && composer.getSkipping()) {
                            composer.skipToGroupEnd();
                        } else {
                            Modifier.Companion modifierCompanion = Modifier.Companion;
                            // The fixed height of 300 caps the body box, so long text scrolls
                            // inside it instead of growing the dialog.
                            Modifier boxModifier = ComposeCalls.height(Modifier.Companion, 300);
                            String text = shengm;
                            composer.startReplaceableGroup(733328855);
                            // The box aligns its child top-start and does not propagate min
                            // constraints.
                            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
                            composer.startReplaceableGroup(-1323940314);
                            // The compound key hash, the current locals and the materialized
                            // modifier are gathered before the node is emitted. They are applied
                            // to it afterwards.
                            int boxKeyHash = composer.getCompoundKeyHash();
                            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.modifierMaterializerOf(boxModifier);
                            // Nodes may only be emitted under the expected applier. Otherwise
                            // invalidApplier() throws, and the following throw is never reached.
                            if (!(composer.getApplier() instanceof Applier)) {
                                ComposablesKt.invalidApplier();
                                throw null;
                            }
                            // When inserting, a fresh layout node is created from the factory.
                            // Otherwise the node already in the slot table is reused in place.
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            Function2<ComposeUiNode, MeasurePolicy, Unit> setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                            // The measure policy and the resolved composition locals are pushed
                            // onto the node through the ComposeCalls.set helper.
                            ComposeCalls.set(composer, boxPolicy, setPolicy);
                            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                            ComposeCalls.set(composer, boxLocals, setLocals);
                            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                            // The key hash is stored in a remembered slot. It is re-applied to the
                            // node only when inserting or when it differs from the stored value.
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                                composer.updateRememberedValue(boxKeyHash);
                                composer.apply(boxKeyHash, setKeyHash);
                            }
                            // This materializes the box's modifier chain onto the node before its
                            // children are composed.
                            boxContent.invoke(ComposeCalls.skippableUpdater(composer), composer, Integer.valueOf(0));
                            composer.startReplaceableGroup(2058660585);
                            composer.startReplaceableGroup(-1464256199);
                            // Empty inputs mean the saved scroll state is never discarded because
                            // of changed keys. ScrollState's Saver lets the scroll position
                            // survive a saved-state restore.
                            Object[] saveInputs = new Object[0];
                            Saver<ScrollState, ?> scrollSaver = ScrollState.Companion.getSaver();
                            Integer initialScroll = 0;
                            composer.startReplaceableGroup(1157296644);
                            // The factory is keyed on the constant initial offset 0, so it is
                            // built once and reused. The ScrollState it makes starts at the top.
                            boolean initialChanged = composer.changed(initialScroll);
                            Object scrollFactory = composer.rememberedValue();
                            if (initialChanged || scrollFactory == Composer.Companion.getEmpty()) {
                                scrollFactory = (Function0<ScrollState>) () -> new ScrollState(0);
                                composer.updateRememberedValue(scrollFactory);
                            }
                            composer.endReplaceableGroup();
                            ScrollState scrollState = RememberSaveableKt.<ScrollState>rememberSaveable(saveInputs, scrollSaver, (Function0<ScrollState>) scrollFactory, composer, 4);
                            composer.endReplaceableGroup();
                            // verticalScroll is enabled and not reversed. Because it sits inside
                            // the fixed-height box, text taller than the box scrolls.
                            Modifier columnModifier = ScrollKt.verticalScroll(modifierCompanion, scrollState, true, null, false);
                            composer.startReplaceableGroup(-483455358);
                            // Children stack from the top and align to the start edge.
                            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                            composer.startReplaceableGroup(-1323940314);
                            int columnKeyHash = composer.getCompoundKeyHash();
                            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
                            if (!(composer.getApplier() instanceof Applier)) {
                                ComposablesKt.invalidApplier();
                                throw null;
                            }
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            // This reuses the node factory and setters obtained for the box, since
                            // both are plain layout nodes.
                            ComposeCalls.set(composer, columnPolicy, setPolicy);
                            ComposeCalls.set(composer, columnLocals, setLocals);
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                                composer.updateRememberedValue(columnKeyHash);
                                composer.apply(columnKeyHash, setKeyHash);
                            }
                            columnContent.invoke(ComposeCalls.skippableUpdater(composer), composer, Integer.valueOf(0));
                            composer.startReplaceableGroup(2058660585);
                            composer.startReplaceableGroup(1434972704);
                            // The body text is split on the newline delimiter inline. The
                            // empty-delimiter branch applies only if that delimiter is ever
                            // changed to "".
                            String[] delimiters = {"\n"};
                            String delimiter = delimiters[0];
                            List lines;
                            if (delimiter.length() == 0) {
                                lines = StringsKt.split(text, delimiters, false, 0);
                            } else {
                                // The loop cuts the text at each newline. For "a\n\nb" the
                                // newlines are found at 1 and 2, giving "a", "", then "b".
                                // Consecutive newlines therefore produce empty lines that still
                                // render as blank Text rows, and a trailing newline adds a final
                                // empty string.
                                int index = StringsKt.indexOf(text, delimiter, 0, false);
                                if (index != -1) {
                                    ArrayList result = new ArrayList<>(10);
                                    int start = 0;
                                    do {
                                        result.add(text.subSequence(start, index).toString());
                                        start = delimiter.length() + index;
                                        index = StringsKt.indexOf(text, delimiter, start, false);
                                    } while (index != -1);
                                    result.add(text.subSequence(start, text.length()).toString());
                                    lines = result;
                                } else {
                                    // If the text has no newline, the whole text becomes the only
                                    // line.
                                    lines = CollectionsKt.listOf(text.toString());
                                }
                            }
                            Iterator lineIterator = lines.iterator();
                            while (lineIterator.hasNext()) {
                                // Each line becomes its own Text call in the column, in source
                                // order.
                                ComposeCalls.text((String) lineIterator.next(), null, composer, 0);
                            }
                            // These ends close, in reverse order, the groups and nodes opened for
                            // the column and then the box. Every start above must keep a matching
                            // end here, or the composer's slot table no longer lines up.
                            composer.endReplaceableGroup();
                            composer.endReplaceableGroup();
                            composer.endNode();
                            composer.endReplaceableGroup();
                            composer.endReplaceableGroup();
                            composer.endReplaceableGroup();
                            composer.endNode();
                            composer.endReplaceableGroup();
                            composer.endReplaceableGroup();
                        }
                    }

                    public DisclaimerTextContent(String shengm) {
                        super(2);
                        this.shengm = shengm;
                    }
                }
                // The arguments supply the no-op dismiss handler, the confirm and dismiss buttons,
                // the shared title label, the scrolling body and the properties. Each
                // composableLambda uses a fixed key so its content is tracked across
                // recompositions.
                ComposeCalls.alertDialog(DisclaimerDismissRequest.INSTANCE,
                        ComposableLambdaKt.composableLambda(composer, -1493181217, true, new ConfirmButtonContent(showDialog)),
                        ComposableLambdaKt.composableLambda(composer, -1922839523, true, new DismissButtonContent(context)),
                        DisclaimerDialogLabels.INSTANCE.getLambda_3$app_release(),
                        ComposableLambdaKt.composableLambda(composer, 1727640314, true,
                        new DisclaimerTextContent("\u514d\u8d23\u58f0\u660e\n\u5173\u4e8e\u672c\u5e94\u7528\n   \u672c\u5e94\u7528\uff08\u4ee5\u4e0b\u7b80\u79f0\u201c\u5e94\u7528\u201d\uff09\u65e8\u5728\u63d0\u4f9b\u66ff\u6362\u6444\u50cf\u5934\u6570\u636e\u7684\u529f\u80fd\u3002\u7528\u6237\u53ef\u4ee5\u901a\u8fc7\u672c\u5e94\u7528\u6539\u53d8\u548c\u8c03\u6574\u901a\u8fc7\u6444\u50cf\u5934\u6355\u6349\u7684\u6570\u636e\u548c\u56fe\u50cf\u3002\n\n\u4f7f\u7528\u6761\u4ef6\n   \u6570\u636e\u5904\u7406: \u7528\u6237\u7406\u89e3\u5e76\u540c\u610f\uff0c\u901a\u8fc7\u672c\u5e94\u7528\u5904\u7406\u7684\u6240\u6709\u6570\u636e\u548c\u56fe\u50cf\u53ef\u80fd\u5305\u62ec\u4f46\u4e0d\u9650\u4e8e\u7528\u6237\u4e0a\u4f20\u3001\u4fee\u6539\u3001\u5206\u4eab\u7684\u5185\u5bb9\u3002\u7528\u6237\u5e94\u5bf9\u5176\u63d0\u4ea4\u7ed9\u5e94\u7528\u7684\u6570\u636e\u548c\u56fe\u50cf\u627f\u62c5\u5168\u90e8\u8d23\u4efb\u3002\n\n\u5408\u6cd5\u7528\u9014: \u7528\u6237\u540c\u610f\u4ec5\u5c06\u672c\u5e94\u7528\u7528\u4e8e\u5408\u6cd5\u76ee\u7684\uff0c\u5e76\u627f\u8bfa\u4e0d\u4f1a\u5229\u7528\u672c\u5e94\u7528\u8fdb\u884c\u4efb\u4f55\u975e\u6cd5\u6216\u672a\u7ecf\u6388\u6743\u7684\u6d3b\u52a8\u3002\n\n\u7248\u6743\u548c\u77e5\u8bc6\u4ea7\u6743: \u7528\u6237\u4fdd\u8bc1\u62e5\u6709\u6216\u5408\u6cd5\u6388\u6743\u4f7f\u7528\u901a\u8fc7\u672c\u5e94\u7528\u5904\u7406\u7684\u6240\u6709\u6570\u636e\u548c\u56fe\u50cf\u7684\u6240\u6709\u76f8\u5173\u6743\u5229\uff0c\u5305\u62ec\u4f46\u4e0d\u9650\u4e8e\u7248\u6743\u3001\u5546\u6807\u6743\u548c\u4e13\u5229\u6743\u3002\n\n\u9690\u79c1\u4fdd\u62a4: \u7528\u6237\u5e94\u5c0a\u91cd\u4ed6\u4eba\u7684\u9690\u79c1\u6743\uff0c\u5e76\u627f\u8bfa\u4e0d\u4f1a\u901a\u8fc7\u672c\u5e94\u7528\u6536\u96c6\u3001\u5904\u7406\u6216\u5206\u53d1\u4ed6\u4eba\u7684\u4e2a\u4eba\u4fe1\u606f\uff0c\u9664\u975e\u5df2\u83b7\u5f97\u660e\u786e\u7684\u6388\u6743\u3002\n\n\u8d23\u4efb\u9650\u5236: \u5f00\u53d1\u8005\u4e0d\u5bf9\u7528\u6237\u4f7f\u7528\u672c\u5e94\u7528\u4ea7\u751f\u7684\u4efb\u4f55\u76f4\u63a5\u6216\u95f4\u63a5\u540e\u679c\u627f\u62c5\u8d23\u4efb\u3002\u7528\u6237\u5e94\u81ea\u884c\u627f\u62c5\u4f7f\u7528\u672c\u5e94\u7528\u53ef\u80fd\u5bfc\u81f4\u7684\u4efb\u4f55\u98ce\u9669\u548c\u540e\u679c\u3002\n\n\u514d\u8d23\u58f0\u660e\uff1a\u5f00\u53d1\u8005\u5728\u6b64\u58f0\u660e\u4e0d\u5bf9\u4ee5\u4e0b\u4e8b\u9879\u627f\u62c5\u4efb\u4f55\u8d23\u4efb\uff1a\n   1. \u4efb\u4f55\u7531\u7528\u6237\u4e0d\u5f53\u4f7f\u7528\u672c\u5e94\u7528\u9020\u6210\u7684\u635f\u5bb3\u6216\u635f\u5931\u3002\n   2. \u4efb\u4f55\u7b2c\u4e09\u65b9\u5bf9\u672c\u5e94\u7528\u7684\u4f7f\u7528\u6216\u4f9d\u8d56\u3002\n   3. \u4efb\u4f55\u56e0\u4f7f\u7528\u6216\u65e0\u6cd5\u4f7f\u7528\u672c\u5e94\u7528\u800c\u4ea7\u751f\u7684\u95f4\u63a5\u3001\u5076\u7136\u3001\u7279\u6b8a\u3001\u60e9\u7f5a\u6027\u6216\u540e\u679c\u6027\u635f\u5bb3\u3002\n   4. \u4efb\u4f55\u672a\u7ecf\u6388\u6743\u8bbf\u95ee\u6216\u4f7f\u7528\u672c\u5e94\u7528\u6240\u5bfc\u81f4\u7684\u6570\u636e\u4e22\u5931\u3002\n\n\u672c\u514d\u8d23\u58f0\u660e\u7684\u4efb\u4f55\u4fee\u6539\u5c06\u4f1a\u5728\u672c\u5e94\u7528\u6216\u5b98\u65b9\u7f51\u7ad9\u4e0a\u66f4\u65b0\uff0c\u5e76\u4e14\u81ea\u516c\u5e03\u4e4b\u65e5\u8d77\u751f\u6548\u3002\u7528\u6237\u7ee7\u7eed\u4f7f\u7528\u672c\u5e94\u7528\u5c06\u89c6\u4e3a\u63a5\u53d7\u4fee\u6539\u540e\u7684\u514d\u8d23\u58f0\u660e\u3002\n\n\u6cd5\u5f8b\u9002\u7528\n\u672c\u514d\u8d23\u58f0\u660e\u7684\u89e3\u91ca\u548c\u9002\u7528\u5e94\u9075\u5faa\u76f8\u5173\u6cd5\u5f8b\u6cd5\u89c4\u3002\u4efb\u4f55\u56e0\u672c\u5e94\u7528\u5f15\u8d77\u7684\u4e89\u8bae\u5e94\u63d0\u4ea4\u81f3\u6709\u7ba1\u8f96\u6743\u7684\u6cd5\u9662\u3002")),
                        properties, composer, 1772598, 3072, 8084);
            }
        }
        // A non-null scope means this group can be recomposed on its own. It receives a lambda
        // that calls DisclaimerDialog again.
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            final class RecomposeDisclaimerDialog extends Lambda implements Function2 {
                final int changed;

                @Override
                public Object invoke(Object composer, Object force) {
                    invoke((Composer) composer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int force) {
                    // OR-ing 1 into the saved flags forces the body to run instead of skipping
                    // when the scope is invalidated, for example after the state flips to false.
                    DisclaimerDialogKt.DisclaimerDialog(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                public RecomposeDisclaimerDialog(int changed) {
                    super(2);
                    this.changed = changed;
                }
            }
            recomposeScope.updateScope(new RecomposeDisclaimerDialog(changed));
        }
    }

    /**
     * Unboxes the state's current value. Calling this during composition is what registers the
     * read.
     */
    private static final boolean isDialogShown(MutableState<Boolean> showDialog) {
        return showDialog.getValue().booleanValue();
    }

    /**
     * Writes the boxed flag. Any group that read the state is scheduled to recompose.
     */
    static final void setDialogShown(MutableState<Boolean> showDialog, boolean shown) {
        showDialog.setValue(Boolean.valueOf(shown));
    }

    /**
     * This only acts when the context is MainActivity. With any other context nothing happens, and
     * the dialog stays open. finishAffinity closes this activity together with the activities
     * below it in the task that share its affinity.
     */
    static final void closeApp(Context context) {
        if (context instanceof MainActivity) {
            ((MainActivity) context).finishAffinity();
        }
    }
}
