package com.ralneno.aiyizhiboapp;

import com.tencent.smtt.sdk.ValueCallback;

/**
 * Receives the console page's title and reads the page's cookies off the main thread.
 */
class WebviewActivity$10 implements ValueCallback<String> {
   final WebviewActivity this$0;
   final String val$pageUrl;

   public WebviewActivity$10(WebviewActivity activity, String pageUrl) {
      this.this$0 = activity;
      this.val$pageUrl = pageUrl;
   }

   @Override
   public void onReceiveValue(String title) {
      new Thread(new WebviewActivity$10$1(this, title)).start();
   }
}
