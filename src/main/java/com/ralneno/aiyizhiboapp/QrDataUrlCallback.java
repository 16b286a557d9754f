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
  final LiveAccountSelectActivity activity;

  public QrDataUrlCallback(LiveAccountSelectActivity activity) {
    this.activity = activity;
  }

  private void loginAfterDelay(Long tick) throws Exception {
    this.activity.login();
  }

  public static void runLogin(QrDataUrlCallback callback, Long tick) {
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
    LogUtil.getInstance().e("login", value);
    // The result arrives wrapped in quotes, so they are stripped only for the test. base64Image
    // keeps the quoted value.
    if (value.replace("\"", "").matches("^data:image/png;base64,.*")) {
      LiveAccountSelectActivity activity = this.activity;
      activity.base64Image = value;
      activity.openBindDialog();
      return;
    } 
    // No image yet: a follow-up is scheduled 1000 ms later on the main thread.
    Observable.timer(1000L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ActivityListenerDispatcher(this, 4));
  }
}
