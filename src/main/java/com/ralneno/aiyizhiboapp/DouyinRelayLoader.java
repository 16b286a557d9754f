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
   final String val$roomId;
   final String val$userUniqueId;
   final LiveNewActivity this$0;

   public DouyinRelayLoader(final LiveNewActivity this$0, final String val$roomId, final String val$userUniqueId) {
      this.this$0 = this$0;
      this.val$roomId = val$roomId;
      this.val$userUniqueId = val$userUniqueId;
   }

   static void onTimerTick(final DouyinRelayLoader self, final Long aLong) {
      ((ActivityLiveNewBinding)self.this$0.binding).webView.loadUrl("javascript:window.java_obj.showSource(document.getElementsByTagName('html')[0].getElementsByTagName('body')[0].innerHTML);");
   }

   @Override
   public void run() {
      if (!TextUtils.isEmpty(this.val$roomId) && !TextUtils.isEmpty(this.val$userUniqueId)) {
         ((ActivityLiveNewBinding)this.this$0.binding).webView.loadUrl("https://chat-relay.example/wss?roomId=" + Uri.encode(this.val$roomId) + "&uniqueId=" + Uri.encode(this.val$userUniqueId) + "&token=" + Uri.encode(SPUtils.getInstance().getString("TOKEN")));
         return;
      }
      ((ActivityLiveNewBinding)this.this$0.binding).webView.loadUrl(this.this$0.douyiPath);
      // The page gets a 2000 ms timer before its body HTML goes to java_obj.showSource.
      Observable.timer(2000L, TimeUnit.MILLISECONDS)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new DispatchListener(this, 9));
   }
}
