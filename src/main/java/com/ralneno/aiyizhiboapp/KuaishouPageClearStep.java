package com.ralneno.aiyizhiboapp;

/**
 * Signed in: the login page is cleared from the view.
 */
class KuaishouPageClearStep implements Runnable {
   final KuaishouPutongLoginCallback loginCallback;

   public KuaishouPageClearStep(KuaishouPutongLoginCallback outer) {
      this.loginCallback = outer;
   }

   @Override
   public void run() {
      this.loginCallback.loginCheck.activity.binding.replyWebView.loadUrl("about:blank");
   }
}
