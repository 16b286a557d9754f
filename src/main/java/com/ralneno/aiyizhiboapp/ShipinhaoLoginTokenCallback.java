package com.ralneno.aiyizhiboapp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import okhttp3.Call;

import com.blankj.utilcode.util.ToastUtils;
import com.ralneno.aiyizhiboapp.beans.ShipinhaoTokenEntity;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.concurrent.TimeUnit;

/**
 * Handles the WeChat Channels token reply and starts polling with that token.
 */
class ShipinhaoLoginTokenCallback extends StringCallback {
  final LiveAccountSelectActivity activity;

  public ShipinhaoLoginTokenCallback(LiveAccountSelectActivity activity) {
    this.activity = activity;
  }

  private void checkShipinhaoLoginAfterDelay(ShipinhaoTokenEntity shipinhaoTokenEntity, Long tick) throws Exception {
    this.activity.checkShipinhaoLogin(shipinhaoTokenEntity.getData().getToken());
  }

  public static void runCheckShipinhaoLogin(ShipinhaoLoginTokenCallback callback, ShipinhaoTokenEntity shipinhaoTokenEntity, Long tick) {
    try {
      callback.checkShipinhaoLoginAfterDelay(shipinhaoTokenEntity, tick);
    } catch (Throwable throwable) {
      rethrow(throwable);
    } 
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
    throw (T)throwable;
  }

  @Override
  public void onError(Call call, Exception e, int id) {
    this.activity.dismissDialog();
    // Only the message is shown. No retry is scheduled on this path.
    ToastUtils.showLong(e.getMessage());
  }

  @Override
  public void onResponse(String response, int id) {
    ShipinhaoTokenEntity shipinhaoTokenEntity = (ShipinhaoTokenEntity)CommonHelper.parseJsonWithLog("getShipinhaoToken", response, response, ShipinhaoTokenEntity.class);
    // The loading dialog is closed before branching, so both outcomes dismiss it.
    this.activity.dismissDialog();
    // errCode 0 means a token was issued. Any other code shows errMsg instead.
    if (shipinhaoTokenEntity.getErrCode().intValue() == 0) {
      LiveAccountSelectActivity activity = this.activity;
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append("https://channels.weixin.qq.com/mobile/confirm_login.html?token=");
      stringBuilder.append(shipinhaoTokenEntity.getData().getToken());
      // base64Image carries a confirm-login URL here, not image data, e.g. token "abc" gives
      // "...confirm_login.html?token=abc".
      activity.base64Image = stringBuilder.toString();
      this.activity.openBindDialog();
      // interval, not timer: the check repeats every 3000 ms with the same token until
      // checkLoginSubscribe is disposed.
      this.activity.checkLoginSubscribe = Observable.interval(3000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new MultiTargetListener(5, this, shipinhaoTokenEntity));
    } else {
      ToastUtils.showLong(shipinhaoTokenEntity.getErrMsg());
    }
  }
}
