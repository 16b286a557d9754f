/*
 * Click handler for the disclaimer's dismiss button that calls DisclaimerDialogKt.closeApp with
 * the context captured when the button was composed.
 */
package com.ralneno.aiyizhiboapp.vcamxc.components;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DisclaimerExitAction extends Lambda implements Function0 {
    final Context context;

    @Override
    public Object invoke() {
        exitApp();
        return Unit.INSTANCE;
    }

    /**
     * This has an effect only if that context is MainActivity.
     */
    public final void exitApp() {
        DisclaimerDialogKt.closeApp(context);
    }

    public DisclaimerExitAction(Context context) {
        super(0);
        this.context = context;
    }
}
