package com.ralneno.aiyizhiboapp;

import com.ralneno.aiyizhiboapp.http.ChatHttpUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Polls the Douyin scan state once, off the main thread, with the page's cookies.
 */
class DouyinPutongScanPoll implements Runnable {
   final LiveAccountSelectActivity this$0;
   final String val$path;

   public DouyinPutongScanPoll(LiveAccountSelectActivity activity, String path) {
      this.this$0 = activity;
      this.val$path = path;
   }

   @Override
   public void run() {
      Map<String, String> headerMaps = new HashMap<>();
      headerMaps.put("Cookie", this.this$0.pageCookie());
      ChatHttpUtil.checkPuTongScan(this.val$path, headerMaps, new DouyinPutongScanCallback(this));
   }
}
