package com.ralneno.aiyizhiboapp;

import android.view.View;

/**
 * The root DialogActionClickListener under the name a fragment in the fragment package uses, where
 * that simple name already means the fragment package's own listener.
 */
public final class DialogIndexClickListener implements View.OnClickListener {
    private final DialogActionClickListener listener;

    public DialogIndexClickListener(Object owner, int position, int mode, Object payload) {
        this.listener = new DialogActionClickListener(owner, position, mode, payload);
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
    }
}
