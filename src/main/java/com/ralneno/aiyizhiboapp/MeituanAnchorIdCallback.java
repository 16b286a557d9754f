/*
 * A ValueCallback<String> for a script run in a web view. onReceiveValue passes the returned
 * string to LogUtil's e method, and the constructor only stores the client.
 */
package com.ralneno.aiyizhiboapp;

import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.tencent.smtt.sdk.ValueCallback;

/**
 * Logs the script result under mt-live-anchorid, as JDLiveInfoTourCallback does.
 */
class MeituanAnchorIdCallback implements ValueCallback<String> {
   final LiveConsoleWebClient webClient;

   public MeituanAnchorIdCallback(final LiveConsoleWebClient webClient) {
      this.webClient = webClient;
   }

   @Override
   public void onReceiveValue(final String s) {
      LogUtil.getInstance().e("mt-live-anchorid", s);
   }
}
