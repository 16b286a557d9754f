package com.ralneno.aiyizhiboapp;

import io.reactivex.functions.Consumer;

/** Forwards a Long value together with a fixed text to the callback of WebviewActivity$2 picked by kind. */
public final class WebviewStringLongConsumer implements Consumer {
    public final int kind;
    public final WebviewActivity$2 owner;
    public final String text;

    public WebviewStringLongConsumer(WebviewActivity$2 webview2, String str, int kindIn) {
        this.kind = kindIn;
        this.owner = webview2;
        this.text = str;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        // The cast happens before dispatch, so a non-Long obj throws whatever the kind. The text
        // fixed at construction goes along with every value.
        Long value = (Long) obj;
        switch (kind) {
            case 0:
                WebviewActivity$2.checkDyPutongLoginDelayed(this.owner, this.text, value);
                return;
            default:
                WebviewActivity$2.checkDyMcnLoginDelayed(this.owner, this.text, value);
                return;
        }
    }
}
