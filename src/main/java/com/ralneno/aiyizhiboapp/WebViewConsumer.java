package com.ralneno.aiyizhiboapp;

import io.reactivex.functions.Consumer;

import com.tencent.smtt.sdk.WebView;

/**
 * Only the WebView is captured. Index 0 runs LiveNewActivity$29.loadVerifyScript, and any other
 * index runs LiveNewActivity$73.runDelayedScript.
 */
public final class WebViewConsumer implements Consumer {
    public final int caseIndex;
    public final WebView webView;

    public WebViewConsumer(WebView webView, int caseIndex) {
        this.caseIndex = caseIndex;
        this.webView = webView;
    }

    @Override
    public final void accept(Object value) {
        switch (caseIndex) {
            case 0:
                LiveNewActivity$29.loadVerifyScript(webView, (Long) value);
                break;
            default:
                LiveNewActivity$73.runDelayedScript(webView, (Long) value);
                break;
        }
    }
}
