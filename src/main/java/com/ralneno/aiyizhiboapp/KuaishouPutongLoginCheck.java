package com.ralneno.aiyizhiboapp;

import com.ralneno.aiyizhiboapp.http.RequestUtils;

/**
 * Asks the Kuaishou account API whether the page's cookies are signed in.
 */
class KuaishouPutongLoginCheck implements Runnable {
   final LiveAccountSelectActivity this$0;
   final String val$cookies;

   public KuaishouPutongLoginCheck(LiveAccountSelectActivity activity, String cookies) {
      this.this$0 = activity;
      this.val$cookies = cookies;
   }

   @Override
   public void run() {
      RequestUtils.getKuaiShouPuTongLoginInfo(this.val$cookies, new KuaishouPutongLoginCallback(this));
   }
}
