package com.ralneno.aiyizhiboapp;

import com.tencent.smtt.sdk.ValueCallback;

/** Forwards a received String value to the callback picked by kind. */
public final class LiveAccountStringCallback implements ValueCallback {
    public final int kind;
    public final Object owner;

    public LiveAccountStringCallback(Object obj, int kindIn) {
        this.kind = kindIn;
        this.owner = obj;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        // owner's type must match kind: 0 needs DouyinQrImageCallback, 1 needs $46, and any
        // other kind needs the activity itself. A mismatch throws ClassCastException.
        switch (this.kind) {
            case 0:
                DouyinQrImageCallback.runReceiveValue((DouyinQrImageCallback) this.owner, (String) obj);
                return;
            case 1:
                KuaishouXiaodianQrCallback.runReceiveValue((KuaishouXiaodianQrCallback) this.owner, (String) obj);
                return;
            default:
                LiveAccountSelectActivity.onScriptResult((LiveAccountSelectActivity) this.owner, (String) obj);
                return;
        }
    }
}
