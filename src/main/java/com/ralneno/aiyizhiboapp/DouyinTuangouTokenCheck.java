package com.ralneno.aiyizhiboapp;

import com.ralneno.aiyizhiboapp.http.ChatHttpUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks once, off the main thread and with the page's cookies, whether the Douyin login token is
 * ready.
 */
class DouyinTuangouTokenCheck implements Runnable {
   final LiveAccountSelectActivity this$0;
   final String val$path;

   public DouyinTuangouTokenCheck(LiveAccountSelectActivity activity, String path) {
      this.this$0 = activity;
      this.val$path = path;
   }

   @Override
   public void run() {
      Map<String, String> headerMaps = new HashMap<>();
      headerMaps.put("Cookie", this.this$0.pageCookie());
      ChatHttpUtil.checkPuTongToken(this.val$path, headerMaps, new DouyinTuangouTokenCallback(this));
   }
}
