/*
 * This is the first step of a script chain on replyWebView. It logs the incoming result and sets
 * the login element to 500px wide. It then passes itself to the next callback, which reaches
 * webClient through it for the margin script.
 */
package com.ralneno.aiyizhiboapp;

import com.ralneno.aiyizhiboapp.databinding.ActivityLiveNewBinding;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.tencent.smtt.sdk.ValueCallback;

class TaobaoLoginWidthCallback implements ValueCallback<String> {
   final LiveConsoleWebClient webClient;

   public TaobaoLoginWidthCallback(final LiveConsoleWebClient webClient) {
      this.webClient = webClient;
   }

   @Override
   public void onReceiveValue(final String s) {
      LogUtil.getInstance().e("login-content", s);
      this.webClient.liveActivity.binding.replyWebView.evaluateJavascript("javascript:document.getElementById('login').style.width='500px';", new TaobaoLoginMarginCallback(this));
   }
}
