/*
 * Lets one class serve as both an RxJava Consumer and an activity result callback for
 * LiveNewActivity, routing each event to a static handler chosen by an index fixed at
 * construction. Which method runs depends on where the instance is registered. When subscribed to
 * a stream, accept receives each emitted Long. When handed to an activity result launcher,
 * onActivityResult receives the result.
 */
package com.ralneno.aiyizhiboapp;

import io.reactivex.functions.Consumer;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class LiveNewCallbackDispatcher implements Consumer, ActivityResultCallback {
    public final int caseIndex;
    public final LiveNewActivity activity;

    public LiveNewCallbackDispatcher(LiveNewActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public void accept(Object value) {
        // Indices 0 to 6 and 9 to 12 have named branches, and 7, 8, 13 and any other value go to
        // onSendDelayElapsed. Each emission must be a Long, or the cast throws.
        switch (caseIndex) {
            case 0:
                LiveNewActivity.onStartDelayElapsed(activity, (Long) value);
                break;
            case 1:
                LiveNewActivity.onPageLoadDelayElapsed(activity, (Long) value);
                break;
            case 2:
                LiveNewActivity.onCommentPollTick(activity, (Long) value);
                break;
            case 3:
                LiveNewActivity.onAudioCheckTick(activity, (Long) value);
                break;
            case 4:
                LiveNewActivity.onLiveStatusCheckTick(activity, (Long) value);
                break;
            case 5:
                LiveNewActivity.onReplyDelayElapsed(activity, (Long) value);
                break;
            case 6:
                LiveNewActivity.onRetryDelayElapsed(activity, (Long) value);
                break;
            case 9:
                LiveNewActivity.onRefreshDelayElapsed(activity, (Long) value);
                break;
            case 10:
                LiveNewActivity.onScrollDelayElapsed(activity, (Long) value);
                break;
            case 11:
                LiveNewActivity.onClickDelayElapsed(activity, (Long) value);
                break;
            case 12:
                LiveNewActivity.onInputDelayElapsed(activity, (Long) value);
                break;
            default:
                LiveNewActivity.onSendDelayElapsed(activity, (Long) value);
                break;
        }
    }

    @Override
    public void onActivityResult(Object result) {
        // Only 7 is tested here, so every other index, 8 included, delivers the result to
        // onSettingsResult.
        switch (caseIndex) {
            case 7:
                LiveNewActivity.onFileSelectResult(activity, (ActivityResult) result);
                break;
            default:
                LiveNewActivity.onSettingsResult(activity, (ActivityResult) result);
                break;
        }
    }
}
