package com.ralneno.aiyizhiboapp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.ralneno.aiyizhiboapp.beans.KuaiShouPuTongInfoEntity;
import com.ralneno.aiyizhiboapp.beans.db.AccountEntity;
import com.ralneno.aiyizhiboapp.greendao.biz.AccountBiz;
import com.ralneno.aiyizhiboapp.utils.DateUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;

/**
 * Stores the account once a login reply is confirmed. Success or not, it then schedules the next
 * check.
 */
class KuaishouPutongLoginCallback extends StringCallback {
	 final KuaishouPutongLoginCheck loginCheck;

	 public KuaishouPutongLoginCallback(KuaishouPutongLoginCheck outer) {
			super();
	      this.loginCheck = outer;
	   }

	   @Override
	   public void onResponse(String response, int id) {
	      // Any exception is caught here so that the re-check below is still scheduled.
	      try {
	         LogUtil.getInstance().e("getKuaiShouPuTongLoginInfo", response);
	         KuaiShouPuTongInfoEntity kuaiShouPuTongInfoEntity = new Gson().fromJson(response, KuaiShouPuTongInfoEntity.class);
	         // Only non-null data with a KshellBalance result of 1 counts as logged in. Every
	         // other reply falls through to the re-check.
	         if (kuaiShouPuTongInfoEntity.getData() != null && kuaiShouPuTongInfoEntity.getData().getKshellBalance() != null && kuaiShouPuTongInfoEntity.getData().getKshellBalance().getResult() == 1) {
	            if (null != this.loginCheck.activity.loginDialog && this.loginCheck.activity.loginDialog.isShowing()) {
	               this.loginCheck.activity.loginDialog.dismiss();
	               this.loginCheck.activity.toLogin = false;
	            }

	            this.loginCheck.activity.runOnUiThread(new KuaishouPageClearStep(this));
	            // cookie and bindTime are set only after the login is confirmed, unlike the scan
	            // flow, which sets them first.
	            this.loginCheck.activity.cookie = this.loginCheck.cookies;
	            this.loginCheck.activity.bindTime = System.currentTimeMillis();
	            AccountEntity entity = new AccountEntity();
	            entity.setPlatformType(this.loginCheck.activity.platformType);
	            entity.setDouyinType(this.loginCheck.activity.douyinType);
	            entity.setID(kuaiShouPuTongInfoEntity.getData().getOwnerInfo().getId());
	            entity.setCookies(this.loginCheck.activity.cookie);
	            entity.setNickName(kuaiShouPuTongInfoEntity.getData().getOwnerInfo().getName());
	            entity.setHeader(kuaiShouPuTongInfoEntity.getData().getOwnerInfo().getAvatar());
	            entity.setRemain_time(DateUtils.longToString(this.loginCheck.activity.bindTime, "yyyy-MM-dd HH:mm:ss"));
	            // An empty ID skips storage and the toast but not the re-check.
	            if (!TextUtils.isEmpty(entity.getID())) {
	               AccountBiz.addAccount(entity);
	               Observable.timer(1000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new DispatchListener(this, 3));
	               ToastUtils.showLong("恭喜您绑定快手成功！");
	            }
	         }
	      } catch (Exception e) {
	         e.printStackTrace();
	      }

	      // This also runs after a successful bind, so checkKuaiShouPuTongLogin keeps getting
	      // called every 3000 ms, each time replacing checkLoginSubscribe.
	      this.loginCheck.activity.checkLoginSubscribe = Observable.timer(3000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new LiveAccountIdConsumer(this, 1));
	   }

	   private void recheckKuaiShouLogin(Long tick) throws Exception {
	      this.loginCheck.activity.checkKuaiShouPuTongLogin("");
	   }

	   /**
	    * This does the same as recheckKuaiShouLogin: both call checkKuaiShouPuTongLogin with an
	    * empty path.
	    */
	   private void recheckKuaiShouLoginOnError(Long tick) throws Exception {
	      this.loginCheck.activity.checkKuaiShouPuTongLogin("");
	   }

	   private void loadDataAfterResponse(Long tick) throws Exception {
	      this.loginCheck.activity.loadData();
	   }

	   @Override
	   public void onError(Call call, Exception e, int id) {
	      LogUtil.getInstance().e("kuaiShouPuTongLoginInfo", e.getMessage());
	      // A failed request is retried 3000 ms later, the same way as a reply, and nothing here
	      // caps the number of attempts.
	      this.loginCheck.activity.checkLoginSubscribe = Observable.timer(3000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new LiveAccountIdConsumer(this, 0));
	   }

	
	   public static void invokeLoadDataAfterResponse(KuaishouPutongLoginCallback callback, Long tick) {
	      try {
	         callback.loadDataAfterResponse(tick);
	      } catch (Throwable throwable) {
	         rethrow(throwable);
	      }
	   }

	   public static void invokeRecheckKuaiShouLogin(KuaishouPutongLoginCallback callback, Long tick) {
	      try {
	         callback.recheckKuaiShouLogin(tick);
	      } catch (Throwable throwable) {
	         rethrow(throwable);
	      }
	   }

	   public static void invokeRecheckKuaiShouLoginOnError(KuaishouPutongLoginCallback callback, Long tick) {
	      try {
	         callback.recheckKuaiShouLoginOnError(tick);
	      } catch (Throwable throwable) {
	         rethrow(throwable);
	      }
	   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
      throw (T) throwable;
   }
}
