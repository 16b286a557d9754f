package com.ralneno.aiyizhiboapp;

import com.ralneno.aiyizhiboapp.http.ChatHttpUtil;

/**
 * Receives each stream line and posts it to the UI thread as a WholeScriptStreamUpdate.
 */
class WholeScriptStreamCallback implements ChatHttpUtil.CallBack {
    final WholeScriptStreamRunnable this$1;

    WholeScriptStreamCallback(WholeScriptStreamRunnable this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onCallBack(String result, int isLast) {
        // The loading dialog closes on the first line, whatever its kind.
        this$1.this$0.dismissDialog();
        if (this$1.this$0.isStopThread) return;
        this$1.this$0.runOnUiThread(new WholeScriptStreamUpdate(this, isLast, result));
    }
}
