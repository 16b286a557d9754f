/*
 * Carries a MusicLibraryFragment and its AlertDialog into a click listener and sends each click to
 * one of two static MusicLibraryFragment handlers.
 */
package com.ralneno.aiyizhiboapp.customfragment;

import android.app.AlertDialog;
import android.view.View;

public final class MusicLibraryDialogClickListener implements View.OnClickListener {
    public final int selector;
    /**
     * Held from construction, so the handler always receives the dialog this listener was built
     * with.
     */
    public final AlertDialog dialog;
    public final MusicLibraryFragment fragment;

    public MusicLibraryDialogClickListener(MusicLibraryFragment fragment, AlertDialog alertDialog, int selector) {
        this.selector = selector;
        this.fragment = fragment;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        // Selector 0 calls onDialogOptionClick; every other value, negatives included, calls
        // onDialogAlternateOptionClick.
        switch (selector) {
            case 0:
                MusicLibraryFragment.onDialogOptionClick(this.fragment, this.dialog, view);
                break;
            default:
                MusicLibraryFragment.onDialogAlternateOptionClick(this.fragment, this.dialog, view);
                break;
        }
    }
}
