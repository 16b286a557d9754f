package com.ralneno.aiyizhiboapp;

import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.tencent.smtt.sdk.ValueCallback;

/**
 * Last link of the login styling chain; only logs the margin script's result.
 */
class LiveNewActivity$29$5$1$1 implements ValueCallback<String> {
   final LiveNewActivity$29$5$1 this$2;

   public LiveNewActivity$29$5$1$1(final LiveNewActivity$29$5$1 this$2) {
      this.this$2 = this$2;
   }

   @Override
   public void onReceiveValue(final String s) {
      LogUtil.getInstance().e("login-80px", s);
   }
}
