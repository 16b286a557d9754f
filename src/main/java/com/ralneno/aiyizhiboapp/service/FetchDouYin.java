/*
 * Opens websocket listeners for several live-stream services and turns what they push into
 * MessageEventBean events posted on the default EventBus. Each start method builds an anonymous
 * WebSocketClient: its onOpen sends the join or auth frame that service expects, its onMessage
 * decodes protobuf or JSON into chat, member, like, follow, gift or stats events, and its onClose
 * posts a close event of its own type. Heartbeat timers are RxJava interval subscriptions observed
 * on the Android main thread, and their handles live in two static Disposable fields that every
 * listener shares. The startMeiTuanListening listener also keeps a static read cursor in position
 * and position2. fetchRoomId and the two fetchTiktok methods load a live page with Jsoup, pull
 * room details into a map and post a RoomInfo event, and getSign turns a room id and user id into
 * an MD5 hex string.
 */
package com.ralneno.aiyizhiboapp.service;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;




import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.ralneno.aiyizhiboapp.CommonHelper;
import com.ralneno.aiyizhiboapp.UiHelper;
import com.ralneno.aiyizhiboapp.beans.JingdongWebsocketSendInfoEntity;
import com.ralneno.aiyizhiboapp.beans.MeiTuanHeartInnerEntity;
import com.ralneno.aiyizhiboapp.beans.MeiTuanPingEntity;
import com.ralneno.aiyizhiboapp.beans.MeiTuanSignatureEntity;
import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.beans.TiktokLiveInfoEntity;
import com.ralneno.aiyizhiboapp.beans.XhsHeartEntity;
import com.ralneno.aiyizhiboapp.beans.XhsHeartSendMsgEntity;
import com.ralneno.aiyizhiboapp.beans.XhsMsgEntity;
import com.ralneno.aiyizhiboapp.beans.XhsWebsocketHeaderEntity;
import com.ralneno.aiyizhiboapp.beans.tiktok.TiktokWebcastChatMessage;
import com.ralneno.aiyizhiboapp.beans.tiktok.TiktokWebcastLikeMessage;
import com.ralneno.aiyizhiboapp.beans.tiktok.TiktokWebcastRoomUserSeqMessage;
import com.ralneno.aiyizhiboapp.constants.Message;
import com.ralneno.aiyizhiboapp.constants.MessageEventType;
import com.ralneno.aiyizhiboapp.http.ServerAddress;
import com.ralneno.aiyizhiboapp.utils.LogUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import liveproto.ChatProto;
import liveproto.GiftProto;
import liveproto.KuaiShouProto;
import liveproto.LikeProto;
import liveproto.MemberProto;
import liveproto.PushProto;
import liveproto.RoomStatsProto;
import liveproto.SocialProto;

import org.greenrobot.eventbus.EventBus;
import org.java_websocket.WebSocket;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.framing.Framedata;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONArray;
import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import org.json.JSONObject;

/**
 * Every field and method is static and the class is never instantiated here, so each listener
 * works on the same heartbeat handles and cursor fields. Two listeners running together can stop
 * or overwrite each other's timers.
 */
public class FetchDouYin {
    public static boolean meuTuanHeartDisposable2Enable = false;
    /**
     * Both handles are static and shared. startMeiTuanListening, startKuaiShouListening and
     * startXhsListening all store into kuaiShouHeartdisposable, so a new listener disposes and
     * replaces the handle of the previous one. Any listener's onClose or onError disposes whichever
     * handle is stored at that moment.
     */
    public static Disposable meuTuanHeartDisposable2 = null;
    /**
     * Depending on which listener subscribed last, this holds the one-second chat heartbeat of
     * startMeiTuanListening, the 20-second heartbeat of startKuaiShouListening or the
     * 3-then-20-second heartbeat of startXhsListening.
     */
    public static Disposable kuaiShouHeartdisposable = null;
    private static ArrayList<String> kuaishouName = new ArrayList<>();
    static long startTime = 0;
    /**
     * Sent as the token of every chat heartbeat that sendChatHeartbeat builds. Nothing in this
     * class assigns it, so it keeps its initial value unless other code sets it.
     */
    static String meiTuanToken = "";
    static int position = 0;
    static int position2 = 0;

    /**
     * Connects to the host that ServerAddress.platform(imHost) returns, with the ttwid cookie and
     * a desktop browser user agent in the handshake headers. connect() starts the handshake
     * without waiting for it, so the caller gets the client back before onOpen runs. s_time is
     * passed through to messageHandle, which uses it to drop chat older than the start of
     * listening.
     */
    public static WebSocketClient startListening(String roomId, String uniqueId, String ttwid, long s_time, String imHost) throws URISyntaxException {
        LogUtil.getInstance().e("startListening", imHost);
        LogUtil.getInstance().e("startTime", s_time + "");
        URI uri = new URI(ServerAddress.platform(imHost));
        HashMap<String, String> headers = new HashMap<>();
        headers.put("cookie", "ttwid=" + ttwid);
        headers.put("user-agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Safari/537.36");
        WebSocketClient client = new WebSocketClient(uri, headers) {
            @Override
            public void onMessage(String string) {
                LogUtil.getInstance().e("onMessage", string);
            }

            @Override
            public void onMessage(ByteBuffer bytes) {
                try {
                    // Each binary frame is a PushFrame whose payload is gzip data. uncompress
                    // returns null for an empty payload, and that null is replaced by an empty
                    // array, so Response parsing gives a default message with no entries instead
                    // of failing.
                    PushProto.PushFrame response = (PushProto.PushFrame) PushProto.PushFrame.parser().parseFrom(bytes);
                    ByteString gzip = response.getPayload();
                    byte[] unGzip = uncompress(gzip);
                    if (unGzip == null) {
                        unGzip = new byte[0];
                    }

                    PushProto.Response webcastResponse = (PushProto.Response) PushProto.Response.parser().parseFrom(unGzip);
                    List<PushProto.WebcastMessage> list = webcastResponse.getMessagesList();
                    // The ack goes out before the loop, so it is sent even when a later message in
                    // the same frame fails to parse.
                    ackNeed(this, webcastResponse, response);
                    for (PushProto.WebcastMessage message : list) {
                        messageHandle(message, s_time);
                    }
                } catch (IOException e) {
                    LogUtil.getInstance().e("onMessage", "错误" + e.getMessage());
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void onOpen(ServerHandshake handshakedata) {
                LogUtil.getInstance().e("onOpen", "连接成功");
                // Sends one PushFrame of payload type "hb" as soon as the handshake completes.
                // This listener schedules no repeating timer, and apart from this frame it sends
                // only the acks from ackNeed.
                PushProto.PushFrame.Builder b3 = PushProto.PushFrame.newBuilder();
                b3.setPayloadType("hb");
                this.send(b3.build().toByteArray());
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                LogUtil.getInstance().e("onClose", "关闭连接, Code:" + code + ", Reason:" + reason + ", IsRemote:" + remote);
                // Posts CloseConnection with the reason, code and remote flag. This listener
                // leaves the static heartbeat handles alone because it never stores any.
                EventBus.getDefault().post(new MessageEventBean(MessageEventType.CloseConnection, reason, code, remote));
            }

            @Override
            public void onError(Exception ex) {
                LogUtil.getInstance().e("onError", "错误" + ex.getMessage());
            }
        };
        client.connect();
        return client;
    }

    /**
     * jsonData is used as the websocket URL after passing through ServerAddress.platform. This
     * service sends its events as JSON text frames, so the binary handler is empty and all work
     * happens in onMessage(String). No cookie is sent, and s_time is only logged.
     */
    public static WebSocketClient startTiktokListening(String jsonData, String referer, long s_time) throws URISyntaxException {
        LogUtil.getInstance().e("startTime", s_time + "");
        URI uri = new URI(ServerAddress.platform(jsonData));
        HashMap<String, String> headers = new HashMap<>();
        headers.put("User-Agent", "5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/139.0.0.0 Safari/537.36");
        headers.put("accept", "text/html,application/xhtml+xml,application/xml;q=0.9,image/webp,image/apng,*/*;q=0.8,application/signed-exchange;v=b3;q=0.9");
        WebSocketClient client = new WebSocketClient(uri, headers) {
            @Override
            public void onMessage(String string) {
                // A text frame is a JSON object with a "messages" array, and each item has a
                // "type" naming the event and a "data" object. A frame without "messages" is
                // ignored. An item that lacks "type" or "data" throws, because JsonObject.get
                // returns null and the getAs call is made on that null.
                Gson g = new Gson();
                JsonObject obj = g.fromJson(string, JsonObject.class);
                JsonElement dataJsonElement = obj.get("messages");
                if (dataJsonElement != null) {
                    JsonArray dataJsonArray = dataJsonElement.getAsJsonArray();
                    for (int i=0;i<dataJsonArray.size();i++){
                        JsonElement anItem = dataJsonArray.get(i);
                        JsonObject itemJsonObj = anItem.getAsJsonObject();
                        String type = itemJsonObj.get("type").getAsString();
                        JsonObject itemBodyJsonObject = itemJsonObj.get("data").getAsJsonObject();
                        String itemBodyJsonStr = itemBodyJsonObject.toString();
                        LogUtil.getInstance().e("onMessage", itemBodyJsonStr);
                        switch (type) {
                            // Member, social, like and gift items are all decoded as
                            // TiktokWebcastLikeMessage, and only user.nickname is read from them.
                            // Chat items use TiktokWebcastChatMessage so the comment text can be
                            // read. A type with no matching case produces no event.
                            case "WebcastMemberMessage": // 来人了
                                TiktokWebcastLikeMessage webcastMemberMessage = g.fromJson(itemBodyJsonStr, TiktokWebcastLikeMessage.class);
                                String memberNick = webcastMemberMessage.getUser().getNickname();
                                String msg = "[" + memberNick + "]来了";
                                EventBus.getDefault().post(new MessageEventBean(MessageEventType.TTMemberMessage, msg, memberNick));
                                LogUtil.getInstance().e("TTWebcastMemberMessage", msg);
                                break;
                            case "WebcastSocialMessage": // 关注了直播间
                                TiktokWebcastLikeMessage webcastSocialMessage = g.fromJson(itemBodyJsonStr, TiktokWebcastLikeMessage.class);
                                String socialNick = webcastSocialMessage.getUser().getNickname();
                                String msg2 = "[" + socialNick + "]" + "关注了直播间";
                                EventBus.getDefault().post(new MessageEventBean(MessageEventType.TTFollowMessage, msg2, socialNick));
                                LogUtil.getInstance().e("TTWebcastSocialMessage", msg2);
                                break;
                            case "WebcastLikeMessage": // 点赞了
                                TiktokWebcastLikeMessage webcastLikeMessage = g.fromJson(itemBodyJsonStr, TiktokWebcastLikeMessage.class);
                                String likeNickName = webcastLikeMessage.getUser().getNickname();
                                String msg3 = "[" + likeNickName + "]点赞了";
                                EventBus.getDefault().post(new MessageEventBean(MessageEventType.TTLikeMessage, msg3, likeNickName));
                                LogUtil.getInstance().e("TTWebcastLikeMessage", msg3);
                                break;
                            case "WebcastChatMessage": // 聊天信息
                                TiktokWebcastChatMessage webcastChatMessage = g.fromJson(itemBodyJsonStr, TiktokWebcastChatMessage.class);
                                String content = webcastChatMessage.getComment();
                                String nickname = webcastChatMessage.getUser().getNickname();
                                // The chat event carries the raw comment and the nickname
                                // separately; the "[nick]:text" form is built only for the log.
                                EventBus.getDefault().post(new MessageEventBean(MessageEventType.TTChatMessage, content, nickname));
                                String str = "[" + nickname + "]" + ":" + content;
                                LogUtil.getInstance().e("TTWebcastChatMessage", str);
                                break;
                            case "WebcastGiftMessage": // 礼物消息
                                TiktokWebcastLikeMessage webcastGiftMessage = g.fromJson(itemBodyJsonStr, TiktokWebcastLikeMessage.class);
                                String giftNickName = webcastGiftMessage.getUser().getNickname();
                                String giftMsg = "[" + giftNickName + "]" + "赠送了礼物";
                                EventBus.getDefault().post(new MessageEventBean(MessageEventType.TTGiftMessage, giftMsg, giftNickName));
                                LogUtil.getInstance().e("TTWebcastGiftMessage", giftMsg);
                                break;
                            case "WebcastRoomUserSeqMessage": // 直播间统计
                                TiktokWebcastRoomUserSeqMessage roomUserSeqMessage = g.fromJson(itemBodyJsonStr, TiktokWebcastRoomUserSeqMessage.class);
                                // The viewer count is posted as a decimal string in the text slot,
                                // with an empty nickname.
                                EventBus.getDefault().post(new MessageEventBean(MessageEventType.TTRoomStatsMessage, roomUserSeqMessage.getViewerCount() + "", ""));
                                LogUtil.getInstance().e("TTWebcastRoomStatsMessage", roomUserSeqMessage.getViewerCount() + "");
                                break;
                        }
                    }
                }
            }

            @Override
            public void onMessage(ByteBuffer bytes) {
            }

            @Override
            public void onOpen(ServerHandshake handshakedata) {
                LogUtil.getInstance().e("onOpen", "连接成功");
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                LogUtil.getInstance().e("onClose", "关闭连接, Code:" + code + ", Reason:" + reason + ", IsRemote:" + remote);
                EventBus.getDefault().post(new MessageEventBean(MessageEventType.TTCloseConnection, reason, code, remote));
            }

            @Override
            public void onError(Exception ex) {
                LogUtil.getInstance().e("onError", "错误" + ex.getMessage());
            }
        };
        client.connect();
        return client;
    }

    public static WebSocketClient startMeiTuanListening(long time, String deviceId, String sessionId, String chatRoomId, String alias, String signature) throws URISyntaxException {
        // Speaks Engine.IO v3 / Socket.IO framing over a fixed host: "40" is the namespace-connect
        // packet, "42" prefixes an event array (every one sent here is ["pike", payload]), and "2"
        // is a ping. time, deviceId, sessionId, alias and signature go into the login sent after
        // "40", and chatRoomId goes into every chat heartbeat.
        String hostUrl = "wss://pikem1.sankuai.com/pike/?bizId=dzu_live_pike&EIO=3&transport=websocket";
        LogUtil.getInstance().e("startMeiTuanListening", hostUrl);
        URI uri = new URI(ServerAddress.platform(hostUrl));
        WebSocketClient client = new WebSocketClient(uri) {
            @Override
            public void onWebsocketPing(WebSocket conn, Framedata f) {
                super.onWebsocketPing(conn, f);
            }

            @Override
            public void onWebsocketPong(WebSocket conn, Framedata f) {
                super.onWebsocketPong(conn, f);
                // Each websocket-level pong is answered with a JSON "ping" object with compress
                // set and null data. Because the String is turned into bytes with getBytes(),
                // using the platform default charset, it goes out as a binary frame rather than a
                // text frame.
                MeiTuanPingEntity meiTuanPingEntity = new MeiTuanPingEntity();
                MeiTuanPingEntity.OptionsDTO optionsDTO = new MeiTuanPingEntity.OptionsDTO();
                optionsDTO.setCompress(true);
                meiTuanPingEntity.setData(null);
                meiTuanPingEntity.setType("ping");
                meiTuanPingEntity.setOptions(optionsDTO);
                send(new Gson().toJson(meiTuanPingEntity).getBytes());
            }

            @Override
            public void onMessage(String string) {
                LogUtil.getInstance().e("onMessage", string);
                // The login is sent only in reply to "40". DataDTO is serialized to a JSON string
                // and stored in d, so d travels as an escaped string inside the outer object,
                // which is then wrapped as 42["pike",{...}] with v and c both 1.
                if (string.equals("40")) {
                    MeiTuanSignatureEntity meiTuanSignatureEntity = new MeiTuanSignatureEntity();

                    MeiTuanSignatureEntity.DDTO ddto = new MeiTuanSignatureEntity.DDTO();
                    MeiTuanSignatureEntity.DDTO.DataDTO dataDTO = new MeiTuanSignatureEntity.DDTO.DataDTO();
                    dataDTO.setAlias(alias);
                    dataDTO.setAppName("browser");
                    dataDTO.setPlatform(3);
                    dataDTO.setNetwork(4);
                    dataDTO.setBizId("dzu_live_pike");
                    dataDTO.setBusinessId("dzu_live_pike");
                    dataDTO.setRandom(time);
                    dataDTO.setExtra(new MeiTuanSignatureEntity.DDTO.DataDTO.ExtraDTO());
                    dataDTO.setRt(null);
                    dataDTO.setDeviceId(deviceId);
                    dataDTO.setCheckType("1");
                    dataDTO.setSessionId(sessionId);
                    dataDTO.setSignature(signature);
                    dataDTO.setSdkVersion("2.3.17");
                    dataDTO.setSwimlane("");
                    ddto.setData(dataDTO);
                    ddto.setCommand(1);
                    meiTuanSignatureEntity.setD(new Gson().toJson(ddto));

                    meiTuanSignatureEntity.setV(1);
                    meiTuanSignatureEntity.setC(1);
                    ArrayList objectList = new ArrayList<>();
                    objectList.add("pike");
                    objectList.add(meiTuanSignatureEntity);
                    String objectJson = "42" + new Gson().toJson(objectList);

                    // the payload carries the session id and signature, so only its size is logged
                    LogUtil.getInstance().e("signatureEntity", "length:" + objectJson.length());
                    send(objectJson);

                }

                if (string.startsWith("42[")) {
                    // Event frames carry the array ["pike", {contentSize, v, c, d}] after the
                    // leading "42". replaceFirst removes that prefix, which startsWith has already
                    // placed at index 0. getInt and getString throw JSONException when a key is
                    // missing, and the catch at the end logs it and drops the rest of the frame.
                    String objectStr = string.replaceFirst("42", "");
                    try {
                        JSONArray jsonArray = new JSONArray(objectStr);
                        String objStr = jsonArray.getString(0);
                        JSONObject dataJsonObject = jsonArray.getJSONObject(1);

                        int contentSize = dataJsonObject.getInt("contentSize");
                        int v = dataJsonObject.getInt("v");
                        int c = dataJsonObject.getInt("c");
                        String d = dataJsonObject.getString("d");
                        // Only a frame whose contentSize is exactly 385 subscribes the two timers;
                        // every other "42[" frame goes down the message path. A later frame of
                        // that size disposes and replaces both static handles.
                        if (contentSize == 385) {
                            if (kuaiShouHeartdisposable != null) {
                                kuaiShouHeartdisposable.dispose();
                            }
                            if (meuTuanHeartDisposable2 != null) {
                                meuTuanHeartDisposable2.dispose();
                            }
                            // The chat heartbeat fires immediately and then every second, passing
                            // chatRoomId and the tick count to sendChatHeartbeat. observeOn moves
                            // each send onto the Android main thread.
                            kuaiShouHeartdisposable = Observable
                                    .interval(0L, 1L, TimeUnit.SECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(aLong -> {
                                        sendChatHeartbeat(chatRoomId, aLong);
                                    });
                            Random random = new Random();
                            // Sends a bare "2", the Engine.IO v3 ping packet, every five seconds,
                            // with the first one five seconds after the subscription.
                            meuTuanHeartDisposable2 = Observable
                                    .interval(5L, 5L, TimeUnit.SECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(aLong -> {
                                        send("2");
                                    });
                        } else {
                            // d is itself a JSON string holding command and data, and data is yet
                            // another JSON string holding ms and lm, so each layer needs its own
                            // parse.
                            JSONObject dJsonObject = new JSONObject(d);
                            int command = dJsonObject.getInt("command");
                            String data = dJsonObject.getString("data");
                            JSONObject dataJsonObject2 = new JSONObject(data);
                            String ms = dataJsonObject2.getString("ms");
                            // ms is a JSON array string whose entries each have a c field that is
                            // one more JSON string. msgType 5, and subtype 1 of msgType 101, post
                            // MTMemberMessage. 101 with subtype 3 posts a follow and with subtype
                            // 2 a like. msgType 10101 posts one chat event per batchComments
                            // entry, all credited to the single imUserDTO user. Other types are
                            // skipped.
                            if (!TextUtils.isEmpty(ms)) {
                                JSONArray msArray = new JSONArray(ms);
                                for (int i = 0; i < msArray.length(); i++) {
                                    String c2 = msArray.getJSONObject(i).getString("c");
                                    JSONObject c2Object = new JSONObject(c2);
                                    int msgType = c2Object.getInt("msgType");
                                    if (msgType == 5) {
                                        JSONObject imUserDTO = c2Object.getJSONObject("imUserDTO");
                                        String userName = imUserDTO.getString("userName");
                                        String likeText = "[" + userName + "]来了";
                                        EventBus.getDefault().post(new MessageEventBean(MessageEventType.MTMemberMessage, likeText, userName));
                                        LogUtil.getInstance().e("MTMemberMessage", likeText);
                                    } else if (msgType == 101) {
                                        JSONObject imUserDTO = c2Object.getJSONObject("imUserDTO");
                                        String userName = imUserDTO.getString("userName");

                                        JSONObject msgJsonObject = c2Object.getJSONObject("imMsgDTO");
                                        int subMsgType = msgJsonObject.getInt("subMsgType");
                                        if (subMsgType == 3) {
                                            String likeText = "[" + userName + "]关注了";
                                            EventBus.getDefault().post(new MessageEventBean(MessageEventType.MTFollowMessage, likeText, userName));
                                            LogUtil.getInstance().e("XHSMemberMessage", likeText);
                                        } else if (subMsgType == 2) {
                                            String likeText = "[" + userName + "]点赞了";
                                            EventBus.getDefault().post(new MessageEventBean(MessageEventType.MTLikeMessage, likeText, userName));
                                            LogUtil.getInstance().e("MTLikeMessage", likeText);
                                        } else if (subMsgType == 1) {
                                            String likeText = "[" + userName + "]来了";
                                            EventBus.getDefault().post(new MessageEventBean(MessageEventType.MTMemberMessage, likeText, userName));
                                            LogUtil.getInstance().e("MTMemberMessage", likeText);
                                        }
                                    } else if (msgType == 10101) {
                                        JSONObject msgJsonObject = c2Object.getJSONObject("imMsgDTO");
                                        JSONArray batchCommentsJsonArray = msgJsonObject.getJSONArray("batchComments");
                                        JSONObject imUserDTO = c2Object.getJSONObject("imUserDTO");
                                        String userName = imUserDTO.getString("userName");
                                        for (int j = 0; j < batchCommentsJsonArray.length(); j++) {
                                            JSONObject batchObject = batchCommentsJsonArray.getJSONObject(j);
                                            String content = batchObject.getString("content");
                                            String chatText = "[" + userName + "]" + ":" + content;
                                            EventBus.getDefault().post(new MessageEventBean(MessageEventType.MTChatMessage, chatText, userName));
                                            LogUtil.getInstance().e("MTChatMessage", chatText);
                                        }
                                    }
                                }
                            }
                            // lm has the form prefix@a@b. Fewer than three segments throw
                            // ArrayIndexOutOfBoundsException and a non-numeric segment throws
                            // NumberFormatException; both reach the catch and leave the old
                            // cursor. ms is read first with getString, so a frame without ms
                            // throws before lm is reached, while one without lm has already posted
                            // its events.
                            String lm = dataJsonObject2.getString("lm");
                            if (!TextUtils.isEmpty(lm)) {
                                String[] lmArray = lm.split("@");
                                position = Integer.parseInt(lmArray[1]) + 1;
                                position2 = Integer.parseInt(lmArray[2]);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtil.getInstance().e("Exception", e.getMessage());
                    }
                }
            }

            // Sets C 400, Lt 2, the token, R as the room id and Lm "@position@position2" on the
            // inner data, and wraps it with command 15. That object is serialized to a string and
            // placed as D in an outer object with C and V 1, then sent as 42["pike", outer]. It
            // reads the static cursor each time, so every tick reports the latest lm seen.
            private void sendChatHeartbeat(String r, Long aLong) throws Exception {
                // 发送102
                MeiTuanHeartInnerEntity.DataDTO dataDTO = new MeiTuanHeartInnerEntity.DataDTO();
                dataDTO.setC(400);
                dataDTO.setLt(2);
                dataDTO.setToken(meiTuanToken);
                dataDTO.setR(r);
                dataDTO.setLm("@" + position + "@" + position2);
                MeiTuanHeartInnerEntity MeiTuanHeartEntity = new MeiTuanHeartInnerEntity();
                MeiTuanHeartEntity.setCommand(15);
                MeiTuanHeartEntity.setData(dataDTO);
                String MeiTuanHeartInnerEntityStr = new Gson().toJson(MeiTuanHeartEntity);

                com.ralneno.aiyizhiboapp.beans.MeiTuanHeartEntity heartEntity = new com.ralneno.aiyizhiboapp.beans.MeiTuanHeartEntity();
                heartEntity.setC(1);
                heartEntity.setV(1);
                heartEntity.setD(MeiTuanHeartInnerEntityStr);

                ArrayList objectList = new ArrayList<>();
                objectList.add("pike");
                objectList.add(heartEntity);
                String objectJson = new Gson().toJson(objectList);

                LogUtil.getInstance().e("objectJson-102", objectJson);

                send("42" + objectJson);
            }

            @Override
            public void onOpen(ServerHandshake handshakedata) {
                // Only logs, because the login waits for the server's "40" text frame.
                LogUtil.getInstance().e("onOpen", "连接成功");
            }

            @Override
            public void onMessage(ByteBuffer bytes) {
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                LogUtil.getInstance().e("onClose", "关闭连接, Code:" + code + ", Reason:" + reason + ", IsRemote:" + remote);
                // Stops both timers first so nothing sends on the closed socket. A close whose
                // reason contains the missed-pong text starts a new connection with the same
                // arguments and posts no event; the new client is not handed back to whoever holds
                // the old one. Any other close posts MTCloseConnection.
                if (kuaiShouHeartdisposable != null) {
                    kuaiShouHeartdisposable.dispose();
                }
                if (meuTuanHeartDisposable2 != null) {
                    meuTuanHeartDisposable2.dispose();
                }
                if (reason.contains("The connection was closed because the other endpoint did not respond with a pong in time")) {
                    try {
                        startMeiTuanListening(time, deviceId, sessionId, chatRoomId, alias, signature);
                    } catch (URISyntaxException e) {
                        throw new RuntimeException(e);
                    }
                } else {
                    EventBus.getDefault().post(new MessageEventBean(MessageEventType.MTCloseConnection, reason, code, remote));
                }
            }

            @Override
            public void onError(Exception ex) {
                // Stops both timers but posts no event.
                LogUtil.getInstance().e("onError", "错误" + ex.getMessage());
                if (kuaiShouHeartdisposable != null) {
                    kuaiShouHeartdisposable.dispose();
                }
                if (meuTuanHeartDisposable2 != null) {
                    meuTuanHeartDisposable2.dispose();
                }
            }
        };
        client.connect();
        return client;
    }

    /**
     * Connects to hostUrl and, once open, sends jingdongWebsocketSendInfoEntity serialized to
     * JSON; this listener schedules no heartbeat. Text frames are handled in onMessage(String),
     * and binary frames are ignored.
     */
    public static WebSocketClient startJingdongListening(String hostUrl, JingdongWebsocketSendInfoEntity jingdongWebsocketSendInfoEntity) throws URISyntaxException {
        LogUtil.getInstance().e("startJingdongListening", hostUrl);
        URI uri = new URI(ServerAddress.platform(hostUrl));
        WebSocketClient client = new WebSocketClient(uri) {
            @Override
            public void onWebsocketPing(WebSocket conn, Framedata f) {
                super.onWebsocketPing(conn, f);
            }

            @Override
            public void onWebsocketPong(WebSocket conn, Framedata f) {
                super.onWebsocketPong(conn, f);
            }

            @Override
            public void onMessage(String string) {
                try {
                    LogUtil.getInstance().e("onMessage", string);
                    // A text frame is {"body": "<json string>"}, and the inner object's type
                    // selects the event: join_live_broadcast_summary posts a member event,
                    // viewer_send_message posts a chat event, and pay_attention_to_anchor posts a
                    // follow event. A missing key throws before the isEmpty check, and every
                    // exception ends in the empty catch without an event.
                    JSONObject rootJsonObject = new JSONObject(string);
                    String bodyStr = rootJsonObject.getString("body");
                    JSONObject bodyJsonObject = new JSONObject(bodyStr);
                    String type = bodyJsonObject.getString("type");
                    if (!TextUtils.isEmpty(type)) {
                        if (type.equals("join_live_broadcast_summary")) {
                            String nickName = bodyJsonObject.getString("nickName");
                            String msg = "[" + nickName + "]来了";
                            EventBus.getDefault().post(new MessageEventBean(MessageEventType.JDMemberMessage, msg, nickName));
                            LogUtil.getInstance().e("JDMemberMessage", msg);
                        } else if (type.equals("viewer_send_message")) {
                            String content = bodyJsonObject.getString("content");
                            String nickName = bodyJsonObject.getString("nickName");
                            // Unlike the other chat handlers, this one posts the bracketed
                            // "[nick]:content" text as the message.
                            String msg = "[" + nickName + "]" + ":" + content;
                            EventBus.getDefault().post(new MessageEventBean(MessageEventType.JDChatMessage, msg, nickName));
                            LogUtil.getInstance().e("JDChatMessage", msg);
                        } else if (type.equals("pay_attention_to_anchor")) {
                            String nickName = bodyJsonObject.getString("nickName");
                            String msg = "[" + nickName + "]关注了";
                            EventBus.getDefault().post(new MessageEventBean(MessageEventType.JDFollowMessage, msg, nickName));
                            LogUtil.getInstance().e("JDFollowMessage", msg);
                        }
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onMessage(ByteBuffer bytes) {
            }

            @Override
            public void onOpen(ServerHandshake handshakedata) {
                LogUtil.getInstance().e("onOpen", "连接成功");
                // The entity is serialized as given and sent once per open; if the library reopens
                // the connection, the same content is sent again.
                String name = new Gson().toJson(jingdongWebsocketSendInfoEntity);
                send(name);
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                LogUtil.getInstance().e("onClose", "关闭连接, Code:" + code + ", Reason:" + reason + ", IsRemote:" + remote);
                if (kuaiShouHeartdisposable != null) {
                    kuaiShouHeartdisposable.dispose();
                }
                if (meuTuanHeartDisposable2 != null) {
                    meuTuanHeartDisposable2.dispose();
                }
                EventBus.getDefault().post(new MessageEventBean(MessageEventType.JDCloseConnection, reason, code, remote));
            }

            @Override
            public void onError(Exception ex) {
                LogUtil.getInstance().e("onError", "错误" + ex.getMessage());
                if (kuaiShouHeartdisposable != null) {
                    kuaiShouHeartdisposable.dispose();
                }
                if (meuTuanHeartDisposable2 != null) {
                    meuTuanHeartDisposable2.dispose();
                }
            }
        };
        client.connect();
        return client;
    }

    public static WebSocketClient startKuaiShouListening(String token, String liveId, String imHost) throws URISyntaxException {
        // The page id is generated once per call, before connecting, so the enter-room frame of
        // this client always carries the same id. Binary frames are SocketMessage protos handed to
        // messageKuaiShouHandle, and text frames are only logged.
        String kuaiShouPageId = getKuaiShouPageId();
        LogUtil.getInstance().e("startListening", imHost);
        URI uri = new URI(ServerAddress.platform(imHost));
        WebSocketClient client = new WebSocketClient(uri) {
            @Override
            public void onMessage(String string) {
                LogUtil.getInstance().e("onMessage", string);

            }

            @Override
            public void onMessage(ByteBuffer bytes) {
                try {
                    // An IOException from parsing is logged and rethrown unchecked. That includes
                    // InvalidProtocolBufferException from messageKuaiShouHandle, so one bad
                    // payload ends the handling of that frame.
                    KuaiShouProto.SocketMessage scMessage = (KuaiShouProto.SocketMessage) KuaiShouProto.SocketMessage.parser().parseFrom(bytes);

                    messageKuaiShouHandle(scMessage);

                } catch (IOException e) {
                    LogUtil.getInstance().e("onMessage", "错误" + e.getMessage());
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void onOpen(ServerHandshake handshakedata) {
                LogUtil.getInstance().e("onOpen", "连接成功");

                // The enter-room body holds the token, the live stream id and the page id, and it
                // is wrapped in a frame with payload type 200. buildPartial followed by the
                // isInitialized check throws UninitializedMessageException exactly when build()
                // would, that is, when a required field is unset.
                KuaiShouProto.EnterRoomFrame.Body.Builder joinRoomBuilder = KuaiShouProto.EnterRoomFrame.Body.newBuilder();
                joinRoomBuilder.setToken(token);
                joinRoomBuilder.setLiveStreamId(liveId);
                joinRoomBuilder.setPageId(kuaiShouPageId);
                KuaiShouProto.EnterRoomFrame.Body joinRoomKu = joinRoomBuilder.buildPartial();
                if (!joinRoomKu.isInitialized()) {
                    throw new UninitializedMessageException(joinRoomKu);
                }
                KuaiShouProto.EnterRoomFrame.Builder joinRoomFrameBuilder = KuaiShouProto.EnterRoomFrame.newBuilder();
                joinRoomFrameBuilder.setPayloadType(200L);
                joinRoomFrameBuilder.setBody(joinRoomKu);
                KuaiShouProto.EnterRoomFrame joinRoomFrameKu = joinRoomFrameBuilder.buildPartial();
                if (!joinRoomFrameKu.isInitialized()) {
                    throw new UninitializedMessageException(joinRoomFrameKu);
                }

                this.send(joinRoomFrameKu.toByteArray());

                // The heartbeat handle goes into the shared static field so that onClose and
                // onError can dispose it; an earlier timer stored there is disposed first.
                if (kuaiShouHeartdisposable != null) {
                    kuaiShouHeartdisposable.dispose();
                }
                // The single-argument interval uses the period as its initial delay, so the first
                // heartbeat is sent 20 seconds after open and then one every 20 seconds.
                kuaiShouHeartdisposable = Observable
                        .interval(20L, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                            sendKuaiShouHeartbeat(aLong);
                        });

            }

            private void sendKuaiShouHeartbeat(Long aLong) throws Exception {
                // The heartbeat body carries the current time in epoch milliseconds, and the frame
                // uses payload type 1. An exception thrown here reaches the subscriber, and since
                // subscribe was given no error consumer, RxJava hands it to RxJavaPlugins.onError.
                KuaiShouProto.HeartbeatFrame.Body.Builder heartBeatBuilder = KuaiShouProto.HeartbeatFrame.Body.newBuilder();
                heartBeatBuilder.setTimestamp(System.currentTimeMillis());
                KuaiShouProto.HeartbeatFrame.Body heartBeatKu = heartBeatBuilder.buildPartial();
                if (!heartBeatKu.isInitialized()) {
                    throw new UninitializedMessageException(heartBeatKu);
                }
                KuaiShouProto.HeartbeatFrame.Builder heartBeatFrameBuilder = KuaiShouProto.HeartbeatFrame.newBuilder();
                heartBeatFrameBuilder.setBody(heartBeatKu);
                heartBeatFrameBuilder.setPayloadType(1L);
                KuaiShouProto.HeartbeatFrame heartBeatFrameKu = heartBeatFrameBuilder.buildPartial();
                if (!heartBeatFrameKu.isInitialized()) {
                    throw new UninitializedMessageException(heartBeatFrameKu);
                }

                send(heartBeatFrameKu.toByteArray());
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                LogUtil.getInstance().e("onClose", "关闭连接, Code:" + code + ", Reason:" + reason + ", IsRemote:" + remote);
                // Posts CloseKuaiShouConnection and then stops the shared heartbeat handle.
                // meuTuanHeartDisposable2 is left running here, although onError below disposes
                // both.
                EventBus.getDefault().post(new MessageEventBean(MessageEventType.CloseKuaiShouConnection, reason, code, remote));
                if (kuaiShouHeartdisposable != null) {
                    kuaiShouHeartdisposable.dispose();
                }
            }

            @Override
            public void onError(Exception ex) {
                LogUtil.getInstance().e("onError", "错误" + ex.getMessage());
                if (kuaiShouHeartdisposable != null) {
                    kuaiShouHeartdisposable.dispose();
                }
                if (meuTuanHeartDisposable2 != null) {
                    meuTuanHeartDisposable2.dispose();
                }
            }
        };
        client.connect();
        return client;
    }

    public static WebSocketClient startXhsListening(String userId, String sid, String room_id) throws URISyntaxException {
        // userId and sid go into the auth frame sent on open, and room_id is used only in the
        // reply to server frames whose header type is 129. Text frames are JSON with a body and a
        // header, and binary frames are ignored.
        String imHost = "wss://apppush-wss.xiaohongshu.com/longlink";
        LogUtil.getInstance().e("startXhsListening", imHost);
        URI uri = new URI(ServerAddress.platform(imHost));
        WebSocketClient client = new WebSocketClient(uri) {

            @Override
            public void onMessage(String string) {
                JsonObject messageJsonObject = (JsonObject) CommonHelper.parseJsonWithLog("onMessage", string, string, JsonObject.class);
                JsonElement bodyJsonElement = messageJsonObject.get("body");
                if (null != bodyJsonElement) {
                    // An object body whose customData string parses to XhsMsgEntity drives the
                    // member, chat, like and gift events. A like carries no nickname, so its text
                    // is fixed and its name is empty. A gift takes its nickname from sendUserInfo
                    // rather than profile. Any other non-null body is handled as a plain notice
                    // string.
                    if (bodyJsonElement.isJsonObject()) {
                        JsonObject bodyJsonObject = bodyJsonElement.getAsJsonObject();
                        JsonElement customDataJsonElement = bodyJsonObject.get("customData");
                        if (null != customDataJsonElement) {
                            XhsMsgEntity xhsMsgEntity = (XhsMsgEntity) UiHelper.parseJson(XhsMsgEntity.class, customDataJsonElement.getAsString());
                            if ("audience_join".equals(xhsMsgEntity.getType())) {
                                String nickName = xhsMsgEntity.getProfile().getNickname();
                                String newString = "[" + nickName + "]" + "来了";
                                EventBus.getDefault().post(new MessageEventBean(MessageEventType.XHSMemberMessage, newString, nickName));
                                LogUtil.getInstance().e("XHSMemberMessage", newString);
                            } else if ("text".equals(xhsMsgEntity.getType())) {
                                String desc = xhsMsgEntity.getDesc();
                                String nickName = xhsMsgEntity.getProfile().getNickname();
                                EventBus.getDefault().post(new MessageEventBean(MessageEventType.XHSChatMessage, desc, nickName));
                                String newString = "[" + nickName + "]" + ":" + desc;
                                LogUtil.getInstance().e("XHSChatMessage", newString);
                            } else if ("praise".equals(xhsMsgEntity.getType())) {
                                String newString = "点赞了";
                                EventBus.getDefault().post(new MessageEventBean(MessageEventType.XHSLikeMessage, newString, ""));
                                LogUtil.getInstance().e("XHSLikeMessage", newString);
                            } else if("gift_dock_and_effect".equals(xhsMsgEntity.getType())){
                                String nickName = xhsMsgEntity.getSendUserInfo().getNickName();
                                String newString = "[" + nickName + "]" + "赠送了礼物";
                                EventBus.getDefault().post(new MessageEventBean(MessageEventType.XHSGiftMessage, newString, nickName));
                                LogUtil.getInstance().e("XHSGiftMessage", newString);
                            }
                        }
                    }else{
                        // A follow notice is recognised by the phrase 开始关注你了, and the nickname is
                        // the last double-quote-separated piece before 开始关注. For x"Nick"开始关注你了 the
                        // prefix is x"Nick", splitting on quotes gives ["x","Nick"] because split
                        // drops the trailing empty string, and the name is Nick.
                        String content = bodyJsonElement.getAsString();
                        if(content.contains("开始关注你了")){
                            try {
                                String[] contentField = content.split("开始关注")[0].split("\"");
                                String nickName = contentField[contentField.length - 1];
                                String newString = "[" + nickName + "]" + "关注了";
                                EventBus.getDefault().post(new MessageEventBean(MessageEventType.XHSFollowMessage, newString, nickName));
                                LogUtil.getInstance().e("XHSFollowMessage", newString);
                            } catch (Exception e){
                                LogUtil.getInstance().e("XHSFollowMessageException", e.getMessage());
                                e.printStackTrace();
                            }
                        }
                    }
                    // The header is checked only for frames that have a body, after the body is
                    // handled. A server header of type 129 gets a reply with body command 3,
                    // priority 3, room_id and room type LIVE, and a header with type 3, biz ids 4
                    // and seq fixed at 2. Fresh trace ids and timestamps are generated per reply.
                    // A header without seq or type throws.
                    JsonElement headerJsonElement = messageJsonObject.get("header");
                    if(null != headerJsonElement){
                        JsonObject headerJsonObject = headerJsonElement.getAsJsonObject();
                        int seq = headerJsonObject.get("seq").getAsInt();
                        int type = headerJsonObject.get("type").getAsInt();
                        if (type == 129) {
                            XhsHeartSendMsgEntity xhsHeartSendMsgEntity = new XhsHeartSendMsgEntity();
                            XhsHeartSendMsgEntity.BodyDTO bodyDTO = new XhsHeartSendMsgEntity.BodyDTO();
                            XhsHeartSendMsgEntity.HeaderDTO headerDTO = new XhsHeartSendMsgEntity.HeaderDTO();
                            bodyDTO.setUuid(UUID.randomUUID().toString());
                            bodyDTO.setCommand(3);
                            bodyDTO.setPriority(3);
                            bodyDTO.setTs(System.currentTimeMillis());
                            bodyDTO.setRoomId(room_id);
                            bodyDTO.setRoomType("LIVE");
                            xhsHeartSendMsgEntity.setBody(bodyDTO);
                            headerDTO.setBizId(4);
                            headerDTO.setSubBizId(4);
                            headerDTO.setDomain("red");
                            headerDTO.setType(3);
                            headerDTO.setContentType("json");
                            headerDTO.setTs(System.currentTimeMillis());
                            headerDTO.setSeq(2);
                            headerDTO.setTraceId(UUID.randomUUID().toString());
                            xhsHeartSendMsgEntity.setHeader(headerDTO);
                            LogUtil.getInstance().e("xhsHeartSend", new Gson().toJson(xhsHeartSendMsgEntity));
                            send(new Gson().toJson(xhsHeartSendMsgEntity));
                        }
                    }
                }
            }

            @Override
            public void onMessage(ByteBuffer bytes) {
            }

            @Override
            public void onOpen(ServerHandshake handshakedata) {

                LogUtil.getInstance().e("onOpen", "连接成功");
                // The auth frame is sent before the heartbeat starts, so the first heartbeat
                // follows it.
                XhsWebsocketHeaderEntity xhsWebsocketHeaderEntity = initXhsWebsocketHeaderEntity(userId, sid);
                send(new Gson().toJson(xhsWebsocketHeaderEntity));
                // Once the auth header is sent, the heartbeat handle goes into the shared static
                // field disposed in onClose and onError; an earlier timer stored there is disposed
                // first.
                if (kuaiShouHeartdisposable != null) {
                    kuaiShouHeartdisposable.dispose();
                }
                // The first heartbeat goes out 3 seconds after open, and then one every 20
                // seconds.
                kuaiShouHeartdisposable = Observable
                        .interval(3L, 20L, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                            sendXhsHeartbeat(aLong);
                        });
            }

            private void sendXhsHeartbeat(Long aLong) throws Exception {
                // The heartbeat is a header whose type is 0. Gson leaves out null fields by
                // default, so the JSON holds only what the bean leaves non-null.
                XhsHeartEntity xhsHeartEntity = new XhsHeartEntity();
                XhsHeartEntity.HeaderDTO headerDTO = new XhsHeartEntity.HeaderDTO();
                headerDTO.setType(0);
                xhsHeartEntity.setHeader(headerDTO);
                LogUtil.getInstance().e("xhsHeart", new Gson().toJson(xhsHeartEntity));
                send(new Gson().toJson(xhsHeartEntity));
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                LogUtil.getInstance().e("onClose", "关闭连接, Code:" + code + ", Reason:" + reason + ", IsRemote:" + remote);
                // Posts XHSCloseConnection before stopping the heartbeat; onError below stops it
                // without posting anything.
                EventBus.getDefault().post(new MessageEventBean(MessageEventType.XHSCloseConnection, reason, code, remote));
                // 关闭心跳
                if (kuaiShouHeartdisposable != null) {
                    kuaiShouHeartdisposable.dispose();
                }
            }

            @Override
            public void onError(Exception ex) {
                LogUtil.getInstance().e("onError", "错误" + ex.getMessage());
                if (kuaiShouHeartdisposable != null) {
                    kuaiShouHeartdisposable.dispose();
                }
            }
        };
        client.connect();
        return client;
    }

    /**
     * Builds the auth frame. The header has type 1, domain red, seq 1, the current time and a
     * random trace id. The body has the device descriptors, uid, the authorization argument as
     * sid, and auth type porch. The device id is nextDouble() in [0,1) times 888888888, truncated,
     * plus 1111111111, which gives a range from 1111111111 to 1999999998. For example 0.5 gives
     * 444444444 + 1111111111 = 1555555555. The same number is used as the fingerprint.
     */
    static XhsWebsocketHeaderEntity initXhsWebsocketHeaderEntity(String uid, String authorization) {
        XhsWebsocketHeaderEntity xhsWebsocketHeaderEntity = new XhsWebsocketHeaderEntity();
        XhsWebsocketHeaderEntity.HeaderDTO headerDTO = new XhsWebsocketHeaderEntity.HeaderDTO();
        headerDTO.setType(1);
        headerDTO.setDomain("red");
        headerDTO.setSeq(1);
        headerDTO.setTs(System.currentTimeMillis());
        headerDTO.setTraceId(UUID.randomUUID().toString());
        xhsWebsocketHeaderEntity.setHeader(headerDTO);
        XhsWebsocketHeaderEntity.BodyDTO bodyDTO = new XhsWebsocketHeaderEntity.BodyDTO();
        XhsWebsocketHeaderEntity.BodyDTO.DeviceDTO deviceDTO = new XhsWebsocketHeaderEntity.BodyDTO.DeviceDTO();
        long randomDeviceId = (long) (new Random().nextDouble() * 888888888L) + 1111111111L;
        deviceDTO.setDeviceId(randomDeviceId);
        deviceDTO.setFingerprint(randomDeviceId);
        deviceDTO.setPlatform("browser");
        deviceDTO.setOs("web");
        deviceDTO.setDeviceName("chrome");
        deviceDTO.setAppVersion("2.119.2");
        deviceDTO.setOsVersion("131.0.0");
        bodyDTO.setDevice(deviceDTO);
        bodyDTO.setExtra("{\"User-Agent\":\"Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/131.0.0.0 Safari/537.36\",\"subSystem\":\"red_live\",\"origin\":\"redlive.xiaohongshu.com\"}");
        bodyDTO.setUid(uid);
        bodyDTO.setSid(authorization);
        bodyDTO.setAuthType("porch");
        xhsWebsocketHeaderEntity.setBody(bodyDTO);
        // the body carries the session id, so only the header is logged
        String xhsWebsocketHeaderEntityJson = new Gson().toJson(headerDTO);
        LogUtil.getInstance().e("initXhsWebsocket", xhsWebsocketHeaderEntityJson);
        return xhsWebsocketHeaderEntity;
    }

    /**
     * Sends nothing unless the Response has needAck set. Otherwise it replies with a PushFrame of
     * type "ack" whose payload is the response's internal ext bytes and whose logId is copied from
     * the incoming frame, and it posts a HartBeat event for each ack sent.
     */
    private static void ackNeed(WebSocketClient client, PushProto.Response webcastResponse, PushProto.PushFrame response) {
        if (webcastResponse.getNeedAck()) {
            PushProto.PushFrame.Builder builder = PushProto.PushFrame.newBuilder();
            builder.setPayloadType("ack");

            // payload: the internal ext as bytes
            builder.setPayload(webcastResponse.getInternalExtBytes());

            builder.setLogId(response.getLogId());// logId

            client.send(builder.build().toByteArray());
            EventBus.getDefault().post(new MessageEventBean(MessageEventType.HartBeat, "发了一次心跳包！"));
            LogUtil.getInstance().e("ackNeed", "发了一次心跳包！");
        }
    }

    /**
     * method names the message type. Message.valueOf throws IllegalArgumentException for a name
     * with no Message constant, so default is reached only by declared constants that this switch
     * does not list. Each case parses the payload with its own proto class and posts one event,
     * and an InvalidProtocolBufferException propagates to onMessage.
     */
    private static void messageHandle(PushProto.WebcastMessage message, long s_time) throws InvalidProtocolBufferException {
        Message messageObj = Message.valueOf(message.getMethod());
        ChatProto.ChatMessage chatMessage = null;
        ChatProto.User user = null;
        String str = "";
        switch (messageObj) {
            case WebcastChatMessage:// 聊天
                chatMessage = (ChatProto.ChatMessage) ChatProto.ChatMessage.parser().parseFrom(message.getPayload());
                String newString = chatMessage.getContent();
                long createTime = chatMessage.getEventTime();
                user = chatMessage.getUser();
                LogUtil.getInstance().e("WebcastChatMessage_createTime", createTime + "");
                String nickName = user.getNickName();
                // Only chat is filtered by time, and the test is strict. With s_time 1700, an
                // event at 1700 is dropped and one at 1701 is posted, and both are logged. s_time
                // must be in the same unit as eventTime for the filter to work.
                if (createTime > s_time) {
                    EventBus.getDefault().post(new MessageEventBean(MessageEventType.ChatMessage, newString, nickName));
                }
                str = "[" + nickName + "]" + ":" + newString;
                LogUtil.getInstance().e("WebcastChatMessage", str);
                break;
            case WebcastMemberMessage:// 来人了
                MemberProto.MemberMessage memberMessage = (MemberProto.MemberMessage) MemberProto.MemberMessage.parser().parseFrom(message.getPayload());
                MemberProto.User member = memberMessage.getUser();
                String memberNick = member.getNickName();
                long level = member.getPayGrade().getLevel();
                String msg = "[" + memberNick + "]" + "来了";
                // The member event also carries the user's pay grade level as a fourth argument.
                EventBus.getDefault().post(new MessageEventBean(MessageEventType.MemberMessage, msg, memberNick, level));
                LogUtil.getInstance().e("WebcastMemberMessage", msg + ", Level:" + level);
                break;
            case WebcastGiftMessage:// 礼物消息
                GiftProto.GiftMessage giftMessage = (GiftProto.GiftMessage) GiftProto.GiftMessage.parser().parseFrom(message.getPayload());
                String giftNickName = giftMessage.getUser().getNickName();
                String giftMsg = "[" + giftNickName + "]" + "赠送了礼物";
                EventBus.getDefault().post(new MessageEventBean(MessageEventType.GiftMessage, giftMsg, giftNickName));
                LogUtil.getInstance().e("WebcastGiftMessage", giftMsg);
                break;
            case WebcastSocialMessage:// 关注了直播间
                SocialProto.SocialMessage socialMessage = (SocialProto.SocialMessage) SocialProto.SocialMessage.parser().parseFrom(message.getPayload());
                String socialNick = socialMessage.getUser().getNickName();
                String msg2 = "[" + socialNick + "]" + "关注了直播间";
                EventBus.getDefault().post(new MessageEventBean(MessageEventType.SocialMessage, msg2, socialNick));
                LogUtil.getInstance().e("WebcastSocialMessage", msg2);
                break;
            case WebcastLikeMessage:// 点赞了
                LikeProto.LikeMessage likeMessage = (LikeProto.LikeMessage) LikeProto.LikeMessage.parser().parseFrom(message.getPayload());
                String likeNickName = likeMessage.getUser().getNickName();
                String msg3 = "[" + likeNickName + "]" + "点赞了";
                EventBus.getDefault().post(new MessageEventBean(MessageEventType.LikeMessage, msg3, likeNickName));
                LogUtil.getInstance().e("WebcastLikeMessage", msg3);
                break;
            case WebcastRoomStatsMessage:// 直播间统计
                RoomStatsProto.RoomStatsMessage roomStatsMessage = (RoomStatsProto.RoomStatsMessage) RoomStatsProto.RoomStatsMessage.parser().parseFrom(message.getPayload());
                // The room total is posted as a decimal string with an empty nickname.
                EventBus.getDefault().post(new MessageEventBean(MessageEventType.RoomStatsMessage, roomStatsMessage.getTotal() + "", ""));
                LogUtil.getInstance().e("WebcastRoomStatsMessage", roomStatsMessage.getTotal() + "");
                break;
            default:
                String otherMsg = message.getPayload().toString();
                // An unlisted type posts an OtherMessage event with no text, and its payload is
                // only logged.
                EventBus.getDefault().post(new MessageEventBean(MessageEventType.OtherMessage));
                LogUtil.getInstance().e("WebcastOtherMessage", otherMsg);
                break;
        }
    }

    /**
     * Dispatches on payloadType. Enter-room posts MemberMessage with the level fixed at 1, the
     * same event type that messageHandle uses. Feed push posts one event for each comment, then
     * each like, then each gift. Heartbeat ack, watching list and user exit are only logged. Any
     * other type does nothing.
     */
    private static void messageKuaiShouHandle(KuaiShouProto.SocketMessage scMessage) throws InvalidProtocolBufferException {
        LogUtil.getInstance().e("messageKuaiShouHandle", scMessage.getPayloadType() + "");
        String msg = "";
        String nickName = "";
        if (scMessage.getPayloadType() == KuaiShouProto.PayloadType.CS_ENTER_ROOM) {
            // 有人进来了
            msg = String.valueOf(scMessage.getPayload());
            LogUtil.getInstance().e("CS_ENTER_ROOM", msg);
            KuaiShouProto.EnterRoomMessage enterRoomKu = (KuaiShouProto.EnterRoomMessage) KuaiShouProto.EnterRoomMessage.parser().parseFrom(scMessage.getPayload());
            nickName = enterRoomKu.getUser().getUserName();
            msg = "[" + nickName + "]" + "来了";
            EventBus.getDefault().post(new MessageEventBean(MessageEventType.MemberMessage, msg, nickName, 1));
            LogUtil.getInstance().e("WebcastMemberMessage", msg + ", Level:" + 1);
        } else if (scMessage.getPayloadType() == KuaiShouProto.PayloadType.SC_FEED_PUSH) {
            // 信息来了，大礼物消息，点赞信息，聊天信息
            KuaiShouProto.FeedPush feedPushKuMsg = (KuaiShouProto.FeedPush) KuaiShouProto.FeedPush.parser().parseFrom(scMessage.getPayload());
            String feedPush = new Gson().toJson(feedPushKuMsg);
            LogUtil.getInstance().e("SC_FEED_PUSH", feedPush);

            List<KuaiShouProto.CommentFeed> commentFeeds = feedPushKuMsg.getCommentFeedsList();
            for (KuaiShouProto.CommentFeed commentFeedKu : commentFeeds) {
                String content = commentFeedKu.getContent();
                nickName = commentFeedKu.getUser().getUserName();
                EventBus.getDefault().post(new MessageEventBean(MessageEventType.KuaiSHouChatMessage, content, nickName));
                msg = "[" + nickName + "]:" + content;
                LogUtil.getInstance().e("KuaiSHouChatMessage", msg);
            }

            List<KuaiShouProto.LikeFeed> likeFeeds = feedPushKuMsg.getLikeFeedsList();
            for (KuaiShouProto.LikeFeed likeFeedKu : likeFeeds) {
                nickName = likeFeedKu.getUser().getUserName();
                // The like text includes a colon, "[nick]: 点赞了", unlike the like texts of the
                // other listeners.
                msg = "[" + nickName + "]" + ": 点赞了";
                EventBus.getDefault().post(new MessageEventBean(MessageEventType.KuaiSHouLikeMessage, msg, nickName));
                LogUtil.getInstance().e("KuaiSHouLikeMessage", msg);
            }

            List<KuaiShouProto.GiftFeed> giftFeeds = feedPushKuMsg.getGiftFeedsList();
            for (KuaiShouProto.GiftFeed giftFeedKu : giftFeeds) {
                nickName = giftFeedKu.getUser().getUserName();
                msg = "[" + nickName + "]" + "赠送了礼物";
                EventBus.getDefault().post(new MessageEventBean(MessageEventType.KuaiSHouGiftMessage, msg, nickName));
                LogUtil.getInstance().e("KuaiSHouGiftMessage", msg);
            }
        } else if (scMessage.getPayloadType() == KuaiShouProto.PayloadType.SC_HEARTBEAT_ACK) {
            msg = String.valueOf(scMessage.getPayload());
            LogUtil.getInstance().e("SC_HEARTBEAT_ACK", msg);
        } else if (scMessage.getPayloadType() == KuaiShouProto.PayloadType.SC_LIVE_WATCHING_LIST) {
            KuaiShouProto.WatchingList liveWatchingListKu = (KuaiShouProto.WatchingList) KuaiShouProto.WatchingList.parser().parseFrom(scMessage.getPayload());
            String feedListString = new Gson().toJson(liveWatchingListKu);
            LogUtil.getInstance().e("SC_LIVE_WATCHING_LIST", feedListString);
        } else if (scMessage.getPayloadType() == KuaiShouProto.PayloadType.CS_USER_EXIT) {
            msg = String.valueOf(scMessage.getPayload());
            LogUtil.getInstance().e("CS_USER_EXIT", msg);
        }
    }

    /**
     * Returns null for an empty ByteString, and otherwise gunzips in chunks of 5096 bytes until
     * read returns -1. On an IOException, such as a ZipException from a payload that is not gzip,
     * the error is printed and whatever was written so far is returned, which is an empty array if
     * the header itself was rejected.
     */
    public static byte[] uncompress(ByteString bytes) {
        byte[] input = bytes.toByteArray();
        if (input == null || input.length == 0) {
            return null;
        }
        ByteArrayOutputStream out2 = new ByteArrayOutputStream();
        ByteArrayInputStream in = new ByteArrayInputStream(input);
        GZIPInputStream ungzip = null;
        try {
            ungzip = new GZIPInputStream(in);
            byte[] buffer = new byte[5096];
            int n;
            while ((n = ungzip.read(buffer)) >= 0) {
                out2.write(buffer, 0, n);
            }
            out2.close();
            in.close();
            ungzip.close();
        } catch (IOException e) {
            System.out.println("gzip uncompress error." + e);
        }
        return out2.toByteArray();
    }

    /**
     * Loads the live page with a fixed __ac_nonce cookie, keeps the ttwid cookie from the
     * response, and scans the page HTML for values embedded there as backslash-escaped JSON. A key
     * whose pattern never matches is absent from the map, and a key whose matches are all empty
     * holds the last empty value. Posts RoomInfo before returning the map.
     */
    public static Map<String, String> fetchRoomId(String live) throws IOException {
        Connection connection = Jsoup.connect(ServerAddress.platform(live));
        connection.cookie("__ac_nonce", "0658a6e55001d34d461e9");
        // execute() throws HttpStatusException on a non-2xx status, because ignoreHttpErrors is
        // not set. If the response sets no ttwid cookie, cookie() returns null and the map stores
        // null for ttwid.
        Connection.Response res = connection.execute();
        Map<String, String> liveVariables = new HashMap<>();
        liveVariables.put("ttwid", res.cookie("ttwid"));
        Gson g = new Gson();
        Type t = new TypeToken<Map<String, String>>() {
        }.getType();
        Element document = Jsoup.parse(res.body()).body();
        String web = document.outerHtml();


        // Matches \"user_unique_id\":\"...\" as it appears escaped inside a script string. Each
        // match has all its backslashes removed and is wrapped in braces so it parses as a
        // one-entry map. For example \"user_unique_id\":\"123\" becomes {"user_unique_id":"123"}.
        // The loop stops at the first non-empty value.
        Pattern pattern = Pattern.compile("\\\\\"user_unique_id\\\\\":\\s*\\\\\".+?\\\\\"");
        Matcher matcher = pattern.matcher(web);
        while (matcher.find()) {
            Map<String, String> web_rid_map = g.fromJson("{" + matcher.group().replace("\\", "") + "}", t);
            liveVariables.put("userUniqueId", web_rid_map.get("user_unique_id"));
            if (!StringUtils.isEmpty(web_rid_map.get("user_unique_id"))) {
                break;
            }
        }

        // Same escaped-pair technique as above for roomId; the first non-empty match wins.
        Pattern pattern6 = Pattern.compile("\\\\\"roomId\\\\\":\\s*\\\\\".+?\\\\\"");
        Matcher matcher6 = pattern6.matcher(web);
        while (matcher6.find()) {
            Map<String, String> web_rid_map = g.fromJson("{" + matcher6.group().replace("\\", "") + "}", t);
            liveVariables.put("roomId", web_rid_map.get("roomId"));
            if (!StringUtils.isEmpty(web_rid_map.get("roomId"))) {
                break;
            }
        }


        // The title comes first from the element whose data-e2e attribute is live-room-name. The
        // regex fallback runs only when that gives no text, and it accepts a title only inside the
        // same roomInfo object, since [^}]*? cannot pass a closing brace.
        Elements elements = document.getElementsByAttributeValue("data-e2e", "live-room-name");
        if (elements.size() > 0) {
            liveVariables.put("roomTitle", elements.get(0).text());
        }
        if (StringUtils.isEmpty(liveVariables.get("roomTitle"))) {
            Pattern pattern3 = Pattern.compile("\\\\\"roomInfo\\\\\":\\s*\\{[^}]*?\\\\\"title\\\\\":\\s*\\\\\".+?\\\\\"");
            Matcher matcher3 = pattern3.matcher(web);
            while (matcher3.find()) {
                String web_rid_string = matcher3.group();
                // The match starts at roomInfo, so it is cut at the last escaped "title" key
                // before being unescaped and wrapped. For example ...\"title\":\"Show\" becomes
                // {"title":"Show"}.
                Map<String, String> web_rid_map = g.fromJson("{" + web_rid_string.substring(web_rid_string.lastIndexOf("\\\"title\\\"")).replace("\\", "") + "}", t);
                liveVariables.put("roomTitle", web_rid_map.get("title"));
                if (!StringUtils.isEmpty(web_rid_map.get("title"))) {
                    break;
                }
            }
        }

        // The nickname may lie anywhere after roomInfo on the same line, because . does not match
        // a newline. Cutting at the last escaped "nickname" key keeps only that pair.
        Pattern pattern4 = Pattern.compile("\\\\\"roomInfo\\\\\":\\s*.+?\\\\\"nickname\\\\\":\\s*\\\\\".+?\\\\\"");
        Matcher matcher4 = pattern4.matcher(web);
        while (matcher4.find()) {
            String web_rid_string = matcher4.group();
            Map<String, String> web_rid_map = g.fromJson("{" + web_rid_string.substring(web_rid_string.lastIndexOf("\\\"nickname\\\"")).replace("\\", "") + "}", t);
            liveVariables.put("nickname", web_rid_map.get("nickname"));
            if (!StringUtils.isEmpty(web_rid_map.get("nickname"))) {
                break;
            }
        }

        Pattern pattern5 = Pattern.compile("\\\\\"roomInfo\\\\\":\\s*.+?\\\\\"avatar_thumb\\\\\":\\s*.+?\\\\\"url_list\\\\\":\\s*\\[\\\\\".+?\\\\\"");
        Matcher matcher5 = pattern5.matcher(web);
        while (matcher5.find()) {
            String web_rid_string = matcher5.group();
            // The match ends after the first quoted URL, so "]}" is appended to close the array
            // with one element. For example \"url_list\":[\"u\" becomes {"url_list":["u"]}, and
            // avatar is "u".
            String w_r = "{" + web_rid_string.substring(web_rid_string.lastIndexOf("\\\"url_list\\\"")).replace("\\", "") + "]}";
            JsonObject jsonObject = JsonParser.parseString(w_r).getAsJsonObject();
            JsonArray jsonArray = jsonObject.getAsJsonArray("url_list");
            String avatarUri = jsonArray.get(0).getAsString();
            liveVariables.put("avatar", avatarUri);
            if (!StringUtils.isEmpty(avatarUri)) {
                break;
            }
        }

        // Posted even when some values are missing, in which case the event carries nulls for
        // them.
        EventBus.getDefault().post(new MessageEventBean(MessageEventType.RoomInfo, liveVariables.get("roomTitle"), liveVariables.get("avatar"), liveVariables.get("nickname")));

        return liveVariables;
    }

    /**
     * Reads the JSON text inside the element with id SIGI_STATE and takes the room id, nickname,
     * medium avatar and title from liveRoom.liveRoomUserInfo. If that element is absent, only
     * ttwid is set and RoomInfo is posted with nulls. A missing nested object makes the getter
     * chain throw.
     */
    public static Map<String, String> fetchTiktokRoomId(String live) throws IOException {
        Connection connection = Jsoup.connect(ServerAddress.platform(live));
        connection.cookie("__ac_nonce", "0658a6e55001d34d461e9");
        Connection.Response res = connection.execute();
        Map<String, String> liveVariables = new HashMap<>();
        liveVariables.put("ttwid", res.cookie("ttwid"));
        Gson g = new Gson();
        Type t = new TypeToken<Map<String, String>>() {
        }.getType();
        Element dom = Jsoup.parse(res.body()).getElementById("SIGI_STATE");
        if (dom != null) {
            String json = dom.data();
            TiktokLiveInfoEntity tiktokLiveInfoEntity = (TiktokLiveInfoEntity) CommonHelper.parseJsonWithLog("roomData", json, json, TiktokLiveInfoEntity.class);
            liveVariables.put("roomId", tiktokLiveInfoEntity.getLiveRoom().getLiveRoomUserInfo().getUser().getRoomId());
            liveVariables.put("nickname", tiktokLiveInfoEntity.getLiveRoom().getLiveRoomUserInfo().getUser().getNickname());
            liveVariables.put("avatar", tiktokLiveInfoEntity.getLiveRoom().getLiveRoomUserInfo().getUser().getAvatarMedium());
            liveVariables.put("roomTitle", tiktokLiveInfoEntity.getLiveRoom().getLiveRoomUserInfo().getLiveRoom().getTitle());
        }

        EventBus.getDefault().post(new MessageEventBean(MessageEventType.RoomInfo, liveVariables.get("roomTitle"), liveVariables.get("avatar"), liveVariables.get("nickname")));

        return liveVariables;
    }

    /**
     * Performs the same steps as fetchTiktokRoomId one for one, including the RoomInfo event, so
     * either method returns the same kind of map for the same page.
     */
    public static Map<String, String> fetchTiktokLoginInfo(String live) throws IOException {
        Connection connection = Jsoup.connect(ServerAddress.platform(live));
        connection.cookie("__ac_nonce", "0658a6e55001d34d461e9");
        Connection.Response res = connection.execute();
        Map<String, String> liveVariables = new HashMap<>();
        liveVariables.put("ttwid", res.cookie("ttwid"));
        Gson g = new Gson();
        Type t = new TypeToken<Map<String, String>>() {
        }.getType();
        Element dom = Jsoup.parse(res.body()).getElementById("SIGI_STATE");
        if (dom != null) {
            String json = dom.data();
            TiktokLiveInfoEntity tiktokLiveInfoEntity = (TiktokLiveInfoEntity) CommonHelper.parseJsonWithLog("roomData", json, json, TiktokLiveInfoEntity.class);
            liveVariables.put("roomId", tiktokLiveInfoEntity.getLiveRoom().getLiveRoomUserInfo().getUser().getRoomId());
            liveVariables.put("nickname", tiktokLiveInfoEntity.getLiveRoom().getLiveRoomUserInfo().getUser().getNickname());
            liveVariables.put("avatar", tiktokLiveInfoEntity.getLiveRoom().getLiveRoomUserInfo().getUser().getAvatarMedium());
            liveVariables.put("roomTitle", tiktokLiveInfoEntity.getLiveRoom().getLiveRoomUserInfo().getLiveRoom().getTitle());
        }

        EventBus.getDefault().post(new MessageEventBean(MessageEventType.RoomInfo, liveVariables.get("roomTitle"), liveVariables.get("avatar"), liveVariables.get("nickname")));

        return liveVariables;
    }

    /**
     * Draws 16 characters from the fixed alphabet string, each picked uniformly over its positions
     * with replacement, then appends an underscore and the current epoch milliseconds. The result
     * is 17 characters plus the digits of the clock value, and it is logged before it is returned.
     */
    private static String getKuaiShouPageId() {
        String source = "bjectSymhasOwnProp-0123456789ABCDEFGHIJKLMNQRTUVWXYZ_dfgiklquvxz";
        StringBuilder res = new StringBuilder();
        Random rd = new Random();
        for (int i = 0; i < 16; i++) {
            res.append(source.charAt(rd.nextInt(source.length())));
        }
        res.append("_");
        res.append(System.currentTimeMillis());
        String pageId = res.toString();
        LogUtil.getInstance().e("KuaiShouPageId", pageId);
        return pageId;
    }


    /**
     * Splices roomId and uniqueId into a comma-separated key=value string whose other values are
     * fixed, and returns the lowercase hex MD5 of its UTF-8 bytes, which is always 32 characters
     * long. Every Java platform must provide MD5, so the NoSuchAlgorithmException branch is not
     * expected to run.
     */
    public static String getSign(String roomId, String uniqueId) {
        String verifyFp = "live_id=1,aid=6383,version_code=180800,webcast_sdk_version=1.3.0,room_id=" +
                roomId
                + ",sub_room_id=,sub_channel_id=,did_rule=3,user_unique_id=" +
                uniqueId
                + ",device_platform=web,device_type=,ac=,identity=audience";
        //Direct usage of java MessageDigest
        MessageDigest md5;
        try {
            md5 = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalArgumentException(e);
        }
        byte[] thedigest = md5.digest(verifyFp.getBytes(StandardCharsets.UTF_8));
        // hex-encode the digest, two characters per byte
        char[] digits = "0123456789abcdef".toCharArray();
        char[] chars = new char[thedigest.length << 1];
        int j = 0;
        for (byte b : thedigest) {
            // Byte 0xA7 (-89 as a signed byte) gives (b & 0xf0) >>> 4 = 10, which is 'a', and b &
            // 0xf = 7, which is '7'. Masking before the shift keeps the sign bits of negative
            // bytes out of the index.
            chars[j++] = digits[(b & 0xf0) >>> 4];
            chars[j++] = digits[b & 0xf];
        }
        String sign = new String(chars);
        return sign;
    }
}
