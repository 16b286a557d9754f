/*
 * Chooses one load for the activity's webView. With both ids present it loads the relay address
 * and stops. Otherwise it loads douyiPath and, after 2000 ms on the main thread, runs a script
 * that sends the page's body HTML to window.java_obj.showSource.
 */
package com.ralneno.aiyizhiboapp;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.ralneno.aiyizhiboapp.databinding.ActivityLiveNewBinding;

import java.util.concurrent.TimeUnit;

/**
 * Picks what the webView loads: the relay URL when both ids are set, otherwise douyiPath.
 */
class DouyinRelayLoader implements Runnable {
   final String roomId;
   final String userUniqueId;
   final LiveNewActivity activity;

   public DouyinRelayLoader(final LiveNewActivity activity, final String roomId, final String userUniqueId) {
      this.activity = activity;
      this.roomId = roomId;
      this.userUniqueId = userUniqueId;
   }

   /**
    * The tick is ignored; the script passes the first body element's innerHTML to the page bridge.
    */
   static void onTimerTick(final DouyinRelayLoader self, final Long tick) {
      self.activity.binding.webView.loadUrl("javascript:window.java_obj.showSource(document.getElementsByTagName('html')[0].getElementsByTagName('body')[0].innerHTML);");
   }

   @Override
   public void run() {
      // TextUtils.isEmpty treats null as empty, so a null or "" in either id sends control to the
      // douyiPath branch.
      if (!TextUtils.isEmpty(this.roomId) && !TextUtils.isEmpty(this.userUniqueId)) {
         // Each query value, including the TOKEN string read from SPUtils, is percent-encoded with
         // Uri.encode. The return means this branch schedules no timer and runs no HTML script.
         this.activity.binding.webView.loadUrl("https://chat-relay.example/wss?roomId=" + Uri.encode(this.roomId) + "&uniqueId=" + Uri.encode(this.userUniqueId) + "&token=" + Uri.encode(SPUtils.getInstance().getString("TOKEN")));
         return;
      }
      // The timer is created only after this load request.
      this.activity.binding.webView.loadUrl(this.activity.douyiPath);
      // The page gets a 2000 ms timer before its body HTML goes to java_obj.showSource.
      Observable.timer(2000L, TimeUnit.MILLISECONDS)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new DispatchListener(this, 9));
   }
}
