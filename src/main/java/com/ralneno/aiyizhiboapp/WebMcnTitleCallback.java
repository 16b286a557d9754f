package com.ralneno.aiyizhiboapp;

import com.tencent.smtt.sdk.ValueCallback;

/**
 * Receives the console page's title and reads the page's cookies off the main thread.
 */
class WebMcnTitleCallback implements ValueCallback<String> {
   final WebviewActivity this$0;
   final String val$pageUrl;

   public WebMcnTitleCallback(WebviewActivity activity, String pageUrl) {
      this.this$0 = activity;
      this.val$pageUrl = pageUrl;
   }

   @Override
   public void onReceiveValue(String title) {
      new Thread(new WebMcnCookieCheck(this, title)).start();
   }
}
