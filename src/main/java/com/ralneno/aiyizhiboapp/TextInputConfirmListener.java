/*
 * Forwards a dialog confirm click to a static handler on one of ten owners, along with an input
 * field, a list position and the dialog. Indices 0 to 5 go to activities, and 6 onward go to
 * fragments. The owner is stored as Object and cast to the class the index requires. A mismatched
 * pair therefore fails only when the button is clicked, with ClassCastException.
 */
package com.ralneno.aiyizhiboapp;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.ralneno.aiyizhiboapp.customfragment.StickerLibraryFragment;
import com.ralneno.aiyizhiboapp.customfragment.TextControlFragment;
import com.ralneno.aiyizhiboapp.customfragment.VirtualPlayLibraryFragment;
import com.ralneno.aiyizhiboapp.fragment.VirtualVideoSettingFragment;

public final class TextInputConfirmListener implements View.OnClickListener {
    public final int caseIndex;
    /**
     * An activity or a fragment, whose runtime class must match caseIndex.
     */
    public final Object owner;
    /**
     * Passed as the EditText itself rather than its text, so this class captures no text value at
     * construction.
     */
    public final EditText input;
    /**
     * Forwarded unchanged, with no bounds check in this class.
     */
    public final int position;
    public final AlertDialog dialog;

    public TextInputConfirmListener(Object owner, EditText input, int position, AlertDialog dialog, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.input = input;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (caseIndex) {
            case 0:
                AudioLibraryActivity.onSelectSaveClick((AudioLibraryActivity) owner, input, position, dialog, v);
                break;
            case 1:
                QuickLiveDataListActivity.saveEditedVideoName((QuickLiveDataListActivity) owner, input, position, dialog, v);
                break;
            case 2:
                QuickStartLiveActivity.onConfirmInput((QuickStartLiveActivity) owner, input, position, dialog, v);
                break;
            case 3:
                StickerLibraryActivity.relayBottomSelectConfirm((StickerLibraryActivity) owner, input, position, dialog, v);
                break;
            case 4:
                TextControlActivity.confirmLibraryEdit((TextControlActivity) owner, input, position, dialog, v);
                break;
            case 5:
                VirtualPlayActivity.onEditConfirmClick((VirtualPlayActivity) owner, input, position, dialog, v);
                break;
            case 6:
                StickerLibraryFragment.onSaveLibraryName((StickerLibraryFragment) owner, input, position, dialog, v);
                break;
            case 7:
                TextControlFragment.onSaveLibraryName((TextControlFragment) owner, input, position, dialog, v);
                break;
            case 8:
                VirtualPlayLibraryFragment.saveLibrary((VirtualPlayLibraryFragment) owner, input, position, dialog, v);
                break;
            // Any index other than 0 to 8 lands here and needs a VirtualVideoSettingFragment
            // owner.
            default:
                VirtualVideoSettingFragment.onSaveNameClick((VirtualVideoSettingFragment) owner, input, position, dialog, v);
                break;
        }
    }
}
