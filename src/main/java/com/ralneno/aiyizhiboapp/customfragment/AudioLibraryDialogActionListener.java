/*
 * Click listener bound to one AudioLibraryFragment and one AlertDialog. On click it passes the
 * fragment, the dialog and the clicked view to a static fragment method, chosen by the selector
 * fixed at construction.
 */
package com.ralneno.aiyizhiboapp.customfragment;

import android.app.AlertDialog;
import android.view.View;

public final class AudioLibraryDialogActionListener implements View.OnClickListener {

    public final int selector;
    public final AudioLibraryFragment fragment;
    public final AlertDialog dialog;

    public AudioLibraryDialogActionListener(AudioLibraryFragment fragment, AlertDialog dialog, int selector) {
        this.selector = selector;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Only selector 0 reaches onDialogActionClick; any other value, negatives included, goes
        // to onDialogOtherClick.
        switch (this.selector) {
            case 0:
                AudioLibraryFragment.onDialogActionClick(this.fragment, this.dialog, view);
                return;
            default:
                AudioLibraryFragment.onDialogOtherClick(this.fragment, this.dialog, view);
        }
    }
}
