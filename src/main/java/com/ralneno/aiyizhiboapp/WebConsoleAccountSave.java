/*
 * Runs on the main thread once WebConsoleCookieCheck has found cookies for the page. It passes the
 * page title and cookies to saveAccount and acts only on a true result.
 */
package com.ralneno.aiyizhiboapp;

import com.blankj.utilcode.util.ToastUtils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Stores the signed-in account and finishes 1000 ms later with RESULT_OK.
 */
class WebConsoleAccountSave implements Runnable {
   final WebConsoleCookieCheck cookieCheck;
   final String cookies;

   public WebConsoleAccountSave(WebConsoleCookieCheck outer, String cookies) {
      this.cookieCheck = outer;
      this.cookies = cookies;
   }

   @Override
   public void run() {
      // When saveAccount returns false, no toast is shown and no timer is started.
      if (this.cookieCheck.titleCallback.activity.saveAccount(this.cookieCheck.title, this.cookies)) {
         ToastUtils.showLong("恭喜您绑定账号成功！");
         Observable.timer(1000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                 .subscribe(new ActivityListenerDispatcher(this, 16));
      }
   }

   /**
    * The timer tick is ignored, and only the activity's finishWithResult is called.
    */
   static void finishWithResult(WebConsoleAccountSave step, Long tick) {
      step.cookieCheck.titleCallback.activity.finishWithResult();
   }
}
