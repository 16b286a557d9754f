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
  final LiveAccountSelectActivity this$0;

  public KuaishouXiaodianQrCallback(LiveAccountSelectActivity paramLiveAccountSelectActivity) {
    this.this$0 = paramLiveAccountSelectActivity;
  }

  @Override
  public void onReceiveValue(String paramString) {
    ((ActivityLiveAccountSelectBinding)this.this$0.binding).replyWebView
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
        this.this$0.base64Image = s;
        this.this$0.openBindDialog();
    } else {
        // Without an image, a follow-up is scheduled 1000 ms later.
        Observable
                .timer((long) 1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DispatchListener(this, 5));
     }
  }

  private void loginAfterDelay(Long paramLong) throws Exception {
    this.this$0.login();
  }

  public static void runLogin(KuaishouXiaodianQrCallback callback, Long paramLong) {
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
}
