package com.ralneno.aiyizhiboapp;

import com.ralneno.aiyizhiboapp.databinding.ActivityLiveNewBinding;
import com.tencent.smtt.sdk.ValueCallback;

class LiveNewActivity$29$2 implements ValueCallback<String> {
   final LiveNewActivity$29 this$1;

   public LiveNewActivity$29$2(final LiveNewActivity$29 this$1) {
      this.this$1 = this$1;
   }

   /**
    * After the previous script finishes, sets bizLoginComp to 362px wide; the null callback
    * ignores the result.
    */
   @Override
   public void onReceiveValue(final String s) {
      this.this$1.liveActivity.binding.replyWebView.evaluateJavascript("javascript:document.getElementById('bizLoginComp').style.width = '362px';", null);
   }
}
