/*
 * Static helpers that send HTTP requests and pass each outcome to an OkHttpUtils callback. One
 * group takes a relative path, prefixes it with the value from ServerAddress.of and "api/v1", and
 * sends it asynchronously through OkHttpUtils as a query string, form, multipart upload or JSON
 * body. A second group takes an absolute url plus caller-supplied headers, cookies or tokens. Many
 * of these build a private OkHttpClient, block on execute(), and call the callback directly on the
 * calling thread. In the parameter-map helpers, String values are sent as they are and other
 * values are Gson-encoded. The only shared state is the TAG field, which is used for logging.
 */
package com.ralneno.aiyizhiboapp.http;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Headers;
import okhttp3.OkHttpClient;

import android.util.Log;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.constants.URLFinal;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.Callback;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Every member is static, so callers never create an instance. The class's own code reads no
 * constant from URLFinal; it uses only the literal base address and the "api/v1" prefix.
 */
public class HttpUtils implements URLFinal {

    /**
     * Log tag for the methods that log through android.util.Log. The other methods log through
     * LogUtil under the keys "url" or "params".
     */
    private static String TAG = "HttpUtils";

    /**
     * Asynchronous GET with no parameters. A null url makes the method return without sending
     * anything, and the callback is never notified, so callers that wait on the callback must pass
     * a non-null path.
     */
    public static void get(String url, StringCallback callback) {
        if (null != url && !StringUtils.isEmpty("http://server.example/")) {
            // No slash is inserted between the base and "api/v1", so the base must end with one.
            // For example, with base B ending in "/" and url "user/info", the result is B +
            // "api/v1/user/info".
            url = String.format("%s%s/%s", ServerAddress.of("http://server.example/"), "api/v1", url);
            // execute(callback) only queues the call, so the log line below runs before any
            // response arrives.
            OkHttpUtils.get().url(url).build().execute(callback);
            LogUtil.getInstance().e("url", url);
        }
    }

    /**
     * POST with an empty form body to the prefixed path. A StringCallback argument selects this
     * overload rather than the generic one further down, because StringCallback is the more
     * specific type.
     */
    public static void request(String url, StringCallback callback) {
        if (null != url && !StringUtils.isEmpty("http://server.example/")) {
            url = String.format("%s%s/%s", ServerAddress.of("http://server.example/"), "api/v1", url);
            OkHttpUtils.post().url(url).build().execute(callback);
            LogUtil.getInstance().e("url", url);
        }
    }

    /**
     * Multipart upload to the prefixed path: form fields from params and one file part per entry
     * in files. A null params map or null url returns silently. files is not checked, so it must
     * be non-null.
     */
    public static void requestFile(String url, Map<String, Object> params, Map<String, File> files, StringCallback callback) {
        if (null == url || null == params || StringUtils.isEmpty("http://server.example/")) {
            return;
        }
        url = String.format("%s%s/%s", ServerAddress.of("http://server.example/"), "api/v1", url);
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url(url);
        // Each String value is added as it is. Any other value goes through Gson, so Integer 5
        // becomes "5", a List [1,2] becomes "[1,2]" and a null value becomes the text "null". The
        // instanceof check stops Gson from wrapping plain strings in quotes: "abc" stays abc, not
        // "abc" with quotes.
        for (String key : params.keySet()) {
            Object obj = params.get(key);
            if (obj instanceof String) {
                postFormBuilder.addParams(key, obj.toString());
            } else {
                postFormBuilder.addParams(key, new Gson().toJson(obj));
            }
        }
        // The map key is the form field name. An empty files map adds no parts, and the library
        // then sends a plain url-encoded form instead of multipart.
        for (String key : files.keySet()) {
            File file = files.get(key);
            // The part's filename is the last path segment that FileUtils.getFileName derives from
            // the File, so two entries may share a filename as long as their keys differ.
            postFormBuilder.addFile(key, FileUtils.getFileName(file), file);
        }
        // 5 * 60 * 1000 = 300000 ms, so connect, read and write each get five minutes. These
        // timeouts apply to this call only, not to the shared client's defaults.
        postFormBuilder.build().connTimeOut(5 * 60 * 1000).readTimeOut(5 * 60 * 1000).writeTimeOut(5 * 60 * 1000).execute(callback);
        LogUtil.getInstance().e("url", url);
    }

    /**
     * GET whose params are encoded into the query string. For example, {"page":2,"q":"tv"} adds
     * page=2 and q=tv, the 2 coming from Gson. Returns without notifying the callback when url or
     * params is null.
     */
    public static void get(String url, Map<String, Object> params, StringCallback callback) {
        if (null == url || null == params || StringUtils.isEmpty("http://server.example/")) {
            return;
        }
        url = String.format("%s%s/%s", ServerAddress.of("http://server.example/"), "api/v1", url);
        GetBuilder getBuilder = OkHttpUtils.get().url(url);
        for (String key : params.keySet()) {
            Object obj = params.get(key);
            if (obj instanceof String) {
                getBuilder.addParams(key, obj.toString());
            } else {
                getBuilder.addParams(key, new Gson().toJson(obj));
            }
        }
        // Logs the whole params map as JSON before sending, so the logged values match what the
        // loop above produced for non-String entries.
        LogUtil.getInstance().e("params", new Gson().toJson(params));
        getBuilder.build().execute(callback);

        LogUtil.getInstance().e("url", url);
    }

    /**
     * Same empty-form POST as the StringCallback overload, for any Callback<T>. The callback's own
     * response parsing decides what T the caller receives.
     */
    public static <T> void request(String url, Callback<T> callback) {
        if (null != url && !StringUtils.isEmpty("http://server.example/")) {
            url = String.format("%s%s/%s", ServerAddress.of("http://server.example/"), "api/v1", url);
            OkHttpUtils.post().url(url).build().execute(callback);
            LogUtil.getInstance().e("url", url);
        }
    }

    /**
     * Multipart upload like the earlier requestFile, plus a caller tag. The relative url is kept
     * unchanged in url so the later log lines can use it as their log key while fullUrl is sent.
     */
    public static void requestFile(String url, Map<String, Object> params, Map<String, File> files, Object tag, StringCallback callback) {
        if (null == url || null == params || StringUtils.isEmpty("http://server.example/")) {
            return;
        }
        String fullUrl = String.format("%s%s/%s", ServerAddress.of("http://server.example/"), "api/v1", url);
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url(fullUrl);
        for (String key : params.keySet()) {
            Object obj = params.get(key);
            if (obj instanceof String) {
                postFormBuilder.addParams(key, obj.toString());
            } else {
                postFormBuilder.addParams(key, new Gson().toJson(obj));
            }
        }
        for (String key : files.keySet()) {
            File file = files.get(key);
            postFormBuilder.addFile(key, FileUtils.getFileName(file), file);
        }
        // The tag is set on the builder before build(), so it is attached to the call. Callers can
        // use it to identify or cancel the upload through the library.
        postFormBuilder.tag(tag).build().connTimeOut(5 * 60 * 1000).readTimeOut(5 * 60 * 1000).writeTimeOut(5 * 60 * 1000).execute(callback);
        LogUtil.getInstance().e("url", fullUrl);

        // These two lines log the form values and the file map under the relative path, after the
        // upload has been queued.
        LogUtil.getInstance().e(url, new Gson().toJson(params));
        LogUtil.getInstance().e(url, new Gson().toJson(files));
    }

    /**
     * POST whose body is the JSON form of obj, with an Authorization header. A null url or obj
     * returns silently. A null token is not checked and becomes the header text "Bearer null".
     */
    public static void request(String url, String token, Object obj, StringCallback callback) {
        if (null == url || null == obj || StringUtils.isEmpty("http://server.example/")) {
            return;
        }
        url = String.format("%s%s/%s", ServerAddress.of("http://server.example/"), "api/v1", url);
        // Gson serializes the whole object graph. For example, an object with fields id=3 and
        // name="a" becomes {"id":3,"name":"a"}.
        String json = new Gson().toJson(obj);
        LogUtil.getInstance().e("params", json);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        OkHttpUtils.postString().url(url).content(json).mediaType(mediaType).addHeader("Authorization", "Bearer " + token).build().execute(callback);
        LogUtil.getInstance().e("url", url);
    }

    /**
     * GET with query parameters for any Callback<T>. Unlike the StringCallback GET overload, it
     * sets 3000000 ms (fifty minutes) for each of connect, read and write.
     */
    public static <T> void get(String url, Map<String, Object> params, Callback<T> callback) {
        if (null == url || null == params || StringUtils.isEmpty("http://server.example/")) {
            return;
        }
        url = String.format("%s%s/%s", ServerAddress.of("http://server.example/"), "api/v1", url);
        GetBuilder getBuilder = OkHttpUtils.get().url(url);
        for (String key : params.keySet()) {
            Object obj = params.get(key);
            if (obj instanceof String) {
                getBuilder.addParams(key, obj.toString());
            } else {
                getBuilder.addParams(key, new Gson().toJson(obj));
            }
        }
        LogUtil.getInstance().e("params", new Gson().toJson(params));
        // 3000000 ms = 3000 s = 50 minutes, ten times the 5 * 60 * 1000 used by the form POST
        // helpers.
        getBuilder.build().connTimeOut(3000000).readTimeOut(3000000).writeTimeOut(3000000).execute(callback);
        LogUtil.getInstance().e("url", url);
    }

    /**
     * Sends the given JSON string to url exactly as passed, with no base prefix, together with the
     * caller's headers. Only url is checked; json and headers go to the builder unchecked.
     */
    public static void request(String url, String json, Map<String, String> headers, StringCallback callback) {
        if (null == url) {
            return;
        }
        LogUtil.getInstance().e("params", json);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        OkHttpUtils.postString().url(url).content(json).mediaType(mediaType).headers(headers).build().execute(callback);
        LogUtil.getInstance().e("url", url);
    }

    /**
     * Form POST to the prefixed path with default StringCallback handling. The relative path is
     * logged first and the full url after sending, so both show up in the log.
     */
    public static void request(String url, Map<String, Object> params, StringCallback callback) {
        if (null == url || null == params || StringUtils.isEmpty("http://server.example/")) {
            return;
        }
        LogUtil.getInstance().e("url", url);
        url = String.format("%s%s/%s", ServerAddress.of("http://server.example/"), "api/v1", url);
        // 表单提交
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url(url);
        // Same conversion as elsewhere: String values are used verbatim and everything else is
        // Gson JSON, including the literal "null" for null values.
        for (String key : params.keySet()) {
            Object obj = params.get(key);
            if (obj instanceof String) {
                postFormBuilder.addParams(key, obj.toString());
            } else {
                postFormBuilder.addParams(key, new Gson().toJson(obj));
            }
        }
        LogUtil.getInstance().e("params", new Gson().toJson(params));
        // Each of the three timeouts is 300000 ms (five minutes) for this call.
        postFormBuilder.build().connTimeOut(5 * 60 * 1000).readTimeOut(5 * 60 * 1000).writeTimeOut(5 * 60 * 1000).execute(callback);
        LogUtil.getInstance().e("url", url);
    }

    /**
     * Generic form POST: same path building, conversion and five-minute timeouts as the
     * StringCallback overload, with the response parsed by the given Callback<T>.
     */
    public static <T> void request(String url, Map<String, Object> params, Callback<T> callback) {
        if (null == url || null == params || StringUtils.isEmpty("http://server.example/")) {
            return;
        }
        LogUtil.getInstance().e("url", url);
        url = String.format("%s%s/%s", ServerAddress.of("http://server.example/"), "api/v1", url);
        // 表单提交
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url(url);
        for (String key : params.keySet()) {
            Object obj = params.get(key);
            if (obj instanceof String) {
                postFormBuilder.addParams(key, obj.toString());
            } else {
                postFormBuilder.addParams(key, new Gson().toJson(obj));
            }
        }
        LogUtil.getInstance().e("params", new Gson().toJson(params));
        postFormBuilder.build().connTimeOut(5 * 60 * 1000).readTimeOut(5 * 60 * 1000).writeTimeOut(5 * 60 * 1000).execute(callback);
        LogUtil.getInstance().e("url", url);
    }

    /**
     * Form POST typed to JsonCallback<BaseEntity<String>>. Its steps match the other form POSTs
     * except for the connect timeout on the build line.
     */
    public static void request(String url, Map<String, Object> params, JsonCallback<BaseEntity<String>> callback) {
        if (null == url || null == params || StringUtils.isEmpty("http://server.example/")) {
            return;
        }
        LogUtil.getInstance().e("url", url);
        url = String.format("%s%s/%s", ServerAddress.of("http://server.example/"), "api/v1", url);
        // 表单提交
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url(url);
        for (String key : params.keySet()) {
            Object obj = params.get(key);
            if (obj instanceof String) {
                postFormBuilder.addParams(key, obj.toString());
            } else {
                postFormBuilder.addParams(key, new Gson().toJson(obj));
            }
        }
        LogUtil.getInstance().e("params", new Gson().toJson(params));
        // The connect timeout is 50 * 60 * 1000 = 3000000 ms (fifty minutes), while read and write
        // stay at 300000 ms (five minutes).
        postFormBuilder.build().connTimeOut(50 * 60 * 1000).readTimeOut(5 * 60 * 1000).writeTimeOut(5 * 60 * 1000).execute(callback);
        LogUtil.getInstance().e("url", url);
    }

    /**
     * Form POST that attaches a caller tag to the call. Unlike the other form overloads, it does
     * not log the parameters.
     */
    public static void request(String url, Map<String, Object> params, Object tag, StringCallback callback) {
        if (null == url || null == params || StringUtils.isEmpty("http://server.example/")) {
            return;
        }
        url = String.format("%s%s/%s", ServerAddress.of("http://server.example/"), "api/v1", url);
        // 表单提交
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url(url);
        for (String key : params.keySet()) {
            Object obj = params.get(key);
            if (obj instanceof String) {
                postFormBuilder.addParams(key, obj.toString());
            } else {
                postFormBuilder.addParams(key, new Gson().toJson(obj));
            }
        }
        postFormBuilder.tag(tag).build().connTimeOut(5 * 60 * 1000).readTimeOut(5 * 60 * 1000).writeTimeOut(5 * 60 * 1000).execute(callback);
        LogUtil.getInstance().e("url", url);
    }

    /**
     * GET to an absolute url with the caller's header map, delivered asynchronously. A null url
     * sends nothing and gives no callback.
     */
    public static void getDouYinPuTongScan(String url, Map<String, String> headers, StringCallback callback) {
        if (null != url) {
            OkHttpUtils.get().url(url).headers(headers).build().execute(callback);
            Log.d(TAG, url);
        }
    }

    /**
     * Same asynchronous GET with caller headers. It logs through LogUtil rather than
     * android.util.Log.
     */
    public static void getDouYinPuTongToken(String url, Map<String, String> headers, StringCallback callback) {
        if (null != url) {
            OkHttpUtils.get().url(url).headers(headers).build().execute(callback);
            LogUtil.getInstance().e("url", url);
        }
    }

    /**
     * Asynchronous GET with caller headers to an absolute url, logged under TAG.
     */
    public static void getDouYinTuanGouLiveStatus(String url, Map<String, String> headers, StringCallback callback) {
        if (null != url) {
            OkHttpUtils.get().url(url).headers(headers).build().execute(callback);
            Log.d(TAG, url);
        }
    }

    /**
     * Asynchronous GET with caller headers to an absolute url. It has the same null-url rule as
     * the neighbouring getters.
     */
    public static void getDyPtQrConnect(String url, Map<String, String> headers, StringCallback callback) {
        if (null != url) {
            OkHttpUtils.get().url(url).headers(headers).build().execute(callback);
            Log.d(TAG, url);
        }
    }

    /**
     * Downloads url through a FileCallBack, which handles writing the file. The String tag lets
     * the caller identify or cancel the download. Only the connect timeout is raised, to 300000
     * ms, and read and write keep the client defaults.
     */
    public static void getFile(String url, String tag, FileCallBack back) {
        if (null != url) {
            OkHttpUtils.get().url(url).tag(tag).build().connTimeOut(5 * 60 * 1000).execute(back);
            Log.d(TAG, url);
        }
    }

    /**
     * Synchronous GET: it blocks the calling thread and invokes the callback on that same thread,
     * so it must not run on the Android main thread. Request and response headers are logged one
     * per line.
     */
    public static void getKuaiShouLiveStreamId(String url, Map<String, String> headers, StringCallback callback) {
        Log.d(TAG, url);
        if (null != url) {
            try {
                // execute() without a callback returns the Response directly instead of queuing
                // the call.
                Response response = OkHttpUtils.get().headers(headers).url(url).build().execute();
                if (response.isSuccessful()) {
                    // response.request() is the request that produced this response, so its
                    // headers are the ones the client actually ended up sending for it.
                    Headers requestHeaders = response.request().headers();
                    for (int i = 0; i < requestHeaders.size(); i++) {
                        LogUtil.getInstance().e("requestHeader", requestHeaders.name(i) + ": " + requestHeaders.value(i));
                    }
                    Headers responseHeaders = response.headers();
                    for (int i = 0; i < responseHeaders.size(); i++) {
                        LogUtil.getInstance().e("responseHeader", responseHeaders.name(i) + ": " + responseHeaders.value(i));
                    }
                    // string() reads the whole body into memory and closes it. The callback gets
                    // id 0 on success.
                    callback.onResponse(response.body().string(), 0);
                } else {
                    // The failed response is closed before reporting, so its connection is
                    // released. The exception carries only the HTTP reason phrase, and the Call
                    // argument is null.
                    response.close();
                    callback.onError(null, new Exception(response.message()), -1);
                }
            } catch (IOException e) {
                // A network failure or an IOException from reading the body reaches the callback
                // as onError with id -1.
                callback.onError(null, e, -1);
            }
        }
    }

    /**
     * Asynchronous GET with caller headers to an absolute url, logged under TAG.
     */
    public static void getMeiTuanToggleGoods(String url, Map<String, String> headers, StringCallback callback) {
        if (null != url) {
            OkHttpUtils.get().url(url).headers(headers).build().execute(callback);
            Log.d(TAG, url);
        }
    }

    /**
     * GET to base + path with no "api/v1" segment. For example, path "sign?x=1" gives B +
     * "sign?x=1". A null path returns silently.
     */
    public static void getSignature(String path, StringCallback callback) {
        String url;
        if (null == path || StringUtils.isEmpty("http://server.example/")) {
            return;
        }
        url = ServerAddress.of("http://server.example/") + path;
        OkHttpUtils.get().url(url).build().execute(callback);
        LogUtil.getInstance().e("url", url);
    }

    /**
     * Plain asynchronous GET to an absolute url with no extra headers.
     */
    public static void getThirdUrl(String url, StringCallback callback) {
        if (null != url) {
            OkHttpUtils.get().url(url).build().execute(callback);
            LogUtil.getInstance().e("url", url);
        }
    }

    /**
     * Asynchronous GET that sends the given cookie header. A null cookie produces onError at once,
     * on the calling thread and without any request. A null url produces nothing at all, although
     * it is still logged first.
     */
    public static void getUrl(String url, String cookie, StringCallback callback) {
        LogUtil.getInstance().e("url", url);
        if (null != url) {
            if (null == cookie) {
                callback.onError(null, new Exception("Cookie is null!"), -1);
            } else {
                // HTTP header names are case-insensitive, so the lowercase "cookie" works like
                // "Cookie".
                OkHttpUtils.get().addHeader("cookie", cookie).url(url).build().execute(callback);
            }
        }
    }

    /**
     * Blocking version of getUrl: the callback runs on the calling thread, with id 0 on success
     * and -1 on any failure, including a null cookie.
     */
    public static void getUrlSync(String url, String cookie, StringCallback callback) {
        LogUtil.getInstance().e("url", url);
        if (null != url) {
            if (null == cookie) {
                callback.onError(null, new Exception("Cookie is null!"), -1);
            } else {
                try {
                    Response response = OkHttpUtils.get().addHeader("cookie", cookie).url(url).build().execute();
                    if (response.isSuccessful()) {
                        // The body is read fully as a string, which also closes it, before the
                        // callback runs.
                        callback.onResponse(response.body().string(), 0);
                    } else {
                        response.close();
                        callback.onError(null, new Exception(response.message()), -1);
                    }
                } catch (IOException e) {
                    callback.onError(null, e, -1);
                }
            }
        }
    }

    /**
     * Form POST to an absolute url with the caller's headers, three fixed form fields and the
     * caller's channel value. A null channel is passed to the builder unchecked.
     */
    public static void post1688CatalogCardNotice(String url, Map<String, String> headers, String channel, StringCallback callback) {
        if (null != url) {
            MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
            OkHttpUtils.post().url(url).headers(headers).addParams("bizcode", "icbu_live_pcSellerConsole").addParams("endpoint", "pc").addParams("appKey", "100002").addParams("channel", channel).build().execute(callback);
            Log.d(TAG, url);
        }
    }

    /**
     * POST of param as a JSON body through a freshly built OkHttpClient. It blocks until the
     * response arrives and then calls the callback on the same thread, with id 0 for both success
     * and error.
     */
    public static void postDouYinBaiYingGoodsToggle(String url, Map<String, String> headers, Map<String, Object> param, StringCallback callback) {
        if (null != url) {
            LogUtil.getInstance().e("url", url);

            // A new client per call shares no connection pool, cache or interceptors with the
            // OkHttpUtils client. Its connect, read and write timeouts are 500 seconds each.
            OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
            httpBuilder.readTimeout(500, TimeUnit.SECONDS);
            httpBuilder.writeTimeout(500, TimeUnit.SECONDS);
            httpBuilder.connectTimeout(500, TimeUnit.SECONDS);

            OkHttpClient okHttpClient = httpBuilder.build();
            Request.Builder builder = new Request.Builder();
            // The array holds names and values alternately, two slots per header. For example,
            // {"A":" x "} becomes ["A","x"] after trimming. headers must be non-null, and every
            // value must be non-null because toString() is called on it.
            final String[] headNames = new String[headers.size() * 2];
            int i = 0;
            for (Map.Entry h : headers.entrySet()
            ) {
                String value = h.getValue().toString();
                Headers.of(h.getKey().toString(), value);
                headNames[i] = h.getKey().toString();
                headNames[i + 1] = value.trim();
                i += 2;
            }

            Headers.Builder head = new Headers.Builder();
            // Headers.of needs an even-length array of name/value pairs. builder.headers replaces
            // whatever headers the request builder already had.
            head.addAll(Headers.of(headNames));
            builder.headers(head.build());
            builder.url(url);
            // GsonUtils.toJson turns the map into the body text, which is encoded with the UTF-8
            // charset named in the media type.
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtils.toJson(param));
            builder.post(body);
            try {
                // Exceptions from header building happen above this try and reach the caller. Only
                // failures from here on go to the callback.
                Response response = okHttpClient.newCall(builder.build()).execute();
                ResponseBody responseBody = response.body();
                if (response.isSuccessful()) {
                    // When a successful response has no body, neither onResponse nor onError is
                    // called.
                    if (responseBody != null) {
                        callback.onResponse(responseBody.string(), 0);
                    }
                } else {
                    response.close();
                    // The message embeds response.toString(), which shows the protocol, status
                    // code, message and url of the failed call.
                    callback.onError(null, new Exception("upload error code " + response), 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
                callback.onError(null, e, 0);
            }

        }
    }


    /**
     * Form POST to an absolute url. After the cast to PostFormBuilder, the whole String map is
     * attached as form fields in one call, with no Gson conversion.
     */
    public static void postDouYinTuanGouGoodsToggle(String url, Map<String, String> headers, Map<String, String> params, StringCallback callback) {
        if (null != url) {
            ((PostFormBuilder) OkHttpUtils.post().url(url).headers(headers)).params(params).build().execute(callback);
            Log.d(TAG, url);
        }
    }

    /**
     * Same form POST pattern: caller headers plus a String-to-String map of form fields, sent
     * asynchronously.
     */
    public static void postDyPtVerify(String url, Map<String, String> headers, Map<String, String> params, StringCallback callback) {
        if (null != url) {
            ((PostFormBuilder) OkHttpUtils.post().url(url).headers(headers)).params(params).build().execute(callback);
            Log.d(TAG, url);
        }
    }

    /**
     * POST to an absolute url with caller headers and no form fields. The library builds an empty
     * form body for it.
     */
    public static void requestJingdongLiveAuth(String url, Map<String, String> headers, StringCallback callback) {
        if (null != url) {
            MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
            OkHttpUtils.post().url(url).headers(headers).build().execute(callback);
            Log.d(TAG, url);
        }
    }

    /**
     * Blocking JSON POST through a private 500-second client. The body is always {"version":2} and
     * the callback runs on the calling thread.
     */
    public static void requestKuaiShouCurrentInfo(String url, Map<String, String> headers, StringCallback callback) {
        if (null != url) {
            LogUtil.getInstance().e("url", url);

            OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
            httpBuilder.readTimeout(500, TimeUnit.SECONDS);
            httpBuilder.writeTimeout(500, TimeUnit.SECONDS);
            httpBuilder.connectTimeout(500, TimeUnit.SECONDS);

            OkHttpClient okHttpClient = httpBuilder.build();
            Request.Builder builder = new Request.Builder();
            final String[] headNames = new String[headers.size() * 2];
            int i = 0;
            for (Map.Entry h : headers.entrySet()
            ) {
                String value = h.getValue().toString();
                Headers.of(h.getKey().toString(), value);
                headNames[i] = h.getKey().toString();
                headNames[i + 1] = value.trim();
                i += 2;
            }

            Headers.Builder head = new Headers.Builder();
            head.addAll(Headers.of(headNames));
            builder.headers(head.build());
            builder.url(url);
            Map<String, Object> param = new HashMap<>();
            // Gson writes the Integer 2 as a bare number, so the body is {"version":2}, not
            // {"version":"2"}.
            param.put("version", 2);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtils.toJson(param));
            builder.post(body);
            try {
                Response response = okHttpClient.newCall(builder.build()).execute();
                ResponseBody responseBody = response.body();
                if (response.isSuccessful()) {
                    if (responseBody != null) {
                        callback.onResponse(responseBody.string(), 0);
                    }
                } else {
                    response.close();
                    callback.onError(null, new Exception("upload error code " + response), 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
                callback.onError(null, e, 0);
            }

        }
    }

    /**
     * Identical in structure to requestKuaiShouCurrentInfo, and it sends the same {"version":2}
     * body to whatever url is given.
     */
    public static void requestKuaiShouGoodsList(String url, Map<String, String> headers, StringCallback callback) {
        if (null != url) {
            LogUtil.getInstance().e("url", url);

            OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
            httpBuilder.readTimeout(500, TimeUnit.SECONDS);
            httpBuilder.writeTimeout(500, TimeUnit.SECONDS);
            httpBuilder.connectTimeout(500, TimeUnit.SECONDS);

            OkHttpClient okHttpClient = httpBuilder.build();
            Request.Builder builder = new Request.Builder();
            final String[] headNames = new String[headers.size() * 2];
            int i = 0;
            for (Map.Entry h : headers.entrySet()
            ) {
                String value = h.getValue().toString();
                Headers.of(h.getKey().toString(), value);
                headNames[i] = h.getKey().toString();
                headNames[i + 1] = value.trim();
                i += 2;
            }

            Headers.Builder head = new Headers.Builder();
            head.addAll(Headers.of(headNames));
            builder.headers(head.build());
            builder.url(url);
            Map<String, Object> param = new HashMap<>();
            param.put("version", 2);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtils.toJson(param));
            builder.post(body);
            try {
                Response response = okHttpClient.newCall(builder.build()).execute();
                ResponseBody responseBody = response.body();
                if (response.isSuccessful()) {
                    if (responseBody != null) {
                        callback.onResponse(responseBody.string(), 0);
                    }
                } else {
                    response.close();
                    callback.onError(null, new Exception("upload error code " + response), 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
                callback.onError(null, e, 0);
            }
        }
    }

    /**
     * Blocking JSON POST with body {"itemId":goodsId,"liveStreamId":liveStreamId}. The Long
     * goodsId is written as a JSON number.
     */
    public static void requestKuaiShouGoodsRecord(String url, Map<String, String> headers, Long goodsId, String liveStreamId, StringCallback callback) {
        if (null != url) {
            LogUtil.getInstance().e("url", url);

            OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
            httpBuilder.readTimeout(500, TimeUnit.SECONDS);
            httpBuilder.writeTimeout(500, TimeUnit.SECONDS);
            httpBuilder.connectTimeout(500, TimeUnit.SECONDS);

            OkHttpClient okHttpClient = httpBuilder.build();
            Request.Builder builder = new Request.Builder();
            final String[] headNames = new String[headers.size() * 2];
            int i = 0;
            for (Map.Entry h : headers.entrySet()
            ) {
                String value = h.getValue().toString();
                Headers.of(h.getKey().toString(), value);
                headNames[i] = h.getKey().toString();
                headNames[i + 1] = value.trim();
                i += 2;
            }

            Headers.Builder head = new Headers.Builder();
            head.addAll(Headers.of(headNames));
            builder.headers(head.build());
            builder.url(url);
            // HashMap does not keep insertion order, so the key order in the JSON text is not
            // guaranteed.
            Map<String, Object> param = new HashMap<>();
            param.put("itemId", goodsId);
            param.put("liveStreamId", liveStreamId);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtils.toJson(param));
            builder.post(body);
            try {
                Response response = okHttpClient.newCall(builder.build()).execute();
                ResponseBody responseBody = response.body();
                if (response.isSuccessful()) {
                    if (responseBody != null) {
                        callback.onResponse(responseBody.string(), 0);
                    }
                } else {
                    response.close();
                    callback.onError(null, new Exception("upload error code " + response), 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
                callback.onError(null, e, 0);
            }
        }
    }

    /**
     * Blocking JSON POST that sends commentContent and liveStreamId. Its header handling and
     * callback rules match the other private-client helpers.
     */
    public static void requestKuaiShouGoodsReplay(String url, Map<String, String> headers, String content, String liveStreamId, StringCallback callback) {
        if (null != url) {
            LogUtil.getInstance().e("url", url);

            OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
            httpBuilder.readTimeout(500, TimeUnit.SECONDS);
            httpBuilder.writeTimeout(500, TimeUnit.SECONDS);
            httpBuilder.connectTimeout(500, TimeUnit.SECONDS);

            OkHttpClient okHttpClient = httpBuilder.build();
            Request.Builder builder = new Request.Builder();
            final String[] headNames = new String[headers.size() * 2];
            int i = 0;
            for (Map.Entry h : headers.entrySet()
            ) {
                String value = h.getValue().toString();
                Headers.of(h.getKey().toString(), value);
                headNames[i] = h.getKey().toString();
                headNames[i + 1] = value.trim();
                i += 2;
            }

            Headers.Builder head = new Headers.Builder();
            head.addAll(Headers.of(headNames));
            builder.headers(head.build());
            builder.url(url);
            Map<String, Object> param = new HashMap<>();
            param.put("commentContent", content);
            param.put("liveStreamId", liveStreamId);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtils.toJson(param));
            builder.post(body);
            try {
                Response response = okHttpClient.newCall(builder.build()).execute();
                ResponseBody responseBody = response.body();
                if (response.isSuccessful()) {
                    if (responseBody != null) {
                        callback.onResponse(responseBody.string(), 0);
                    }
                } else {
                    response.close();
                    callback.onError(null, new Exception("upload error code " + response), 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
                callback.onError(null, e, 0);
            }
        }
    }


    /**
     * Asynchronous form POST with the caller's qrToken and three fixed fields. The two empty
     * strings are still sent as fields whose values are empty.
     */
    public static void requestKuaiShouPuTongCallback(String url, Map<String, String> headers, String qrToken, StringCallback callback) {
        if (null != url) {
            MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
            OkHttpUtils.post().url(url).headers(headers).addParams("qrToken", qrToken).addParams("sid", "kuaishou.live.web").addParams("channelType", "").addParams("encryptHeaders", "").build().execute(callback);
            Log.d(TAG, url);
        }
    }

    /**
     * Asynchronous form POST with the same fixed fields as requestKuaiShouPuTongCallback but
     * without a token.
     */
    public static void requestKuaiShouPuTongErWeiMa(String url, Map<String, String> headers, StringCallback callback) {
        if (null != url) {
            MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
            OkHttpUtils.post().url(url).headers(headers).addParams("sid", "kuaishou.live.web").addParams("channelType", "").addParams("encryptHeaders", "").build().execute(callback);
            Log.d(TAG, url);
        }
    }

    /**
     * Blocking JSON POST with a fixed operationName, an empty variables object and a fixed query
     * text, sent through a private 500-second client.
     */
    public static void requestKuaiShouPuTongInfo(String url, Map<String, String> headers, StringCallback callback) {
        if (null != url) {
            LogUtil.getInstance().e("url", url);

            OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
            httpBuilder.readTimeout(500, TimeUnit.SECONDS);
            httpBuilder.writeTimeout(500, TimeUnit.SECONDS);
            httpBuilder.connectTimeout(500, TimeUnit.SECONDS);

            OkHttpClient okHttpClient = httpBuilder.build();
            Request.Builder builder = new Request.Builder();
            final String[] headNames = new String[headers.size() * 2];
            int i = 0;
            for (Map.Entry h : headers.entrySet()
            ) {
                String value = h.getValue().toString();
                Headers.of(h.getKey().toString(), value);
                headNames[i] = h.getKey().toString();
                headNames[i + 1] = value.trim();
                i += 2;
            }

            Headers.Builder head = new Headers.Builder();
            head.addAll(Headers.of(headNames));
            builder.headers(head.build());
            builder.url(url);
            Map<String, Object> param = new HashMap<>();
            param.put("operationName", "userInfoQuery");
            // A bare new Object() has no fields, so Gson writes it as {}.
            param.put("variables", new Object());
            param.put("query", "query userInfoQuery {\n  visionOwnerInfo {\n    id\n    name\n    avatar\n    eid\n    userId\n    __typename\n  }\n}\n");
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtils.toJson(param));
            builder.post(body);
            try {
                Response response = okHttpClient.newCall(builder.build()).execute();
                ResponseBody responseBody = response.body();
                if (response.isSuccessful()) {
                    if (responseBody != null) {
                        callback.onResponse(responseBody.string(), 0);
                    }
                } else {
                    response.close();
                    callback.onError(null, new Exception("upload error code " + response), 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
                callback.onError(null, e, 0);
            }
        }
    }

    /**
     * Blocking JSON POST with content, liveStreamId and an explicit null color entry, through a
     * private client.
     */
    public static void requestKuaiShouPuTongReplay(String url, Map<String, String> headers, String content, String liveStreamId, StringCallback callback) {
        if (null != url) {
            LogUtil.getInstance().e("url", url);

            OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
            httpBuilder.readTimeout(500, TimeUnit.SECONDS);
            httpBuilder.writeTimeout(500, TimeUnit.SECONDS);
            httpBuilder.connectTimeout(500, TimeUnit.SECONDS);

            OkHttpClient okHttpClient = httpBuilder.build();
            Request.Builder builder = new Request.Builder();
            final String[] headNames = new String[headers.size() * 2];
            int i = 0;
            for (Map.Entry h : headers.entrySet()
            ) {
                String value = h.getValue().toString();
                Headers.of(h.getKey().toString(), value);
                headNames[i] = h.getKey().toString();
                headNames[i + 1] = value.trim();
                i += 2;
            }

            Headers.Builder head = new Headers.Builder();
            head.addAll(Headers.of(headNames));
            builder.headers(head.build());
            builder.url(url);
            Map<String, Object> param = new HashMap<>();
            param.put("content", content);
            param.put("liveStreamId", liveStreamId);
            param.put("color", null);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtils.toJson(param));
            builder.post(body);
            try {
                Response response = okHttpClient.newCall(builder.build()).execute();
                ResponseBody responseBody = response.body();
                if (response.isSuccessful()) {
                    if (responseBody != null) {
                        callback.onResponse(responseBody.string(), 0);
                    }
                } else {
                    response.close();
                    callback.onError(null, new Exception("upload error code " + response), 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
                callback.onError(null, e, 0);
            }
        }
    }

    /**
     * Asynchronous form POST that sends the caller's qrLoginToken and qrLoginSignature plus two
     * empty fields.
     */
    public static void requestKuaiShouPuTongScan(String url, Map<String, String> headers, String qrLoginToken, String qrLoginSignature, StringCallback callback) {
        if (null != url) {
            MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
            OkHttpUtils.post().url(url).headers(headers).addParams("qrLoginToken", qrLoginToken).addParams("qrLoginSignature", qrLoginSignature).addParams("channelType", "").addParams("encryptHeaders", "").build().execute(callback);
            Log.d(TAG, url);
        }
    }

    /**
     * Like requestKuaiShouPuTongScan, but it also sends the fixed sid field.
     */
    public static void requestKuaiShouPuTongScanResult(String url, Map<String, String> headers, String qrLoginToken, String qrLoginSignature, StringCallback callback) {
        if (null != url) {
            MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
            OkHttpUtils.post().url(url).headers(headers).addParams("qrLoginToken", qrLoginToken).addParams("qrLoginSignature", qrLoginSignature).addParams("sid", "kuaishou.live.web").addParams("channelType", "").addParams("encryptHeaders", "").build().execute(callback);
            Log.d(TAG, url);
        }
    }

    /**
     * Sends params as a raw JSON string body with the caller's headers. The string is not parsed
     * or checked.
     */
    public static void requestKuaiShouPuTongUserLogin(String url, Map<String, String> headers, String params, StringCallback callback) {
        if (null != url) {
            //json为String类型的json数据
            MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
            OkHttpUtils.postString().url(url).mediaType(mediaType).headers(headers).content(params).build().execute(callback);
            Log.d(TAG, url);
        }
    }

    /**
     * Asynchronous form POST with a fixed sid and two empty fields, plus the caller's headers.
     */
    public static void requestKuaiShouToken(String url, Map<String, String> headers, StringCallback callback) {
        if (null != url) {
            MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
            OkHttpUtils.post().url(url).headers(headers).addParams("sid", "kuaishou.shop.im").addParams("channelType", "").addParams("encryptHeaders", "").build().execute(callback);
            Log.d(TAG, url);
        }
    }


    /**
     * Blocking JSON POST whose body depends on platform. Here platform.equals is called on the
     * argument, so platform must be non-null.
     */
    public static void requestMeiTuanCurrentInfo(String url, Map<String, String> headers, String platform, StringCallback callback) {
        if (null != url) {
            LogUtil.getInstance().e("url", url);

            OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
            httpBuilder.readTimeout(500, TimeUnit.SECONDS);
            httpBuilder.writeTimeout(500, TimeUnit.SECONDS);
            httpBuilder.connectTimeout(500, TimeUnit.SECONDS);

            OkHttpClient okHttpClient = httpBuilder.build();
            Request.Builder builder = new Request.Builder();
            final String[] headNames = new String[headers.size() * 2];
            int i = 0;
            for (Map.Entry h : headers.entrySet()
            ) {
                String value = h.getValue().toString();
                Headers.of(h.getKey().toString(), value);
                headNames[i] = h.getKey().toString();
                headNames[i + 1] = value.trim();
                i += 2;
            }

            Headers.Builder head = new Headers.Builder();
            head.addAll(Headers.of(headNames));
            builder.headers(head.build());
            builder.url(url);
            Map<String, Object> param = new HashMap<>();
            // "meituan_putong" gives {"appid":4,"userType":3}, and any other non-null value gives
            // {"appid":10,"userType":2}.
            if (platform.equals("meituan_putong")) {
                param.put("appid", 4);
                param.put("userType", 3);
            } else {
                param.put("appid", 10);
                param.put("userType", 2);
            }
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtils.toJson(param));
            builder.post(body);
            try {
                Response response = okHttpClient.newCall(builder.build()).execute();
                ResponseBody responseBody = response.body();
                if (response.isSuccessful()) {
                    if (responseBody != null) {
                        callback.onResponse(responseBody.string(), 0);
                    }
                } else {
                    response.close();
                    callback.onError(null, new Exception("upload error code " + response), 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
                callback.onError(null, e, 0);
            }

        }
    }

    /**
     * Blocking JSON POST with liveid and an appid. The comparison is written with the literal
     * first, so a null platform falls into the else branch and gets appid 10.
     */
    public static void requestMeiTuanGoodsList(String url, Map<String, String> headers, String liveid, String platform, StringCallback callback) {
        if (null != url) {
            LogUtil.getInstance().e("url", url);

            OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
            httpBuilder.readTimeout(500, TimeUnit.SECONDS);
            httpBuilder.writeTimeout(500, TimeUnit.SECONDS);
            httpBuilder.connectTimeout(500, TimeUnit.SECONDS);

            OkHttpClient okHttpClient = httpBuilder.build();
            Request.Builder builder = new Request.Builder();
            final String[] headNames = new String[headers.size() * 2];
            int i = 0;
            for (Map.Entry h : headers.entrySet()
            ) {
                String value = h.getValue().toString();
                Headers.of(h.getKey().toString(), value);
                headNames[i] = h.getKey().toString();
                headNames[i + 1] = value.trim();
                i += 2;
            }

            Headers.Builder head = new Headers.Builder();
            head.addAll(Headers.of(headNames));
            builder.headers(head.build());
            builder.url(url);
            Map<String, Object> param = new HashMap<>();
            param.put("liveid", liveid);
            if ("meituan_putong".equals(platform)) {
                param.put("appid", 4);
            } else {
                param.put("appid", 10);
            }
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtils.toJson(param));
            builder.post(body);
            try {
                Response response = okHttpClient.newCall(builder.build()).execute();
                ResponseBody responseBody = response.body();
                if (response.isSuccessful()) {
                    if (responseBody != null) {
                        callback.onResponse(responseBody.string(), 0);
                    }
                } else {
                    response.close();
                    callback.onError(null, new Exception("upload error code " + response), 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
                callback.onError(null, e, 0);
            }

        }
    }

    /**
     * Blocking JSON POST of a comment. alias and commentId are always empty strings and type is
     * always 0. appid is chosen from platform the same null-safe way as in
     * requestMeiTuanGoodsList.
     */
    public static void requestMeiTuanReplay(String url, Map<String, String> headers, String comment, String liveid, String platform, StringCallback callback) {
        if (null != url) {
            LogUtil.getInstance().e("url", url);

            OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
            httpBuilder.readTimeout(500, TimeUnit.SECONDS);
            httpBuilder.writeTimeout(500, TimeUnit.SECONDS);
            httpBuilder.connectTimeout(500, TimeUnit.SECONDS);

            OkHttpClient okHttpClient = httpBuilder.build();
            Request.Builder builder = new Request.Builder();
            final String[] headNames = new String[headers.size() * 2];
            int i = 0;
            for (Map.Entry h : headers.entrySet()
            ) {
                String value = h.getValue().toString();
                Headers.of(h.getKey().toString(), value);
                headNames[i] = h.getKey().toString();
                headNames[i + 1] = value.trim();
                i += 2;
            }

            Headers.Builder head = new Headers.Builder();
            head.addAll(Headers.of(headNames));
            builder.headers(head.build());
            builder.url(url);
            Map<String, Object> param = new HashMap<>();
            param.put("comment", comment);
            param.put("alias", "");
            param.put("liveid", liveid);
            param.put("type", 0);
            param.put("commentId", "");
            if ("meituan_putong".equals(platform)) {
                param.put("appid", 4);
            } else {
                param.put("appid", 10);
            }
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtils.toJson(param));
            builder.post(body);
            try {
                Response response = okHttpClient.newCall(builder.build()).execute();
                ResponseBody responseBody = response.body();
                if (response.isSuccessful()) {
                    if (responseBody != null) {
                        callback.onResponse(responseBody.string(), 0);
                    }
                } else {
                    response.close();
                    callback.onError(null, new Exception("upload error code " + response), 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
                callback.onError(null, e, 0);
            }
        }
    }

    /**
     * Form POST for any Callback<T> with the same conversion and five-minute timeouts as the form
     * helpers. url is sent as given, without the base or "api/v1" prefix.
     */
    public static <T> void requestRoom(String url, Map<String, Object> params, Callback<T> callback) {
        if (null == url || null == params || StringUtils.isEmpty("http://server.example/")) {
            return;
        }

        // 表单提交
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url(url);
        for (String key : params.keySet()) {
            Object obj = params.get(key);
            if (obj instanceof String) {
                postFormBuilder.addParams(key, obj.toString());
            } else {
                postFormBuilder.addParams(key, new Gson().toJson(obj));
            }
        }
        LogUtil.getInstance().e("params", new Gson().toJson(params));
        postFormBuilder.build().connTimeOut(5 * 60 * 1000).readTimeOut(5 * 60 * 1000).writeTimeOut(5 * 60 * 1000).execute(callback);
        Log.d(TAG, url);
    }

    /**
     * POST with caller headers and no form fields to an absolute url, delivered asynchronously.
     */
    public static void requestShipinhao(String url, Map<String, String> headers, StringCallback callback) {
        if (null != url) {
            MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
            OkHttpUtils.post().url(url).headers(headers).build().execute(callback);
            Log.d(TAG, url);
        }
    }

    /**
     * JSON POST of params with cookie and x-secsdk-csrf-token headers. A null cookie gives an
     * immediate onError with id -1. A null params map is not checked and becomes the body text
     * "null".
     */
    public static void requestUrl(String url, String cookie, String csrfToken, Map<String, Object> params, StringCallback callback) {
        LogUtil.getInstance().e("url", url);
        if (null != url) {
            if (null == cookie) {
                callback.onError(null, new Exception("Cookie is null!"), -1);
            } else {
                String json = new Gson().toJson(params);
                MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
                OkHttpUtils.postString().url(url).content(json).mediaType(mediaType).addHeader("cookie", cookie).addHeader("x-secsdk-csrf-token", csrfToken).url(url).build().execute(callback);
            }
        }
    }

    /**
     * POSTs the csrf string itself as the JSON body, with only the cookie header added. A null
     * cookie is reported at once through onError.
     */
    public static void requestUrlShipinhaoInfo(String url, String cookie, String csrf, StringCallback callback) {
        LogUtil.getInstance().e("url", url);
        if (null != url) {
            if (null == cookie) {
                callback.onError(null, new Exception("Cookie is null!"), -1);
            } else {
                MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
                OkHttpUtils.postString().url(url).content(csrf).mediaType(mediaType).addHeader("cookie", cookie).url(url).build().execute(callback);
            }
        }
    }

    /**
     * Blocking JSON POST with body keys room_id and comment, through a private 500-second client.
     * The success and failure rules match the other private-client helpers.
     */
    public static void requestXhsGoodsReply(String url, Map<String, String> headers, String roomId, String content, StringCallback callback) {
        if (null != url) {
            LogUtil.getInstance().e("url", url);

            OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
            httpBuilder.readTimeout(500, TimeUnit.SECONDS);
            httpBuilder.writeTimeout(500, TimeUnit.SECONDS);
            httpBuilder.connectTimeout(500, TimeUnit.SECONDS);

            OkHttpClient okHttpClient = httpBuilder.build();
            Request.Builder builder = new Request.Builder();
            final String[] headNames = new String[headers.size() * 2];
            int i = 0;
            for (Map.Entry h : headers.entrySet()
            ) {
                String value = h.getValue().toString();
                Headers.of(h.getKey().toString(), value);
                headNames[i] = h.getKey().toString();
                headNames[i + 1] = value.trim();
                i += 2;
            }

            Headers.Builder head = new Headers.Builder();
            head.addAll(Headers.of(headNames));
            builder.headers(head.build());
            builder.url(url);
            Map<String, Object> param = new HashMap<>();
            param.put("room_id", roomId);
            param.put("comment", content);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtils.toJson(param));
            builder.post(body);
            try {
                Response response = okHttpClient.newCall(builder.build()).execute();
                ResponseBody responseBody = response.body();
                if (response.isSuccessful()) {
                    if (responseBody != null) {
                        callback.onResponse(responseBody.string(), 0);
                    }
                } else {
                    response.close();
                    callback.onError(null, new Exception("upload error code " + response), 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
                callback.onError(null, e, 0);
            }
        }
    }

    /**
     * Blocking JSON POST with body keys room_id and contract_id. The header array, timeouts and
     * callback ids are the same as in requestXhsGoodsReply.
     */
    public static void requestXhsGoodsToggle(String url, Map<String, String> headers, String roomId, String contractId, StringCallback callback) {
        if (null != url) {
            LogUtil.getInstance().e("url", url);

            OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
            httpBuilder.readTimeout(500, TimeUnit.SECONDS);
            httpBuilder.writeTimeout(500, TimeUnit.SECONDS);
            httpBuilder.connectTimeout(500, TimeUnit.SECONDS);

            OkHttpClient okHttpClient = httpBuilder.build();
            Request.Builder builder = new Request.Builder();
            final String[] headNames = new String[headers.size() * 2];
            int i = 0;
            for (Map.Entry h : headers.entrySet()
            ) {
                String value = h.getValue().toString();
                Headers.of(h.getKey().toString(), value);
                headNames[i] = h.getKey().toString();
                headNames[i + 1] = value.trim();
                i += 2;
            }

            Headers.Builder head = new Headers.Builder();
            head.addAll(Headers.of(headNames));
            builder.headers(head.build());
            builder.url(url);
            Map<String, Object> param = new HashMap<>();
            param.put("room_id", roomId);
            param.put("contract_id", contractId);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtils.toJson(param));
            builder.post(body);
            try {
                Response response = okHttpClient.newCall(builder.build()).execute();
                ResponseBody responseBody = response.body();
                if (response.isSuccessful()) {
                    if (responseBody != null) {
                        callback.onResponse(responseBody.string(), 0);
                    }
                } else {
                    response.close();
                    callback.onError(null, new Exception("upload error code " + response), 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
                callback.onError(null, e, 0);
            }
        }
    }

}
