package com.ralneno.aiyizhiboapp;

import android.text.TextUtils;

/**
 * Without cookies the page is not signed in yet; otherwise the account is stored on the main
 * thread.
 */
class WebviewActivity$11$1 implements Runnable {
   final WebviewActivity$11 this$1;
   final String val$title;

   public WebviewActivity$11$1(WebviewActivity$11 outer, String title) {
      this.this$1 = outer;
      this.val$title = title;
   }

   @Override
   public void run() {
      String cookies = WebviewActivity.pageCookie(this.this$1.val$pageUrl);
      if (TextUtils.isEmpty(cookies)) {
         return;
      }
      this.this$1.this$0.runOnUiThread(new WebviewActivity$11$1$1(this, cookies));
   }
}
