package com.ralneno.aiyizhiboapp;

import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.tencent.smtt.sdk.ValueCallback;

/**
 * Logs under removeChild the value the evaluated script returns.
 */
class PlayerBarRemoveCallback implements ValueCallback<String> {
   final LiveConsoleWebClient this$1;

   public PlayerBarRemoveCallback(final LiveConsoleWebClient this$1) {
      this.this$1 = this$1;
   }

   @Override
   public void onReceiveValue(final String s) {
      LogUtil.getInstance().e("removeChild", s);
   }
}
