package com.ralneno.aiyizhiboapp;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The token is ready: the scan poll starts 1000 ms later with the same path.
 */
class DouyinPutongTokenReady implements Runnable {
   final DouyinPutongTokenCallback tokenCallback;

   public DouyinPutongTokenReady(DouyinPutongTokenCallback outer) {
      this.tokenCallback = outer;
   }

   @Override
   public void run() {
      Observable.timer(1000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new DispatchListener(this, 1));
   }

   public static void acceptLong(DouyinPutongTokenReady step, Long tick) {
      step.tokenCallback.tokenCheck.activity.checkDouYinPuTongLogin(step.tokenCallback.tokenCheck.path);
   }
}
