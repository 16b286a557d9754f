package com.ralneno.aiyizhiboapp;

import android.text.TextUtils;

/**
 * Without cookies the page is not signed in yet; otherwise the account is stored on the main
 * thread.
 */
class WebMcnCookieCheck implements Runnable {
   final WebMcnTitleCallback this$1;
   final String val$title;

   public WebMcnCookieCheck(WebMcnTitleCallback outer, String title) {
      this.this$1 = outer;
      this.val$title = title;
   }

   @Override
   public void run() {
      String cookies = WebviewActivity.pageCookie(this.this$1.val$pageUrl);
      if (TextUtils.isEmpty(cookies)) {
         return;
      }
      this.this$1.this$0.runOnUiThread(new WebMcnAccountSave(this, cookies));
   }
}
