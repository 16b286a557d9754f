/*
 * Runs the TTS submit for polished text on whichever thread executes it, passing the content,
 * voice and file name, and routes the result to a PolishTtsCallback linked back to the
 * PolishCallback that started it.
 */
package com.ralneno.aiyizhiboapp;

import com.ralneno.aiyizhiboapp.http.RequestUtils;

class PolishTtsRunnable implements Runnable {
    public final PolishCallback callback;
    final String finalContent;
    final String finalVoice;
    final String filename;

    public PolishTtsRunnable(PolishCallback callback, String finalContent, String finalVoice, String filename) {
        this.callback = callback;
        this.finalContent = finalContent;
        this.finalVoice = finalVoice;
        this.filename = filename;
    }

    @Override
    public void run() {
        RequestUtils.ttsSubmit("1", finalContent, finalVoice, filename, new PolishTtsCallback(this));
    }
}
