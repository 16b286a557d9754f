package com.ralneno.aiyizhiboapp;

import io.reactivex.functions.Consumer;

/** Forwards a Long value to the callback of LiveAccountSelectActivity$41 picked by kind. */
public final class LiveAccountLongConsumer implements Consumer {
    public final int kind;
    public final LiveAccountSelectActivity$41 owner;

    public LiveAccountLongConsumer(LiveAccountSelectActivity$41 listener, int kindIn) {
        this.kind = kindIn;
        this.owner = listener;
    }

    @Override
    public final void accept(Object obj) {
        // Only kind 0 reaches the error callback, and any other value runs runCheckKuaiShouLogin.
        // A non-Long obj throws ClassCastException.
        switch (this.kind) {
            case 0:
                LiveAccountSelectActivity$41.runCheckKuaiShouLoginOnError(this.owner, (Long) obj);
                return;
            default:
                LiveAccountSelectActivity$41.runCheckKuaiShouLogin(this.owner, (Long) obj);
                return;
        }
    }
}
