/*
 * Forwards a click inside an AlertDialog to a static handler on the owning activity, passing the
 * activity, the dialog and the clicked view. An index fixed at construction chooses the handler.
 * The host is typed as AppCompatActivity and downcast per branch, so the index and the host's
 * concrete class must agree or the click throws ClassCastException.
 */
package com.ralneno.aiyizhiboapp;

import android.app.AlertDialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public final class ActivityDialogClickListener implements View.OnClickListener {
    public final int caseIndex;
    /**
     * Downcast in every branch to the activity class that the index names.
     */
    public final AppCompatActivity host;
    /**
     * Passed unchanged to the handler, so the handler has the dialog that holds the clicked view.
     */
    public final AlertDialog dialog;

    public ActivityDialogClickListener(AppCompatActivity host, AlertDialog dialog, int caseIndex) {
        this.caseIndex = caseIndex;
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (caseIndex) {
            case 0:
                AudioListActivity.launchAudioPicker((AudioListActivity) host, dialog, v);
                break;
            case 1:
                AudioTextLibraryActivity.handleDeleteMenuClick((AudioTextLibraryActivity) host, dialog, v);
                break;
            case 2:
                KeywordAudioActivity.startFilePicker((KeywordAudioActivity) host, dialog, v);
                break;
            case 3:
                KeywordLibraryActivity.confirmDeleteLibrary((KeywordLibraryActivity) host, dialog, v);
                break;
            case 4:
                LiveAccountSelectActivity.onDialogConfirmClick((LiveAccountSelectActivity) host, dialog, v);
                break;
            case 5:
                LiveConfigActivity.dispatchBottomFileSelectClick((LiveConfigActivity) host, dialog, v);
                break;
            case 6:
                MusicLibraryActivity.onEditLibraryMenuClick((MusicLibraryActivity) host, dialog, v);
                break;
            case 7:
                QuickStartLiveDetailActivity.onDialogConfirmClick((QuickStartLiveDetailActivity) host, dialog, v);
                break;
            case 8:
                SplashActivity.dismissTipsDialog((SplashActivity) host, dialog, v);
                break;
            case 9:
                StickerLibraryActivity.relayBottomMenuDelete((StickerLibraryActivity) host, dialog, v);
                break;
            case 10:
                TextControlActivity.askDeleteLibraryFromMenu((TextControlActivity) host, dialog, v);
                break;
            case 11:
                VirtualPlayActivity.onSelectFileClick((VirtualPlayActivity) host, dialog, v);
                break;
            // Indices 0 to 11 have their own branch. Any other value reaches
            // VirtualPlayLibraryActivity, so the host must be of that class in that case.
            default:
                VirtualPlayLibraryActivity.onEditMenuClick((VirtualPlayLibraryActivity) host, dialog, v);
                break;
        }
    }
}
