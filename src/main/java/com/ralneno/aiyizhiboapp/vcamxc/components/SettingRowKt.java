package com.ralneno.aiyizhiboapp.vcamxc.components;

import A1.b_2;

import C.W_2;
import C.s0_2;

import E.L0_2;
import E.c_2;
import E.i_2;
import E.m0_2;
import E.n0_2;
import E.t0_2;
import E.x_2;
import E.x_2$b;
import E.y0_2;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.d_2;
import androidx.compose.ui.e_2;
import androidx.compose.ui.node.e_2$a;

import e0.s_2;

import g0.e_2$a_2$a;

import g2.m_2;

import s2.l_2;
import s2.p_2;

import t2.j_2;
import t2.k_2;

import u.Q_2;
import u.a_2;

/**
 * A horizontal row with a weighted label and a switch. Every toggle updates the shared state and
 * shows a toast.
 */
public final class SettingRowKt {
    /**
     * checkedState drives the switch, and the switch writes it back on change. The context is used
     * only for the toast.
     */
    public static final void SettingRow(final String label, final m0_2<Boolean> checkedState, final l_2<? super Boolean, m_2> onCheckedChange, final Context context, i_2 composer, final int i) {
        j_2.f(label, "label");
        j_2.f(checkedState, "checkedState");
        j_2.f(onCheckedChange, "onCheckedChange");
        j_2.f(context, "context");
        E.j_2 restartComposer = composer.l(1097615956);
        x_2$b marker = x_2.a_5;
        e_2 modifier = d_2.c(e_2.a_2.c);
        a_2.d_2 arrangement = a_2.e;
        restartComposer.c(693286680);
        e0.x_2 measurePolicy = Q_2.a(arrangement, restartComposer);
        restartComposer.c(-1323940314);
        int compositeKey = restartComposer.N_3;
        t0_2 localMap = restartComposer.M();
        g0.e_2.F.getClass();
        e_2$a nodeFactory = g0.e_2.a_2.b_5;
        L.a_2 materialized = s_2.b(modifier);
        if (!(restartComposer.a instanceof c_2)) {
            n0_2.q();
            throw null;
        }
        restartComposer.m();
        if (restartComposer.M) {
            restartComposer.v(nodeFactory);
        } else {
            restartComposer.u();
        }
        n0_2.w(restartComposer, measurePolicy, g0.e_2.a_2.f_4);
        n0_2.w(restartComposer, localMap, g0.e_2.a_2.e_4);
        e_2$a_2$a setKeyHash = g0.e_2.a_2.i;
        // The key is written when inserting, or when the stored value no longer equals the current
        // composite key.
        if (restartComposer.M || !j_2.a(restartComposer.b0(), Integer.valueOf(compositeKey))) {
            restartComposer.E0(Integer.valueOf(compositeKey));
            restartComposer.p(Integer.valueOf(compositeKey), setKeyHash);
        }
        com.google.android.exoplayer2.extractor.ts.a_2.m(0, materialized, new L0_2<>(restartComposer), restartComposer, 2058660585);
        float weight = 1.0f;
        if (!(1.0f > 0.0d)) {
            throw new IllegalArgumentException(("invalid weight " + weight + "; must be greater than zero").toString());
        }
        // i & 14 keeps bits 1 to 3 of the changed flags, which belong to the first parameter,
        // label. For example, 0b10110 becomes 0b0110.
        s0_2.b(label, new LayoutWeightElement(true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, restartComposer, i & 14, 0, 65532);
        // Stores the new state, notifies the caller and shows a short toast
        final class CheckedChangeHandler extends k_2 implements l_2 {
            final m0_2<Boolean> $checkedState;
            final l_2<? super Boolean, m_2> $onCheckedChange;
            final Context $context;
            final String $label;

            @Override
            public Object invoke(Object obj) {
                invoke(((Boolean) obj).booleanValue());
                return m_2.a;
            }

            /**
             * The state is stored before the callback runs, so the callback already sees the new
             * value. The toast text is the label followed by " 打开" or " 关闭", for example "Sound
             * 打开". Length 0 is a short toast.
             */
            public final void invoke(boolean checked) {
                $checkedState.setValue(Boolean.valueOf(checked));
                $onCheckedChange.invoke(Boolean.valueOf(checked));
                Context context2 = $context;
                StringBuilder sb = new StringBuilder();
                Toast.makeText(context2, b_2.o(sb, $label, checked ? " 打开" : " 关闭"), 0).show();
            }

            CheckedChangeHandler(m0_2<Boolean> state, l_2<? super Boolean, m_2> callback, Context toastContext, String text) {
                $checkedState = state;
                $onCheckedChange = callback;
                $context = toastContext;
                $label = text;
                super(1);
            }
        }
        // The switch reads the current state value on each composition. A handler that skipped the
        // state write would leave it stuck.
        W_2.a(((Boolean) checkedState.getValue()).booleanValue(), new CheckedChangeHandler(checkedState, onCheckedChange, context, label), null, null, false, null, null, restartComposer, 0, 124);
        // These four closes mirror the groups and node opened above, innermost first. Adding or
        // removing an opening needs a matching change here.
        restartComposer.R(false);
        restartComposer.R(true);
        restartComposer.R(false);
        restartComposer.R(false);
        // Restart with the same arguments on recomposition
        y0_2 updateScope = restartComposer.U();
        if (updateScope != null) {
            final class SettingRowUpdate extends k_2 implements p_2 {
                final String $label;
                final m0_2<Boolean> $checkedState;
                final l_2<? super Boolean, m_2> $onCheckedChange;
                final Context $context;
                final int $$changed;

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((i_2) obj, ((Number) obj2).intValue());
                    return m_2.a;
                }

                public final void invoke(i_2 updateComposer, int changed) {
                    // $$changed | 1 sets the lowest bit, for example 4 becomes 5, before n0_2.y on
                    // restart.
                    SettingRowKt.SettingRow($label, $checkedState, $onCheckedChange, $context, updateComposer, n0_2.y($$changed | 1));
                }

                SettingRowUpdate(String text, m0_2<Boolean> state, l_2<? super Boolean, m_2> callback, Context rowContext, int changed) {
                    $label = text;
                    $checkedState = state;
                    $onCheckedChange = callback;
                    $context = rowContext;
                    $$changed = changed;
                    super(2);
                }
            }
            updateScope.d = new SettingRowUpdate(label, checkedState, onCheckedChange, context, i);
        }
    }
}
