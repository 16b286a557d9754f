package com.ralneno.aiyizhiboapp;

import com.ralneno.aiyizhiboapp.databinding.ActivityLiveNewBinding;

/**
 * Posted through runOnUiThread by CaptchaIframeParser; loads the captchaSrc it pulled from the
 * page.
 */
class CaptchaFrameLoader implements Runnable {
   final CaptchaIframeParser this$1;

   public CaptchaFrameLoader(final CaptchaIframeParser this$1) {
      this.this$1 = this$1;
   }

   @Override
   public void run() {
      ((ActivityLiveNewBinding)this.this$1.liveActivity.binding).webView.loadUrl(this.this$1.liveActivity.captchaSrc);
   }
}
