package com.ralneno.aiyizhiboapp.constants;

/**
 * Webcast push message methods that FetchDouYin tells apart (PushProto.WebcastMessage.getMethod()).
 */
public enum Message {
    WebcastChatMessage,
    WebcastMemberMessage,
    WebcastGiftMessage,
    WebcastSocialMessage,
    WebcastLikeMessage,
    WebcastRoomStatsMessage
}
