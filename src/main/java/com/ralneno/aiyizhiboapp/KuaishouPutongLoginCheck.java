package com.ralneno.aiyizhiboapp;

import com.ralneno.aiyizhiboapp.http.RequestUtils;

/**
 * Asks the Kuaishou account API whether the page's cookies are signed in.
 */
class KuaishouPutongLoginCheck implements Runnable {
   final LiveAccountSelectActivity activity;
   final String cookies;

   public KuaishouPutongLoginCheck(LiveAccountSelectActivity activity, String cookies) {
      this.activity = activity;
      this.cookies = cookies;
   }

   @Override
   public void run() {
      RequestUtils.getKuaiShouPuTongLoginInfo(this.cookies, new KuaishouPutongLoginCallback(this));
   }
}
