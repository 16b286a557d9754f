package com.ralneno.aiyizhiboapp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.blankj.utilcode.util.ToastUtils;
import com.ralneno.aiyizhiboapp.beans.DouYinPuTongScanEntity;
import com.ralneno.aiyizhiboapp.http.ChatHttpUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * scanStatus 1 passes the cookies and entity to the UI thread. Any other status re-runs
 * checkDouYinBaiYingLogin after 2000 ms unless the code has expired.
 */
class DouyinBaiyingScanCallback implements ChatHttpUtil.CookiesCallBack {
	 final DouyinBaiyingScanPoll scanPoll;

	 public DouyinBaiyingScanCallback(DouyinBaiyingScanPoll outer) {
			super();
	      this.scanPoll = outer;
	   }

	   @Override
	   public void onCookiesCallBack(List<String> cookies, DouYinPuTongScanEntity douYinPuTongScanEntity, int scanStatus) {
	      if (scanStatus == 1) {
	         this.scanPoll.activity.runOnUiThread(new DouyinBaiyingScanSuccess(this, cookies, douYinPuTongScanEntity));
	      } else {
	         // "expired" ends the polling, because it returns before any re-check is scheduled.
	         if (douYinPuTongScanEntity != null && "expired".equals(douYinPuTongScanEntity.getData().getStatus())) {
	            ToastUtils.showLong("二维码已过期");
	            return;
	         }

	         String path = this.scanPoll.path;
	         // Each re-check overwrites the handle held in puTongScanDisposable.
	         this.scanPoll.activity.puTongScanDisposable = Observable.timer(2000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new MultiTargetListener(3, this, path));
	      }

	   }

	   private void runCheckDouYinBaiYingLogin(String path, Long tick) throws Exception {
	      this.scanPoll.activity.checkDouYinBaiYingLogin(path);
	   }

	   @Override
	   public void onMsgCallBack(String msg) {
	      ToastUtils.showLong(msg);
	   }

	
   public static void invokeCheckDouYinBaiYingLogin(DouyinBaiyingScanCallback callback, String path, Long tick) {
      try {
         callback.runCheckDouYinBaiYingLogin(path, tick);
      } catch (Throwable throwable) {
         rethrow(throwable);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
      throw (T) throwable;
   }
}
