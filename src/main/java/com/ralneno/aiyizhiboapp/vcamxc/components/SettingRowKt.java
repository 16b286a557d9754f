/*
 * Draws one full-width row holding a label and a Material3 Switch. The label takes the remaining
 * width. The switch shows the value of checkedState, and each toggle goes through
 * CheckedChangeHandler, which writes the state, calls onCheckedChange and shows a toast naming the
 * label and its new setting. The row node is built with direct composer calls, in the same pattern
 * as the dialogs. On recomposition the restart scope calls SettingRow again with the same four
 * arguments.
 */
package com.ralneno.aiyizhiboapp.vcamxc.components;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SettingRowKt {
    /**
     * The caller owns checkedState: the switch only reads it, and the handler writes it. i is the
     * changed mask for the parameters.
     */
    public static final void SettingRow(final String label, final MutableState<Boolean> checkedState, final Function1<? super Boolean, Unit> onCheckedChange, final Context context, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(checkedState, "checkedState");
        Intrinsics.checkNotNullParameter(onCheckedChange, "onCheckedChange");
        Intrinsics.checkNotNullParameter(context, "context");
        Composer restartComposer = composer.startRestartGroup(1097615956);
        // Fraction 1.0 makes the row as wide as its parent allows.
        Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
        Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
        restartComposer.startReplaceableGroup(693286680);
        // Children are placed from the start edge and aligned to the top of the row.
        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.getTop(), restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        int compositeKey = restartComposer.getCompoundKeyHash();
        CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized = LayoutKt.modifierMaterializerOf(modifier);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(nodeFactory);
        } else {
            restartComposer.useNode();
        }
        ComposeCalls.set(restartComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeCalls.set(restartComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is set on the node only when inserting or when it changed since the last
        // pass.
        if (restartComposer.getInserting() || !Intrinsics.areEqual(restartComposer.rememberedValue(), Integer.valueOf(compositeKey))) {
            restartComposer.updateRememberedValue(Integer.valueOf(compositeKey));
            restartComposer.apply(Integer.valueOf(compositeKey), setKeyHash);
        }
        materialized.invoke(ComposeCalls.skippableUpdater(restartComposer), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        float weight = 1.0f;
        // A non-positive weight would throw; the constant 1.0 always passes.
        if (!(1.0f > 0.0d)) {
            throw new IllegalArgumentException(("invalid weight " + weight + "; must be greater than zero").toString());
        }
        // i & 14 keeps only the label's bits of the changed mask, for example 7 & 14 gives 6.
        // Weight 1 with fill lets the text take all width the switch does not use.
        ComposeCalls.text(label, RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, true), restartComposer, i & 14);
        // Stores the new state, notifies the caller and shows a short toast
        final class CheckedChangeHandler extends Lambda implements Function1 {
            final MutableState<Boolean> $checkedState;
            final Function1<? super Boolean, Unit> $onCheckedChange;
            final Context $context;
            final String $label;

            @Override
            public Object invoke(Object obj) {
                invoke(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            }

            /**
             * The order is: state first, so the switch shows the new value, then the caller's
             * callback, then the toast.
             */
            public final void invoke(boolean checked) {
                $checkedState.setValue(Boolean.valueOf(checked));
                $onCheckedChange.invoke(Boolean.valueOf(checked));
                Context context2 = $context;
                StringBuilder sb = new StringBuilder();
                // The suffix is " 打开" when checked and " 关闭" when not, so a label "Sound" turned
                // on reads "Sound 打开".
                Toast.makeText(context2, sb.append($label).append(checked ? " 打开" : " 关闭").toString(), 0).show();
            }

            CheckedChangeHandler(MutableState<Boolean> state, Function1<? super Boolean, Unit> callback, Context toastContext, String text) {
                super(1);
                $checkedState = state;
                $onCheckedChange = callback;
                $context = toastContext;
                $label = text;
            }
        }
        // The checked value is read from checkedState on each composition, so a write by the
        // handler recomposes the switch with the new value.
        SwitchKt.Switch(((Boolean) checkedState.getValue()).booleanValue(), new CheckedChangeHandler(checkedState, onCheckedChange, context, label), null, null, false, null, null, restartComposer, 0, 124);
        // Closes the inner group, the node and the two outer groups in reverse order of opening.
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        // Restart with the same arguments on recomposition
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        // A null scope means nothing needs restarting.
        if (updateScope != null) {
            // Captures every argument plus the changed mask, so a restart redraws the row from the
            // same state and callback.
            final class SettingRowUpdate extends Lambda implements Function2 {
                final String $label;
                final MutableState<Boolean> $checkedState;
                final Function1<? super Boolean, Unit> $onCheckedChange;
                final Context $context;
                final int $$changed;

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer updateComposer, int changed) {
                    // $$changed | 1 sets the lowest bit, for example 4 becomes 5, before updateChangedFlags on
                    // restart.
                    SettingRowKt.SettingRow($label, $checkedState, $onCheckedChange, $context, updateComposer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                }

                SettingRowUpdate(String text, MutableState<Boolean> state, Function1<? super Boolean, Unit> callback, Context rowContext, int changed) {
                    super(2);
                    $label = text;
                    $checkedState = state;
                    $onCheckedChange = callback;
                    $context = rowContext;
                    $$changed = changed;
                }
            }
            updateScope.updateScope(new SettingRowUpdate(label, checkedState, onCheckedChange, context, i));
        }
    }
}
