package com.ralneno.aiyizhiboapp;

import com.ralneno.aiyizhiboapp.http.ChatHttpUtil;

import java.util.Map;

/**
 * Runs the streaming request off the main thread; each reply line goes to WholeScriptStreamCallback.
 */
class WholeScriptStreamRunnable implements Runnable {
    final ScriptTextWholeCreateActivity this$0;
    final Map map;

    WholeScriptStreamRunnable(ScriptTextWholeCreateActivity this$0, Map map) {
        this.this$0 = this$0;
        this.map = map;
    }

    @Override
    public void run() {
        ChatHttpUtil.sendContent(map, new WholeScriptStreamCallback(this));
    }
}
