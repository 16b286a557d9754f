package com.ralneno.aiyizhiboapp;

import com.ralneno.aiyizhiboapp.http.ChatHttpUtil;

import java.util.Map;

/**
 * Runs the streaming request off the main thread; each reply line goes to WholeScriptStreamCallback.
 */
class WholeScriptStreamRunnable implements Runnable {
    final ScriptTextWholeCreateActivity activity;
    final Map map;

    WholeScriptStreamRunnable(ScriptTextWholeCreateActivity activity, Map map) {
        this.activity = activity;
        this.map = map;
    }

    @Override
    public void run() {
        ChatHttpUtil.sendContent(map, new WholeScriptStreamCallback(this));
    }
}
