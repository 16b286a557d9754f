package com.ralneno.aiyizhiboapp;

import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.tencent.smtt.sdk.ValueCallback;

class JDHotSearchTourCallback implements ValueCallback<String> {
    final LiveConsoleWebClient this$1;

    public JDHotSearchTourCallback(LiveConsoleWebClient liveNewActivity29) {
        this.this$1 = liveNewActivity29;
    }

    @Override
    public void onReceiveValue(String s) {
        // Only logs the script result under this tag. Nothing is stored or shown.
        LogUtil.getInstance().e("mt-live-anchorid", s);
    }
}
