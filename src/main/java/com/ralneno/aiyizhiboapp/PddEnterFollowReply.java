/*
 * Sends a follow reply, already rendered by PddEnterParser, through activity.reply once posted to
 * the UI thread.
 */
package com.ralneno.aiyizhiboapp;

class PddEnterFollowReply implements Runnable {
    private final PddEnterParser parser;
    private final String replay;

    public PddEnterFollowReply(PddEnterParser parser, String replay) {
        this.parser = parser;
        this.replay = replay;
    }

    @Override
    public void run() {
        parser.activity.reply(replay);
    }
}
