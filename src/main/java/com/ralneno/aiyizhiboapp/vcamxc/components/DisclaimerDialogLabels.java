/*
 * Provides three composable slots for a dialog: two button labels that take a RowScope and one
 * title that does not. Each slot is a Compose lambda. All three are created once when the class
 * loads and are shared through the getters. Every slot draws its text through label. label skips
 * the work when the caller's change bits show nothing changed and the composer is currently
 * skipping.
 */
package com.ralneno.aiyizhiboapp.vcamxc.components;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The disclaimer dialog's fixed slots: the confirm and dismiss button labels and the title.
 */
public final class DisclaimerDialogLabels {
    public static final DisclaimerDialogLabels INSTANCE = new DisclaimerDialogLabels();

    /**
     * The row-scoped slots test changed with mask 81 against 16 to decide that nothing changed.
     * The title slot below takes one parameter fewer and uses mask 11 against 2.
     */
    private static final ComposableLambda lambda_1 = ComposableLambdaKt.composableLambdaInstance(-1455224734, false,
            (Function3<RowScope, Composer, Integer, Unit>) (row, composer, changed) -> label("确认", composer, (changed & 81) == 16));

    private static final ComposableLambda lambda_2 = ComposableLambdaKt.composableLambdaInstance(-1039185920, false,
            (Function3<RowScope, Composer, Integer, Unit>) (row, composer, changed) -> label("取消", composer, (changed & 81) == 16));

    private static final ComposableLambda lambda_3 = ComposableLambdaKt.composableLambdaInstance(1330564829, false,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> label("免责声明", composer, (changed & 11) == 2));

    /** A Text of label; unchanged is the caller's reading of its change bits. */
    private static Unit label(String label, Composer composer, boolean unchanged) {
        // Both conditions must hold before the group is skipped. If either is false, the text is
        // emitted again.
        if (unchanged && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeCalls.text(label, null, composer, 0);
        }
        return Unit.INSTANCE;
    }

    /**
     * Each getter casts the stored ComposableLambda to the function type the caller's slot
     * expects, so the same shared instance is returned every time.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getLambda_1$app_release() {
        return (Function3) lambda_1;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda_2$app_release() {
        return (Function3) lambda_2;
    }

    public final Function2<Composer, Integer, Unit> getLambda_3$app_release() {
        return (Function2) lambda_3;
    }
}
