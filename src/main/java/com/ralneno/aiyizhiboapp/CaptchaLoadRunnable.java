/*
 * Loads the captcha URL stored on the activity into its reply web view; it is posted to the UI
 * thread, where web views are driven.
 */
package com.ralneno.aiyizhiboapp;

import com.ralneno.aiyizhiboapp.databinding.ActivityLiveNewBinding;

class CaptchaLoadRunnable implements Runnable {
    public final CaptchaRunnable callback;

    public CaptchaLoadRunnable(CaptchaRunnable runnable) {
        this.callback = runnable;
    }

    @Override
    public void run() {
        this.callback.activity.binding.replyWebView.loadUrl(this.callback.activity.captchaSrc);
    }
}
