/*
 * An RxJava consumer that passes each received Long to one of two static handlers on
 * KuaishouPutongLoginCallback, chosen by a mode fixed when the consumer is created.
 */
package com.ralneno.aiyizhiboapp;

import io.reactivex.functions.Consumer;

// 按 mode 将收到的 Long 值转发给 KuaishouPutongLoginCallback 的对应方法
public final class LiveAccountIdConsumer implements Consumer {
    public final int mode;
    public final KuaishouPutongLoginCallback owner;

    public LiveAccountIdConsumer(KuaishouPutongLoginCallback liveAccountSelectActivity,int i) {
        this.mode=i;
        this.owner=liveAccountSelectActivity;
    }

    @Override
    public final void accept(Object obj) {
        // Mode 0 selects the error-path recheck. Any other value, not only 1, falls to the regular
        // recheck. A value that is not a Long fails the cast with ClassCastException.
        switch (this.mode) {
            case 0:
                KuaishouPutongLoginCallback.invokeRecheckKuaiShouLoginOnError(owner,(Long) obj);
                return;
            default:
                KuaishouPutongLoginCallback.invokeRecheckKuaiShouLogin(owner,(Long) obj);
                return;
        }
    }
}
