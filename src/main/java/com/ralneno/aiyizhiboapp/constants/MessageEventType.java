/*
 * Integer codes that tag message events from live rooms and from app actions. Fields of an
 * interface are implicitly public static final, so the values are inlined where they are used.
 * Codes are grouped in bands by identifier prefix, for example 500 to 502, 510 to 550, 700 to 730
 * and 810 to 870, and DefaultMessage (200) is the default value.
 */
package com.ralneno.aiyizhiboapp.constants;

/**
 * 消息类型标识
 */
public interface MessageEventType {
    /**
     * 聊天事件或者 评论
     */
    int ChatMessage = 1;
    /**
     * 礼物事件
     */
    int GiftMessage = 3;
    /**
     * 用户进场事件
     */
    int MemberMessage = 2;
    /**
     * 房间排行榜刷新事件
     */
    int RoomRankMessage = 4;
    /**
     * 房间信息刷新事件
     */
    int RoomStatsMessage = 5;
    /**
     * 关注事件
     */
    int SocialMessage = 6;
    /**
     * 点赞
     */
    int LikeMessage = 7;
    /**
     * Values do not follow declaration order (GiftMessage 3 is declared before MemberMessage 2),
     * so code matches on the value; OtherMessage 8 closes the range from 1 to 8.
     */
    int OtherMessage = 8;

    /**
     * 心跳事件
     */
    int HartBeat = 100;
    /**
     * 房间信息
     */
    int RoomInfo = 99;


    /**
     * 关闭连接
     */
    int CloseConnection = 103;
    /**
     * 违规返回
     */
    int ReplyMessage = 101;
    /**
     * 正常返回
     */
    int ReplyComplete = 102;

    /**
     * 刷新用户的 ttsRecord
     */
    int freshTtsRecord = 104;
    /**
     * 刷新用户的 scriptTextChunk
     */
    int freshScriptTextChunk = 105;
    /**
     * 刷新用户的 scriptText
     */
    int freshScriptText = 107;

    /**
     * 聊天事件或者 评论
     */
    int KuaiSHouChatMessage = 105;


    /**
     * 美团聊天事件
     */
    int MeiTuanChatMessage = 106;
    //创建全文本
    int ScriptTextWholeCreate = 230;
    /**
     * 创建分块文本
     */
    int ScriptTextChunk = 240;

    //创建全文本
    int QuickLiveScriptTextWholeCreate = 231;
    /**
     * 创建分块文本
     */
    int QuickLiveScriptTextChunk = 241;
    /**
     * 创建关键词，后创建资源库
     */
    int QuickLiveDataScriptTextWholeCreate = 232;
    /**
     * Whole-text and chunk codes pair up by their last digit: 230 with 240, 231 with 241 and 232
     * with 242.
     */
    int QuickLiveDataScriptTextChunk = 242;
    //用于刷新脚本附属资源
    int QuickLiveScriptFreshTtsRecord = 243;
    //用于刷新关键词附属资源
    int QuickLiveKeywordFreshTtsRecord = 244;

    /**
     * 充值用户点数
     */
    int PointCardRecharge = 110;
    //对语音库的刷新
    int freshMusicLibrary = 910;
    //对音乐库中文件的刷新
    int freshMusicList = 900;

    /**
     * 添加知识库内容产生的消息
     */
    int KnowContentAdd = 140;

    /**
     * 删除知识库内容产生的消息
     */
    int KnowContentDelete = 150;
    int freshPowerRecord = 130;

    int ReplayMsgMessage = 180;


    /**
     * These codes run from 250 to 300 in steps of 10, with the close code 290 inside the range
     * rather than at its end.
     */
    int XHSLikeMessage = 250;
    int XHSFollowMessage = 280;
    int XHSMemberMessage = 270;
    int XHSGiftMessage = 300;
    int XHSChatMessage = 260;
    int XHSCloseConnection = 290;
    /**
     * 反馈提交
     */
    int FeedbackSubmit = 120;
    int ShiPinHaoChatMessage = 210;
    int ShiPinHaoMemberMessage = 220;
    int KuaiSHouLikeMessage = 500;
    int KuaiSHouGiftMessage = 501;
    int KuaiSHouMemberMessage = 502;
    int GoodsMessage = 190;
    /**
     * 播报人表态内容
     */
    int GuideMessage = 170;
    /**
     * 关闭快手连接
     */
    int CloseKuaiShouConnection = 160;

    /**
     * 美团聊天
     */
    int MTChatMessage = 520;
    int MTLikeMessage = 510;
    /**
     * 美团用户进场
     */
    int MTMemberMessage = 530;
    int MTFollowMessage = 540;

    //关闭美团的连接
    int MTCloseConnection = 550;

    /**
     * 消息
     */
    int JDChatMessage = 700;
    /**
     * 关注直播间
     */
    int JDFollowMessage = 720;
    /**
     * 用户进场
     */
    int JDMemberMessage = 710;


    /**
     * 关闭连接
     */
    int JDCloseConnection = 730;

    /**
     * 刷新用户信息
     */
    int FreshUserInfoMessage = 600;
    /**
     * 随机抽奖
     */
    int RoomRandomMessage = 694;

    /**
     * This band runs from 810 to 860 for events, then 870 for closing the connection, matching the
     * 550 and 730 close codes in their own bands.
     */
    int TTLikeMessage = 810;
    /**
     * 关注
     */
    int TTFollowMessage = 840;
    int TTMemberMessage = 830;
    int TTChatMessage = 820;
    int TTGiftMessage = 850;
    int TTRoomStatsMessage = 860;

    int TTCloseConnection  = 870;

    //defaultValue, 默认得
    int DefaultMessage = 200;
}
