/*
 * Builds every request from three helpers layered on one another: params() reads the token and
 * records the last non-empty one, page() and id() start from it and add paging or an id, and each
 * public method adds its own fields before it hands the URL, form and callback to HttpUtils. Some
 * calls leave this pattern. feedback passes the token apart from any form, voiceCloneStore adds a
 * file part, and backupData, getDouyinSignature and getFile pass only a path or URL. The platform
 * calls at the end build full URLs, escape query values with encode and send cookies with no app
 * token.
 */
package com.ralneno.aiyizhiboapp.http;

import com.blankj.utilcode.util.SPUtils;
import com.ralneno.aiyizhiboapp.constants.URLFinal;
import com.zhy.http.okhttp.callback.Callback;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.HttpUrl;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One method per server call the screens make. Each posts a form to its URLFinal endpoint through
 * HttpUtils, with the caller's values and the signed-in user's token (SPUtils "TOKEN"); the callback
 * (a JsonCallback, StringCallback or FileCallBack) receives the answer on the main thread.
 * The public-script calls add library=1, which tells the public script library apart from the plaza
 * on the shared script/* endpoints.
 */
public class RequestUtils implements URLFinal {

    /** The token that the last request carried. */
    private static String lastToken = "";

    /** A new form holding the user's token. */
    private static Map<String, Object> params() {
        // Every other form starts here, so each call built on params(), page() or id() carries the
        // token field, even when the stored token is empty.
        Map<String, Object> params = new HashMap<>();
        String token = SPUtils.getInstance().getString("TOKEN");
        // Only a non-empty token replaces lastToken, so after the preferences are cleared
        // lastToken still holds the previous session's token while new forms send an empty one.
        if (!token.isEmpty()) {
            lastToken = token;
        }
        params.put("token", token);
        return params;
    }

    private static Map<String, Object> page(int perPage, int page) {
        Map<String, Object> params = params();
        // Builds on params(), so paged forms carry the token too; both values go into the map as
        // Integer objects, and turning them into form text is left to HttpUtils.
        params.put("per_page", perPage);
        params.put("page", page);
        return params;
    }

    private static Map<String, Object> id(Object id) {
        Map<String, Object> params = params();
        // id is typed Object so that one helper serves callers with int ids (deleteDevices,
        // articleDetail) and callers with String ids (colonyUnbind, knowDelete, backupDestroy).
        params.put("id", id);
        return params;
    }

    // ---- sign-in and user

    public static <T> void getCode(String phone, int type, Callback<T> callback) {
        // Sends the phone number and the int type beside the token; neither is checked here, so an
        // empty phone reaches the server as it is.
        Map<String, Object> params = params();
        params.put("phone", phone);
        params.put("type", type);
        HttpUtils.request(GET_SEND_SMS_URL, params, callback);
    }

    /** Used by the registration screen: the key from getCode, the SMS code and the chosen password. */
    public static <T> void register(String key, String code, String password, Callback<T> callback) {
        Map<String, Object> params = params();
        params.put("key", key);
        params.put("code", code);
        params.put("password", password);
        HttpUtils.request(REGISTER_URL, params, callback);
    }

    /**
     * The same three fields as register (key, code and password), sent to FORGET_URL instead.
     */
    public static <T> void forget(String key, String code, String password, Callback<T> callback) {
        Map<String, Object> params = params();
        params.put("key", key);
        params.put("code", code);
        params.put("password", password);
        HttpUtils.request(FORGET_URL, params, callback);
    }

    public static <T> void login(String phone, String password, String mac, String machineName, Callback<T> callback) {
        // The device's mac goes under the key code and the machine name under name, keys that
        // other calls use for codes and names.
        Map<String, Object> params = params();
        params.put("phone", phone);
        params.put("password", password);
        params.put("code", mac);
        params.put("name", machineName);
        HttpUtils.request(LOGIN_URL, params, callback);
    }

    /** Ends the session of the token last sent: the My tab clears the preferences, token and all, before it logs out. */
    public static <T> void logout(Callback<T> callback) {
        Map<String, Object> params = params();
        // Replaces the token that params() just put. Once the preferences are cleared, params()
        // puts an empty token, and this put sends lastToken, the one that earlier requests
        // carried.
        params.put("token", lastToken);
        HttpUtils.request(LOGOUT_URL, params, callback);
    }

    public static <T> void userInfo(Callback<T> callback) {
        // Calls with no fields of their own, like this one, send only the token form from
        // params().
        HttpUtils.request(USER_INFO_URL, params(), callback);
    }

    public static <T> void statistics(Callback<T> callback) {
        HttpUtils.request(STATISTICS_URL, params(), callback);
    }

    public static <T> void userPromote(Callback<T> callback) {
        HttpUtils.request(USER_PROMOTE_URL, params(), callback);
    }

    public static <T> void activate(String code, Callback<T> callback) {
        Map<String, Object> params = params();
        params.put("code", code);
        HttpUtils.request(ACTIVATE_URL, params, callback);
    }

    public static <T> void getTokenHistory(Callback<T> callback) {
        HttpUtils.request(TOKEN_HISTORY, params(), callback);
    }

    public static <T> void devices(Callback<T> callback) {
        HttpUtils.request(USER_MAINTENANCE_URL, params(), callback);
    }

    public static <T> void deleteDevices(int id, Callback<T> callback) {
        // The int id is boxed into the form by the id() helper and sent under id.
        HttpUtils.request(USER_MAINTENANCE_DESTROY_URL, id(id), callback);
    }

    // ---- sub-accounts

    public static <T> void colonyLists(int perPage, int page, Callback<T> callback) {
        // Pages the sub-account list with per_page and page and nothing else.
        HttpUtils.request(COLONY_LISTS, page(perPage, page), callback);
    }

    public static <T> void colonyBind(String phone, String password, int isColonyPower, String colonyNote, Callback<T> callback) {
        // is_colony_power is sent as the int given and colony_note as the text given; colonyUpdate
        // sends both again for an existing id.
        Map<String, Object> params = params();
        params.put("phone", phone);
        params.put("password", password);
        params.put("is_colony_power", isColonyPower);
        params.put("colony_note", colonyNote);
        HttpUtils.request(COLONY_STORE, params, callback);
    }

    public static <T> void colonyUpdate(String id, int isColonyPower, String colonyNote, Callback<T> callback) {
        // Starts from id() and adds the same two fields colonyBind sends, so an update resends the
        // flag and note but not phone or password.
        Map<String, Object> params = id(id);
        params.put("is_colony_power", isColonyPower);
        params.put("colony_note", colonyNote);
        HttpUtils.request(COLONY_UPDATE, params, callback);
    }

    public static <T> void colonyUnbind(String id, Callback<T> callback) {
        HttpUtils.request(COLONY_DESTROY, id(id), callback);
    }

    // ---- app content

    public static <T> void checkVersion(Callback<T> callback) {
        HttpUtils.request(UPDATE_URL, params(), callback);
    }

    public static <T> void downloadApk(String type, Callback<T> callback) {
        Map<String, Object> params = params();
        params.put("type", type);
        // type is a String here and is passed to DOWNLOAD_APK_URL unchanged.
        HttpUtils.request(DOWNLOAD_APK_URL, params, callback);
    }

    public static <T> void appNotice(Callback<T> callback) {
        HttpUtils.request(APP_NOTICE_URL, params(), callback);
    }

    public static <T> void advert(int position, int perPage, Callback<T> callback) {
        // Sends position and per_page with no page field, unlike the forms built by page().
        Map<String, Object> params = params();
        params.put("position", position);
        params.put("per_page", perPage);
        HttpUtils.request(ADVERT_URL, params, callback);
    }

    /** url is one of the app's page endpoints, e.g. "app/about". */
    public static <T> void loadContent(String url, Callback<T> callback) {
        // url goes to HttpUtils as the endpoint itself, with only the token in the form.
        HttpUtils.request(url, params(), callback);
    }

    public static <T> void customerService(Callback<T> callback) {
        HttpUtils.request(SERVICE_URL, params(), callback);
    }

    public static <T> void getAppPlatform(Callback<T> callback) {
        HttpUtils.request(PLATFORM_URL, params(), callback);
    }

    public static <T> void appPower(Callback<T> callback) {
        HttpUtils.request(APP_POWER_URL, params(), callback);
    }

    public static <T> void appTts(Callback<T> callback) {
        HttpUtils.request(APP_TTS, params(), callback);
    }

    public static <T> void appVoiceClone(Callback<T> callback) {
        HttpUtils.request(APP_VOICECLONE_URL, params(), callback);
    }

    public static <T> void articleGroup(Callback<T> callback) {
        HttpUtils.request(ARTICLE_GROUP_URL, params(), callback);
    }

    public static <T> void articleLists(int groupId, int perPage, int page, String keyword, String isRec, String isVideo, String order, Callback<T> callback) {
        // Paged through page(), then the filters group_id, keyword, is_rec, is_video and order,
        // the last four as the Strings given.
        Map<String, Object> params = page(perPage, page);
        params.put("group_id", groupId);
        params.put("keyword", keyword);
        params.put("is_rec", isRec);
        params.put("is_video", isVideo);
        params.put("order", order);
        HttpUtils.request(ARTICLE_LISTS_URL, params, callback);
    }

    public static <T> void articleDetail(int id, Callback<T> callback) {
        HttpUtils.request(ARTICLE_DETAILS_URL, id(id), callback);
    }

    public static <T> void question(int perPage, int page, String order, Callback<T> callback) {
        // Only order is added to the paging fields.
        Map<String, Object> params = page(perPage, page);
        params.put("order", order);
        HttpUtils.request(QUESTION_URL, params, callback);
    }

    public static <T> void questionDetail(int id, Callback<T> callback) {
        HttpUtils.request(QUESTION_DETAIL_URL, id(id), callback);
    }

    public static <T> void feedbackAttribute(Callback<T> callback) {
        HttpUtils.request(FEEDBACK_ATTRIBUTE_URL, params(), callback);
    }

    public static <T> void feedbackList(int perPage, int page, Callback<T> callback) {
        HttpUtils.request(FEEDBACK_LIST_URL, page(perPage, page), callback);
    }

    /** The feedback object goes as a JSON body with the token as a Bearer header. */
    public static void feedback(Object feedbackEntity, StringCallback callback) {
        // Unlike the form calls, this one reads the token straight from the preferences, so it
        // neither updates nor uses lastToken.
        HttpUtils.request(FEEDBACK_URL, SPUtils.getInstance().getString("TOKEN"), feedbackEntity, callback);
    }

    // ---- plaza and public libraries

    public static <T> void scriptGroup(Callback<T> callback) {
        HttpUtils.request(SCRIPT_GROUP_URL, params(), callback);
    }

    public static <T> void scriptList(int groupId, int perPage, int page, Callback<T> callback) {
        Map<String, Object> params = page(perPage, page);
        params.put("group_id", groupId);
        HttpUtils.request(SCRIPT_LIST_URL, params, callback);
    }

    /**
     * Same endpoint and fields as scriptList plus an order field; scriptList simply leaves order
     * out.
     */
    public static <T> void scriptScreenList(int groupId, int perPage, int page, String order, Callback<T> callback) {
        Map<String, Object> params = page(perPage, page);
        params.put("group_id", groupId);
        params.put("order", order);
        HttpUtils.request(SCRIPT_LIST_URL, params, callback);
    }

    public static <T> void scriptDetail(int id, Callback<T> callback) {
        HttpUtils.request(SCRIPT_DETAIL_URL, id(id), callback);
    }

    public static <T> void publicScriptGroup(Callback<T> callback) {
        Map<String, Object> params = params();
        // Each of the four public-script calls adds library=1 on top of the token, including the
        // detail and use calls built on id().
        params.put("library", 1);
        HttpUtils.request(PUBLIC_SCRIPT_GROUP, params, callback);
    }

    public static <T> void publicScriptLists(int groupId, int perPage, int page, String keyword, Callback<T> callback) {
        Map<String, Object> params = page(perPage, page);
        params.put("library", 1);
        params.put("group_id", groupId);
        params.put("keyword", keyword);
        HttpUtils.request(PUBLIC_SCRIPT_LISTS, params, callback);
    }

    public static <T> void publicScriptDetail(int id, Callback<T> callback) {
        Map<String, Object> params = id(id);
        params.put("library", 1);
        HttpUtils.request(PUBLIC_SCRIPT_DETAILS, params, callback);
    }

    /** index is the line used, or -1 for the whole script. */
    public static <T> void publicScriptUse(int id, int index, Callback<T> callback) {
        Map<String, Object> params = id(id);
        params.put("library", 1);
        params.put("index", index);
        HttpUtils.request(PUBLIC_SCRIPT_USE, params, callback);
    }

    public static <T> void publicMusicGroup(Callback<T> callback) {
        // Unlike the public-script calls, the public music calls send no library field.
        HttpUtils.request(PUBLIC_MUSIC_GROUP, params(), callback);
    }

    /** isRec null lists every track. */
    public static <T> void publicMusicLists(int groupId, int perPage, int page, String keyword, Integer isRec, Callback<T> callback) {
        Map<String, Object> params = page(perPage, page);
        params.put("group_id", groupId);
        params.put("keyword", keyword);
        // A null isRec leaves the key out of the form rather than sending an empty value.
        if (isRec != null) {
            params.put("is_rec", isRec);
        }
        HttpUtils.request(PUBLIC_MUSIC_LISTS, params, callback);
    }

    public static <T> void publicMusicPlay(int id, Callback<T> callback) {
        // Play and download send the same id-only form to two different endpoints.
        HttpUtils.request(PUBLIC_MUSIC_PLAY, id(id), callback);
    }

    public static <T> void publicMusicDownload(int id, Callback<T> callback) {
        HttpUtils.request(PUBLIC_MUSIC_DOWNLOAD, id(id), callback);
    }

    // ---- knowledge

    public static <T> void knowList(int perPage, int page, Callback<T> callback) {
        HttpUtils.request(KNOW_LISTS_URL, page(perPage, page), callback);
    }

    public static <T> void knowStore(String name, int sort, Callback<T> callback) {
        // A new knowledge base gets name and sort; knowUpdate sends the same two fields with its
        // int id, while knowDelete takes its id as a String.
        Map<String, Object> params = params();
        params.put("name", name);
        params.put("sort", sort);
        HttpUtils.request(KNOW_STORE_URL, params, callback);
    }

    public static <T> void knowUpdate(int id, String name, int sort, Callback<T> callback) {
        Map<String, Object> params = id(id);
        params.put("name", name);
        params.put("sort", sort);
        HttpUtils.request(KNOW_UPDATE_URL, params, callback);
    }

    public static <T> void knowDelete(String id, Callback<T> callback) {
        HttpUtils.request(KNOW_DESTROY_URL, id(id), callback);
    }

    public static <T> void knowContentList(int knowId, int perPage, int page, Callback<T> callback) {
        // Contents belong to a base: the list and a new entry carry know_id, while update and
        // destroy name the entry by its own id alone.
        Map<String, Object> params = page(perPage, page);
        params.put("know_id", knowId);
        HttpUtils.request(KNOW_CONTENT_LIST_URL, params, callback);
    }

    public static <T> void knowContentStore(int knowId, String name, String content, Callback<T> callback) {
        Map<String, Object> params = params();
        params.put("know_id", knowId);
        params.put("name", name);
        params.put("content", content);
        HttpUtils.request(KNOW_CONTENT_STORE_URL, params, callback);
    }

    public static <T> void knowContentUpdate(int id, String name, String content, Callback<T> callback) {
        Map<String, Object> params = id(id);
        params.put("name", name);
        params.put("content", content);
        HttpUtils.request(KNOW_CONTENT_UPDATE_URL, params, callback);
    }

    public static <T> void knowContentDestroy(String id, Callback<T> callback) {
        HttpUtils.request(KNOW_CONTENT_DESTROY_URL, id(id), callback);
    }

    // ---- live replays

    /** The running session's room report (LiveRoomUpdateEntity as JSON). */
    public static <T> void liveUpdate(String data, Callback<T> callback) {
        Map<String, Object> params = params();
        // data is one string field; the JSON text is built by the caller and sent unchanged.
        params.put("data", data);
        HttpUtils.request(LIVE_ROOM_UPDATE_URL, params, callback);
    }

    public static <T> void liveReplayList(int perPage, int page, Callback<T> callback) {
        HttpUtils.request(REPLAY_LISTS_URL, page(perPage, page), callback);
    }

    public static <T> void liveReplayComments(int liveId, int perPage, int page, Callback<T> callback) {
        Map<String, Object> params = page(perPage, page);
        params.put("live_id", liveId);
        HttpUtils.request(REPLAY_COMMENTS_URL, params, callback);
    }

    public static <T> void liveReplayVideoList(int liveId, int perPage, int page, Callback<T> callback) {
        Map<String, Object> params = page(perPage, page);
        params.put("live_id", liveId);
        // Pages REPLAY_AUDIOS_URL for one live_id with the same fields that liveReplayComments
        // sends to its own endpoint.
        HttpUtils.request(REPLAY_AUDIOS_URL, params, callback);
    }

    // ---- AI writing, TTS and voices

    public static <T> void getChatAiConfig(Callback<T> callback) {
        HttpUtils.request(CHAT_AI_CONFIG, params(), callback);
    }

    public static <T> void getChatAiScenes(Callback<T> callback) {
        HttpUtils.request(CHAT_AI_SCENES, params(), callback);
    }

    public static <T> void getChatAiPackage(Callback<T> callback) {
        HttpUtils.request(CHAT_AI_PACKAGE, params(), callback);
    }

    public static <T> void getChatAiLists(int types, int perPage, int page, Callback<T> callback) {
        // types picks which list is paged, while getChatAiRecord filters by keyword and scene
        // strings instead.
        Map<String, Object> params = page(perPage, page);
        params.put("types", types);
        HttpUtils.request(CHAT_AI_LISTS, params, callback);
    }

    public static <T> void getChatAiRecord(int perPage, int page, String keyword, String scene, Callback<T> callback) {
        Map<String, Object> params = page(perPage, page);
        params.put("keyword", keyword);
        params.put("scene", scene);
        HttpUtils.request(CHAT_AI_RECORD, params, callback);
    }

    public static <T> void getChatAiDetail(int id, Callback<T> callback) {
        HttpUtils.request(CHAT_AI_DETAIL, id(id), callback);
    }

    /** A one-shot AI job (summary, polish, rewrite): types picks the job, mode its variant. */
    public static <T> void aiChatStore(int types, String title, String content, String goods, String knows, int mode, List<?> scenes, Callback<T> callback) {
        Map<String, Object> params = params();
        // Every field is put even when it is empty; scenes goes into the map as the List object
        // itself, and how it becomes form text is up to HttpUtils.
        params.put("types", types);
        params.put("title", title);
        params.put("content", content);
        params.put("goods", goods);
        params.put("knows", knows);
        params.put("mode", mode);
        params.put("scenes", scenes);
        HttpUtils.request(CHAT_AI_STORE, params, callback);
    }

    public static <T> void ttsGroup(Callback<T> callback) {
        HttpUtils.request(TTS_GROUP_URL, params(), callback);
    }

    /** A page of the group's voices with the user's own (private) voices; the callers ask for page 1 or 0. */
    public static <T> void ttsModel(int groupId, int page, Callback<T> callback) {
        Map<String, Object> params = params();
        params.put("group_id", groupId);
        // Only page is sent, with no per_page field.
        params.put("page", page);
        HttpUtils.request(TTS_MODEL_URL, params, callback);
    }

    public static <T> void ttsPackageLists(Callback<T> callback) {
        HttpUtils.request(TTS_PACKAGE_LIST, params(), callback);
    }

    public static <T> void ttsSubmit(String types, String content, String voice, String filename, Callback<T> callback) {
        // This overload sends no speech_rate, pitch_rate or volume keys at all.
        Map<String, Object> params = params();
        params.put("types", types);
        params.put("content", content);
        params.put("voice", voice);
        params.put("filename", filename);
        HttpUtils.request(TTS_SUBMIT, params, callback);
    }

    /** The same synthesis with the voice's speech rate, pitch and volume as chosen on the TTS screen. */
    public static <T> void ttsSubmit(String types, String content, String voice, String filename, int speechRate, int pitchRate, int volume, Callback<T> callback) {
        Map<String, Object> params = params();
        params.put("types", types);
        params.put("content", content);
        params.put("voice", voice);
        params.put("filename", filename);
        // The three ints are sent as given, with no range check here.
        params.put("speech_rate", speechRate);
        params.put("pitch_rate", pitchRate);
        params.put("volume", volume);
        HttpUtils.request(TTS_SUBMIT, params, callback);
    }

    public static <T> void voiceCloneList(Callback<T> callback) {
        HttpUtils.request(VOICE_CLONE_LIST, params(), callback);
    }

    /** Sends a voice sample to be trained into a private voice; language is a code of clone_voice_language. */
    public static void voiceCloneStore(String name, String language, java.io.File file, StringCallback callback) {
        // The text fields go in the usual token form, and the sample goes as a file part under the
        // key file, the same key ChunkUploadUtils uses for its chunks.
        Map<String, Object> params = params();
        params.put("name", name);
        params.put("language", language);
        Map<String, java.io.File> files = new HashMap<>();
        files.put("file", file);
        HttpUtils.requestFile(VOICE_CLONE_STORE, params, files, callback);
    }

    public static <T> void ttsRecordList(int perPage, int page, Callback<T> callback) {
        // TtsRecordFragment calls this with perPage 10 and its current page number.
        HttpUtils.request(TTS_RECORD_LIST, page(perPage, page), callback);
    }

    // ---- power, recharge, point cards

    public static <T> void powerPackage(Callback<T> callback) {
        HttpUtils.request(POWER_PACKAGE_URL, params(), callback);
    }

    public static <T> void powerRecharge(String code, Callback<T> callback) {
        // powerRecharge and pointCardRecharge send the same code field to two different endpoints.
        Map<String, Object> params = params();
        params.put("code", code);
        HttpUtils.request(POWER_RECHARGE_URL, params, callback);
    }

    /** types 0 lists every kind; times is "yyyy.MM.dd-yyyy.MM.dd" or "" for all dates. */
    public static <T> void powerHistory(int perPage, int page, int types, String times, Callback<T> callback) {
        Map<String, Object> params = page(perPage, page);
        params.put("types", types);
        params.put("times", times);
        HttpUtils.request(POWER_HISTORY_URL, params, callback);
    }

    public static <T> void pointCardHistory(int perPage, int page, Callback<T> callback) {
        HttpUtils.request(POINT_CARD_HISTORY_URL, page(perPage, page), callback);
    }

    public static <T> void pointCardRecharge(String code, Callback<T> callback) {
        Map<String, Object> params = params();
        params.put("code", code);
        HttpUtils.request(POINT_CARD_RECHARGE_URL, params, callback);
    }

    // ---- cloud backup

    public static <T> void backupList(Callback<T> callback) {
        HttpUtils.request(BACKUP_LIST_URL, params(), callback);
    }

    public static <T> void backupColonys(Callback<T> callback) {
        HttpUtils.request(BACKUP_COLONYS_URL, params(), callback);
    }

    public static <T> void backupSubmit(String name, String code, String data, Callback<T> callback) {
        // name, code and data are the three fields of a new backup, and data is one string sent
        // unchanged.
        Map<String, Object> params = params();
        params.put("name", name);
        params.put("code", code);
        params.put("data", data);
        HttpUtils.request(BACKUP_SUBMIT_URL, params, callback);
    }

    public static <T> void backupDestroy(String id, Callback<T> callback) {
        HttpUtils.request(BACKUP_DESTROY_URL, id(id), callback);
    }

    public static <T> void backupSync(Callback<T> callback) {
        HttpUtils.request(BACKUP_SYNC_URL, params(), callback);
    }

    /** path is a backup's stored file as the backup list gives it. */
    public static void backupData(String path, StringCallback callback) {
        HttpUtils.getSignature(path, callback);
    }

    /** The same stored-file read as backupData, used for the parent account's backups. */
    public static void getDouyinSignature(String path, StringCallback callback) {
        HttpUtils.getSignature(path, callback);
    }

    /** Downloads a server file (a backup's audio, the OCR data); cancelled with the backup screen's tag. */
    public static void getFile(String url, FileCallBack callback) {
        // The tag literal equals ChunkUploadUtils.TAG, so cancelling that one tag stops both the
        // chunk uploads and these downloads; the URL first goes through ServerAddress.of.
        HttpUtils.getFile(ServerAddress.of(url), "BACKUP_OR_RESTORE_TAG_REQUEST", callback);
    }

    // ---- the live platforms' own APIs (WeChat Channels QR login and profile, Kuaishou login info, Taobao
    // live entries). The code names no address for them: these placeholders are in the style of the other
    // *.example hosts, and the "app.platform" setting (ServerAddress.platform) points them at the platform stand-in.

    private static final String SHIPINHAO_URL = "https://channels.example/";
    /**
     * Each platform call appends its path, and for some a query, to one of these bases and passes
     * the whole URL through ServerAddress.platform.
     */
    private static final String KUAISHOU_URL = "https://kuaishou.example/";
    private static final String TAOBAO_URL = "https://taobao.example/";

    public static void getShipinhaoToken(StringCallback callback) {
        // The form is an empty map, so no app token goes to the platform.
        HttpUtils.requestShipinhao(ServerAddress.platform(SHIPINHAO_URL + "auth/login_code"), new HashMap<>(), callback);
    }

    /** The scan state of the login code; once confirmed, the answer's cookies are kept under shipinhaoHost(). */
    public static void checkShipinhaoScan(String token, StringCallback callback) {
        // The token goes into the query URL-encoded: a token such as a+b&c is sent as a%2Bb%26c
        // and cannot split the query.
        HttpUtils.requestShipinhao(ServerAddress.platform(SHIPINHAO_URL + "auth/login_status?token=" + encode(token)), new HashMap<>(), callback);
    }

    /** The host the WeChat Channels calls go to, under which the HTTP client keeps the cookies they receive. */
    public static String shipinhaoHost() {
        // Takes the host after ServerAddress.platform has mapped the base, so it names the host
        // the calls went to; HttpUrl.get throws IllegalArgumentException on a URL it cannot parse.
        return HttpUrl.get(ServerAddress.platform(SHIPINHAO_URL)).host();
    }

    public static void getShipinhaoInfo(String cookie, StringCallback callback) {
        // Sends the cookie with an empty JSON object "{}" as the body; checkShipinhaoMsg does the
        // same for the message path.
        HttpUtils.requestUrlShipinhaoInfo(ServerAddress.platform(SHIPINHAO_URL + "auth/profile"), cookie, "{}", callback);
    }

    /** The live console's poll of the WeChat Channels live's new comments and entries (ShipinhaoMessagePollCallback reads them). */
    public static void checkShipinhaoMsg(String cookie, StringCallback callback) {
        HttpUtils.requestUrlShipinhaoInfo(ServerAddress.platform(SHIPINHAO_URL + "live/msg"), cookie, "{}", callback);
    }

    public static void getKuaiShouOwnerLoginInfo(String cookies, StringCallback callback) {
        // The Kuaishou calls go through getUrl with the caller's cookie string and differ only in
        // path, owner/info and owner/balance.
        HttpUtils.getUrl(ServerAddress.platform(KUAISHOU_URL + "owner/info"), cookies, callback);
    }

    public static void getKuaiShouPuTongLoginInfo(String cookies, StringCallback callback) {
        HttpUtils.getUrl(ServerAddress.platform(KUAISHOU_URL + "owner/balance"), cookies, callback);
    }

    /** The live room's latest visitors, answered as JSONP; the signature and its token come from TaoBaoSignUtil. */
    public static void getTaobaoEnterInfo(String cookie, long timestamp, String sign, String cookieValue, StringCallback callback) {
        // timestamp is a long whose digits need no escaping, so it goes in unencoded; sign and
        // cookieValue are encoded, and cookie is passed to getUrl separately.
        HttpUtils.getUrl(ServerAddress.platform(TAOBAO_URL + "h5/visitors/?t=" + timestamp + "&sign=" + encode(sign) + "&token=" + encode(cookieValue)), cookie, callback);
    }

    private static String encode(String value) {
        try {
            // A null value becomes an empty parameter instead of a NullPointerException.
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this branch is not expected
            // to run; it only turns the checked exception into an unchecked one.
            throw new IllegalStateException(e);
        }
    }
}
