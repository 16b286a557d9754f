/*
 * Turns an RxJava emission into a call on a static web-client helper, handing it the captured
 * WebView and the emitted value. That value must be a Long, or the cast throws.
 */
package com.ralneno.aiyizhiboapp;

import io.reactivex.functions.Consumer;

import com.tencent.smtt.sdk.WebView;

/**
 * Only the WebView is captured. Index 0 runs LiveConsoleWebClient.loadVerifyScript, and any other
 * index runs LiveRoomWebClient.runDelayedScript.
 */
public final class WebViewConsumer implements Consumer {
    /**
     * Only 0 is tested, so 1 and every other value run the same branch.
     */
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
                LiveConsoleWebClient.loadVerifyScript(webView, (Long) value);
                break;
            default:
                LiveRoomWebClient.runDelayedScript(webView, (Long) value);
                break;
        }
    }
}
