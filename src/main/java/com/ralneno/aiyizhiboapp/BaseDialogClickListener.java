/*
 * Dispatches a dialog button click to a static handler on one of several activities, passing the
 * activity, the dialog and the clicked view. An index set at construction chooses the handler. The
 * activity is held as BaseActivity and narrowed per branch, so each index works only with its
 * matching subclass.
 */
package com.ralneno.aiyizhiboapp;

import android.app.AlertDialog;
import android.view.View;

import com.ralneno.aiyizhiboapp.base.BaseActivity;

public final class BaseDialogClickListener implements View.OnClickListener {
    /**
     * Indices 0 to 9 map to named branches, and any other value reaches
     * VirtualPlayLibraryActivity.confirmDeleteFromMenu. The numbering is local to this class. For
     * example, index 3 here reaches KeywordLibraryActivity.openSelectFromMenu, while in
     * ActivityDialogClickListener it reaches confirmDeleteLibrary.
     */
    public final int caseIndex;
    public final BaseActivity activity;
    public final AlertDialog dialog;

    public BaseDialogClickListener(BaseActivity activity, AlertDialog dialog, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (caseIndex) {
            case 0:
                AudioListActivity.openFilePicker((AudioListActivity) activity, dialog, v);
                break;
            case 1:
                AudioTextLibraryActivity.handleEditMenuClick((AudioTextLibraryActivity) activity, dialog, v);
                break;
            case 2:
                KeywordAudioActivity.onChooseAudioClick((KeywordAudioActivity) activity, dialog, v);
                break;
            case 3:
                KeywordLibraryActivity.openSelectFromMenu((KeywordLibraryActivity) activity, dialog, v);
                break;
            case 4:
                LiveNewActivity.onDialogConfirmClick((LiveNewActivity) activity, dialog, v);
                break;
            case 5:
                MainAccountActivity.onAccountDialogCancel((MainAccountActivity) activity, dialog, v);
                break;
            case 6:
                MusicLibraryActivity.onDeleteLibraryMenuClick((MusicLibraryActivity) activity, dialog, v);
                break;
            case 7:
                StickerLibraryActivity.relayBottomMenuEdit((StickerLibraryActivity) activity, dialog, v);
                break;
            case 8:
                TextControlActivity.editLibraryFromMenu((TextControlActivity) activity, dialog, v);
                break;
            case 9:
                VirtualPlayActivity.onFilterClick((VirtualPlayActivity) activity, dialog, v);
                break;
            default:
                VirtualPlayLibraryActivity.confirmDeleteFromMenu((VirtualPlayLibraryActivity) activity, dialog, v);
                break;
        }
    }
}
