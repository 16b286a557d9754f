/*
 * Adapts an RxJava Consumer to WebLoginClient and carries a fixed text. Each Long it receives is
 * passed, with that text, to one of two static login-check methods on the stored owner, and kind,
 * fixed at construction, chooses which one.
 */
package com.ralneno.aiyizhiboapp;

import io.reactivex.functions.Consumer;

/** Forwards a Long value together with a fixed text to the callback of WebLoginClient picked by kind. */
public final class WebviewStringLongConsumer implements Consumer {
    public final int kind;
    public final WebLoginClient owner;
    public final String text;

    public WebviewStringLongConsumer(WebLoginClient webview2, String str, int kindIn) {
        this.kind = kindIn;
        this.owner = webview2;
        this.text = str;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        // The cast happens before the switch, so a non-Long emission throws ClassCastException for
        // every kind.
        Long value = (Long) obj;
        // Only kind 0 takes the ordinary-login check. Every other value, including negatives,
        // takes the other login check.
        switch (kind) {
            case 0:
                WebLoginClient.checkDyPutongLoginDelayed(this.owner, this.text, value);
                return;
            default:
                WebLoginClient.checkDyMcnLoginDelayed(this.owner, this.text, value);
                return;
        }
    }
}
