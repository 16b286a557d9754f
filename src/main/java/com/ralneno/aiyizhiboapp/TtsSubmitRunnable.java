/*
 * Submits polished running text for speech synthesis on whichever thread runs it, with content,
 * voice and file name fixed at creation; the result goes to a TtsSubmitCallback that reaches the
 * activity through the RunningTextPolishCallback.
 */
package com.ralneno.aiyizhiboapp;

import com.ralneno.aiyizhiboapp.http.RequestUtils;

class TtsSubmitRunnable implements Runnable {
    final String finalContent;
    final String finalVoice;
    final String filename;
    public final RunningTextPolishCallback callback;

    public TtsSubmitRunnable(RunningTextPolishCallback runningTextPolishCallback, String finalContent, String finalVoice, String filename) {
        this.callback = runningTextPolishCallback;
        this.finalContent = finalContent;
        this.finalVoice = finalVoice;
        this.filename = filename;
    }

    @Override
    public void run() {
        RequestUtils.ttsSubmit("1", finalContent, finalVoice, filename, new TtsSubmitCallback(this));
    }
}
