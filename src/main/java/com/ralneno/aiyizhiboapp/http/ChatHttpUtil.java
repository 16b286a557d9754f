/*
 * Static HTTP helpers built on OkHttp. Two of them poll a login service with caller-supplied
 * headers and report outcomes through callbacks. One posts a chat request and streams the reply
 * line by line, and two smaller helpers turn stream lines into messages or trimmed text. Every
 * request uses execute(), which blocks the calling thread until the response arrives, so callers
 * must invoke these off the Android main thread. Each call builds its own OkHttpClient, so calls
 * share no connection state. sendContent and convert both rely on the "data:" line prefix and on
 * ChatAiFlowReceiveEntity for parsing.
 */
package com.ralneno.aiyizhiboapp.http;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.ralneno.aiyizhiboapp.beans.ChatAiFlowReceiveEntity;
import com.ralneno.aiyizhiboapp.beans.DouYinPuTokenEntity;
import com.ralneno.aiyizhiboapp.beans.DouYinPuTongScanEntity;
import com.ralneno.aiyizhiboapp.beans.chat.AiChatMessage;
import com.ralneno.aiyizhiboapp.utils.LogUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

public class ChatHttpUtil {
    List<AiChatMessage> aiChatMessages = new ArrayList<>();

    /**
     * Status 1 marks a successful token check; the cookie list passed with it is always empty.
     */
    public interface PuTongCookiesCallBack {
        void onCookiesCallBack(List<String> cookies, DouYinPuTokenEntity douYinLoginScanEntity,int status);

        void onMsgCallBack(String msg);
    }

    /**
     * Sends one GET with the given headers and reports the parsed token response. A null or empty
     * header map returns at once with no request and no callback. If the message is "success" and
     * data is present, the result is onCookiesCallBack(empty list, entity, 1). "success" without
     * data produces no callback. Any other message gives onMsgCallBack with the data description
     * if data exists, else with the message. A null response body also ends with no callback.
     */
    public static void checkPuTongToken(String url, Map<String, String> headerMaps, PuTongCookiesCallBack cookiesCallBack) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Each timeout is 500 seconds, so a stalled server can hold the calling thread for
        // minutes.
        builder.connectTimeout(500L, TimeUnit.SECONDS);
        builder.readTimeout(500L, TimeUnit.SECONDS);
        builder.writeTimeout(500L, TimeUnit.SECONDS);
        OkHttpClient okHttpClient = builder.build();
        Request.Builder requestBuilder = new Request.Builder();
        // Holds names and values alternately, the shape Headers.of(String...) expects, with values
        // trimmed. A null value throws at trim() before the try block, so that exception reaches
        // the caller rather than onMsgCallBack.
        List<String> nameAndValues = new ArrayList<>(20);
        if (headerMaps != null) {
            if (!headerMaps.isEmpty()) {
                Set<String> keys = headerMaps.keySet();
                for (String key : keys) {
                    String value = headerMaps.get(key);
                    Headers.of(key, value);
                    nameAndValues.add(key);
                    nameAndValues.add(value.trim());
                }
                String[] namesAndValuesArray = nameAndValues.toArray(new String[nameAndValues.size()]);
                Headers.Builder headersBuilder = new Headers.Builder();
                // Headers.of checks the pairs again as they go into the builder.
                headersBuilder.addAll(Headers.of(namesAndValuesArray));
                requestBuilder.headers(headersBuilder.build());
                requestBuilder.url(url);
                requestBuilder.method("GET", null);
                try {
                    Request request = requestBuilder.build();
                    Response response = okHttpClient.newCall(request).execute();
                    ResponseBody responseBody = response.body();
                    // Logs the header names actually sent on the network request. They are
                    // collected in a case-insensitive TreeSet, so each name appears once, in
                    // sorted order.
                    Headers requestHeaders = response.networkResponse().request().headers();
                    TreeSet<String> nameSet = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
                    for (int i = 0, size = requestHeaders.size(); i < size; i++) {
                        nameSet.add(requestHeaders.name(i));
                    }
                    for (String name : Collections.unmodifiableSet(nameSet)) {
                        LogUtil.getInstance().e("RequestHeaders", name);
                    }
                    if (responseBody != null) {
                        Gson gson = new Gson();
                        // string() reads and closes the whole body. Gson yields null for an empty
                        // body, and the getMessage() call that follows then throws, which the
                        // catch turns into onMsgCallBack.
                        DouYinPuTokenEntity douYinPuTokenEntity = gson.fromJson(responseBody.string(), DouYinPuTokenEntity.class);
                        LogUtil.getInstance().e("checkPuTongToken", gson.toJson(douYinPuTokenEntity));
                        // Only the exact, case-sensitive message "success" counts as success.
                        if ("success".equals(douYinPuTokenEntity.getMessage())) {
                            if (douYinPuTokenEntity.getData() != null) {
                                List<String> cookies = new ArrayList<>();
                                cookiesCallBack.onCookiesCallBack(cookies, douYinPuTokenEntity,1);
                            }
                        } else if (douYinPuTokenEntity.getData() != null) {
                            cookiesCallBack.onMsgCallBack(douYinPuTokenEntity.getData().getDescription());
                        } else {
                            cookiesCallBack.onMsgCallBack(douYinPuTokenEntity.getMessage());
                        }
                    }
                } catch (Exception e) {
                    // Network and parse failures reach the caller as a message.
                    e.printStackTrace();
                    cookiesCallBack.onMsgCallBack(e.getMessage());
                }
            }
        }
    }
    /**
     * Status values: 1 means confirmed with cookies; 0 means a confirmed login without cookies or
     * one of the pending or expired states; 2 means the service asks for verification first.
     */
    public interface CookiesCallBack {
        void onCookiesCallBack(List<String> cookies, DouYinPuTongScanEntity douYinLoginScanEntity,int status);
        void onMsgCallBack(String msg);
    }

    /**
     * Polls the scan state of a login code with one GET and maps the reply onto CookiesCallBack.
     * As in checkPuTongToken, a null or empty header map means no request and no callback, and a
     * null body means no callback. A "success" reply whose data status is none of confirmed,
     * scanned, new or expired also produces no callback.
     */
    public static void checkPuTongScan(String queryUrl, Map<String, String> headerMaps, CookiesCallBack cookiesCallBack) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(500L, TimeUnit.SECONDS);
        builder.readTimeout(500L, TimeUnit.SECONDS);
        builder.writeTimeout(500L, TimeUnit.SECONDS);
        OkHttpClient okHttpClient = builder.build();
        Request.Builder requestBuilder = new Request.Builder();
        List<String> nameAndValues = new ArrayList<>(20);
        if (headerMaps != null) {
            if (!headerMaps.isEmpty()) {
                Set<String> keys = headerMaps.keySet();
                for (String key : keys) {
                    String value = headerMaps.get(key);
                    Headers.of(key, value);
                    nameAndValues.add(key);
                    nameAndValues.add(value.trim());
                }
                String[] namesAndValuesArray = nameAndValues.toArray(new String[nameAndValues.size()]);
                Headers.Builder headersBuilder = new Headers.Builder();
                headersBuilder.addAll(Headers.of(namesAndValuesArray));
                requestBuilder.headers(headersBuilder.build());
                requestBuilder.url(queryUrl);
                requestBuilder.method("GET", null);
                try {
                    Request request = requestBuilder.build();
                    Response response = okHttpClient.newCall(request).execute();
                    ResponseBody responseBody = response.body();
                    Headers requestHeaders = response.networkResponse().request().headers();
                    TreeSet<String> nameSet = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
                    for (int i = 0, size = requestHeaders.size(); i < size; i++) {
                        nameSet.add(requestHeaders.name(i));
                    }
                    for (String name : Collections.unmodifiableSet(nameSet)) {
                        LogUtil.getInstance().e("RequestHeaders", name);
                    }
                    if (responseBody != null) {
                        Gson gson = new Gson();
                        DouYinPuTongScanEntity douYinLoginScanEntity = gson.fromJson(responseBody.string(), DouYinPuTongScanEntity.class);
                        LogUtil.getInstance().e("checkPuTongScan", gson.toJson(douYinLoginScanEntity));
                        if ("success".equals(douYinLoginScanEntity.getMessage())) {
                            if (douYinLoginScanEntity.getData() != null) {
                                // On confirmation, the login cookies come from this response's
                                // headers, not from the JSON body.
                                if ("confirmed".equals(douYinLoginScanEntity.getData().getStatus())) {
                                    Headers headers1 = response.headers();
                                    List<String> cookies = new ArrayList<>();
                                    for (int i = 0; i < headers1.size(); i++) {
                                        LogUtil.getInstance().e("Headers", headers1.name(i));
                                        // The match ignores case, so header names containing
                                        // "set-cookie" in any case are collected.
                                        if (headers1.name(i).toLowerCase(Locale.ROOT).contains("set-cookie")) {
                                            cookies.add(headers1.value(i));
                                        }
                                    }
                                    // A confirmed login without any Set-Cookie header reports
                                    // status 0 with a null entity. The pending states below
                                    // instead pass the entity with status 0.
                                    if (cookies.size() != 0) {
                                        cookiesCallBack.onCookiesCallBack(cookies, douYinLoginScanEntity,1);
                                    } else {
                                        cookiesCallBack.onCookiesCallBack(cookies, null,0);
                                    }
                                } else if ("scanned".equals(douYinLoginScanEntity.getData().getStatus())
                                        || "new".equals(douYinLoginScanEntity.getData().getStatus())) {
                                    cookiesCallBack.onCookiesCallBack(new ArrayList<>(), douYinLoginScanEntity,0);
                                } else if ("expired".equals(douYinLoginScanEntity.getData().getStatus())) {
                                    cookiesCallBack.onCookiesCallBack(new ArrayList<>(), douYinLoginScanEntity,0);
                                }
                            }
                        } else if("error".equals(douYinLoginScanEntity.getMessage()) && douYinLoginScanEntity.getData() != null){
                            // Status 2 is sent only for an error whose description contains this
                            // fixed verification notice; any other error description goes to
                            // onMsgCallBack. A null description throws here and is reported
                            // through the catch.
                            if(douYinLoginScanEntity.getData().getDescription().contains("为保障你的账号安全，请前往抖音APP完成验证后再进行登录")){
                                cookiesCallBack.onCookiesCallBack(new ArrayList<>(), douYinLoginScanEntity,2);
                            }else {
                                cookiesCallBack.onMsgCallBack(douYinLoginScanEntity.getData().getDescription());
                            }
                        }else{
                            // Any message other than "success" or "error" with data is reported as-is.
                            cookiesCallBack.onMsgCallBack(douYinLoginScanEntity.getMessage());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    cookiesCallBack.onMsgCallBack(e.getMessage());
                }
            }
        }
    }

    /**
     * Posts bodyMap as JSON to the chat stream endpoint and forwards the reply line by line
     * through callBack, on the calling thread and in stream order. Lines containing "data:" are
     * parsed. An end marker sends the trimmed JSON with status 2, and a non-null result other than
     * "\n\n" sends the result with status 1. A data line that fails to parse is logged and
     * skipped. Every other line is sent with status 3.
     */
    public static void sendContent(Map<String, Object> bodyMap, CallBack callBack) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Each timeout is 5000 seconds, so a long gap between streamed lines does not end the call
        // through the read timeout.
        builder.connectTimeout(5000L, TimeUnit.SECONDS);
        builder.readTimeout(5000L, TimeUnit.SECONDS);
        builder.writeTimeout(5000L, TimeUnit.SECONDS);
        // Logs and toasts transport failures reported through OkHttp's event listener; the outer
        // catch handles the exception thrown from execute() separately.
        builder.eventListener(new EventListener() {

            @Override
            public void callFailed(Call call, IOException e) {
                super.callFailed(call, e);
                LogUtil.getInstance().e("sendContent-callFailed", e.getMessage());
                ToastUtils.showLong(e.getMessage());
            }
        });
        OkHttpClient okHttpClient = builder.build();
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(ServerAddress.of("http://chat.example/api/v1/aichat/stream"));
        MediaType jsonType = MediaType.get("application/json;charset=UTF-8");
        String bodyContentJson = GsonUtils.toJson(bodyMap);
        String json = bodyContentJson;
        RequestBody body = RequestBody.create(jsonType, json);
        LogUtil.getInstance().e("sendContent—request",GsonUtils.toJson(bodyMap));
        requestBuilder.post(body);
        // Counts data lines only; it goes into the log tag so each logged chunk can be matched to
        // its position in the stream.
        int i =0;
        try {
            Request request = requestBuilder.build();
            // try-with-resources closes the response, and with it the body stream, once reading
            // ends or throws.
            try (Response response = okHttpClient.newCall(request).execute()) {
            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                BufferedReader bufferedReader = new BufferedReader(responseBody.charStream());
                String line = bufferedReader.readLine();
                while (line != null) {
                    if (line.contains("data:")) {
                        i++;
                        // replaceFirst removes only the first "data:". Example: the line data:
                        // {"result":"hi"} becomes {"result":"hi"} after trim.
                        String trim = trim(line.replaceFirst("data:", ""));
                        LogUtil.getInstance().e("sendContent"+i, trim);
                        try {
                            ChatAiFlowReceiveEntity chatAiReceiveEntity = GsonUtils.fromJson(trim, ChatAiFlowReceiveEntity.class);
                            // The end flag takes precedence over result: the final chunk goes out
                            // as its raw JSON with status 2, whatever its result holds.
                            if(chatAiReceiveEntity.isIs_end()){
                                callBack.onCallBack(trim,2);
                            }else if(chatAiReceiveEntity.getResult()!=null&&!"\n\n".equals(chatAiReceiveEntity.getResult())){
                                callBack.onCallBack(chatAiReceiveEntity.getResult(),1);
                            }

                        } catch (Exception e) {
                            LogUtil.getInstance().e("sendContent", e.getMessage());
                            e.printStackTrace();
                        }
                    } else {
                        // Non-data lines are trimmed and forwarded with status 3, so blank
                        // separator lines arrive as empty strings.
                        callBack.onCallBack(trim(line),3);
                    }
                    line = bufferedReader.readLine();
                }
            }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.getInstance().e("Stream—Exception", e.getMessage());
            ToastUtils.showLong(e.getMessage());
        }
    }

    /**
     * Status 1 is a text chunk, 2 is the final chunk's JSON and 3 is any non-data line, as
     * produced by sendContent.
     */
    public interface CallBack {
        void onCallBack(String result,int status);
    }
    /**
     * Builds a received chat message from one stream line. For text containing "data:", the first
     * "data:" is removed and the rest is parsed. A null result returns null. If parsing throws, or
     * the text has no "data:", the message comes back with only its location set and no content.
     */
    public static AiChatMessage convert(String text, String id,int stauts) {
        AiChatMessage aiChatMessage = new AiChatMessage();
        aiChatMessage.setLocation("receive");
        if (text.contains("data:")) {
            String substring = text.replaceFirst("data:", "");
            try {
                ChatAiFlowReceiveEntity chatAiReceiveEntity = GsonUtils.fromJson(substring, ChatAiFlowReceiveEntity.class);
                StringBuffer stringBuffer = new StringBuffer();
                if(chatAiReceiveEntity.getResult()==null){
                    return null;
                }
                stringBuffer = stringBuffer.append(chatAiReceiveEntity.getResult());
                aiChatMessage.setContent(stringBuffer.toString());
                // For stauts 0, a content of exactly "\n\n" is discarded by returning null; other
                // stauts values keep it as content.
                if(stauts==0&&"\n\n".equals(aiChatMessage.getContent())){
                    LogUtils.e("发现开头有两次换行,移除两次换行");
                    return null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return aiChatMessage;
    }
    /**
     * Strips characters at or below U+0020 from both ends, then full-width spaces (U+3000) from
     * both ends, each in a single pass. Example: space, U+3000, "hi", U+3000, space: the first
     * loop stops at index 1, the second drops the final space to length 5, the third moves to
     * index 2 and the fourth cuts to length 4, giving "hi". Because the passes do not repeat,
     * U+3000 followed by " x" returns " x".
     */
    public static String trim(String string) {
        char[] charArray = string.toCharArray();
        int length = charArray.length;
        int i;
        for (i = 0; i < length && charArray[i] <= '\u0020'; i++) {
        }
        for (; i < length && charArray[length - 1] <= '\u0020'; length--) {
        }
        //去掉首尾的全角空格
        for (; i < length && charArray[i] == '\u3000'; i++) {
        }
        for (; i < length && charArray[length - 1] == '\u3000'; length--) {
        }
        // Returns the same String instance when nothing was stripped, and a substring otherwise.
        return i > 0 || length < charArray.length ? string.substring(i, length) : string;
    }
}
