package com.ralneno.aiyizhiboapp;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.ralneno.aiyizhiboapp.databinding.ActivityLiveNewBinding;

import java.util.concurrent.TimeUnit;

/**
 * Same load as the douyiPath branch of DouyinRelayLoader, but body HTML is requested after 1000
 * ms, not 2000 ms.
 */
class DouyinPageFallbackLoader implements Runnable {
   final LiveNewActivity this$0;

   public DouyinPageFallbackLoader(final LiveNewActivity this$0) {
      this.this$0 = this$0;
   }

   static void onTimerTick(final DouyinPageFallbackLoader self, final Long aLong) {
      ((ActivityLiveNewBinding)self.this$0.binding).webView.loadUrl("javascript:window.java_obj.showSource(document.getElementsByTagName('html')[0].getElementsByTagName('body')[0].innerHTML);");
   }

   @Override
   public void run() {
      ((ActivityLiveNewBinding)this.this$0.binding).webView.loadUrl(this.this$0.douyiPath);
      Observable.timer(1000L, TimeUnit.MILLISECONDS)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new ActivityListenerDispatcher(this, 10));
   }
}
