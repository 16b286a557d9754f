/*
 * run starts a one-shot RxJava timer whose tick is delivered on the main thread. onTimerTick
 * reaches the activity through the stored refresh listener and calls its login; the tick value
 * itself is not used.
 */
package com.ralneno.aiyizhiboapp;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Reads the QR code 2000 ms after the login page was asked for again.
 */
class BindQrRereadStep implements Runnable {
   final BindQrRefreshListener refreshListener;

   public BindQrRereadStep(BindQrRefreshListener outer) {
      this.refreshListener = outer;
   }

   @Override
   public void run() {
      Observable.timer(2000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new ActivityListenerDispatcher(this, 0));
   }

   public static void onTimerTick(BindQrRereadStep step, Long tick) {
      step.refreshListener.activity.login();
   }
}
