// Stands in for the live platforms' side that the app reaches through the "app.platform" setting (see README):
// the comment feeds (Feeds, behind the same address), the room pages that FetchDouYin reads (Douyin's live page,
// TikTok's), and the calls whose addresses the code does not name, at placeholder hosts: WeChat Channels' QR login
// and profile (channels.example), Kuaishou's login info (kuaishou.example), Taobao's visitor list (taobao.example),
// Douyin's QR login state (sso.douyin.example), and what the live console asks: Kuaishou's room feed
// (live.kuaishou.com) and shop live (zs.kwaixiaodian.com), JD's live auth (api.m.jd.com), Meituan's live
// (mlive.meituan.com) and WeChat Channels' new comments (channels.example). A small HTTP/1.1 server on a plain
// socket (header names in lower case, as the platforms' HTTP/2 answers have them); websocket upgrades go on to Feeds.
// What the other side would do is a test's call (or a line on standard input when run by hand): viewers comment,
// enter, follow, give gifts and like; an anchor opens a live room; the user's phone scans the login code shown.
// Run: java -cp target/test-classes:target/classes:<gson, protobuf-java, Java-WebSocket, slf4j-api jars>
//      platforms.PlatformStandIn [port]
package platforms;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import javax.imageio.ImageIO;

public class PlatformStandIn {
    private static final int MAX_VISITORS = 50;

    private final ServerSocket server;
    private final Feeds feeds = new Feeds();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final AtomicLong ids = new AtomicLong(7300000000L);
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "platform-stand-in");
        t.setDaemon(true);
        return t;
    });
    private final Map<String, Room> rooms = new ConcurrentHashMap<>();          // web id -> live room
    private final Map<String, Account> sessions = new ConcurrentHashMap<>();    // session id -> signed-in account
    private final Map<String, String> codes = new ConcurrentHashMap<>();        // login code -> session id once scanned, "" before
    private final Deque<JsonObject> visitors = new ConcurrentLinkedDeque<>();   // Taobao's visitor list, newest first
    private final Deque<JsonObject> channelsMessages = new ConcurrentLinkedDeque<>();  // WeChat Channels' comments and entries
    private final Map<String, Long> channelsPolls = new ConcurrentHashMap<>();           // the console's cookie -> its last poll

    private static final class Room {
        final long roomId;
        final String title;
        final String anchor;

        Room(long roomId, String title, String anchor) {
            this.roomId = roomId;
            this.title = title;
            this.anchor = anchor;
        }
    }

    private static final class Account {
        final String id;
        final String nickName;

        Account(String id, String nickName) {
            this.id = id;
            this.nickName = nickName;
        }
    }

    private PlatformStandIn(int port) throws IOException, InterruptedException {
        feeds.startAndWait();
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket socket = server.accept();
                    pool.execute(() -> serve(socket));
                } catch (IOException e) {
                    // closed by stop()
                }
            }
        }, "platform-stand-in-accept");
        accept.setDaemon(true);
        accept.start();
    }

    /** Starts on 127.0.0.1; port 0 takes a free one. */
    public static PlatformStandIn start(int port) throws IOException, InterruptedException {
        return new PlatformStandIn(port);
    }

    /** The value for the app's "app.platform" setting, e.g. "http://127.0.0.1:8090/". */
    public String base() {
        return "http://127.0.0.1:" + server.getLocalPort() + "/";
    }

    public void stop() throws IOException, InterruptedException {
        server.close();
        feeds.stop();
    }

    // ---- the other side: viewers, anchors and the user's phone

    /** A viewer comments: every joined feed gets it, and Taobao's visitor list shows it. */
    public void comment(String nickName, String text) {
        event("comment", nickName, text, text);
    }

    public void entry(String nickName) {
        event("entry", nickName, "", "来了");
    }

    public void follow(String nickName) {
        event("follow", nickName, "", "关注了主播");
    }

    public void gift(String nickName) {
        event("gift", nickName, "", "送出了礼物");
    }

    public void like(String nickName) {
        event("like", nickName, "", "点赞了直播间");
    }

    /** How many feeds have joined their room and get what is sent. */
    public int feeds() {
        return feeds.joined();
    }

    /** An anchor goes live: the room's page (Douyin's live.douyin.com/WEB_ID, TikTok's www.tiktok.com/WEB_ID/live) shows it. */
    public void openRoom(String webId, String title, String anchor) {
        rooms.put(webId, new Room(ids.incrementAndGet(), title, anchor));
    }

    /**
     * The user, signed in on the phone as nickName, scans the login code the app shows: every code waiting is
     * confirmed for that account. Returns the new session's id, the cookie value a platform's page holds from now on.
     */
    public String scan(String nickName) {
        String session = UUID.randomUUID().toString().replace("-", "");
        sessions.put(session, new Account(String.valueOf(ids.incrementAndGet()), nickName));
        codes.replaceAll((code, scanned) -> scanned.isEmpty() ? session : scanned);
        return session;
    }

    private void event(String kind, String nickName, String text, String visitorText) {
        feeds.send(kind, nickName, text);
        JsonObject visitor = new JsonObject();
        visitor.addProperty("userNickname", nickName);
        visitor.add("simpleUserEventData", gson.toJsonTree(Collections.singletonMap("text", visitorText)));
        visitors.addFirst(visitor);
        while (visitors.size() > MAX_VISITORS) visitors.removeLast();
        if (kind.equals("comment") || kind.equals("entry")) {
            JsonObject msg = new JsonObject();
            msg.addProperty("type", kind.equals("comment") ? 1 : 10005);
            msg.addProperty("content", text);
            msg.addProperty("nickname", nickName);
            msg.add("finderLiveContact", gson.toJsonTree(Collections.singletonMap("badgeInfos", new JsonArray())));
            msg.addProperty("at", System.currentTimeMillis());
            channelsMessages.addLast(msg);
            while (channelsMessages.size() > MAX_VISITORS) channelsMessages.removeFirst();
        }
    }

    // ---- transport

    private static final class Answer {
        int code = 200;
        String type = "application/json";
        String body = "";
        byte[] bytes;
        final List<String> cookies = new ArrayList<>();
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            InputStream in = new BufferedInputStream(s.getInputStream());
            ByteArrayOutputStream headBytes = new ByteArrayOutputStream();
            while (!headBytes.toString("ISO-8859-1").endsWith("\r\n\r\n")) {
                int b = in.read();
                if (b < 0) return;
                headBytes.write(b);
            }
            String[] lines = headBytes.toString("ISO-8859-1").split("\r\n");
            Map<String, String> headers = new HashMap<>();
            for (int i = 1; i < lines.length; i++) {
                int colon = lines[i].indexOf(':');
                if (colon > 0) headers.put(lines[i].substring(0, colon).trim().toLowerCase(), lines[i].substring(colon + 1).trim());
            }
            if ("websocket".equalsIgnoreCase(headers.get("upgrade"))) {
                relay(s, in, headBytes.toByteArray());
                return;
            }
            int length = Integer.parseInt(headers.getOrDefault("content-length", "0"));
            in.readNBytes(length);
            String target = lines[0].split(" ")[1];
            Answer answer;
            try {
                answer = answer(target, headers.getOrDefault("cookie", ""));
            } catch (RuntimeException e) {
                answer = new Answer();
                answer.code = 500;
                answer.body = String.valueOf(e);
            }
            byte[] body = answer.bytes != null ? answer.bytes : answer.body.getBytes(StandardCharsets.UTF_8);
            StringBuilder head = new StringBuilder("HTTP/1.1 ").append(answer.code).append(answer.code == 200 ? " OK" : " Error").append("\r\n");
            head.append("content-type: ").append(answer.type).append(answer.bytes != null ? "" : "; charset=utf-8").append("\r\n");
            head.append("content-length: ").append(body.length).append("\r\nconnection: close\r\n");
            for (String cookie : answer.cookies) head.append("set-cookie: ").append(cookie).append("; Path=/\r\n");
            OutputStream out = s.getOutputStream();
            out.write(head.append("\r\n").toString().getBytes(StandardCharsets.ISO_8859_1));
            out.write(body);
            out.flush();
        } catch (IOException e) {
            // the client went away
        }
    }

    /** A websocket: the request and everything after it go to Feeds, and its answers back. */
    private void relay(Socket client, InputStream in, byte[] head) throws IOException {
        try (Socket feed = new Socket(InetAddress.getLoopbackAddress(), feeds.getPort())) {
            feed.getOutputStream().write(head);
            pool.execute(() -> {
                pump(in, feed);
                try {
                    feed.shutdownOutput();
                } catch (IOException e) {
                    // already closed
                }
            });
            pump(feed.getInputStream(), client);
        }
    }

    private static void pump(InputStream from, Socket to) {
        byte[] buffer = new byte[8192];
        try {
            for (int n; (n = from.read(buffer)) > 0; ) {
                to.getOutputStream().write(buffer, 0, n);
                to.getOutputStream().flush();
            }
        } catch (IOException e) {
            // one side closed
        }
    }

    // ---- pages and calls: the path is the address's host, then its own path

    private Answer answer(String target, String cookie) {
        String path = target.replaceFirst("^/+", "");
        Map<String, String> query = new HashMap<>();
        int q = path.indexOf('?');
        if (q >= 0) {
            for (String pair : path.substring(q + 1).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
            path = path.substring(0, q);
        }
        String host = path.split("/", 2)[0];
        String rest = path.substring(host.length()).replaceAll("^/+|/+$", "");
        Account account = null;
        for (String c : cookie.split(";")) {
            int eq = c.indexOf('=');
            if (eq > 0 && sessions.containsKey(c.substring(eq + 1).trim())) account = sessions.get(c.substring(eq + 1).trim());
        }
        Answer a = new Answer();
        JsonObject json = new JsonObject();
        if (host.equals("avatar")) {
            // A picture for an account or anchor: one solid square.
            BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(new Color(0x4A90D9));
            g.fillRect(0, 0, 64, 64);
            g.dispose();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            try {
                ImageIO.write(image, "png", png);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            a.type = "image/png";
            a.bytes = png.toByteArray();
            return a;
        } else if (host.equals("live.douyin.com")) {
            douyinRoom(a, rooms.get(rest));
            return a;
        } else if (host.equals("www.tiktok.com")) {
            tiktokRoom(a, rooms.get(rest.split("/")[0]));
            return a;
        } else if (host.equals("channels.example") && rest.equals("auth/login_code")) {
            String token = UUID.randomUUID().toString();
            codes.put(token, "");
            json.addProperty("errCode", 0);
            json.add("data", gson.toJsonTree(Collections.singletonMap("token", token)));
        } else if (host.equals("channels.example") && rest.equals("auth/login_status")) {
            String session = codes.get(query.getOrDefault("token", ""));
            JsonObject data = new JsonObject();
            json.addProperty("errCode", session == null ? 1 : 0);
            json.addProperty("errMsg", session == null ? "二维码已失效" : "");
            data.addProperty("status", session == null || session.isEmpty() ? 0 : 1);
            if (session != null && !session.isEmpty()) {
                data.addProperty("acctStatus", 1);
                a.cookies.add("sessionid=" + session);
            }
            json.add("data", data);
        } else if (host.equals("channels.example") && rest.equals("auth/profile")) {
            json.addProperty("errCode", account == null ? 300330 : 0);
            if (account != null) {
                JsonObject user = new JsonObject();
                user.addProperty("uniqId", account.id);
                user.addProperty("finderUsername", "v2_" + account.id + "@finder");
                user.addProperty("nickname", account.nickName);
                user.addProperty("headImgUrl", avatar(account.id));
                json.add("data", gson.toJsonTree(Collections.singletonMap("finderUser", user)));
            }
        } else if (host.equals("kuaishou.example") && rest.equals("owner/info")) {
            json.addProperty("result", account == null ? 109 : 1);
            if (account != null) {
                JsonObject user = new JsonObject();
                user.addProperty("userId", account.id);
                user.addProperty("userNick", account.nickName);
                user.addProperty("userImage", avatar(account.id));
                json.add("data", gson.toJsonTree(Collections.singletonMap("userInfo", user)));
            }
        } else if (host.equals("kuaishou.example") && rest.equals("owner/balance")) {
            JsonObject data = new JsonObject();
            data.add("kshellBalance", gson.toJsonTree(Collections.singletonMap("result", account == null ? 109 : 1)));
            if (account != null) {
                JsonObject owner = new JsonObject();
                owner.addProperty("id", account.id);
                owner.addProperty("name", account.nickName);
                owner.addProperty("avatar", avatar(account.id));
                data.add("ownerInfo", owner);
            }
            json.add("data", data);
        } else if (host.equals("taobao.example") && rest.equals("h5/visitors")) {
            JsonArray ret = new JsonArray();
            boolean signed = !query.getOrDefault("sign", "").isEmpty() && !query.getOrDefault("token", "").isEmpty();
            ret.add(signed ? "SUCCESS::调用成功" : "FAIL_SYS_TOKEN_EMPTY::令牌为空");
            json.add("ret", ret);
            if (signed) {
                JsonObject data = new JsonObject();
                data.add("baseOnlineUserDataList", gson.toJsonTree(new ArrayList<>(visitors)));
                json.add("data", data);
            }
            a.type = "application/javascript";
            a.body = query.getOrDefault("callback", "mtopjsonp1") + "(" + json + ")";
            return a;
        } else if (host.equals("sso.douyin.example") && rest.equals("check_qrconnect")) {
            // The page's QR code is known by the cookies of the page it was shown on.
            String session = codes.computeIfAbsent("douyin " + cookie, c -> "");
            json.addProperty("message", "success");
            JsonObject data = new JsonObject();
            data.addProperty("status", session.isEmpty() ? "new" : "confirmed");
            data.addProperty("description", "");
            json.add("data", data);
            if (!session.isEmpty()) a.cookies.add("sessionid=" + session);
        } else if (host.equals("mlive.meituan.com") && rest.equals("live/centercontrol/liveinfo")) {
            // The live console's look-up of the anchor's live: the chat room its feed logs in to (Feeds wants a signature).
            JsonObject data = new JsonObject();
            data.addProperty("chatRoomId", "room-" + query.getOrDefault("anchorId", ""));
            for (String key : new String[]{"alias", "signature", "deviceId", "sessionId"}) data.addProperty(key, UUID.randomUUID().toString());
            json.addProperty("code", 0);
            json.add("data", data);
        } else if (host.equals("channels.example") && rest.equals("live/msg")) {
            // The live console's poll of a WeChat Channels live: the comments (type 1) and entries (10005) since its last poll.
            json.addProperty("errCode", account == null ? 300330 : 0);
            if (account != null) {
                long since = channelsPolls.getOrDefault(cookie, System.currentTimeMillis());
                channelsPolls.put(cookie, System.currentTimeMillis());
                JsonArray list = new JsonArray();
                for (JsonObject msg : channelsMessages) {
                    if (msg.get("at").getAsLong() >= since) list.add(msg);
                }
                JsonObject data = new JsonObject();
                data.addProperty("liveCookies", cookie);
                data.add("msgList", list);
                json.add("data", data);
            }
        } else if (host.equals("zs.kwaixiaodian.com") && rest.equals("rest/app/live/current/info")) {
            // The live console's look-up of the Kuaishou shop's current live: its stream id.
            json.addProperty("result", 1);
            json.add("data", gson.toJsonTree(Collections.singletonMap("liveStreamId", "shop-" + ids.incrementAndGet())));
        } else if (host.equals("live.kuaishou.com") && rest.equals("live_api/liveroom/websocketinfo")) {
            // The live console's feed look-up: the token its enter frame carries and the room feed's address (Feeds).
            JsonObject data = new JsonObject();
            data.addProperty("result", 1);
            data.addProperty("token", UUID.randomUUID().toString());
            JsonArray urls = new JsonArray();
            urls.add("wss://live-ws-pg-group2.kuaishou.com/websocket?liveStreamId=" + query.getOrDefault("liveStreamId", ""));
            data.add("websocketUrls", urls);
            json.add("data", data);
        } else if (host.equals("api.m.jd.com") && rest.startsWith("liveauth")) {
            // JD's live auth that the console asks in the page's place: a token and the room feed's address (Feeds).
            JsonObject data = new JsonObject();
            data.addProperty("token", UUID.randomUUID().toString());
            data.addProperty("wsUrl", "wss://live-ws.jd.com/websocket");
            json.addProperty("code", 0);
            json.add("data", data);
        } else {
            a.code = 404;
            a.type = "text/plain";
            return a;
        }
        a.body = json.toString();
        return a;
    }

    private String avatar(Object id) {
        return base() + "avatar/" + id + ".png";
    }

    /** A live room's page, its state written into a script the way the page carries it (quotes escaped). */
    private void douyinRoom(Answer a, Room room) {
        a.type = "text/html";
        if (room == null) {
            a.code = 404;
            return;
        }
        JsonObject owner = new JsonObject();
        owner.addProperty("nickname", room.anchor);
        owner.add("avatar_thumb", gson.toJsonTree(Collections.singletonMap("url_list", Collections.singletonList(avatar(room.roomId)))));
        JsonObject info = new JsonObject();
        info.addProperty("roomId", String.valueOf(room.roomId));
        info.addProperty("title", room.title);
        info.add("owner", owner);
        JsonObject state = new JsonObject();
        state.add("roomInfo", info);
        String visitor = String.valueOf(ids.incrementAndGet());
        state.add("odin", gson.toJsonTree(Collections.singletonMap("user_unique_id", visitor)));
        a.cookies.add("ttwid=" + UUID.randomUUID().toString().replace("-", ""));
        a.body = "<html><head><title>" + room.title + "</title></head><body><div data-e2e=\"live-room-name\">" + room.title
                + "</div><script>self.__pace_f.push([1,\"" + gson.toJson(state).replace("\"", "\\\"") + "\"])</script></body></html>";
    }

    private void tiktokRoom(Answer a, Room room) {
        a.type = "text/html";
        if (room == null) {
            a.code = 404;
            return;
        }
        JsonObject user = new JsonObject();
        user.addProperty("roomId", String.valueOf(room.roomId));
        user.addProperty("nickname", room.anchor);
        user.addProperty("avatarMedium", avatar(room.roomId));
        JsonObject info = new JsonObject();
        info.add("user", user);
        info.add("liveRoom", gson.toJsonTree(Collections.singletonMap("title", room.title)));
        JsonObject state = new JsonObject();
        state.add("LiveRoom", gson.toJsonTree(Collections.singletonMap("liveRoomUserInfo", info)));
        a.body = "<html><body><script id=\"SIGI_STATE\" type=\"application/json\">" + state + "</script></body></html>";
    }

    /** Runs until standard input ends; each line acts for the other side, e.g. "comment Amy how much?", "scan Amy". */
    public static void main(String[] args) throws Exception {
        PlatformStandIn platform = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("platform stand-in at " + platform.base());
        System.out.println("lines: comment NICK TEXT | entry NICK | follow NICK | gift NICK | like NICK | room WEB_ID ANCHOR TITLE | scan NICK");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            String[] w = line.trim().split(" ", 4);
            if (w.length < (w[0].equals("room") ? 4 : w[0].equals("comment") ? 3 : 2)) {
                System.out.println("?");
                continue;
            }
            switch (w[0]) {
                case "comment": platform.comment(w[1], line.trim().split(" ", 3)[2]); break;
                case "entry": platform.entry(w[1]); break;
                case "follow": platform.follow(w[1]); break;
                case "gift": platform.gift(w[1]); break;
                case "like": platform.like(w[1]); break;
                case "room": platform.openRoom(w[1], w[3], w[2]); break;
                case "scan": System.out.println("session " + platform.scan(w[1])); break;
                default: System.out.println("?"); break;
            }
        }
        platform.stop();
    }
}
