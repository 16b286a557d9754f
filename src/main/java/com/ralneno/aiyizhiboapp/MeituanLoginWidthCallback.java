/*
 * Called with a script result, which it ignores; it then sets the element with id bizLoginComp in
 * replyWebView to 362px wide and does not observe that script's own result.
 */
package com.ralneno.aiyizhiboapp;

import com.ralneno.aiyizhiboapp.databinding.ActivityLiveNewBinding;
import com.tencent.smtt.sdk.ValueCallback;

class MeituanLoginWidthCallback implements ValueCallback<String> {
   final LiveConsoleWebClient webClient;

   public MeituanLoginWidthCallback(final LiveConsoleWebClient webClient) {
      this.webClient = webClient;
   }

   @Override
   public void onReceiveValue(final String s) {
      this.webClient.liveActivity.binding.replyWebView.evaluateJavascript("javascript:document.getElementById('bizLoginComp').style.width = '362px';", null);
   }
}
