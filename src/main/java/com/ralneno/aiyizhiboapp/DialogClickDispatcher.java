/*
 * Routes a dialog button click to one static handler chosen by caseIndex, passing along the dialog
 * and the clicked view. The dispatcher holds no other state and returns nothing.
 */
package com.ralneno.aiyizhiboapp;

import android.app.AlertDialog;
import android.view.View;

/**
 * Shared cancel/dismiss listener for dialogs across many activities. Only the dialog is captured,
 * so the static handlers never receive an activity instance.
 */
public final class DialogClickDispatcher implements View.OnClickListener {
    /**
     * Fixed at construction; onClick uses it to pick the handler.
     */
    public final int caseIndex;
    /**
     * Passed unchanged to every handler. A null dialog is not checked here.
     */
    public final AlertDialog dialog;

    /**
     * Stores both values without checking either.
     */
    public DialogClickDispatcher(AlertDialog dialog, int caseIndex) {
        this.caseIndex = caseIndex;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Indices 0 to 25 each map to one handler. Any other value, including a negative one, runs
        // VirtualPlayActivity.onMenuCancelClick. Renumbering a case changes which handler every
        // existing creation site reaches, so the indices must stay in step with the callers.
        switch (caseIndex) {
            // Indices 0 and 1 go to AudioLibraryActivity's two cancel handlers.
            case 0:
                AudioLibraryActivity.onFileSelectCancelClick(dialog, v);
                break;
            case 1:
                AudioLibraryActivity.onSelectCancelClick(dialog, v);
                break;
            // Indices 2 to 4 are AudioListActivity's three dialogs.
            case 2:
                AudioListActivity.cancelMenuDialog(dialog, v);
                break;
            case 3:
                AudioListActivity.cancelGoodsDialog(dialog, v);
                break;
            case 4:
                AudioListActivity.cancelDialog(dialog, v);
                break;
            // Indices 5 and 6 go to AudioTextLibraryActivity.
            case 5:
                AudioTextLibraryActivity.handleDismissClick(dialog, v);
                break;
            case 6:
                AudioTextLibraryActivity.handleCancelClick(dialog, v);
                break;
            case 7:
                KeywordAudioActivity.cancelEditNameDialog(dialog, v);
                break;
            case 8:
                KnowledgeDetailActivity.onCancelClick(dialog, v);
                break;
            case 9:
                // Indices 9 to 11 go to LiveConfigActivity.
                LiveConfigActivity.dispatchAddNickNameCancel(dialog, v);
                break;
            case 10:
                LiveConfigActivity.dispatchOpenAlertDialogClick(dialog, v);
                break;
            case 11:
                LiveConfigActivity.onBottomFileSelect(dialog, v);
                break;
            case 12:
                // Indices 12 and 13 go to LiveNewActivity's tip and exit dialogs.
                LiveNewActivity.cancelTipDialog(dialog, v);
                break;
            case 13:
                LiveNewActivity.cancelExitDialog(dialog, v);
                break;
            case 14:
                MusicAudioActivity.cancelBottomMenu(dialog, v);
                break;
            case 15:
                PublicScriptDetailActivity.cancelDialog(dialog, v);
                break;
            case 16:
                // Indices 16 to 20 all go to QuickLiveDataListActivity, the largest group.
                QuickLiveDataListActivity.cancelScriptAudioSelect(dialog, v);
                break;
            case 17:
                QuickLiveDataListActivity.cancelVideoFileSelect(dialog, v);
                break;
            case 18:
                QuickLiveDataListActivity.cancelVideoBottomMenu(dialog, v);
                break;
            case 19:
                QuickLiveDataListActivity.cancelBackMusicMenu(dialog, v);
                break;
            case 20:
                QuickLiveDataListActivity.cancelEditVideoDialog(dialog, v);
                break;
            case 21:
                QuickStartLiveActivity.onCancelClick(dialog, v);
                break;
            case 22:
                // Index 22 goes to StickerLibraryActivity, and indices 23 and 24 go to
                // TextControlActivity.
                StickerLibraryActivity.relayBottomMenuCancel(dialog, v);
                break;
            case 23:
                TextControlActivity.dismissSelectDialog(dialog, v);
                break;
            case 24:
                TextControlActivity.dismissMenuDialog(dialog, v);
                break;
            case 25:
                // VirtualPlayActivity owns the last explicit case and the default. For example,
                // index 26 or -1 reaches onMenuCancelClick, not onEditCancelClick.
                VirtualPlayActivity.onEditCancelClick(dialog, v);
                break;
            default:
                VirtualPlayActivity.onMenuCancelClick(dialog, v);
                break;
        }
    }
}
