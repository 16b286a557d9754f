/*
 * Loads one captcha URL into the reply WebView. BaiyingCaptchaFinder posts one loader per matched
 * iframe through runOnUiThread, so loadUrl runs on the main thread.
 */
package com.ralneno.aiyizhiboapp;

import com.ralneno.aiyizhiboapp.databinding.ActivityLiveAccountSelectBinding;

class BaiyingCaptchaLoader implements Runnable {
  final BaiyingCaptchaFinder finder;

  final String captchaSrc;

  public BaiyingCaptchaLoader(BaiyingCaptchaFinder finder, String captchaSrc) {
    this.finder = finder;
    this.captchaSrc = captchaSrc;
  }

  @Override
  public void run() {
    this.finder.activity.binding.replyWebView.loadUrl(this.captchaSrc);
  }
}
