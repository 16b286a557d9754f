package com.ralneno.aiyizhiboapp;

import android.text.TextUtils;

/**
 * Without cookies the page is not signed in yet; otherwise the account is stored on the main
 * thread.
 */
class WebDouyinCookieCheck implements Runnable {
   final WebDouyinTitleCallback titleCallback;
   final String title;

   public WebDouyinCookieCheck(WebDouyinTitleCallback outer, String title) {
      this.titleCallback = outer;
      this.title = title;
   }

   @Override
   public void run() {
      String cookies = WebviewActivity.pageCookie(this.titleCallback.pageUrl);
      if (TextUtils.isEmpty(cookies)) {
         return;
      }
      this.titleCallback.activity.runOnUiThread(new WebDouyinAccountSave(this, cookies));
   }
}
