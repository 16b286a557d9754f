package com.ralneno.aiyizhiboapp;

import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.tencent.smtt.sdk.ValueCallback;

/**
 * Logs the script result under mt-live-anchorid, the same tag LiveNewActivity$29$3 uses.
 */
class LiveNewActivity$29$10 implements ValueCallback<String> {
   final LiveNewActivity$29 this$1;

   public LiveNewActivity$29$10(final LiveNewActivity$29 this$1) {
      this.this$1 = this$1;
   }

   @Override
   public void onReceiveValue(final String s) {
      LogUtil.getInstance().e("mt-live-anchorid", s);
   }
}
