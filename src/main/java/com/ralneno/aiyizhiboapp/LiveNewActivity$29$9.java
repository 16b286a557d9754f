package com.ralneno.aiyizhiboapp;

import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.tencent.smtt.sdk.ValueCallback;

class LiveNewActivity$29$9 implements ValueCallback<String> {
    final LiveNewActivity$29 this$1;

    public LiveNewActivity$29$9(LiveNewActivity$29 liveNewActivity29) {
        this.this$1 = liveNewActivity29;
    }

    @Override
    public void onReceiveValue(String s) {
        // Same as the previous callback: the script result is logged and otherwise discarded.
        LogUtil.getInstance().e("mt-live-anchorid", s);
    }
}
