/*
 * Adapts an RxJava Consumer to KuaishouXiaodianLoginCallback. Each Long it receives is cast and
 * handed to one of two static methods on the stored owner, and kind, fixed at construction,
 * chooses which one.
 */
package com.ralneno.aiyizhiboapp;

import io.reactivex.functions.Consumer;

/** Forwards a Long value to the callback of KuaishouXiaodianLoginCallback picked by kind. */
public final class LiveAccountLongConsumer implements Consumer {
    public final int kind;
    public final KuaishouXiaodianLoginCallback owner;

    public LiveAccountLongConsumer(KuaishouXiaodianLoginCallback listener, int kindIn) {
        this.kind = kindIn;
        this.owner = listener;
    }

    @Override
    public final void accept(Object obj) {
        // Only kind 0 takes the error-path method. Every other value, including negatives, falls
        // to the default login check. A non-Long emission throws ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                KuaishouXiaodianLoginCallback.runCheckKuaiShouLoginOnError(this.owner, (Long) obj);
                return;
            default:
                KuaishouXiaodianLoginCallback.runCheckKuaiShouLogin(this.owner, (Long) obj);
                return;
        }
    }
}
