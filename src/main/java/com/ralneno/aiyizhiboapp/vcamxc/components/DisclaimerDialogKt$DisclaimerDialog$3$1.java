package com.ralneno.aiyizhiboapp.vcamxc.components;

import android.content.Context;

import g2.m_2;

import s2.a_2;

import t2.k_2;

/**
 * Dismiss action. It keeps the context captured at composition time.
 */
final class DisclaimerDialogKt$DisclaimerDialog$3$1 extends k_2 implements a_2 {
    final Context context;

    @Override
    public Object invoke() {
        exitApp();
        return m_2.a;
    }

    /**
     * Closes the app only when the context is a MainActivity.
     */
    public final void exitApp() {
        DisclaimerDialogKt.closeApp(context);
    }

    public DisclaimerDialogKt$DisclaimerDialog$3$1(Context context) {
        super(0);
        this.context = context;
    }
}
