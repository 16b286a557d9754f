// Stands in for okhttputils 2.6.x (com.zhy.http.okhttp.builder.GetBuilder): GET with query parameters.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;

public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {
    @Override
    public RequestCall build() {
        String finalUrl = url;
        if (url != null && params != null && !params.isEmpty()) {
            HttpUrl httpUrl = HttpUrl.get(url);
            HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
            }
            finalUrl = urlBuilder.build().toString();
        }
        return new RequestCall(requestBuilder(finalUrl).get().build(), id);
    }

    public GetBuilder params(Map<String, String> params) {
        this.params = params;
        return this;
    }

    public GetBuilder addParams(String key, String val) {
        if (this.params == null) {
            params = new LinkedHashMap<>();
        }
        params.put(key, val);
        return this;
    }
}
