package com.ralneno.aiyizhiboapp;

import com.ralneno.aiyizhiboapp.http.ChatHttpUtil;

import java.util.Map;

/**
 * Runs the streaming request off the main thread; each reply line goes to ScriptTextWholeCreateActivity$1$1.
 */
class ScriptTextWholeCreateActivity$1 implements Runnable {
    final ScriptTextWholeCreateActivity this$0;
    final Map map;

    ScriptTextWholeCreateActivity$1(ScriptTextWholeCreateActivity this$0, Map map) {
        this.this$0 = this$0;
        this.map = map;
    }

    @Override
    public void run() {
        ChatHttpUtil.sendContent(map, new ScriptTextWholeCreateActivity$1$1(this));
    }
}
