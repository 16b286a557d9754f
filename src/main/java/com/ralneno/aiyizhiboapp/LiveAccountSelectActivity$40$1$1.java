package com.ralneno.aiyizhiboapp;

/**
 * Signed in: the login page is cleared from the view.
 */
class LiveAccountSelectActivity$40$1$1 implements Runnable {
   final LiveAccountSelectActivity$40$1 this$2;

   public LiveAccountSelectActivity$40$1$1(LiveAccountSelectActivity$40$1 outer) {
      this.this$2 = outer;
   }

   @Override
   public void run() {
      this.this$2.this$1.this$0.binding.replyWebView.loadUrl("about:blank");
   }
}
