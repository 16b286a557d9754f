package com.ralneno.aiyizhiboapp.beans;

/**
 * Sent as JSON when the JD comment socket opens.
 */
public class JingdongWebsocketSendInfoEntity {

}
