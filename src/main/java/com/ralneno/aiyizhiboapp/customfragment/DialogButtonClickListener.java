/*
 * Shared close and cancel listener for dialogs of several library fragments. It keeps only the
 * dialog and a selector, so no fragment instance is needed. On click it hands the dialog and the
 * clicked view to the static handler of the fragment that the selector names.
 */
package com.ralneno.aiyizhiboapp.customfragment;

import android.app.AlertDialog;
import android.view.View;

public final class DialogButtonClickListener implements View.OnClickListener {

    public final int selector;
    public final AlertDialog dialog;

    public DialogButtonClickListener(AlertDialog dialog, int selector) {
        this.selector = selector;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Values 0 to 6 each map to exactly one handler. Any other value lands on
        // dismissMenuDialog; for example, 7 is the value given by VirtualPlayLibraryFragment's
        // bottom-menu close icon.
        switch (this.selector) {
            case 0:
                AudioLibraryFragment.onDialogDismissClick(this.dialog, view);
                return;
            case 1:
                KnowledgeLibraryFragment.onDialogCloseClick(this.dialog, view);
                return;
            case 2:
                StickerLibraryFragment.onDialogCloseClick(this.dialog, view);
                return;
            case 3:
                StickerLibraryFragment.onDialogCancelClick(this.dialog, view);
                return;
            case 4:
                TextControlFragment.onDialogCloseClick(this.dialog, view);
                return;
            case 5:
                TextControlFragment.onDialogCancelClick(this.dialog, view);
                return;
            case 6:
                VirtualPlayLibraryFragment.dismissSelectDialog(this.dialog, view);
                return;
            default:
                VirtualPlayLibraryFragment.dismissMenuDialog(this.dialog, view);
        }
    }
}
