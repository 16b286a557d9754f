package com.ralneno.aiyizhiboapp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.ralneno.aiyizhiboapp.databinding.ActivityLiveAccountSelectBinding;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.tencent.smtt.sdk.ValueCallback;

import java.util.concurrent.TimeUnit;

/**
 * The incoming value is ignored. This step only starts a second script that reads the QR image
 * src.
 */
class DouyinQrImageCallback implements ValueCallback<String> {
  final LiveAccountSelectActivity activity;

  public DouyinQrImageCallback(LiveAccountSelectActivity activity) {
    this.activity = activity;
  }

  private void loginAfterDelay(Long tick) throws Exception {
    this.activity.login();
  }

  public static void runLogin(DouyinQrImageCallback callback, Long tick) {
    try {
      callback.loginAfterDelay(tick);
    } catch (Throwable throwable) {
      rethrow(throwable);
    } 
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
    throw (T)throwable;
  }

  @Override
  public void onReceiveValue(String value) {
    this.activity.binding.replyWebView
            .evaluateJavascript("javascript: function getImage(img){return img;}(document.querySelector(\"div[class='qrcode qr-login-code']\").querySelector('img').src);",
            new LiveAccountStringCallback(this, 0));
  }

  public static void runReceiveValue(DouyinQrImageCallback callback, String s) {
        callback.receiveValueAfterScript(s);
  }

  private void receiveValueAfterScript(String s) {
        LogUtil.getInstance().e("login", s);
        // Quotes are stripped only for the match, and the stored base64Image keeps them.
        if (s.replace("\"", "").matches("^data:image/png;base64,.*")) {
            this.activity.base64Image = s;
            this.activity.openBindDialog();
        } else {
            // No PNG data URL yet: a follow-up is scheduled 1000 ms later.
            Observable
                    .timer(1000L, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DispatchListener(this, 4));
        }
  }
}
