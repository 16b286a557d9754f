package com.ralneno.aiyizhiboapp;

import android.text.TextUtils;

/**
 * Without cookies the page is not signed in yet; otherwise the account is stored on the main
 * thread.
 */
class WebMcnCookieCheck implements Runnable {
   final WebMcnTitleCallback titleCallback;
   final String title;

   public WebMcnCookieCheck(WebMcnTitleCallback outer, String title) {
      this.titleCallback = outer;
      this.title = title;
   }

   @Override
   public void run() {
      String cookies = WebviewActivity.pageCookie(this.titleCallback.pageUrl);
      if (TextUtils.isEmpty(cookies)) {
         return;
      }
      this.titleCallback.activity.runOnUiThread(new WebMcnAccountSave(this, cookies));
   }
}
