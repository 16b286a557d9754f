package com.ralneno.aiyizhiboapp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.tencent.smtt.sdk.ValueCallback;

import java.util.concurrent.TimeUnit;

/**
 * Handles the value returned by a page script. A PNG data URL is taken as the login QR image.
 */
class QrDataUrlCallback implements ValueCallback<String> {
  final LiveAccountSelectActivity this$0;

  public QrDataUrlCallback(LiveAccountSelectActivity paramLiveAccountSelectActivity) {
    this.this$0 = paramLiveAccountSelectActivity;
  }

  private void loginAfterDelay(Long paramLong) throws Exception {
    this.this$0.login();
  }

  public static void runLogin(QrDataUrlCallback callback, Long paramLong) {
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
    LogUtil.getInstance().e("login", paramString);
    // The result arrives wrapped in quotes, so they are stripped only for the test. base64Image
    // keeps the quoted value.
    if (paramString.replace("\"", "").matches("^data:image/png;base64,.*")) {
      LiveAccountSelectActivity liveAccountSelectActivity1 = this.this$0;
      liveAccountSelectActivity1.base64Image = paramString;
      liveAccountSelectActivity1.openBindDialog();
      return;
    } 
    // No image yet: a follow-up is scheduled 1000 ms later on the main thread.
    Observable.timer(1000L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ActivityListenerDispatcher(this, 4));
  }
}
