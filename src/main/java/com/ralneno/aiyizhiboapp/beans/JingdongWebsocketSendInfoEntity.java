package com.ralneno.aiyizhiboapp.beans;

/**
 * Sent as JSON when the JD comment socket opens: the room (jlive.jd.com/my/room?…id=) and the token of its live auth.
 */
public class JingdongWebsocketSendInfoEntity {
    private String roomId;
    private String token;

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
