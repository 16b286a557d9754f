/*
 * A ValueCallback<String> for an evaluated script. onReceiveValue hands the returned string to
 * LogUtil's e method, and the constructor only stores the web client.
 */
package com.ralneno.aiyizhiboapp;

import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.tencent.smtt.sdk.ValueCallback;

/**
 * Logs under removeChild the value the evaluated script returns.
 */
class PlayerBarRemoveCallback implements ValueCallback<String> {
   final LiveConsoleWebClient webClient;

   public PlayerBarRemoveCallback(final LiveConsoleWebClient webClient) {
      this.webClient = webClient;
   }

   @Override
   public void onReceiveValue(final String s) {
      LogUtil.getInstance().e("removeChild", s);
   }
}
