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
  final LiveAccountSelectActivity this$0;

  public DouyinQrImageCallback(LiveAccountSelectActivity paramLiveAccountSelectActivity) {
    this.this$0 = paramLiveAccountSelectActivity;
  }

  private void loginAfterDelay(Long paramLong) throws Exception {
    this.this$0.login();
  }

  public static void runLogin(DouyinQrImageCallback callback, Long paramLong) {
    try {
      callback.loginAfterDelay(paramLong);
    } catch (Throwable throwable) {
      rethrow(throwable);
    } 
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable paramThrowable) throws T {
    throw (T)paramThrowable;
  }

  @Override
  public void onReceiveValue(String paramString) {
    ((ActivityLiveAccountSelectBinding)this.this$0.binding).replyWebView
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
            this.this$0.base64Image = s;
            this.this$0.openBindDialog();
        } else {
            // No PNG data URL yet: a follow-up is scheduled 1000 ms later.
            Observable
                    .timer((long) 1000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DispatchListener(this, 4));
        }
  }
}
