package com.ralneno.aiyizhiboapp.vcamxc.components;

import g2.m_2;

import s2.a_2;

import t2.k_2;

// Dismiss requests are ignored; the user has to pick a button
final class DisclaimerDialogKt$DisclaimerDialog$1 extends k_2 implements a_2 {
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
        return m_2.a;
    }

    public DisclaimerDialogKt$DisclaimerDialog$1() {
        super(0);
    }
}
