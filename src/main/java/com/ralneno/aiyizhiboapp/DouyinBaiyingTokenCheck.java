package com.ralneno.aiyizhiboapp;

import com.ralneno.aiyizhiboapp.http.ChatHttpUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks once, off the main thread and with the page's cookies, whether the Douyin login token is
 * ready.
 */
class DouyinBaiyingTokenCheck implements Runnable {
   final LiveAccountSelectActivity activity;
   final String path;

   public DouyinBaiyingTokenCheck(LiveAccountSelectActivity activity, String path) {
      this.activity = activity;
      this.path = path;
   }

   @Override
   public void run() {
      Map<String, String> headerMaps = new HashMap<>();
      headerMaps.put("Cookie", this.activity.pageCookie());
      ChatHttpUtil.checkPuTongToken(this.path, headerMaps, new DouyinBaiyingTokenCallback(this));
   }
}
