package com.ralneno.aiyizhiboapp;

import com.ralneno.aiyizhiboapp.databinding.ActivityLiveNewBinding;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.tencent.smtt.sdk.ValueCallback;

/**
 * Second step: after the 500px width is set, it sets login's side margins to -120px, then hands
 * off to TaobaoLoginMarginLogCallback.
 */
class TaobaoLoginMarginCallback implements ValueCallback<String> {
   final TaobaoLoginWidthCallback widthCallback;

   public TaobaoLoginMarginCallback(final TaobaoLoginWidthCallback widthCallback) {
      this.widthCallback = widthCallback;
   }

   @Override
   public void onReceiveValue(final String s) {
      LogUtil.getInstance().e("500px", s);
      this.widthCallback.webClient.liveActivity.binding.replyWebView.evaluateJavascript("javascript:document.getElementById('login').style.margin='0 -120px';", new TaobaoLoginMarginLogCallback(this));
   }
}
