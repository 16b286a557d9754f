package com.ralneno.aiyizhiboapp;

import com.tencent.smtt.sdk.ValueCallback;

/**
 * Receives the console page's title and reads the page's cookies off the main thread.
 */
class WebMcnTitleCallback implements ValueCallback<String> {
   final WebviewActivity activity;
   final String pageUrl;

   public WebMcnTitleCallback(WebviewActivity activity, String pageUrl) {
      this.activity = activity;
      this.pageUrl = pageUrl;
   }

   @Override
   public void onReceiveValue(String title) {
      new Thread(new WebMcnCookieCheck(this, title)).start();
   }
}
