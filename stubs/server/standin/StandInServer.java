// Stands in for the app's server at every address the code names (http://server.example/api/v1/...,
// http://api.example/, the AI stream at http://chat.example/api/v1/aichat/stream, https://livehost.example/
// and the other *.example hosts; the app reaches it through the "app.server" setting, see README).
// A small HTTP server on the JDK's com.sun.net.httpserver. It keeps what the app sends in memory (users,
// tokens, devices, sub-accounts, knowledge, feedback, backups and their chunk-uploaded audio, live reports,
// voice clones, AI and TTS records, stored files); content
// only the server holds comes from data.json beside this file. Sign-in, AI and TTS are plain stand-ins:
// any SMS code is accepted for the key that user/sms hands out; AI answers are built from the input;
// TTS audio is the text spoken by Debian's espeak-ng. Each AI or TTS use is charged at its app/power price
// from the user's power (refused when the balance is short) and written to power/lists; recharges and point
// cards stay unpaid, so only a test's own givePower call adds power; activation always refuses.
// Answers use the app's wrapper {status, msg, data[, total]}; a missing or unknown token gets HTTP 401.
// Run: java -cp target/test-classes:<gson jar>:<zxing core jar> standin.StandInServer [port] [data.json]
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandInServer {
    /** Endpoints answered without a token. */
    private static final Set<String> OPEN = new HashSet<>(Arrays.asList("user/sms", "user/register", "user/forget",
            "user/login", "app/about", "app/privacy", "app/register", "app/service", "app/version", "app/apk", "app/config", "app/traineddata"));
    /** Where the OCR data that app/traineddata serves is looked for (a system tesseract install). */
    private static final String[] TESSDATA = {"/usr/share/tesseract-ocr/5/tessdata/chi_sim.traineddata",
            "/usr/share/tesseract-ocr/4.00/tessdata/chi_sim.traineddata", "/usr/share/tessdata/chi_sim.traineddata"};
    private static final int MAX_BACKUP = 3;

    private final HttpServer http;
    private final JsonObject data;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final AtomicInteger ids = new AtomicInteger(1000);
    private final Map<String, JsonObject> users = new ConcurrentHashMap<>();       // phone -> user (with password)
    private final Map<String, String> smsKeys = new ConcurrentHashMap<>();         // key -> phone
    private final Map<String, String> tokens = new ConcurrentHashMap<>();          // token -> phone
    private final Map<String, List<JsonObject>> stores = new ConcurrentHashMap<>(); // phone + "/" + kind -> items
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();           // "files/..." -> bytes
    private final Map<String, String> media = new ConcurrentHashMap<>();           // md5 of an uploaded backup file -> its path
    private final Map<String, List<byte[]>> chunks = new ConcurrentHashMap<>();    // phone + "/" + md5 -> chunks so far
    private final Map<String, String> tokenDevices = new ConcurrentHashMap<>();    // token -> device name given at login
    private final Map<String, Long> lastReport = new ConcurrentHashMap<>();        // phone -> time of the last live/update

    private StandInServer(int port, Path dataFile) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
        Path release = Paths.get(data.get("release_file").getAsString());
        if (Files.isReadable(release)) files.put(data.get("app_apk").getAsString(), Files.readAllBytes(release));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
    }

    /** Starts on 127.0.0.1; port 0 takes a free one. */
    public static StandInServer start(int port, Path dataFile) throws IOException {
        StandInServer server = new StandInServer(port, dataFile);
        server.http.start();
        return server;
    }

    /** The value for the app's "app.server" setting, e.g. "http://127.0.0.1:8080/". */
    public String base() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Adds power to a registered user: for tests only, as recharges and point cards stay unpaid. */
    public void givePower(String phone, int count) {
        JsonObject user = users.get(phone);
        synchronized (user) {
            user.addProperty("power_count", user.get("power_count").getAsInt() + count);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path dataFile = Paths.get(args.length > 1 ? args[1] : "stubs/server/standin/data.json");
        System.out.println("stand-in server at " + start(port, dataFile).base());
    }

    /** A track without its own address is served as a short audio file. */
    private JsonObject withAudio(JsonObject track) {
        if (!track.get("audio_url").getAsString().isEmpty()) return track;
        String path = "files/music-" + track.get("id").getAsInt() + ".wav";
        files.putIfAbsent(path, silenceWav());
        JsonObject copy = track.deepCopy();
        copy.addProperty("audio_url", base(ex()) + path);
        return copy;
    }

    /** A server voice with its audition: a short greeting spoken in that voice. */
    private JsonObject withAudition(JsonObject voice) {
        if (voice.get("is_private").getAsInt() == 1) return voice;
        String path = "files/audition-" + voice.get("voice").getAsString() + ".wav";
        files.computeIfAbsent(path, k -> speak(voice.get("espeak").getAsString(), "大家好，我是" + voice.get("name").getAsString() + "，欢迎来到直播间。", 0, 0, 50));
        JsonObject copy = voice.deepCopy();
        copy.addProperty("audition_url", base(ex()) + path);
        return copy;
    }

    // ---- transport

    private void handle(HttpExchange ex) throws IOException {
        current.set(ex);
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            if (path.startsWith("files/")) {
                byte[] file = files.get(path);
                String type = path.endsWith(".wav") ? "audio/wav" : path.endsWith(".json") ? "application/json" : "application/octet-stream";
                send(ex, file == null ? 404 : 200, type, file == null ? new byte[0] : file);
                return;
            }
            if (!path.startsWith("api/v1/")) {
                send(ex, 404, "text/plain", new byte[0]);
                return;
            }
            String endpoint = path.substring("api/v1/".length());
            Map<String, String> params = params(ex);
            String phone = null;
            if (!OPEN.contains(endpoint)) {
                phone = tokens.get(token(ex, params));
                if (phone == null) {
                    send(ex, 401, "application/json", json(fail("登录已失效，请重新登录")));
                    return;
                }
            }
            if (endpoint.equals("app/traineddata")) {
                Path ocr = Arrays.stream(TESSDATA).map(Paths::get).filter(Files::isReadable).findFirst().orElse(null);
                send(ex, ocr == null ? 404 : 200, "application/octet-stream", ocr == null ? new byte[0] : Files.readAllBytes(ocr));
                return;
            }
            if (endpoint.equals("aichat/stream")) {
                stream(ex, phone, params);
                return;
            }
            JsonObject answer = answer(endpoint, params, phone);
            send(ex, answer == null ? 404 : 200, "application/json", answer == null ? new byte[0] : json(answer));
        } catch (RuntimeException e) {
            send(ex, 500, "application/json", json(fail(String.valueOf(e))));
        }
    }

    private static String token(HttpExchange ex, Map<String, String> params) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.startsWith("Bearer ")) {
            return auth.substring(7);
        }
        return params.getOrDefault("token", "");
    }

    /**
     * Query, url-encoded form, multipart form and JSON bodies; JSON values that are not strings keep their
     * JSON text. A multipart body's file parts go to uploads (field name -> bytes).
     */
    private Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        decodeForm(ex.getRequestURI().getRawQuery(), params);
        byte[] raw = readAll(ex.getRequestBody());
        String body = new String(raw, StandardCharsets.UTF_8);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        uploads.set(new LinkedHashMap<>());
        if (type.startsWith("multipart/form-data")) {
            // ISO-8859-1 keeps every byte as one char, so file parts come back out unchanged.
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            for (String part : new String(raw, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
                int head = part.indexOf("\r\n\r\n");
                Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(head < 0 ? "" : part.substring(0, head));
                if (!name.find() || !part.endsWith("\r\n")) continue;
                byte[] value = part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
                if (part.substring(0, head).contains("filename=")) uploads.get().put(name.group(1), value);
                else params.put(name.group(1), new String(value, StandardCharsets.UTF_8));
            }
        } else if (type.startsWith("application/json") && !body.isEmpty()) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                JsonElement v = e.getValue();
                params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            decodeForm(body, params);
        }
        return params;
    }

    private static void decodeForm(String form, Map<String, String> into) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type + (type.startsWith("application/json") ? ";charset=utf-8" : ""));
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
        ex.close();
    }

    private byte[] json(JsonObject o) {
        return gson.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    // ---- answers

    private JsonObject answer(String endpoint, Map<String, String> p, String phone) {
        switch (endpoint) {
            // sign-in
            case "user/sms": {
                String key = UUID.randomUUID().toString();
                smsKeys.put(key, p.getOrDefault("phone", ""));
                JsonObject o = ok("验证码已发送");
                o.addProperty("key", key);
                return o;
            }
            case "user/register": {
                String who = smsKeys.get(p.getOrDefault("key", ""));
                if (who == null) return fail("请先获取验证码");
                if (users.containsKey(who)) return fail("该手机号已注册");
                JsonObject user = new JsonObject();
                user.addProperty("id", ids.incrementAndGet());
                user.addProperty("cell_phone", who);
                user.addProperty("password", p.get("password"));
                user.addProperty("activate_status", 0);
                user.addProperty("power_count", 0);
                user.addProperty("created_at", now());
                users.put(who, user);
                return ok("注册成功");
            }
            case "user/forget": {
                JsonObject user = users.get(smsKeys.getOrDefault(p.getOrDefault("key", ""), ""));
                if (user == null) return fail("该手机号未注册");
                user.addProperty("password", p.get("password"));
                return ok("密码已重置");
            }
            case "user/login": {
                JsonObject user = users.get(p.getOrDefault("phone", ""));
                if (user == null || !user.get("password").getAsString().equals(p.get("password"))) return fail("手机号或密码错误");
                String token = UUID.randomUUID().toString().replace("-", "");
                tokens.put(token, user.get("cell_phone").getAsString());
                tokenDevices.put(token, p.getOrDefault("name", ""));
                user.addProperty("login_at", now());
                List<JsonObject> devices = store(p.get("phone"), "devices");
                if (devices.stream().noneMatch(d -> d.get("code").getAsString().equals(p.getOrDefault("code", "")))) {
                    devices.add(item("name", p.getOrDefault("name", ""), "code", p.getOrDefault("code", "")));
                }
                JsonObject o = ok("登录成功", publicUser(user));
                o.addProperty("token", token);
                return o;
            }
            case "user/logout":
                tokens.values().removeIf(phone::equals);
                tokenDevices.keySet().retainAll(tokens.keySet());
                return ok("已退出登录");
            case "user/info":
                return ok("", publicUser(users.get(phone)));
            case "user/statistics": {
                // Sums over the live sessions reported through live/update; live_time in minutes.
                JsonObject s = new JsonObject();
                List<JsonObject> lives = new ArrayList<>(store(phone, "replay/lists"));
                s.addProperty("live_count", String.valueOf(lives.size()));
                for (String f : new String[]{"enter_count", "comment_count", "audio_count", "reply_count", "live_time"}) {
                    s.addProperty(f, String.valueOf(lives.stream().mapToLong(l -> l.get(f).getAsLong()).sum() / (f.equals("live_time") ? 60 : 1)));
                }
                return ok("", s);
            }
            case "user/qrcode":
                // the user's promotion link as a QR code, a PNG sent as base64
                return ok("", new JsonPrimitive(qrPng(base(ex()) + "api/v1/user/qrcode?phone=" + phone)));
            case "activate/activate":
                return fail("激活码无效或已被使用");
            case "access_token/history":
            case "pointcard/history":
            case "replay/lists":
                return page(store(phone, endpoint), p);
            case "power/lists": {
                // types 0 lists every kind; times "yyyy/MM/dd-yyyy/MM/dd" keeps the records of those days
                String[] days = p.getOrDefault("times", "").split("-");
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject r : filter(store(phone, endpoint), "types", p.get("types"))) {
                    String day = r.get("created_at").getAsString().substring(0, 10).replace('-', '/');
                    if (days.length < 2 || (day.compareTo(days[0]) >= 0 && day.compareTo(days[1]) <= 0)) list.add(r);
                }
                return page(list, p);
            }
            case "replay/comments":
            case "replay/audios":
                return page(filter(store(phone, endpoint), "live_id", p.get("live_id")), p);
            case "live/update":
                return liveUpdate(phone, tokenDevices.getOrDefault(token(ex(), p), ""), JsonParser.parseString(p.getOrDefault("data", "{}")).getAsJsonObject());
            case "power/recharge":
            case "pointcard/recharge":
                return fail("该卡密尚未支付，充值未完成");
            case "maintenance/lists":
                return ok("", gson.toJsonTree(store(phone, "devices")));
            case "maintenance/destroy":
                return destroy(store(phone, "devices"), p);
            // sub-accounts
            case "colony/lists": {
                // band_types: binding a sub-account asks for its password (colony/store checks it); colony_device: the limit shown.
                JsonObject o = page(store(phone, "colony"), p);
                o.addProperty("band_types", true);
                o.addProperty("colony_device", 5);
                return o;
            }
            case "colony/store": {
                JsonObject sub = users.get(p.getOrDefault("phone", ""));
                if (sub == null || !sub.get("password").getAsString().equals(p.get("password"))) return fail("子账号手机号或密码错误");
                JsonObject item = item("cell_phone", p.get("phone"), "colony_note", p.getOrDefault("colony_note", ""));
                item.addProperty("is_colony_power", intOf(p, "is_colony_power") == 1);
                item.addProperty("activate_status", sub.get("activate_status").getAsInt());
                item.addProperty("login_at", sub.has("login_at") ? sub.get("login_at").getAsString() : "");
                item.add("activate_powers", new JsonObject());
                store(phone, "colony").add(item);
                sub.addProperty("parent", phone);
                return ok("绑定成功");
            }
            case "colony/update":
                return update(store(phone, "colony"), p, "colony_note", "is_colony_power");
            case "colony/destroy": {
                JsonObject bound = find(store(phone, "colony"), p.get("id"));
                if (bound != null) users.get(bound.get("cell_phone").getAsString()).remove("parent");
                return destroy(store(phone, "colony"), p);
            }
            // backups
            case "backup/lists":
                return backups(phone);
            case "colony/backup": {
                JsonObject user = users.get(phone);
                return backups(user.has("parent") ? user.get("parent").getAsString() : phone);
            }
            case "backup/store": {
                List<JsonObject> list = store(phone, "backup");
                if (list.size() >= MAX_BACKUP) return fail("备份数量已达上限");
                JsonObject item = item("name", p.getOrDefault("name", ""), "code", p.getOrDefault("code", ""));
                String path = "files/backup-" + item.get("id").getAsInt() + ".json";
                files.put(path, p.getOrDefault("data", "").getBytes(StandardCharsets.UTF_8));
                item.addProperty("path", path);
                item.addProperty("maintenance_name", p.getOrDefault("name", ""));
                item.addProperty("media", base(ex()));
                list.add(item);
                return ok("备份成功");
            }
            case "backup/destroy": {
                files.remove("files/backup-" + p.get("id") + ".json");
                return destroy(store(phone, "backup"), p);
            }
            // a backup's audio files: backup/check finds one already stored by md5, else backup/upload takes it in chunks
            case "backup/check": {
                JsonObject o = new JsonObject();
                if (media.containsKey(p.getOrDefault("file_md5", ""))) o.addProperty("cloud_path", media.get(p.get("file_md5")));
                return ok("", o);
            }
            case "backup/upload": {
                String md5 = p.getOrDefault("file_md5", ""), key = phone + "/" + md5;
                int index = intOf(p, "chunk");
                List<byte[]> parts = index == 0 ? new ArrayList<>() : chunks.get(key);
                byte[] chunk = uploads.get().get("file");
                if (chunk == null || parts == null || parts.size() != index) return fail("分片缺失，请重新备份");
                parts.add(chunk);
                chunks.put(key, parts);
                JsonObject o = new JsonObject();
                if (index + 1 < intOf(p, "chunks")) return ok("分片已接收", o);
                chunks.remove(key);
                ByteArrayOutputStream whole = new ByteArrayOutputStream();
                parts.forEach(b -> whole.write(b, 0, b.length));
                if (!md5(whole.toByteArray()).equalsIgnoreCase(md5)) return fail("文件校验失败，请重新备份");
                String name = p.getOrDefault("file_name", ""), ext = name.substring(name.lastIndexOf('.') + 1);
                String path = "files/media/" + md5.toLowerCase() + (name.contains(".") && ext.matches("[A-Za-z0-9]{1,8}") ? "." + ext : "");
                files.put(path, whole.toByteArray());
                media.put(md5, path);
                o.addProperty("cloud_path", path);
                return ok("上传成功", o);
            }
            case "colony/restore":
                return ok("同步成功");
            // knowledge
            case "know/lists":
                return page(store(phone, "know"), p);
            case "know/store": {
                JsonObject item = item("name", p.getOrDefault("name", ""));
                item.addProperty("sort", intOf(p, "sort"));
                item.addProperty("count", 0);
                store(phone, "know").add(item);
                return ok("添加成功", item);
            }
            case "know/update":
                return update(store(phone, "know"), p, "name", "sort");
            case "know/destroy":
                store(phone, "know_content").removeIf(c -> c.get("know_id").getAsString().equals(p.get("id")));
                return destroy(store(phone, "know"), p);
            case "know_content/lists":
                return page(filter(store(phone, "know_content"), "know_id", p.get("know_id")), p);
            case "know_content/store": {
                JsonObject item = item("name", p.getOrDefault("name", ""), "content", p.getOrDefault("content", ""));
                item.addProperty("know_id", intOf(p, "know_id"));
                store(phone, "know_content").add(item);
                countKnow(phone, item.get("know_id").getAsString());
                return ok("添加成功", item);
            }
            case "know_content/update":
                return update(store(phone, "know_content"), p, "name", "content");
            case "know_content/destroy": {
                JsonObject gone = find(store(phone, "know_content"), p.get("id"));
                JsonObject o = destroy(store(phone, "know_content"), p);
                if (gone != null) countKnow(phone, gone.get("know_id").getAsString());
                return o;
            }
            // feedback
            case "feedback/attribute":
                return ok("", data.get("feedback_attribute"));
            case "feedback/lists":
                return page(store(phone, "feedback"), p);
            case "feedback/store": {
                JsonObject item = item("content", p.getOrDefault("content", ""), "handle_note", "");
                item.addProperty("types", p.getOrDefault("types", ""));
                item.addProperty("images", p.getOrDefault("images", ""));
                item.addProperty("is_handle", false);
                store(phone, "feedback").add(item);
                return ok("提交成功");
            }
            // AI writing and TTS
            case "aichat/lists":
                return page(filter(store(phone, "aichat"), "types", p.get("types")), p);
            case "aichat/record": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject r : store(phone, "aichat")) {
                    if (contains(r, "user_content", p.get("keyword")) && contains(r, "scenes", p.get("scene"))) list.add(r);
                }
                return page(list, p);
            }
            case "aichat/details": {
                JsonObject r = find(store(phone, "aichat"), p.get("id"));
                return r == null ? fail("记录不存在") : ok("", r);
            }
            case "aichat/store": {
                // types 7 (智能断句) answers one line per sentence; 5 (归纳总结) adds Q&A items to the knowledge base `knows`;
                // 3 (a live comment) answers from the chosen knowledge bases `knows` where they hold an answer
                int types = intOf(p, "types");
                String content = p.getOrDefault("content", "");
                if (types == 5 && find(store(phone, "know"), p.getOrDefault("knows", "")) == null) return fail("请选择知识库");
                int price = price(types == 4 ? "power_ai_polish" : types == 5 ? "power_ai_summarized" : types == 3 ? "power_ai_comment" : "power_ai_chunk");
                JsonObject refused = charge(phone, price, -3, "文案创作");
                if (refused != null) return refused;
                String known = types == 3 ? knowAnswer(phone, p.getOrDefault("knows", ""), content) : null;
                String answer = types == 7 ? String.join("\n", sentences(content))
                        : types == 5 ? summarize(phone, p.get("knows"), content) : known != null ? known : "【" + p.getOrDefault("title", "") + "】" + content;
                JsonObject o = ok("生成成功", chatRecord(phone, p, answer, price));
                o.addProperty("deduct_power", price);
                return o;
            }
            case "tts/store": {
                JsonObject model = voices(phone).stream().filter(m -> text(m, "voice").equals(p.getOrDefault("voice", ""))).findFirst().orElse(null);
                if (model == null) return fail("请选择音色");
                // types 2 is a script synthesized on the TTS screen, 1 the live console's speech; private voices cost the itts price
                int price = price((model.get("is_private").getAsInt() == 1 ? "power_itts_" : "power_tts_") + ("2".equals(p.get("types")) ? "script" : "ai"));
                JsonObject refused = charge(phone, price, -2, "语音合成");
                if (refused != null) return refused;
                JsonObject r = item("text", p.getOrDefault("content", ""), "voice", p.getOrDefault("voice", ""));
                String path = "files/tts-" + r.get("id").getAsInt() + ".wav";
                files.put(path, speak(model.get("espeak").getAsString(), p.getOrDefault("content", ""), intOf(p, "speech_rate"),
                        intOf(p, "pitch_rate"), p.containsKey("volume") ? intOf(p, "volume") : 50));
                r.addProperty("name", model.get("name").getAsString());
                r.addProperty("sex", model.has("sex") ? model.get("sex").getAsString() : "");
                r.addProperty("types", p.getOrDefault("types", ""));
                r.addProperty("file_name", p.getOrDefault("filename", ""));
                r.addProperty("path", path);
                r.addProperty("format", "wav");
                r.addProperty("is_success", 1);
                r.addProperty("user", phone);
                r.addProperty("is_colony", publicUser(users.get(phone)).get("is_colony").getAsInt());
                store(phone, "tts").add(r);
                JsonObject o = ok("合成成功", new JsonPrimitive(base(ex()) + path));
                o.addProperty("deduct_power", price);
                o.addProperty("user_power", users.get(phone).get("power_count").getAsInt());
                return o;
            }
            case "tts/lists":
                return page(store(phone, "tts"), p);
            case "tts/model": {
                // The group's voices, then the user's finished voice clones (private voices), all on one page.
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject m : voices(phone)) {
                    if (m.get("is_private").getAsInt() == 1 || isAll(p.get("group_id")) || text(m, "group_id").equals(p.get("group_id"))) list.add(withAudition(m));
                }
                return ok("", gson.toJsonTree(list));
            }
            case "voice_clone/lists":
                return ok("", gson.toJsonTree(store(phone, "voice_clone")));
            case "voice_clone/store": {
                byte[] sample = uploads.get().get("file");
                if (sample == null || sample.length == 0) return fail("请选择或录制一段声音");
                JsonObject v = item("name", p.getOrDefault("name", ""), "language", p.getOrDefault("language", ""), "avatar_url", "");
                String path = "files/voice-" + v.get("id").getAsInt();
                files.put(path, sample);
                v.addProperty("voice", "clone-" + v.get("id").getAsInt());
                v.addProperty("audition_url", base(ex()) + path);
                // No voice is trained here: a sample is ready at once and speaks in the first server voice (tts/store).
                v.addProperty("is_complete", 1);
                store(phone, "voice_clone").add(v);
                return ok("提交成功，声音模型已生成");
            }
            case "script/group":
                return ok("", data.get(p.containsKey("library") ? "public_script_group" : "plaza_group"));
            case "script/lists":
            case "music/lists":
            case "article/lists":
            case "faq/lists": {
                String kind = endpoint.startsWith("script") ? (p.containsKey("library") ? "public_script" : "plaza") : endpoint.split("/")[0];
                // order: "rec" keeps the recommended items, "new" lists the newest first, "default" the data's order
                String order = p.getOrDefault("order", "");
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject o : items(kind)) {
                    if ((isAll(p.get("group_id")) || o.get("group_id").getAsString().equals(p.get("group_id")))
                            && contains(o, "title", p.get("keyword"))
                            && (p.getOrDefault("is_rec", "").isEmpty() || o.get("is_rec").getAsBoolean() == (intOf(p, "is_rec") == 1))
                            && (!order.equals("rec") || o.get("is_rec").getAsBoolean())) {
                        list.add(kind.equals("music") ? withAudio(o) : o);
                    }
                }
                if (order.equals("new")) list.sort((a, b) -> b.get("created_at").getAsString().compareTo(a.get("created_at").getAsString()));
                return page(list, p, false);
            }
            case "script/details":
            case "music/play":
            case "music/download":
            case "article/details":
            case "faq/details":
            case "script/use": {
                String kind = endpoint.startsWith("script") ? (p.containsKey("library") ? "public_script" : "plaza") : endpoint.split("/")[0];
                JsonObject o = find(items(kind), p.get("id"));
                if (o == null) return fail("内容不存在");
                String counter = endpoint.endsWith("play") ? "play_count" : endpoint.endsWith("download") ? "download_count"
                        : endpoint.endsWith("use") ? "use_count" : "view_count";
                o.addProperty(counter, (o.has(counter) ? o.get(counter).getAsInt() : 0) + 1);
                if (endpoint.startsWith("music")) {
                    return ok("", withAudio(o).get("audio_url"));
                }
                return ok("", o);
            }
            default: {
                // Server-held content: data.json keys are the endpoints with "/" as "_" (e.g. "app/notice" -> "app_notice").
                String key = endpoint.replace('/', '_');
                if (!data.has(key)) return null;
                JsonElement content = served(data.get(key));
                if (key.equals("app_advert")) {
                    JsonArray ads = new JsonArray();
                    for (JsonElement ad : content.getAsJsonArray()) {
                        if (ad.getAsJsonObject().get("position").getAsString().equals(p.get("position")) && ads.size() < intOf(p, "per_page")) ads.add(ad);
                    }
                    content = ads;
                }
                return ok("", content);
            }
        }
    }

    /**
     * The AI stream: the answer, built from the input, in `data:` lines, then an end line carrying the record. One line
     * per chunk and no blank separators: ChatHttpUtil hands every other line to its callers as a message, as it does
     * the refusal when the power is short. A use with scenes is AI writing, types 6 a whole script, else AI chat.
     */
    private void stream(HttpExchange ex, String phone, Map<String, String> p) throws IOException {
        int price = price(p.containsKey("scenes") ? "power_ai_script" : intOf(p, "types") == 6 ? "power_ai_whole" : "power_ai_chat");
        JsonObject refused = charge(phone, price, -3, "文案创作");
        if (refused != null) {
            send(ex, 200, "application/json", json(refused));
            return;
        }
        String answer = "关于“" + p.getOrDefault("content", "") + "”：" + p.getOrDefault("content", "");
        JsonObject record = chatRecord(phone, p, answer, price);
        ex.getResponseHeaders().set("Content-Type", "text/event-stream;charset=utf-8");
        ex.sendResponseHeaders(200, 0);
        try (OutputStream os = ex.getResponseBody()) {
            for (int i = 0; i < answer.length(); i += 4) {
                JsonObject chunk = new JsonObject();
                chunk.addProperty("result", answer.substring(i, Math.min(answer.length(), i + 4)));
                chunk.addProperty("is_end", false);
                os.write(("data:" + gson.toJson(chunk) + "\n").getBytes(StandardCharsets.UTF_8));
                os.flush();
            }
            JsonObject end = record.deepCopy();
            end.addProperty("result", "");
            end.addProperty("is_end", true);
            os.write(("data:" + gson.toJson(end) + "\n").getBytes(StandardCharsets.UTF_8));
        }
        ex.close();
    }

    /**
     * A live comment's answer (types 3) from the chosen knowledge bases (knows: their ids, comma-separated): the content of
     * the item whose question shares most characters with the comment, or null when none shares any.
     */
    private String knowAnswer(String phone, String knows, String comment) {
        List<String> ids = Arrays.asList(knows.split(","));
        String best = null;
        long score = 0;
        for (JsonObject item : store(phone, "know_content")) {
            if (!ids.contains(item.get("know_id").getAsString())) continue;
            long shared = text(item, "name").chars().distinct().filter(c -> comment.indexOf(c) >= 0).count();
            if (shared > score) {
                score = shared;
                best = text(item, "content");
            }
        }
        return best;
    }

    private int price(String key) {
        return data.getAsJsonObject("app_power").get(key).getAsInt();
    }

    /** Takes a use's price from the user's power and writes it to power/lists (types key and value); null when paid, else the refusal. */
    private JsonObject charge(String phone, int price, int types, String kind) {
        JsonObject user = users.get(phone);
        synchronized (user) {
            int balance = user.get("power_count").getAsInt();
            if (price > balance) return fail("算力不足：本次需要" + price + "算力，账户剩余" + balance + "算力，请先充值");
            user.addProperty("power_count", balance - price);
        }
        JsonObject r = item();
        r.add("types", keyValue(types, kind));
        r.addProperty("change_power", price);
        JsonObject who = new JsonObject();
        who.addProperty("cell_phone", phone);
        r.add("deduct_user", who);
        store(phone, "power/lists").add(r);
        return null;
    }

    /** The text's sentences, each with its closing mark; line breaks end a sentence too. */
    private static List<String> sentences(String text) {
        List<String> out = new ArrayList<>();
        for (String s : text.split("(?<=[。！？!?；;…])|\\n")) {
            if (!s.trim().isEmpty()) out.add(s.trim());
        }
        return out;
    }

    /** One question and answer per sentence of the text, added to the knowledge base: its opening clause asked, the sentence as the answer. */
    private String summarize(String phone, String knowId, String text) {
        StringBuilder answer = new StringBuilder();
        for (String s : sentences(text)) {
            String question = s.split("[，,：:。！？!?；;…]")[0] + "？";
            JsonObject item = item("name", question, "content", s);
            item.addProperty("know_id", Integer.parseInt(knowId));
            store(phone, "know_content").add(item);
            answer.append(question).append('\n').append(s).append('\n');
        }
        countKnow(phone, knowId);
        return answer.toString().trim();
    }

    private JsonObject chatRecord(String phone, Map<String, String> p, String answer, int price) {
        JsonObject r = item("title", p.getOrDefault("title", ""), "user_content", p.getOrDefault("content", ""));
        r.add("types", keyValue(intOf(p, "types"), p.getOrDefault("title", "")));
        r.add("apis", keyValue(1, "默认"));
        r.addProperty("is_link", false);
        r.addProperty("scenes", p.getOrDefault("scenes", ""));
        r.addProperty("assistant_content", answer);
        r.addProperty("assistant_strip", answer);
        r.addProperty("prompt_tokens", p.getOrDefault("content", "").length());
        r.addProperty("completion_tokens", answer.length());
        r.addProperty("power_count", price);
        r.addProperty("user", phone);
        store(phone, "aichat").add(r);
        return r;
    }

    // ---- helpers

    private final ThreadLocal<HttpExchange> current = new ThreadLocal<>();
    private final ThreadLocal<Map<String, byte[]>> uploads = new ThreadLocal<>();

    private HttpExchange ex() {
        return current.get();
    }

    private String base(HttpExchange ex) {
        return ex == null ? base() : "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
    }

    /** The server's voices, then the user's finished voice clones as private voices (the first voice's ranges and espeak-ng voice). */
    private List<JsonObject> voices(String phone) {
        List<JsonObject> list = items("tts_model");
        for (JsonObject clone : new ArrayList<>(store(phone, "voice_clone"))) {
            if (clone.get("is_complete").getAsInt() != 1) continue;
            JsonObject m = list.get(0).deepCopy();
            for (String f : new String[]{"id", "name", "voice", "avatar_url", "audition_url", "language"}) m.add(f, clone.get(f));
            m.remove("sex");
            m.addProperty("is_private", 1);
            m.addProperty("scene", "");
            list.add(m);
        }
        return list;
    }

    /**
     * A running live session's report: its visitor and power counts and the last comment with the reply given.
     * The app names no session, so reports after a gap of over 10 minutes, or with fewer visitors than
     * the last, start a new replay. The heartbeat repeats the last comment, which is kept once.
     */
    private JsonObject liveUpdate(String phone, String device, JsonObject report) {
        List<JsonObject> lives = store(phone, "replay/lists");
        JsonObject counts = report.has("lives") ? report.getAsJsonObject("lives") : new JsonObject();
        int enter = counts.has("enter_count") ? counts.get("enter_count").getAsInt() : 0;
        long nowMs = System.currentTimeMillis(), last = lastReport.getOrDefault(phone, 0L);
        JsonObject live = lives.isEmpty() ? null : lives.get(lives.size() - 1);
        if (live == null || nowMs - last > 10 * 60_000 || live.get("enter_count").getAsInt() > enter) {
            live = item("maintenance_name", device);
            live.add("platform", new JsonObject());
            for (String f : new String[]{"enter_count", "comment_count", "audio_count", "reply_count", "power_count", "live_time"}) live.addProperty(f, 0);
            lives.add(live);
        } else {
            live.addProperty("live_time", live.get("live_time").getAsLong() + (nowMs - last) / 1000);
        }
        lastReport.put(phone, nowMs);
        live.addProperty("enter_count", enter);
        live.addProperty("power_count", counts.has("power_count") ? counts.get("power_count").getAsInt() : 0);
        live.addProperty("updated_at", now());
        String liveId = live.get("id").getAsString();
        if (report.has("comments") && report.get("comments").isJsonObject()) {
            JsonObject c = report.getAsJsonObject("comments");
            int types = c.has("types") ? c.get("types").getAsInt() : 0;
            String comment = c.has("comment") ? c.get("comment").getAsString() : "", reply = c.has("reply") ? c.get("reply").getAsString() : "";
            List<JsonObject> comments = filter(store(phone, "replay/comments"), "live_id", liveId);
            JsonObject prev = comments.isEmpty() ? null : comments.get(comments.size() - 1);
            if (prev == null || !(text(prev, "types").equals(String.valueOf(types)) && prev.get("comment").getAsString().equals(comment)
                    && prev.get("reply").getAsString().equals(reply))) {
                JsonObject r = item("comment", comment, "reply", reply, "live_id", liveId);
                r.add("types", keyValue(types, types == 2 ? "进入" : "评论"));
                store(phone, "replay/comments").add(r);
                if (types != 2) live.addProperty("comment_count", live.get("comment_count").getAsInt() + 1);
                if (!reply.isEmpty()) live.addProperty("reply_count", live.get("reply_count").getAsInt() + 1);
            }
        }
        if (report.has("audios") && report.get("audios").isJsonArray()) {
            for (JsonElement a : report.getAsJsonArray("audios")) {
                JsonObject audio = a.getAsJsonObject().deepCopy();
                audio.addProperty("live_id", liveId);
                audio.addProperty("created_at", now());
                store(phone, "replay/audios").add(audio);
                live.addProperty("audio_count", live.get("audio_count").getAsInt() + 1);
            }
        }
        return ok("", live);
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(bytes)) hex.append(String.format("%02X", b));
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonObject backups(String phone) {
        JsonObject o = ok("", gson.toJsonTree(store(phone, "backup")));
        o.addProperty("total", store(phone, "backup").size());
        o.addProperty("max_backup", MAX_BACKUP);
        return o;
    }

    private void countKnow(String phone, String knowId) {
        JsonObject know = find(store(phone, "know"), knowId);
        if (know != null) know.addProperty("count", filter(store(phone, "know_content"), "know_id", knowId).size());
    }

    private List<JsonObject> store(String phone, String kind) {
        return stores.computeIfAbsent(phone + "/" + kind, k -> Collections.synchronizedList(new ArrayList<>()));
    }

    private List<JsonObject> items(String kind) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(kind)) list.add(e.getAsJsonObject());
        return list;
    }

    private static JsonObject keyValue(int key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("key", key);
        o.addProperty("value", value);
        return o;
    }

    /** A field's value as text; for a {key, value} field, its key. */
    private static String text(JsonObject o, String field) {
        JsonElement v = o.get(field);
        return v.isJsonObject() ? v.getAsJsonObject().get("key").getAsString() : v.getAsString();
    }

    private static List<JsonObject> filter(List<JsonObject> list, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (list) {
            for (JsonObject o : list) {
                if (isAll(value) || (o.has(field) && text(o, field).equals(value))) out.add(o);
            }
        }
        return out;
    }

    private static boolean isAll(String value) {
        return value == null || value.isEmpty() || value.equals("0") || value.equals("-1");
    }

    private static boolean contains(JsonObject o, String field, String part) {
        return part == null || part.isEmpty() || (o.has(field) && o.get(field).getAsString().contains(part));
    }

    private static JsonObject find(List<JsonObject> list, String id) {
        synchronized (list) {
            for (JsonObject o : list) {
                if (o.get("id").getAsString().equals(id)) return o;
            }
        }
        return null;
    }

    private JsonObject item(String... fields) {
        JsonObject o = new JsonObject();
        o.addProperty("id", ids.incrementAndGet());
        for (int i = 0; i < fields.length; i += 2) o.addProperty(fields[i], fields[i + 1]);
        o.addProperty("created_at", now());
        o.addProperty("updated_at", now());
        return o;
    }

    private JsonObject update(List<JsonObject> list, Map<String, String> p, String... fields) {
        JsonObject o = find(list, p.get("id"));
        if (o == null) return fail("记录不存在");
        for (String f : fields) {
            if (!p.containsKey(f)) continue;
            if (o.has(f) && o.get(f).isJsonPrimitive() && o.get(f).getAsJsonPrimitive().isNumber()) o.addProperty(f, intOf(p, f));
            else if (o.has(f) && o.get(f).isJsonPrimitive() && o.get(f).getAsJsonPrimitive().isBoolean()) o.addProperty(f, intOf(p, f) == 1);
            else o.addProperty(f, p.get(f));
        }
        o.addProperty("updated_at", now());
        return ok("修改成功", o);
    }

    private JsonObject destroy(List<JsonObject> list, Map<String, String> p) {
        JsonObject o = find(list, p.get("id"));
        if (o == null) return fail("记录不存在");
        list.remove(o);
        return ok("删除成功");
    }

    /** A page of the list, newest first: per_page and page (from 1) from the request; total is the whole count. */
    private JsonObject page(List<JsonObject> all, Map<String, String> p) {
        return page(all, p, true);
    }

    /** A page of the list, newest first if it is kept in the order it was stored (reverse), else in its own order. */
    private JsonObject page(List<JsonObject> all, Map<String, String> p, boolean reverse) {
        List<JsonObject> list;
        synchronized (all) {
            list = new ArrayList<>(all);
        }
        if (reverse && !list.isEmpty() && list.get(0).has("created_at")) {
            Collections.reverse(list);
        }
        int perPage = Math.max(1, p.containsKey("per_page") ? intOf(p, "per_page") : 10);
        int page = Math.max(1, p.containsKey("page") ? intOf(p, "page") : 1);
        int from = Math.min(list.size(), (page - 1) * perPage);
        JsonObject o = ok("", gson.toJsonTree(list.subList(from, Math.min(list.size(), from + perPage))));
        o.addProperty("total", list.size());
        o.addProperty("per_page", perPage);
        o.addProperty("current_page", page);
        return o;
    }

    private static int intOf(Map<String, String> p, String key) {
        try {
            return (int) Double.parseDouble(p.getOrDefault(key, "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private JsonObject publicUser(JsonObject user) {
        JsonObject u = user.deepCopy();
        u.remove("password");
        // 1: a main account, which may bind sub-accounts; -1: a sub-account bound to one
        u.addProperty("is_colony", u.has("parent") ? -1 : 1);
        u.remove("parent");
        u.addProperty("maintenance_count", store(user.get("cell_phone").getAsString(), "devices").size());
        return u;
    }

    /** Server content with its "files/..." addresses made whole on this server. */
    private JsonElement served(JsonElement content) {
        if (content.isJsonPrimitive() && content.getAsString().startsWith("files/")) return new JsonPrimitive(base(ex()) + content.getAsString());
        if (!content.isJsonObject()) return content;
        JsonObject copy = new JsonObject();
        for (Map.Entry<String, JsonElement> e : content.getAsJsonObject().entrySet()) copy.add(e.getKey(), served(e.getValue()));
        return copy;
    }

    private static JsonObject ok(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 1);
        o.addProperty("msg", msg);
        return o;
    }

    private static JsonObject ok(String msg, JsonElement data) {
        JsonObject o = ok(msg);
        o.add("data", data);
        return o;
    }

    private static JsonObject fail(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 0);
        o.addProperty("msg", msg);
        return o;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** text as a QR code (zxing), drawn 4 px a module into a PNG, in base64. */
    private static String qrPng(String text) {
        try {
            com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 0, 0);
            java.awt.image.BufferedImage png = new java.awt.image.BufferedImage(m.getWidth() * 4, m.getHeight() * 4, java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < png.getWidth(); x++) {
                for (int y = 0; y < png.getHeight(); y++) png.setRGB(x, y, m.get(x / 4, y / 4) ? 0x000000 : 0xFFFFFF);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            javax.imageio.ImageIO.write(png, "png", out);
            return java.util.Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (com.google.zxing.WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The text spoken by espeak-ng (Debian's package) in one of its voices, as a WAV file. rate, pitch (-500..500) and
     * volume (0..100, 50 as given) are the TTS screen's sliders.
     */
    private static byte[] speak(String voice, String text, int rate, int pitch, int volume) {
        Path wav = null;
        try {
            wav = Files.createTempFile("stand-in-tts", ".wav");
            int speed = (int) (175 * (rate >= 0 ? 1 + rate / 500.0 : 1 + rate / 1000.0));
            Process espeak = new ProcessBuilder("espeak-ng", "-v", voice, "-b", "1", "-s", String.valueOf(speed),
                    "-p", String.valueOf(Math.max(0, Math.min(99, 50 + pitch / 10))), "-a", String.valueOf(volume * 2), "-w", wav.toString())
                    .redirectErrorStream(true).start();
            try (OutputStream in = espeak.getOutputStream()) {
                in.write(text.getBytes(StandardCharsets.UTF_8));
            }
            String said = new String(readAll(espeak.getInputStream()), StandardCharsets.UTF_8);
            if (espeak.waitFor() != 0) throw new IllegalStateException("espeak-ng: " + said);
            return Files.readAllBytes(wav);
        } catch (IOException e) {
            throw new IllegalStateException("espeak-ng (apt-get install espeak-ng): " + e.getMessage(), e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        } finally {
            if (wav != null) wav.toFile().delete();
        }
    }

    /** 0.2 s of silence, 16 kHz mono 16-bit PCM in a WAV file. */
    private static byte[] silenceWav() {
        int samples = 3200, dataLen = samples * 2;
        ByteBuffer b = ByteBuffer.allocate(44 + dataLen).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + dataLen).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        b.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(16000).putInt(32000).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(dataLen);
        return b.array();
    }
}
