package com.ralneno.aiyizhiboapp;

import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.tencent.smtt.sdk.ValueCallback;

/**
 * Logs the script result under mt-live-anchorid, the same tag MeituanAnchorIdCallback uses.
 */
class JDLiveInfoTourCallback implements ValueCallback<String> {
   final LiveConsoleWebClient webClient;

   public JDLiveInfoTourCallback(final LiveConsoleWebClient webClient) {
      this.webClient = webClient;
   }

   @Override
   public void onReceiveValue(final String s) {
      LogUtil.getInstance().e("mt-live-anchorid", s);
   }
}
