/*
 * Adapts an RxJava Consumer to WebLoginClient. Each Long it receives is cast and handed to one of
 * three static methods on the stored owner, and kind, fixed at construction, chooses which one.
 */
package com.ralneno.aiyizhiboapp;

import io.reactivex.functions.Consumer;

/** Forwards a Long value to the callback of WebLoginClient picked by kind. */
public final class WebviewLongConsumer implements Consumer {
    public final int kind;
    public final WebLoginClient owner;

    public WebviewLongConsumer(WebLoginClient webview2, int kindIn) {
        this.kind = kindIn;
        this.owner = webview2;
    }

    @Override
    public final void accept(Object obj) {
        // Kind 0 loads the page and kind 1 clicks the login button. Every other value, including
        // negatives, takes the default delayed fetch. A non-Long emission throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                WebLoginClient.loadMd5Page(this.owner, (Long) obj);
                return;
            case 1:
                WebLoginClient.clickDouyinLoginButton(this.owner, (Long) obj);
                return;
            default:
                WebLoginClient.fetchMeiTuanInfoDelayed(this.owner, (Long) obj);
                return;
        }
    }
}
