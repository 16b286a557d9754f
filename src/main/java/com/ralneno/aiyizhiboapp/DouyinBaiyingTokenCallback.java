/*
 * Handles the answer to one token check made by DouyinBaiyingTokenCheck, reading its activity and
 * path back through tokenCheck. A ready token hands off to DouyinBaiyingTokenReady on the UI
 * thread. Every other outcome stores a new 2000 ms main-thread timer in the activity's shared
 * puTongScanDisposable, and the two static helpers both call checkBaiyinLogin with the saved path.
 */
package com.ralneno.aiyizhiboapp;

import com.blankj.utilcode.util.ToastUtils;
import com.ralneno.aiyizhiboapp.beans.DouYinPuTokenEntity;
import com.ralneno.aiyizhiboapp.http.ChatHttpUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Status 1 (token ready) goes on to the scan poll on the UI thread. Anything else, a message
 * included, asks again 2000 ms later with the same path.
 */
class DouyinBaiyingTokenCallback implements ChatHttpUtil.PuTongCookiesCallBack {
   final DouyinBaiyingTokenCheck tokenCheck;

   public DouyinBaiyingTokenCallback(DouyinBaiyingTokenCheck outer) {
      this.tokenCheck = outer;
   }

   @Override
   public void onCookiesCallBack(List<String> cookies, DouYinPuTokenEntity douYinPuTokenEntity, int status) {
      // Only status 1 counts as ready; cookies and the token entity are read in neither branch.
      if (status == 1) {
         this.tokenCheck.activity.runOnUiThread(new DouyinBaiyingTokenReady(this));
      } else {
         String path = this.tokenCheck.path;
         // Each retry assigns a new handle to puTongScanDisposable, replacing whatever handle was
         // stored there before.
         this.tokenCheck.activity.puTongScanDisposable = Observable.timer(2000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new MultiTargetListener(1, this, path));
      }
   }

   @Override
   public void onMsgCallBack(String msg) {
      // A message does not end the polling here: it is shown and a retry is still scheduled.
      ToastUtils.showLong(msg);
      String path = this.tokenCheck.path;
      this.tokenCheck.activity.puTongScanDisposable = Observable.timer(2000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new CallbackDispatcher(1, this, path));
   }

   /**
    * Both helpers ignore the tick and do the same thing.
    */
   public static void onDelayTick(DouyinBaiyingTokenCallback callback, String path, Long tick) {
      callback.tokenCheck.activity.checkBaiyinLogin(path);
   }

   public static void handleResult(DouyinBaiyingTokenCallback callback, String path, Long tick) {
      callback.tokenCheck.activity.checkBaiyinLogin(path);
   }
}
