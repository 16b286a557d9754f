package com.ralneno.aiyizhiboapp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.ralneno.aiyizhiboapp.beans.ShipinhaoInfoEntity;
import com.ralneno.aiyizhiboapp.beans.db.AccountEntity;
import com.ralneno.aiyizhiboapp.greendao.biz.AccountBiz;
import com.ralneno.aiyizhiboapp.utils.DateUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;

/**
 * Second step of the scan login. It receives the profile reply for the joined cookie string and
 * stores the account.
 */
class ShipinhaoProfileCallback extends StringCallback {
   final ShipinhaoScanStatusCallback scanStatusCallback;
   final StringBuilder cookieStr;

	 public ShipinhaoProfileCallback(ShipinhaoScanStatusCallback outer, StringBuilder cookieStr) {
      this.scanStatusCallback = outer;
      this.cookieStr = cookieStr;
   }

   @Override
   public void onResponse(String response, int id) {
      // Dismissing the dialog also clears toLogin, so onPageFinished stops running the loginUrl
      // branch.
      if (null != this.scanStatusCallback.activity.loginDialog && this.scanStatusCallback.activity.loginDialog.isShowing()) {
         this.scanStatusCallback.activity.loginDialog.dismiss();
         this.scanStatusCallback.activity.toLogin = false;
      }

      // cookie and bindTime are set before parsing, so they change even when the reply has no
      // data.
      this.scanStatusCallback.activity.cookie = this.cookieStr.toString();
      this.scanStatusCallback.activity.bindTime = System.currentTimeMillis();
      LogUtil.getInstance().e("getShipinhaoInfo", response);
      ShipinhaoInfoEntity shipinhaoInfoEntity = new Gson().fromJson(response, ShipinhaoInfoEntity.class);
      if (shipinhaoInfoEntity != null && shipinhaoInfoEntity.getData() != null) {
         // checkLoginSubscribe is disposed only once profile data has arrived.
         if (this.scanStatusCallback.activity.checkLoginSubscribe != null) {
            this.scanStatusCallback.activity.checkLoginSubscribe.dispose();
         }

         AccountEntity entity = new AccountEntity();
         entity.setPlatformType(this.scanStatusCallback.activity.platformType);
         entity.setID(shipinhaoInfoEntity.getData().getFinderUser().getUniqId());
         entity.setCookies(this.scanStatusCallback.activity.cookie);
         entity.setRemark(shipinhaoInfoEntity.getData().getFinderUser().getFinderUsername());
         entity.setNickName(shipinhaoInfoEntity.getData().getFinderUser().getNickname());
         entity.setHeader(shipinhaoInfoEntity.getData().getFinderUser().getHeadImgUrl());
         entity.setRemain_time(DateUtils.longToString(this.scanStatusCallback.activity.bindTime, "yyyy-MM-dd HH:mm:ss"));
         // An account with an empty ID is never stored, reloaded or announced.
         if (!TextUtils.isEmpty(entity.getID())) {
            AccountBiz.addAccount(entity);
            Observable.timer(1000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new ActivityListenerDispatcher(this, 2));
            ToastUtils.showLong("恭喜您绑定视频号成功！");
         }
      }

   }

   private void loadData(Long tick) throws Exception {
      this.scanStatusCallback.activity.loadData();
   }

   @Override
   public void onError(Call call, Exception e, int id) {
      ToastUtils.showLong(e.getMessage());
   }

   public static void invokeLoadData(ShipinhaoProfileCallback callback, Long tick) {
      try {
         callback.loadData(tick);
      } catch (Throwable throwable) {
         rethrow(throwable);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
      throw (T) throwable;
   }
}
