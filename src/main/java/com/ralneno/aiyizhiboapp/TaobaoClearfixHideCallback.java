/*
 * Receives a script result from evaluateJavascript and only logs it under the clearfix tag;
 * webClient is held but not used.
 */
package com.ralneno.aiyizhiboapp;

import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.tencent.smtt.sdk.ValueCallback;

class TaobaoClearfixHideCallback implements ValueCallback<String> {
   final LiveConsoleWebClient webClient;

   public TaobaoClearfixHideCallback(final LiveConsoleWebClient webClient) {
      this.webClient = webClient;
   }

   @Override
   public void onReceiveValue(final String s) {
      LogUtil.getInstance().e("clearfix", s);
   }
}
