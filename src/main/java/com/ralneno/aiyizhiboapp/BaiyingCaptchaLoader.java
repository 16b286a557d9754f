package com.ralneno.aiyizhiboapp;

import com.ralneno.aiyizhiboapp.databinding.ActivityLiveAccountSelectBinding;

class BaiyingCaptchaLoader implements Runnable {
  final BaiyingCaptchaFinder this$1;

  final String val$captchaSrc;

  public BaiyingCaptchaLoader(BaiyingCaptchaFinder paramRunnable, String paramString) {
    this.this$1 = paramRunnable;
    this.val$captchaSrc = paramString;
  }

  @Override
  public void run() {
    ((ActivityLiveAccountSelectBinding)this.this$1.this$0.binding).replyWebView.loadUrl(this.val$captchaSrc);
  }
}
