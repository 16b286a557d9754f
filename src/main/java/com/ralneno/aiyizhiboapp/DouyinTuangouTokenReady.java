package com.ralneno.aiyizhiboapp;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The token is ready: the scan poll starts 1000 ms later with the same path.
 */
class DouyinTuangouTokenReady implements Runnable {
   final DouyinTuangouTokenCallback this$2;

   public DouyinTuangouTokenReady(DouyinTuangouTokenCallback outer) {
      this.this$2 = outer;
   }

   @Override
   public void run() {
      Observable.timer(1000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new DispatchListener(this, 0));
   }

   public static void acceptLong(DouyinTuangouTokenReady step, Long tick) {
      step.this$2.this$1.this$0.checkDouYinTuanGouLogin(step.this$2.this$1.val$path);
   }
}
