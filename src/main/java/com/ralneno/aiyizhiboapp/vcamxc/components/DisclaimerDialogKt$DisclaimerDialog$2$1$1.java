package com.ralneno.aiyizhiboapp.vcamxc.components;

import E.m0_2;

import g2.m_2;

import s2.a_2;

import t2.k_2;

/**
 * Confirm action. It holds the remembered flag so the click can hide the dialog.
 */
final class DisclaimerDialogKt$DisclaimerDialog$2$1$1 extends k_2 implements a_2 {
    final m0_2<Boolean> showDialog;

    @Override
    public Object invoke() {
        hideDialog();
        return m_2.a;
    }

    /**
     * Setting false removes the dialog on the next recomposition.
     */
    public final void hideDialog() {
        DisclaimerDialogKt.setDialogShown(showDialog, false);
    }

    public DisclaimerDialogKt$DisclaimerDialog$2$1$1(m0_2<Boolean> showDialog) {
        super(0);
        this.showDialog = showDialog;
    }
}
