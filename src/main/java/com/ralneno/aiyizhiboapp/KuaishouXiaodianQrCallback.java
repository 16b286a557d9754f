package com.ralneno.aiyizhiboapp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.ralneno.aiyizhiboapp.databinding.ActivityLiveAccountSelectBinding;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.tencent.smtt.sdk.ValueCallback;

import java.util.concurrent.TimeUnit;

/**
 * Same flow as the other QR reader, but it targets the element whose class is exactly
 * 'qrcodeImage___Gg2hK'.
 */
class KuaishouXiaodianQrCallback implements ValueCallback<String> {
  final LiveAccountSelectActivity activity;

  public KuaishouXiaodianQrCallback(LiveAccountSelectActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onReceiveValue(String value) {
    this.activity.binding.replyWebView
            .evaluateJavascript("javascript: function getImage(img){return img;}(document.querySelector(\"div[class='qrcodeImage___Gg2hK']\").querySelector('img').src);",
            new LiveAccountStringCallback(this, 1));
  }

  public static void runReceiveValue(KuaishouXiaodianQrCallback callback, String s) {
      callback.receiveValueAfterScript(s);
  }

  private void receiveValueAfterScript(String s) {
    LogUtil.getInstance().e("login", s);
    // The match ignores quotes, and the stored value keeps them.
    if (s.replace("\"", "").matches("^data:image/png;base64,.*")) {
        this.activity.base64Image = s;
        this.activity.openBindDialog();
    } else {
        // Without an image, a follow-up is scheduled 1000 ms later.
        Observable
                .timer(1000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DispatchListener(this, 5));
     }
  }

  private void loginAfterDelay(Long tick) throws Exception {
    this.activity.login();
  }

  public static void runLogin(KuaishouXiaodianQrCallback callback, Long tick) {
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
}
