package com.ralneno.aiyizhiboapp;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.smtt.sdk.CookieManager;

import java.util.List;

/**
 * The scan was confirmed: the received cookies go into the page's cookie store and become the
 * session cookie, and the QR dialog closes.
 */
class DouyinTuangouScanSuccess implements Runnable {
   final DouyinTuangouScanCallback scanCallback;
   final List<String> cookies;

   public DouyinTuangouScanSuccess(DouyinTuangouScanCallback outer, List<String> cookies) {
      this.scanCallback = outer;
      this.cookies = cookies;
   }

   @Override
   public void run() {
      LiveAccountSelectActivity activity = this.scanCallback.scanPoll.activity;
      StringBuilder cookieStr = new StringBuilder();
      for (String setCookie : this.cookies) {
         CookieManager.getInstance().setCookie(activity.liveUrl, setCookie);
         // Only the name=value part of each set-cookie header is kept, e.g. "a=1; Path=/" gives "a=1".
         if (cookieStr.length() > 0) {
            cookieStr.append(";");
         }
         cookieStr.append(setCookie.split(";")[0]);
      }
      activity.cookie = cookieStr.toString();
      activity.bindTime = System.currentTimeMillis();
      if (activity.loginDialog != null && activity.loginDialog.isShowing()) {
         activity.loginDialog.dismiss();
         activity.toLogin = false;
      }
      activity.binding.replyWebView.loadUrl(activity.liveUrl);
      ToastUtils.showLong("扫码登录成功");
   }
}
