package com.ralneno.aiyizhiboapp;

import com.ralneno.aiyizhiboapp.databinding.ActivityLiveNewBinding;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.tencent.smtt.sdk.ValueCallback;

/**
 * Second step: after the 500px width is set, it sets login's side margins to -120px, then hands
 * off to TaobaoLoginMarginLogCallback.
 */
class TaobaoLoginMarginCallback implements ValueCallback<String> {
   final TaobaoLoginWidthCallback this$1;

   public TaobaoLoginMarginCallback(final TaobaoLoginWidthCallback this$1) {
      this.this$1 = this$1;
   }

   @Override
   public void onReceiveValue(final String s) {
      LogUtil.getInstance().e("500px", s);
      this.this$1.this$1.liveActivity.binding.replyWebView.evaluateJavascript("javascript:document.getElementById('login').style.margin='0 -120px';", new TaobaoLoginMarginLogCallback(this));
   }
}
