/*
 * Click handler for the disclaimer's confirm button that sets the shared dialog-visibility state
 * to false, which hides the dialog on the next recomposition.
 */
package com.ralneno.aiyizhiboapp.vcamxc.components;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DisclaimerConfirmAction extends Lambda implements Function0 {
    /**
     * This is the same state instance that DisclaimerDialog remembers and reads.
     */
    final MutableState<Boolean> showDialog;

    @Override
    public Object invoke() {
        hideDialog();
        return Unit.INSTANCE;
    }

    public final void hideDialog() {
        DisclaimerDialogKt.setDialogShown(showDialog, false);
    }

    public DisclaimerConfirmAction(MutableState<Boolean> showDialog) {
        super(0);
        this.showDialog = showDialog;
    }
}
