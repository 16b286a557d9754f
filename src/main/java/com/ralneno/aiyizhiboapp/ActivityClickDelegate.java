/*
 * Routes a view click to one of many screens' click handlers, picked by an integer fixed at
 * construction, so one listener class serves many screens. The owner is stored as a plain Object
 * and cast in onClick to the type that the index expects. The pair passed to the constructor must
 * therefore match, or the click throws ClassCastException.
 */
package com.ralneno.aiyizhiboapp;

import android.view.View;

public final class ActivityClickDelegate implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Indices 0 to 23 name specific handlers, and any other value,
     * negatives included, falls to the VirtualPlayLibraryActivity branch.
     */
    public final int caseIndex;
    /**
     * Target of the dispatch, and its runtime type must match caseIndex. For index 8 it is a
     * String rather than an activity.
     */
    public final Object owner;

    public ActivityClickDelegate(Object owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (caseIndex) {
            case 0:
                ((AudioLibraryActivity) owner).onClick(v);
                break;
            case 1:
                ((BackupActivity) owner).onClick(v);
                break;
            case 2:
                ((ChangeVersionActivity) owner).onClick(v);
                break;
            case 3:
                // Indices 3, 12 and 14 call static helpers that take the activity as an explicit
                // argument instead of calling an instance method on it.
                ClassRoomActivity.onViewClick((ClassRoomActivity) owner, v);
                break;
            case 4:
                ((KeywordLibraryActivity) owner).onClick(v);
                break;
            case 5:
                ((KnowledgeLibraryActivity) owner).onClick(v);
                break;
            case 6:
                ((KnowledgeSummarizeActivity) owner).onClick(v);
                break;
            case 7:
                ((LiveAccountSelectActivity) owner).onClick(v);
                break;
            case 8:
                // Here owner is a String passed as the second argument, after the clicked view, so
                // this listener carries data instead of an activity.
                LiveAccountSelectActivity.onAccountClick(v, (String) owner);
                break;
            case 9:
                ((MainAccountActivity) owner).onClick(v);
                break;
            case 10:
                ((MusicAudioActivity) owner).onClick(v);
                break;
            case 11:
                ((MusicLibraryActivity) owner).onClick(v);
                break;
            case 12:
                PublicMusicLibraryActivity.dispatchClick((PublicMusicLibraryActivity) owner, v);
                break;
            case 13:
                ((QuestionDetailActivity) owner).onClick(v);
                break;
            case 14:
                QuickStartLiveDetailActivity.onViewClick((QuickStartLiveDetailActivity) owner, v);
                break;
            case 15:
                ((RechargeRecordActivity) owner).onClick(v);
                break;
            case 16:
                ((RegisterActivity) owner).onClick(v);
                break;
            case 17:
                ((ScriptTextWholeCreateActivity) owner).onClick(v);
                break;
            case 18:
                ((ShareErweimaActivity) owner).onClick(v);
                break;
            case 19:
                ((StickerLibraryActivity) owner).onClick(v);
                break;
            case 20:
                ((TextControlActivity) owner).onClick(v);
                break;
            case 21:
                ((TextControlEventEditActivity) owner).onClick(v);
                break;
            case 22:
                ((TextControlReplyEditActivity) owner).onClick(v);
                break;
            case 23:
                ((VirtualPlayActivity) owner).onClick(v);
                break;
            // For example, caseIndex 24 and -1 both land here, so an owner of any other type
            // throws on the cast.
            default:
                ((VirtualPlayLibraryActivity) owner).onClick(v);
                break;
        }
    }
}
