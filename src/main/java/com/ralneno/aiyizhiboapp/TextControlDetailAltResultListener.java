/*
 * Activity-result callback bound to one TextControlDetailActivity. Kind 0 sends the result, cast
 * to ActivityResult, to onReplyResult, and any other kind sends it to onGoodsResult. Because kind
 * is fixed at construction, each launcher needs its own instance with the matching code.
 */
package com.ralneno.aiyizhiboapp;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class TextControlDetailAltResultListener implements ActivityResultCallback {

    public final int kind;
    public final TextControlDetailActivity detailActivity;

    public TextControlDetailAltResultListener(TextControlDetailActivity detailActivity, int kind) {
        this.kind = kind;
        this.detailActivity = detailActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                TextControlDetailActivity.onReplyResult(this.detailActivity, (ActivityResult) obj);
                break;
            default:
                TextControlDetailActivity.onGoodsResult(this.detailActivity, (ActivityResult) obj);
                break;
        }

    }

}
