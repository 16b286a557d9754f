package com.ralneno.aiyizhiboapp;

/**
 * Signed in: the login page is cleared from the view.
 */
class KuaishouPageClearStep implements Runnable {
   final KuaishouPutongLoginCallback this$2;

   public KuaishouPageClearStep(KuaishouPutongLoginCallback outer) {
      this.this$2 = outer;
   }

   @Override
   public void run() {
      this.this$2.this$1.this$0.binding.replyWebView.loadUrl("about:blank");
   }
}
