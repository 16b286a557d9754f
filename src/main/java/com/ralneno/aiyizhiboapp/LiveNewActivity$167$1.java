package com.ralneno.aiyizhiboapp;

import com.ralneno.aiyizhiboapp.databinding.ActivityLiveNewBinding;

/**
 * Posted through runOnUiThread by LiveNewActivity$167; loads the captchaSrc it pulled from the
 * page.
 */
class LiveNewActivity$167$1 implements Runnable {
   final LiveNewActivity$167 this$1;

   public LiveNewActivity$167$1(final LiveNewActivity$167 this$1) {
      this.this$1 = this$1;
   }

   @Override
   public void run() {
      ((ActivityLiveNewBinding)this.this$1.liveActivity.binding).webView.loadUrl(this.this$1.liveActivity.captchaSrc);
   }
}
