/*
 * Routes a dialog button click to a static close or cancel handler of one of six library
 * fragments, keyed by the selector given at construction. Only the dialog and the clicked view are
 * passed on, so the handlers receive no fragment instance.
 */
package com.ralneno.aiyizhiboapp.customfragment;

import android.app.AlertDialog;
import android.view.View;

public final class DialogClickListener implements View.OnClickListener {

    public final int selector;
    public final AlertDialog dialog;

    public DialogClickListener(AlertDialog dialog, int selector) {
        this.selector = selector;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Even selectors 0, 2, 4 and 6 pick a fragment's close handler, and the odd value after
        // each picks that same fragment's cancel handler. Selector 8 is
        // PublicMusicLibraryFragment's close, and any value below 0 or above 8 falls to
        // PublicScriptLibraryFragment.
        switch (this.selector) {
            case 0:
                AudioLibraryFragment.onDialogCloseClick(this.dialog, view);
                return;
            case 1:
                AudioLibraryFragment.onDialogCancelClick(this.dialog, view);
                return;
            case 2:
                AudioTextLibraryFragment.onDialogCloseClick(this.dialog, view);
                return;
            case 3:
                AudioTextLibraryFragment.onDialogCancelClick(this.dialog, view);
                return;
            case 4:
                KeywordLibraryFragment.onDialogCloseClick(this.dialog, view);
                return;
            case 5:
                KeywordLibraryFragment.onDialogCancelClick(this.dialog, view);
                return;
            case 6:
                MusicLibraryFragment.onDialogCloseClick(this.dialog, view);
                return;
            case 7:
                MusicLibraryFragment.onDialogCancelClick(this.dialog, view);
                return;
            case 8:
                PublicMusicLibraryFragment.onDialogCloseClick(this.dialog, view);
                return;
            default:
                PublicScriptLibraryFragment.onDialogCloseClick(this.dialog, view);
        }
    }
}
