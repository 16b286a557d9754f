/*
 * Adapts KeywordAudioActivity to two callback interfaces. render passes a loaded keyword list to
 * onKeywordsLoaded. onActivityResult uses type to route: 1 goes to onEditResult and any other
 * value to onAudioPicked.
 */
package com.ralneno.aiyizhiboapp;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.ralneno.aiyizhiboapp.greendao.biz.KeywordBiz;

import java.util.List;

public final class KeywordAudioCallback implements KeywordBiz.KeywordListListener, ActivityResultCallback {

    public final int type;

    public final KeywordAudioActivity activity;

    public KeywordAudioCallback(KeywordAudioActivity keywordAudioActivity, int i) {
        this.type = i;
        this.activity = keywordAudioActivity;
    }

    @Override
    public void render(List list) {
        KeywordAudioActivity.onKeywordsLoaded(activity, list);
    }

    @Override
    public void onActivityResult(Object obj) {
        // The result is cast to ActivityResult, so this must be registered with a contract that
        // yields ActivityResult.
        switch (type) {
            case 1 ->
                    KeywordAudioActivity.onEditResult(activity, (ActivityResult) obj);
            default ->
                    KeywordAudioActivity.onAudioPicked(activity, (ActivityResult) obj);
        }
    }
}
