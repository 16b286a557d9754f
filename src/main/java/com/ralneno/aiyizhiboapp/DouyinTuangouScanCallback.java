package com.ralneno.aiyizhiboapp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.blankj.utilcode.util.ToastUtils;
import com.ralneno.aiyizhiboapp.beans.DouYinPuTongScanEntity;
import com.ralneno.aiyizhiboapp.http.ChatHttpUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Status 1 and status 2 each get their own UI-thread branch. Only other statuses reach the expiry
 * check and the 2000 ms re-check of checkDouYinTuanGouLogin.
 */
class DouyinTuangouScanCallback implements ChatHttpUtil.CookiesCallBack {
	 final DouyinTuangouScanPoll scanPoll;

	 public DouyinTuangouScanCallback(DouyinTuangouScanPoll outer) {
			super();
	      this.scanPoll = outer;
	   }

	   @Override
	   public void onCookiesCallBack(List<String> cookies, DouYinPuTongScanEntity douYinPuTongScanEntity, int scanStatus) {
	      if (scanStatus == 1) {
	         this.scanPoll.activity.runOnUiThread(new DouyinTuangouScanSuccess(this, cookies));
	      } else if (scanStatus == 2) {
	         this.scanPoll.activity.runOnUiThread(new DouyinTuangouVerifyNotice(this, douYinPuTongScanEntity));
	      } else {
	         // "expired" ends the polling, because it returns before any re-check is scheduled.
	         if (douYinPuTongScanEntity != null && "expired".equals(douYinPuTongScanEntity.getData().getStatus())) {
	            ToastUtils.showLong("二维码已过期");
	            return;
	         }

	         String path = this.scanPoll.path;
	         // The re-check reuses this poll's path and overwrites puTongScanDisposable.
	         this.scanPoll.activity.puTongScanDisposable = Observable.timer(2000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new CallbackDispatcher(3, this, path));
	      }

	   }

	   private void runCheckDouYinTuanGouLogin(String path, Long tick) throws Exception {
	      this.scanPoll.activity.checkDouYinTuanGouLogin(path);
	   }

	   @Override
	   public void onMsgCallBack(String msg) {
	      ToastUtils.showLong(msg);
	   }
	
   public static void invokeCheckDouYinTuanGouLogin(DouyinTuangouScanCallback callback, String path, Long tick) {
      try {
         callback.runCheckDouYinTuanGouLogin(path, tick);
      } catch (Throwable throwable) {
         rethrow(throwable);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
      throw (T) throwable;
   }
}
