/*
 * Binds an AudioLibraryFragment and an AlertDialog to a view click. The dialog and the clicked
 * view go to one of two static fragment handlers, picked by the constructor's selector.
 */
package com.ralneno.aiyizhiboapp.customfragment;

import android.app.AlertDialog;
import android.view.View;

public final class AudioLibraryDialogClickListener implements View.OnClickListener {

    public final int selector;
    public final AudioLibraryFragment fragment;
    public final AlertDialog dialog;

    public AudioLibraryDialogClickListener(AudioLibraryFragment fragment, AlertDialog dialog, int selector) {
        this.selector = selector;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Selector 0 means onDialogPrimaryClick; any nonzero value means onDialogSecondaryClick.
        switch (this.selector) {
            case 0:
                AudioLibraryFragment.onDialogPrimaryClick(this.fragment, this.dialog, view);
                return;
            default:
                AudioLibraryFragment.onDialogSecondaryClick(this.fragment, this.dialog, view);
        }
    }
}
