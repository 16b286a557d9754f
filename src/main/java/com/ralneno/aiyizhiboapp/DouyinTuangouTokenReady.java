/*
 * Waits 1000 ms on the main thread once the token is ready, then calls checkDouYinTuanGouLogin
 * with the path of the token check that began the chain.
 */
package com.ralneno.aiyizhiboapp;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The token is ready: the scan poll starts 1000 ms later with the same path.
 */
class DouyinTuangouTokenReady implements Runnable {
   final DouyinTuangouTokenCallback tokenCallback;

   public DouyinTuangouTokenReady(DouyinTuangouTokenCallback outer) {
      this.tokenCallback = outer;
   }

   @Override
   public void run() {
      // This timer is not kept in puTongScanDisposable, unlike the retries.
      Observable.timer(1000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new DispatchListener(this, 0));
   }

   /**
    * The tick is unused; activity and path are reached through tokenCallback.tokenCheck.
    */
   public static void acceptLong(DouyinTuangouTokenReady step, Long tick) {
      step.tokenCallback.tokenCheck.activity.checkDouYinTuanGouLogin(step.tokenCallback.tokenCheck.path);
   }
}
