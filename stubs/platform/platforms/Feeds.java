// Stands in for the live platforms' comment feeds that service/FetchDouYin listens to: Douyin's webcast push
// (startListening), Kuaishou's live websocket (startKuaiShouListening), Meituan's pike channel, Xiaohongshu's long
// link, JD's and TikTok's JSON feeds. A websocket server on Java-WebSocket behind PlatformStandIn's address (the
// "app.platform" setting); a feed is told apart by the host its address named, kept as the first part of the path.
// Each feed joins as its platform's client does and then gets what PlatformStandIn is handed (comments, entries,
// follows, gifts, likes) in its platform's frames; a platform whose listener reads no such frame gets none.
package platforms;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.GZIPOutputStream;

import liveproto.ChatProto;
import liveproto.GiftProto;
import liveproto.KuaiShouProto;
import liveproto.LikeProto;
import liveproto.MemberProto;
import liveproto.PushProto;
import liveproto.SocialProto;

class Feeds extends WebSocketServer {
    /** A fragment of a feed's host and the platform it belongs to. */
    private static final String[][] HOSTS = {{"douyin", "douyin"}, {"kuaishou", "kuaishou"}, {"gifshow", "kuaishou"},
            {"sankuai", "meituan"}, {"meituan", "meituan"}, {"xiaohongshu", "xiaohongshu"}, {"jd.com", "jingdong"}, {"tiktok", "tiktok"}};

    private final Gson gson = new Gson();
    private final AtomicLong seq = new AtomicLong();
    private final CountDownLatch started = new CountDownLatch(1);
    private volatile Exception failed;

    /** One connected feed: its platform, and whether it has joined the room as that platform's client does. */
    private static final class Feed {
        final String platform;
        volatile boolean joined;

        Feed(String platform) {
            this.platform = platform;
        }
    }

    Feeds() {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        setDaemon(true);
    }

    void startAndWait() throws IOException, InterruptedException {
        start();
        started.await();
        if (failed != null) throw new IOException(failed);
    }

    /** The feeds that have joined and get what is sent. */
    int joined() {
        int n = 0;
        for (WebSocket conn : getConnections()) {
            Feed feed = conn.getAttachment();
            if (feed != null && feed.joined) n++;
        }
        return n;
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        String host = handshake.getResourceDescriptor().replaceFirst("^/+", "").split("[/?]", 2)[0];
        String platform = "";
        for (String[] h : HOSTS) {
            if (host.contains(h[0])) {
                platform = h[1];
                break;
            }
        }
        Feed feed = new Feed(platform);
        conn.setAttachment(feed);
        if (platform.equals("douyin") || platform.equals("tiktok")) {
            // These listeners need nothing more than the connection.
            feed.joined = true;
        } else if (platform.equals("meituan")) {
            // Engine.IO 3: the open packet, then the namespace connect the client answers with its login.
            JsonObject open = new JsonObject();
            open.addProperty("sid", UUID.randomUUID().toString());
            open.add("upgrades", new JsonArray());
            open.addProperty("pingInterval", 25000);
            open.addProperty("pingTimeout", 60000);
            conn.send("0" + open);
            conn.send("40");
        } else if (platform.isEmpty()) {
            conn.close(1008, "no live feed at " + host);
        }
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        Feed feed = conn.getAttachment();
        if (feed.platform.equals("meituan")) {
            if (message.equals("2")) {
                // Pongs are sent only when pinged, and a client that stops pinging is never
                // dropped here, unlike an Engine.IO 3 server, which closes a client that stays
                // silent for pingInterval plus pingTimeout.
                conn.send("3");
            } else if (message.startsWith("42[")) {
                JsonObject envelope = JsonParser.parseString(message.substring(2)).getAsJsonArray().get(1).getAsJsonObject();
                JsonObject d = JsonParser.parseString(envelope.get("d").getAsString()).getAsJsonObject();
                JsonElement signature = d.get("command").getAsInt() == 1 ? d.getAsJsonObject("data").get("signature") : null;
                if (signature != null && !signature.getAsString().isEmpty()) {
                    feed.joined = true;
                    // The client knows the login answer by its content size and starts its heartbeats on it.
                    JsonObject answer = new JsonObject();
                    answer.addProperty("command", 1);
                    conn.send(pike(385, answer.toString()));
                }
            }
        } else if (feed.platform.equals("xiaohongshu")) {
            JsonObject header = JsonParser.parseString(message).getAsJsonObject().getAsJsonObject("header");
            if (header != null && header.get("type").getAsInt() == 1) {
                feed.joined = true;
            }
        } else if (feed.platform.equals("jingdong")) {
            // The client's one frame names its room and user.
            feed.joined = true;
        }
    }

    @Override
    public void onMessage(WebSocket conn, ByteBuffer bytes) {
        Feed feed = conn.getAttachment();
        try {
            if (feed.platform.equals("douyin")) {
                PushProto.PushFrame frame = PushProto.PushFrame.parseFrom(bytes);
                if (frame.getPayloadType().equals("hb")) {
                    conn.send(douyinFrame("hb", frame.getLogId(), PushProto.Response.getDefaultInstance()));
                }
            } else if (feed.platform.equals("kuaishou")) {
                KuaiShouProto.SocketMessage frame = KuaiShouProto.SocketMessage.parseFrom(bytes);
                if (frame.getPayloadType() == KuaiShouProto.PayloadType.CS_ENTER_ROOM) {
                    KuaiShouProto.EnterRoomFrame.Body enter = KuaiShouProto.EnterRoomFrame.Body.parseFrom(frame.getPayload());
                    feed.joined = !enter.getToken().isEmpty() && !enter.getLiveStreamId().isEmpty();
                } else if (frame.getPayloadType() == KuaiShouProto.PayloadType.CS_HEARTBEAT) {
                    conn.send(kuaishou(KuaiShouProto.PayloadType.SC_HEARTBEAT_ACK, frame.getPayload()));
                }
            }
        } catch (InvalidProtocolBufferException e) {
            conn.close(1007, e.getMessage());
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null) {
            failed = ex;
            started.countDown();
        }
    }

    /** Sends one event (kind comment, entry, follow, gift or like) to every joined feed in its platform's frames. */
    void send(String kind, String nickName, String text) {
        for (WebSocket conn : getConnections()) {
            Feed feed = conn.getAttachment();
            if (feed == null || !feed.joined) continue;
            Object frame;
            switch (feed.platform) {
                case "douyin": frame = douyin(kind, nickName, text); break;
                case "kuaishou": frame = kuaishou(kind, nickName, text); break;
                case "meituan": frame = meituan(kind, nickName, text); break;
                case "xiaohongshu": frame = xiaohongshu(kind, nickName, text); break;
                case "jingdong": frame = jingdong(kind, nickName, text); break;
                default: frame = tiktok(kind, nickName, text); break;
            }
            if (frame instanceof byte[]) conn.send((byte[]) frame);
            else if (frame != null) conn.send((String) frame);
        }
    }

    // ---- Douyin: a PushFrame whose payload is a gzip'd Response of WebcastMessages; message frames want an ack

    private byte[] douyin(String kind, String nickName, String text) {
        String method;
        ByteString payload;
        switch (kind) {
            case "comment":
                method = "WebcastChatMessage";
                payload = ChatProto.ChatMessage.newBuilder().setUser(ChatProto.User.newBuilder().setNickName(nickName))
                        .setContent(text).setEventTime(System.currentTimeMillis() / 1000).build().toByteString();
                break;
            case "entry":
                method = "WebcastMemberMessage";
                payload = MemberProto.MemberMessage.newBuilder().setUser(MemberProto.User.newBuilder().setNickName(nickName)).build().toByteString();
                break;
            case "follow":
                method = "WebcastSocialMessage";
                payload = SocialProto.SocialMessage.newBuilder().setUser(SocialProto.User.newBuilder().setNickName(nickName)).build().toByteString();
                break;
            case "gift":
                method = "WebcastGiftMessage";
                payload = GiftProto.GiftMessage.newBuilder().setUser(GiftProto.User.newBuilder().setNickName(nickName)).build().toByteString();
                break;
            default:
                method = "WebcastLikeMessage";
                payload = LikeProto.LikeMessage.newBuilder().setUser(LikeProto.User.newBuilder().setNickName(nickName)).build().toByteString();
                break;
        }
        long logId = seq.incrementAndGet();
        PushProto.Response response = PushProto.Response.newBuilder()
                .addMessages(PushProto.WebcastMessage.newBuilder().setMethod(method).setPayload(payload))
                .setInternalExt("seq:" + logId).setNeedAck(true).build();
        return douyinFrame("msg", logId, response);
    }

    private static byte[] douyinFrame(String type, long logId, PushProto.Response response) {
        ByteArrayOutputStream gzip = new ByteArrayOutputStream();
        try (GZIPOutputStream out = new GZIPOutputStream(gzip)) {
            out.write(response.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return PushProto.PushFrame.newBuilder().setLogId(logId).setPayloadType(type)
                .setPayload(ByteString.copyFrom(gzip.toByteArray())).build().toByteArray();
    }

    // ---- Kuaishou: a SocketMessage; entries come as enter-room messages, the rest in a feed push

    private static byte[] kuaishou(String kind, String nickName, String text) {
        KuaiShouProto.User user = KuaiShouProto.User.newBuilder().setUserName(nickName).build();
        KuaiShouProto.FeedPush.Builder push = KuaiShouProto.FeedPush.newBuilder();
        switch (kind) {
            case "entry":
                return kuaishou(KuaiShouProto.PayloadType.CS_ENTER_ROOM, KuaiShouProto.EnterRoomMessage.newBuilder().setUser(user).build().toByteString());
            case "comment": push.addCommentFeeds(KuaiShouProto.CommentFeed.newBuilder().setUser(user).setContent(text)); break;
            case "gift": push.addGiftFeeds(KuaiShouProto.GiftFeed.newBuilder().setUser(user)); break;
            case "like": push.addLikeFeeds(KuaiShouProto.LikeFeed.newBuilder().setUser(user)); break;
            default: return null;
        }
        return kuaishou(KuaiShouProto.PayloadType.SC_FEED_PUSH, push.build().toByteString());
    }

    private static byte[] kuaishou(KuaiShouProto.PayloadType type, ByteString payload) {
        return KuaiShouProto.SocketMessage.newBuilder().setPayloadType(type).setPayload(payload).build().toByteArray();
    }

    // ---- Meituan: Engine.IO "42" events ["pike", {contentSize, v, c, d}], each layer below d a JSON string

    private String meituan(String kind, String nickName, String text) {
        JsonObject c = new JsonObject();
        JsonObject user = new JsonObject();
        user.addProperty("userName", nickName);
        c.add("imUserDTO", user);
        JsonObject msg = new JsonObject();
        switch (kind) {
            case "entry": c.addProperty("msgType", 5); break;
            case "follow": c.addProperty("msgType", 101); msg.addProperty("subMsgType", 3); break;
            case "like": c.addProperty("msgType", 101); msg.addProperty("subMsgType", 2); break;
            case "comment":
                c.addProperty("msgType", 10101);
                JsonObject comment = new JsonObject();
                comment.addProperty("content", text);
                JsonArray batch = new JsonArray();
                batch.add(comment);
                msg.add("batchComments", batch);
                break;
            default: return null;
        }
        c.add("imMsgDTO", msg);
        JsonObject item = new JsonObject();
        item.addProperty("c", c.toString());
        JsonArray ms = new JsonArray();
        ms.add(item);
        JsonObject data = new JsonObject();
        data.addProperty("ms", ms.toString());
        data.addProperty("lm", "@" + seq.incrementAndGet() + "@0");
        JsonObject d = new JsonObject();
        d.addProperty("command", 15);
        d.addProperty("data", data.toString());
        String body = d.toString();
        return pike(body.length(), body);
    }

    private String pike(int contentSize, String d) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("contentSize", contentSize);
        envelope.addProperty("v", 1);
        envelope.addProperty("c", 1);
        envelope.addProperty("d", d);
        JsonArray event = new JsonArray();
        event.add("pike");
        event.add(envelope);
        return "42" + event;
    }

    // ---- Xiaohongshu: {header, body}; body.customData is the message as a JSON string, a follow a plain text body

    private String xiaohongshu(String kind, String nickName, String text) {
        JsonObject frame = new JsonObject();
        JsonObject header = new JsonObject();
        header.addProperty("type", 129);
        header.addProperty("seq", seq.incrementAndGet());
        frame.add("header", header);
        if (kind.equals("follow")) {
            frame.addProperty("body", gson.toJson(Collections.singletonMap("text", nickName + "开始关注你了")));
            return frame.toString();
        }
        JsonObject msg = new JsonObject();
        JsonObject profile = new JsonObject();
        profile.addProperty("nickname", nickName);
        switch (kind) {
            case "entry": msg.addProperty("type", "audience_join"); msg.add("profile", profile); break;
            case "comment": msg.addProperty("type", "text"); msg.addProperty("desc", text); msg.add("profile", profile); break;
            case "like": msg.addProperty("type", "praise"); break;
            default:
                msg.addProperty("type", "gift_dock_and_effect");
                msg.add("sendUserInfo", gson.toJsonTree(Collections.singletonMap("nickName", nickName)));
                break;
        }
        JsonObject body = new JsonObject();
        body.addProperty("customData", msg.toString());
        frame.add("body", body);
        return frame.toString();
    }

    // ---- JD: {body} with the message as a JSON string

    private static String jingdong(String kind, String nickName, String text) {
        JsonObject msg = new JsonObject();
        switch (kind) {
            case "entry": msg.addProperty("type", "join_live_broadcast_summary"); break;
            case "comment": msg.addProperty("type", "viewer_send_message"); msg.addProperty("content", text); break;
            case "follow": msg.addProperty("type", "pay_attention_to_anchor"); break;
            default: return null;
        }
        msg.addProperty("nickName", nickName);
        JsonObject frame = new JsonObject();
        frame.addProperty("body", msg.toString());
        return frame.toString();
    }

    // ---- TikTok: {messages: [{type, data}]}

    private String tiktok(String kind, String nickName, String text) {
        JsonObject data = new JsonObject();
        data.add("user", gson.toJsonTree(Collections.singletonMap("nickname", nickName)));
        String type;
        switch (kind) {
            case "comment": type = "WebcastChatMessage"; data.addProperty("comment", text); break;
            case "entry": type = "WebcastMemberMessage"; break;
            case "follow": type = "WebcastSocialMessage"; break;
            case "gift": type = "WebcastGiftMessage"; break;
            default: type = "WebcastLikeMessage"; break;
        }
        JsonObject item = new JsonObject();
        item.addProperty("type", type);
        item.add("data", data);
        JsonArray messages = new JsonArray();
        messages.add(item);
        JsonObject frame = new JsonObject();
        frame.add("messages", messages);
        return frame.toString();
    }
}
