package com.ralneno.aiyizhiboapp.vcamxc.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Dismiss requests are ignored; the user has to pick a button
final class DisclaimerDialogKt$DisclaimerDialog$1 extends Lambda implements Function0 {
    /**
     * Stateless, so one shared instance serves every composition.
     */
    public static final DisclaimerDialogKt$DisclaimerDialog$1 INSTANCE = new DisclaimerDialogKt$DisclaimerDialog$1();

    /**
     * Intentionally empty. Back presses and outside taps leave the dialog open.
     */
    public final void ignoreDismiss() {}

    @Override
    public Object invoke() {
        ignoreDismiss();
        return Unit.INSTANCE;
    }

    public DisclaimerDialogKt$DisclaimerDialog$1() {
        super(0);
    }
}
