package com.ralneno.aiyizhiboapp;

import com.ralneno.aiyizhiboapp.http.ChatHttpUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Polls the Douyin scan state once, off the main thread, with the page's cookies.
 */
class DouyinBaiyingScanPoll implements Runnable {
   final LiveAccountSelectActivity activity;
   final String path;

   public DouyinBaiyingScanPoll(LiveAccountSelectActivity activity, String path) {
      this.activity = activity;
      this.path = path;
   }

   @Override
   public void run() {
      Map<String, String> headerMaps = new HashMap<>();
      headerMaps.put("Cookie", this.activity.pageCookie());
      ChatHttpUtil.checkPuTongScan(this.path, headerMaps, new DouyinBaiyingScanCallback(this));
   }
}
