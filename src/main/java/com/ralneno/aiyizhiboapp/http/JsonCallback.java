package com.ralneno.aiyizhiboapp.http;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.zhy.http.okhttp.callback.Callback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Callback that parses the response body with Gson into T, the type argument that the anonymous subclass
 * gives (e.g. new JsonCallback&lt;BaseEntity&lt;UserEntity&gt;&gt;(){...}). A status other than 2xx (such as
 * 401) goes to onError unless the caller's validateReponse says otherwise.
 */
public abstract class JsonCallback<T> extends Callback<T> {

    @Override
    public T parseNetworkResponse(Response response, int id) throws Exception {
        String body = response.body().string();
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        return new Gson().fromJson(body, type);
    }

    /** Logs and shows the failure; callers that override it and call super keep that. */
    @Override
    public void onError(Call call, Exception e, int id) {
        LogUtil.getInstance().e("JsonCallback", e.getMessage());
        ToastUtils.showLong(e.getMessage());
    }
}
