/*
 * Routes a view click to the onClick handling of one of many activity classes, chosen by an
 * integer mode fixed at construction. Modes 0 to 20 each name one activity class. Modes 14, 15 and
 * 16 pass the activity to a static method on that class instead of calling an instance onClick.
 * Every other mode value, including negatives and values above 20, falls to
 * TextDefaultReplayEditActivity.
 */
package com.ralneno.aiyizhiboapp;

import android.view.View;

import com.ralneno.aiyizhiboapp.base.BaseActivity;

public final class ActivityClickDispatcher implements View.OnClickListener {
    /**
     * Selects the target class in onClick. It must match the runtime class of activity, or the
     * cast there throws ClassCastException when the view is clicked, not when the listener is
     * built.
     */
    public final int mode;
    public final BaseActivity activity;

    public ActivityClickDispatcher(BaseActivity activity, int mode){
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The cast runs on every click. For example, a listener made with mode 5 for a
        // StickerActivity fails on its first click, because mode 5 expects DeviceListActivity.
        switch (mode){
            case 0:
                ((AiChatActivity) activity).onClick(v);
                break;
            case 1:
                ((AudioListActivity) activity).onClick(v);
                break;
            case 2:
                ((AudioTextLibraryActivity) activity).onClick(v);
                break;
            case 3:
                ((AudioTextListActivity) activity).onClick(v);
                break;
            case 4:
                ((CreateFormActivity) activity).onClick(v);
                break;
            case 5:
                ((DeviceListActivity) activity).onClick(v);
                break;
            case 6:
                ((KeywordAudioActivity) activity).onClick(v);
                break;
            case 7:
                ((KeywordAudioEditActivity) activity).onClick(v);
                break;
            case 8:
                ((KnowledgeDetailActivity) activity).onClick(v);
                break;
            case 9:
                ((LiveConfigActivity) activity).onClick(v);
                break;
            case 10:
                ((LiveNewActivity) activity).onClick(v);
                break;
            case 11:
                ((LiveReplayActivity) activity).onClick(v);
                break;
            case 12:
                ((PowerUseBaseActivity) activity).onClick(v);
                break;
            case 13:
                ((PublicScriptDetailActivity) activity).onClick(v);
                break;
            // These three modes hand the activity and view to a static method on the activity
            // class rather than calling an instance onClick.
            case 14:
                PublicScriptLibraryActivity.forwardViewClick((PublicScriptLibraryActivity) activity, v);
                break;
            case 15:
                QuestionListActivity.dispatchClick((QuestionListActivity) activity, v);
                break;
            case 16:
                QuickLiveDataListActivity.handleViewClick((QuickLiveDataListActivity) activity, v);
                break;
            case 17:
                ((QuickStartLiveActivity) activity).onClick(v);
                break;
            case 18:
                ((StickerActivity) activity).onClick(v);
                break;
            case 19:
                ((TextControlDetailActivity) activity).onClick(v);
                break;
            case 20:
                ((TextControlGoodsEditActivity) activity).onClick(v);
                break;
            default:
                ((TextDefaultReplayEditActivity) activity).onClick(v);
                break;
        }
    }
}
