/*
 * Activity-result callback bound to one TextControlDetailActivity. Kind 0 passes the result, cast
 * to ActivityResult, to onEventResult, and any other kind passes it to onDefaultReplyResult. The
 * kind is fixed at construction, so a launcher registered with one instance always reaches the
 * same handler.
 */
package com.ralneno.aiyizhiboapp;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class TextControlDetailResultListener implements ActivityResultCallback {

    public final int kind;
    public final TextControlDetailActivity detailActivity;

    public TextControlDetailResultListener(TextControlDetailActivity detailActivity, int kind) {
        this.kind = kind;
        this.detailActivity = detailActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                TextControlDetailActivity.onEventResult(this.detailActivity, (ActivityResult) obj);
                break;
            default:
                TextControlDetailActivity.onDefaultReplyResult(this.detailActivity, (ActivityResult) obj);
                break;
        }

    }

}
