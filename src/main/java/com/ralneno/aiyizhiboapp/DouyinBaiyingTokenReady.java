/*
 * Waits 1000 ms on the main thread after the token is ready, then calls checkDouYinBaiYingLogin
 * with the path of the token check that started the chain.
 */
package com.ralneno.aiyizhiboapp;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The token is ready: the scan poll starts 1000 ms later with the same path.
 */
class DouyinBaiyingTokenReady implements Runnable {
   final DouyinBaiyingTokenCallback tokenCallback;

   public DouyinBaiyingTokenReady(DouyinBaiyingTokenCallback outer) {
      this.tokenCallback = outer;
   }

   @Override
   public void run() {
      // This timer is not stored in puTongScanDisposable, unlike the retry timers.
      Observable.timer(1000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new ActivityListenerDispatcher(this, 1));
   }

   /**
    * The tick is ignored; activity and path come through tokenCallback.tokenCheck.
    */
   public static void onTimerTick(DouyinBaiyingTokenReady step, Long tick) {
      step.tokenCallback.tokenCheck.activity.checkDouYinBaiYingLogin(step.tokenCallback.tokenCheck.path);
   }
}
