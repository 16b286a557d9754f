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
  final LiveAccountSelectActivity this$0;

  public ShipinhaoLoginTokenCallback(LiveAccountSelectActivity paramLiveAccountSelectActivity) {
    this.this$0 = paramLiveAccountSelectActivity;
  }

  private void checkShipinhaoLoginAfterDelay(ShipinhaoTokenEntity paramShipinhaoTokenEntity, Long paramLong) throws Exception {
    this.this$0.checkShipinhaoLogin(paramShipinhaoTokenEntity.getData().getToken());
  }

  public static void runCheckShipinhaoLogin(ShipinhaoLoginTokenCallback callback, ShipinhaoTokenEntity paramShipinhaoTokenEntity, Long paramLong) {
    try {
      callback.checkShipinhaoLoginAfterDelay(paramShipinhaoTokenEntity, paramLong);
    } catch (Throwable throwable) {
      rethrow(throwable);
    } 
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable paramThrowable) throws T {
    throw (T)paramThrowable;
  }

  @Override
  public void onError(Call paramHttpRequest, Exception paramException, int paramInt) {
    this.this$0.dismissDialog();
    // Only the message is shown. No retry is scheduled on this path.
    ToastUtils.showLong(paramException.getMessage());
  }

  @Override
  public void onResponse(String paramString, int paramInt) {
    ShipinhaoTokenEntity shipinhaoTokenEntity = (ShipinhaoTokenEntity)CommonHelper.parseJsonWithLog("getShipinhaoToken", paramString, paramString, ShipinhaoTokenEntity.class);
    // The loading dialog is closed before branching, so both outcomes dismiss it.
    this.this$0.dismissDialog();
    // errCode 0 means a token was issued. Any other code shows errMsg instead.
    if (shipinhaoTokenEntity.getErrCode().intValue() == 0) {
      LiveAccountSelectActivity liveAccountSelectActivity = this.this$0;
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append("https://channels.weixin.qq.com/mobile/confirm_login.html?token=");
      stringBuilder.append(shipinhaoTokenEntity.getData().getToken());
      // base64Image carries a confirm-login URL here, not image data, e.g. token "abc" gives
      // "...confirm_login.html?token=abc".
      liveAccountSelectActivity.base64Image = stringBuilder.toString();
      this.this$0.openBindDialog();
      // interval, not timer: the check repeats every 3000 ms with the same token until
      // checkLoginSubscribe is disposed.
      this.this$0.checkLoginSubscribe = Observable.interval(3000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new MultiTargetListener(5, this, shipinhaoTokenEntity));
    } else {
      ToastUtils.showLong(shipinhaoTokenEntity.getErrMsg());
    }
  }
}
