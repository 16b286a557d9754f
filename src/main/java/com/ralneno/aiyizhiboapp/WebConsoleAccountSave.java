package com.ralneno.aiyizhiboapp;

import com.blankj.utilcode.util.ToastUtils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Stores the signed-in account and finishes 1000 ms later with RESULT_OK.
 */
class WebConsoleAccountSave implements Runnable {
   final WebConsoleCookieCheck this$2;
   final String val$cookies;

   public WebConsoleAccountSave(WebConsoleCookieCheck outer, String cookies) {
      this.this$2 = outer;
      this.val$cookies = cookies;
   }

   @Override
   public void run() {
      if (this.this$2.this$1.this$0.saveAccount(this.this$2.val$title, this.val$cookies)) {
         ToastUtils.showLong("恭喜您绑定账号成功！");
         Observable.timer(1000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                 .subscribe(new ActivityListenerDispatcher(this, 16));
      }
   }

   static void finishWithResult(WebConsoleAccountSave step, Long tick) {
      step.this$2.this$1.this$0.finishWithResult();
   }
}
