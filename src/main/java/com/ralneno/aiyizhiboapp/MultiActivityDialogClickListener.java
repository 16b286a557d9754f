/*
 * Dispatches a click inside a dialog to one of 25 static handlers, 24 reached by explicit index
 * and the last through default. Each handler is passed only the dialog and the clicked view. No
 * activity or fragment is captured, so every target is a static method that works from those two
 * arguments alone.
 */
package com.ralneno.aiyizhiboapp;

import android.app.AlertDialog;
import android.view.View;

/**
 * Dialog-only listener like DialogClickDispatcher, but with its own numbering. An index valid
 * there maps to a different handler here.
 */
public final class MultiActivityDialogClickListener implements View.OnClickListener {
    /**
     * Indices 0 to 23 have explicit branches. 24 or any other value, negatives included, reaches
     * VirtualPlayLibraryActivity.cancelMenuDialog.
     */
    public final int caseIndex;
    /**
     * The only state passed on. Each handler gets this same dialog reference plus the view that
     * was clicked.
     */
    public final AlertDialog dialog;

    public MultiActivityDialogClickListener(AlertDialog dialog, int caseIndex) {
        this.caseIndex = caseIndex;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (caseIndex) {
            case 0:
                AudioLibraryActivity.onDialogCancelClick(dialog, v);
                break;
            case 1:
                AudioListActivity.cancelFileSelectDialog(dialog, v);
                break;
            case 2:
                AudioTextListActivity.dismissDialog2(dialog, v);
                break;
            case 3:
                KeywordAudioActivity.cancelFileSelectDialog(dialog, v);
                break;
            case 4:
                KeywordLibraryActivity.dismissSelectDialog(dialog, v);
                break;
            case 5:
                KeywordLibraryActivity.cancelDialog(dialog, v);
                break;
            case 6:
                KnowledgeLibraryActivity.cancelDialog(dialog, v);
                break;
            case 7:
                // LiveAccountSelectActivity owns two entries, 7 and 8, and each goes to a
                // different static method. Swapping the two indices still compiles and calls the
                // other method.
                LiveAccountSelectActivity.cancelDeleteDialog(dialog, v);
                break;
            case 8:
                LiveAccountSelectActivity.cancelSelectDialog(dialog, v);
                break;
            case 9:
                LiveConfigActivity.onCancelDialogButton(dialog, v);
                break;
            case 10:
                MusicAudioActivity.cancelBottomFileSelect(dialog, v);
                break;
            case 11:
                MusicLibraryActivity.cancelBottomMenuDialog(dialog, v);
                break;
            case 12:
                MusicLibraryActivity.cancelBottomSelectDialog(dialog, v);
                break;
            case 13:
                PublicMusicLibraryActivity.cancelDialog(dialog, v);
                break;
            case 14:
                PublicScriptLibraryActivity.onScriptDialogCancel(dialog, v);
                break;
            case 15:
                // Indices 15 to 20 all target QuickLiveDataListActivity, each with a different
                // static method. An off-by-one index still compiles and quietly calls a
                // neighbouring method on the same screen.
                QuickLiveDataListActivity.cancelAudioFileSelect(dialog, v);
                break;
            case 16:
                QuickLiveDataListActivity.cancelGoodsNameDialog(dialog, v);
                break;
            case 17:
                QuickLiveDataListActivity.cancelKeywordAudioSelect(dialog, v);
                break;
            case 18:
                QuickLiveDataListActivity.cancelKeywordAudioName(dialog, v);
                break;
            case 19:
                QuickLiveDataListActivity.cancelReplayKnowDialog(dialog, v);
                break;
            case 20:
                QuickLiveDataListActivity.cancelMusicSelect(dialog, v);
                break;
            case 21:
                StickerLibraryActivity.relayBottomSelectCancel(dialog, v);
                break;
            case 22:
                VirtualPlayActivity.onFileSelectCancelClick(dialog, v);
                break;
            case 23:
                VirtualPlayLibraryActivity.cancelSelectDialog(dialog, v);
                break;
            default:
                VirtualPlayLibraryActivity.cancelMenuDialog(dialog, v);
                break;
        }
    }
}
