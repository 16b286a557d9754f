package com.ralneno.aiyizhiboapp.beans.tiktok;

/**
 * The data of a WebcastRoomUserSeqMessage item of the TikTok live websocket (JSON).
 */
public class TiktokWebcastRoomUserSeqMessage {

    private long viewerCount;

    public long getViewerCount() {
        return viewerCount;
    }
}
