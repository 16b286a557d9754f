package com.ralneno.aiyizhiboapp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import okhttp3.Call;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.ralneno.aiyizhiboapp.beans.KuaiShouOwnerInfoEntity;
import com.ralneno.aiyizhiboapp.beans.db.AccountEntity;
import com.ralneno.aiyizhiboapp.greendao.biz.AccountBiz;
import com.ralneno.aiyizhiboapp.utils.DateUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.concurrent.TimeUnit;

/**
 * Response handler for the Kuaishou login-info request. It stores the bound account, then always
 * schedules another login check.
 */
class KuaishouXiaodianLoginCallback extends StringCallback {
  final String cookies;

  final LiveAccountSelectActivity activity;

  public KuaishouXiaodianLoginCallback(LiveAccountSelectActivity activity, String cookies) {
    this.activity = activity;
    this.cookies = cookies;
  }

  private void loadDataOnTick(Long tick) throws Exception {
    this.activity.loadData();
  }

  /**
   * Static entry point for a timer consumer. rethrow lets the checked exception from
   * loadDataOnTick pass through a signature that declares none.
   */
  public static void runLoadData(KuaishouXiaodianLoginCallback callback, Long tick) {
    try {
      callback.loadDataOnTick(tick);
    } catch (Throwable throwable) {
      rethrow(throwable);
    } 
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
    throw (T)throwable;
  }

  @Override
  public void onError(Call call, Exception e, int id) {
    // A failed request is retried 3000 ms later. The new subscription replaces the one held in
    // checkLoginSubscribe.
    this.activity.checkLoginSubscribe = Observable.timer(3000L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new LiveAccountLongConsumer(this, 0));
  }

  @Override
  public void onResponse(String response, int id) {
    try {
        LogUtil.getInstance().e("getKuaiShouOwnerLoginInfo", response);
        KuaiShouOwnerInfoEntity kuaiShouOwnerInfo = (KuaiShouOwnerInfoEntity)(new Gson())
                .fromJson(response, KuaiShouOwnerInfoEntity.class);
      // Login counts only when result is 1 and data is non-null. Any other reply asks the user to
      // authorise again.
      if (kuaiShouOwnerInfo.getResult().intValue() == 1 && kuaiShouOwnerInfo.getData() != null) {
          // passToken is appended to the received cookies, e.g. "a=1;b=2" becomes
          // "a=1;b=2;passToken=" followed by the token.
          this.activity.cookie = this.cookies + ";passToken=" + this.activity.passToken;
        if (this.activity.loginDialog != null && this.activity.loginDialog.isShowing()) {
            this.activity.loginDialog.dismiss();
            this.activity.toLogin = false;
        }
          this.activity.bindTime = System.currentTimeMillis();
        AccountEntity accountEntity = new AccountEntity();
        accountEntity.setPlatformType(this.activity.platformType);
        accountEntity.setDouyinType(this.activity.douyinType);
        accountEntity.setID(kuaiShouOwnerInfo.getData().getUserInfo().getUserId());
          accountEntity.setCookies(this.activity.cookie);
        accountEntity.setNickName(kuaiShouOwnerInfo.getData().getUserInfo().getUserNick());
        accountEntity.setHeader(kuaiShouOwnerInfo.getData().getUserInfo().getUserImage());
          // Remain_time holds the bind moment itself, formatted as yyyy-MM-dd HH:mm:ss.
          accountEntity.setRemain_time(DateUtils.longToString(this.activity.bindTime, "yyyy-MM-dd HH:mm:ss"));
        // An account with an empty user id is neither saved nor announced.
        if (!TextUtils.isEmpty(accountEntity.getID())) {
          AccountBiz.addAccount(accountEntity);
          Observable.timer(1000L, TimeUnit.MILLISECONDS)
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new ActivityListenerDispatcher(this, 3));
            ToastUtils.showLong("恭喜您绑定快手成功！");
        }
      } else {
          ToastUtils.showLong("请重新授权登录");
      }
    } catch (Exception exception) {
        // A malformed reply or a null user info is only printed. The check below is still
        // scheduled.
        exception.printStackTrace();
    }
      // This runs after success and failure alike, so the login check repeats every 3000 ms.
      this.activity.checkLoginSubscribe = Observable.timer(3000L, TimeUnit.MILLISECONDS)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new LiveAccountLongConsumer(this, 1));
  }

  private void checkKuaiShouLoginAfterBind(Long tick) throws Exception {
    this.activity.checkKuaiShouLogin("");
  }

  public static void runCheckKuaiShouLogin(KuaishouXiaodianLoginCallback callback, Long tick) {
    try {
      callback.checkKuaiShouLoginAfterBind(tick);
    } catch (Throwable throwable) {
      rethrow(throwable);
    } 
  }

  private void checkKuaiShouLoginOnError(Long tick) throws Exception {
    this.activity.checkKuaiShouLogin("");
  }

  public static void runCheckKuaiShouLoginOnError(KuaishouXiaodianLoginCallback callback, Long tick) {
    try {
      callback.checkKuaiShouLoginOnError(tick);
    } catch (Throwable throwable) {
      rethrow(throwable);
    } 
  }
}
