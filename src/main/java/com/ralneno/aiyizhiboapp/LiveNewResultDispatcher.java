/*
 * Gives LiveNewActivity a second Consumer plus ActivityResultCallback dispatcher with its own
 * index table. accept forwards each emitted Long to a timer or delay handler, and onActivityResult
 * forwards a result to a library or account handler. The same index selects the branch in both
 * methods, so instances built for a stream and for a result launcher differ only in the number
 * passed in.
 */
package com.ralneno.aiyizhiboapp;

import io.reactivex.functions.Consumer;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class LiveNewResultDispatcher implements Consumer, ActivityResultCallback {
    public final int caseIndex;
    public final LiveNewActivity activity;

    public LiveNewResultDispatcher(LiveNewActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public void accept(Object value) {
        // Indices 0 to 7 and 10 to 12 have named branches. Every other value, 8, 9 and 13 among
        // them, goes to onStopDelayElapsed, and the emission must be a Long.
        switch (caseIndex) {
            case 0:
                LiveNewActivity.onCountdownTick(activity, (Long) value);
                break;
            case 1:
                LiveNewActivity.onDurationTick(activity, (Long) value);
                break;
            case 2:
                LiveNewActivity.onHeartbeatTick(activity, (Long) value);
                break;
            case 3:
                LiveNewActivity.onStickerDelayElapsed(activity, (Long) value);
                break;
            case 4:
                LiveNewActivity.onMusicDelayElapsed(activity, (Long) value);
                break;
            case 5:
                LiveNewActivity.onKeywordDelayElapsed(activity, (Long) value);
                break;
            case 6:
                LiveNewActivity.onVirtualPlayDelayElapsed(activity, (Long) value);
                break;
            case 7:
                LiveNewActivity.onTextControlDelayElapsed(activity, (Long) value);
                break;
            case 10:
                LiveNewActivity.onReconnectDelayElapsed(activity, (Long) value);
                break;
            case 11:
                LiveNewActivity.onPageReloadDelayElapsed(activity, (Long) value);
                break;
            case 12:
                LiveNewActivity.onWebCheckTick(activity, (Long) value);
                break;
            default:
                LiveNewActivity.onStopDelayElapsed(activity, (Long) value);
                break;
        }
    }

    @Override
    public void onActivityResult(Object result) {
        // 8 selects onLibraryResult, and any other index, 9 for example, goes to onAccountResult.
        switch (caseIndex) {
            case 8:
                LiveNewActivity.onLibraryResult(activity, (ActivityResult) result);
                break;
            default:
                LiveNewActivity.onAccountResult(activity, (ActivityResult) result);
                break;
        }
    }
}
