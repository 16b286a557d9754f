/*
 * Loads douyiPath into the activity's webView, then after 1000 ms on the main thread runs a script
 * that sends the page's body HTML to window.java_obj.showSource.
 */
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
   final LiveNewActivity activity;

   public DouyinPageFallbackLoader(final LiveNewActivity activity) {
      this.activity = activity;
   }

   static void onTimerTick(final DouyinPageFallbackLoader self, final Long tick) {
      // The tick is ignored; the script takes the first html element's first body and passes its
      // innerHTML to the page bridge.
      self.activity.binding.webView.loadUrl("javascript:window.java_obj.showSource(document.getElementsByTagName('html')[0].getElementsByTagName('body')[0].innerHTML);");
   }

   @Override
   public void run() {
      // The load is requested before the timer starts, so the 1000 ms count begins after the
      // loadUrl call.
      this.activity.binding.webView.loadUrl(this.activity.douyiPath);
      Observable.timer(1000L, TimeUnit.MILLISECONDS)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new ActivityListenerDispatcher(this, 10));
   }
}
