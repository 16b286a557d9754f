package com.ralneno.aiyizhiboapp.vcamxc.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Dismiss requests are ignored; the user has to pick a button
final class DisclaimerDismissRequest extends Lambda implements Function0 {
    /**
     * Stateless, so one shared instance serves every composition.
     */
    public static final DisclaimerDismissRequest INSTANCE = new DisclaimerDismissRequest();

    /**
     * Intentionally empty. Back presses and outside taps leave the dialog open.
     */
    public final void ignoreDismiss() {}

    @Override
    public Object invoke() {
        ignoreDismiss();
        return Unit.INSTANCE;
    }

    public DisclaimerDismissRequest() {
        super(0);
    }
}
