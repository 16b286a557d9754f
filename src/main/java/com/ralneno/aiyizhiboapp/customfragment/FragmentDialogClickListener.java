/*
 * Couples a BaseFragment with an AlertDialog for one dialog button. On click it casts the fragment
 * by selector and passes the fragment, the dialog and the clicked view to that type's static
 * handler. A fragment of the wrong type for the selector fails with ClassCastException at click
 * time, not at construction.
 */
package com.ralneno.aiyizhiboapp.customfragment;

import android.app.AlertDialog;
import android.view.View;

import com.ralneno.aiyizhiboapp.base.BaseFragment;

public final class FragmentDialogClickListener implements View.OnClickListener {

    public final int selector;
    public final BaseFragment fragment;
    public final AlertDialog dialog;

    public FragmentDialogClickListener(BaseFragment fragment, AlertDialog dialog, int selector) {
        this.selector = selector;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Values 0 to 3 go to the matching fragment's onDialogPrimaryClick. Value 4, or any other
        // value, reaches VirtualPlayLibraryFragment.onMenuEditClick.
        switch (this.selector) {
            case 0:
                AudioTextLibraryFragment.onDialogPrimaryClick((AudioTextLibraryFragment) this.fragment, this.dialog, view);
                return;
            case 1:
                KeywordLibraryFragment.onDialogPrimaryClick((KeywordLibraryFragment) this.fragment, this.dialog, view);
                return;
            case 2:
                StickerLibraryFragment.onDialogPrimaryClick((StickerLibraryFragment) this.fragment, this.dialog, view);
                return;
            case 3:
                TextControlFragment.onDialogPrimaryClick((TextControlFragment) this.fragment, this.dialog, view);
                return;
            default:
                VirtualPlayLibraryFragment.onMenuEditClick((VirtualPlayLibraryFragment) this.fragment, this.dialog, view);
        }
    }
}
