package com.ralneno.aiyizhiboapp;

import io.reactivex.functions.Consumer;

/** Forwards a Long value to the callback of WebviewActivity$2 picked by kind. */
public final class WebviewLongConsumer implements Consumer {
    public final int kind;
    public final WebviewActivity$2 owner;

    public WebviewLongConsumer(WebviewActivity$2 webview2, int kindIn) {
        this.kind = kindIn;
        this.owner = webview2;
    }

    @Override
    public final void accept(Object obj) {
        // Kinds 0 and 1 pick fixed targets, and every other value falls through to
        // fetchMeiTuanInfoDelayed. obj must be a Long or null, otherwise the cast throws.
        switch (this.kind) {
            case 0:
                WebviewActivity$2.loadMd5Page(this.owner, (Long) obj);
                return;
            case 1:
                WebviewActivity$2.clickDouyinLoginButton(this.owner, (Long) obj);
                return;
            default:
                WebviewActivity$2.fetchMeiTuanInfoDelayed(this.owner, (Long) obj);
                return;
        }
    }
}
