package com.ralneno.aiyizhiboapp;

import com.ralneno.aiyizhiboapp.http.ChatHttpUtil;

/**
 * Receives each stream line and posts it to the UI thread as a WholeScriptStreamUpdate.
 */
class WholeScriptStreamCallback implements ChatHttpUtil.CallBack {
    final WholeScriptStreamRunnable parent;

    WholeScriptStreamCallback(WholeScriptStreamRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void onCallBack(String result, int isLast) {
        // The loading dialog closes on the first line, whatever its kind.
        parent.activity.dismissDialog();
        if (parent.activity.isStopThread) return;
        parent.activity.runOnUiThread(new WholeScriptStreamUpdate(this, isLast, result));
    }
}
