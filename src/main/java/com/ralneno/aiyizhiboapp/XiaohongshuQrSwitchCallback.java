package com.ralneno.aiyizhiboapp;

import com.ralneno.aiyizhiboapp.databinding.ActivityLiveAccountSelectBinding;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.tencent.smtt.sdk.ValueCallback;

/**
 * Xiaohongshu login page: its mode switch is clicked over to the QR code, which is then read.
 */
class XiaohongshuQrSwitchCallback implements ValueCallback<String> {
   final AccountBindWebClient webClient;

   public XiaohongshuQrSwitchCallback(AccountBindWebClient outer) {
      this.webClient = outer;
   }

   @Override
   public void onReceiveValue(String value) {
      LogUtil.getInstance().e("xiaohongshuLoginSwitch", value);
      this.webClient.activity.binding.replyWebView.evaluateJavascript("javascript: document.querySelector('div[class=css-1r2f04i]').click();", null);
      this.webClient.activity.login();
   }
}
