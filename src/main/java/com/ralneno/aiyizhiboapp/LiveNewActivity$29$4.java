package com.ralneno.aiyizhiboapp;

import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.tencent.smtt.sdk.ValueCallback;

/**
 * Logs the script result under clearfix; no further script follows.
 */
class LiveNewActivity$29$4 implements ValueCallback<String> {
   final LiveNewActivity$29 this$1;

   public LiveNewActivity$29$4(final LiveNewActivity$29 this$1) {
      this.this$1 = this$1;
   }

   @Override
   public void onReceiveValue(final String s) {
      LogUtil.getInstance().e("clearfix", s);
   }
}
