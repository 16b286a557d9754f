/*
 * Logs the string result of a JavaScript evaluation under the tag mt-live-anchorid and does
 * nothing else with it.
 */
package com.ralneno.aiyizhiboapp;

import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.tencent.smtt.sdk.ValueCallback;

class JDControlPanelTourCallback implements ValueCallback<String> {
    final LiveConsoleWebClient webClient;

    public JDControlPanelTourCallback(LiveConsoleWebClient webClient) {
        this.webClient = webClient;
    }

    @Override
    public void onReceiveValue(String s) {
        LogUtil.getInstance().e("mt-live-anchorid", s);
    }
}
