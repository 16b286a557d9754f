package com.ralneno.aiyizhiboapp;

import com.ralneno.aiyizhiboapp.databinding.ActivityLiveNewBinding;

/**
 * Posted through runOnUiThread by CaptchaIframeParser; loads the captchaSrc it pulled from the
 * page.
 */
class CaptchaFrameLoader implements Runnable {
   final CaptchaIframeParser parser;

   public CaptchaFrameLoader(final CaptchaIframeParser parser) {
      this.parser = parser;
   }

   @Override
   public void run() {
      this.parser.liveActivity.binding.webView.loadUrl(this.parser.liveActivity.captchaSrc);
   }
}
