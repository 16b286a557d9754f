package com.ralneno.aiyizhiboapp;

import com.ralneno.aiyizhiboapp.databinding.ActivityLiveAccountSelectBinding;

class LiveAccountSelectActivity$53$1 implements Runnable {
  final LiveAccountSelectActivity$53 this$1;

  final String val$captchaSrc;

  public LiveAccountSelectActivity$53$1(LiveAccountSelectActivity$53 paramRunnable, String paramString) {
    this.this$1 = paramRunnable;
    this.val$captchaSrc = paramString;
  }

  @Override
  public void run() {
    ((ActivityLiveAccountSelectBinding)this.this$1.this$0.binding).replyWebView.loadUrl(this.val$captchaSrc);
  }
}
