package com.ralneno.aiyizhiboapp;

import android.text.TextUtils;


/**
 * Without cookies the page is not signed in yet; otherwise the account is stored on the main
 * thread.
 */
class WebConsoleCookieCheck implements Runnable {
   final WebConsoleTitleCallback titleCallback;
   final String title;

   public WebConsoleCookieCheck(WebConsoleTitleCallback outer, String title) {
      this.titleCallback = outer;
      this.title = title;
   }

   @Override
   public void run() {
      String cookies = WebviewActivity.pageCookie(this.titleCallback.pageUrl);
      if (TextUtils.isEmpty(cookies)) {
         this.titleCallback.activity.runOnUiThread(new WebSignInFirstToast());
         return;
      }
      this.titleCallback.activity.runOnUiThread(new WebConsoleAccountSave(this, cookies));
   }
}
