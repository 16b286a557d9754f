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
  final String val$cookies;

  final LiveAccountSelectActivity this$0;

  public KuaishouXiaodianLoginCallback(LiveAccountSelectActivity paramLiveAccountSelectActivity, String paramString) {
    this.this$0 = paramLiveAccountSelectActivity;
    this.val$cookies = paramString;
  }

  private void loadDataOnTick(Long paramLong) throws Exception {
    this.this$0.loadData();
  }

  /**
   * Static entry point for a timer consumer. rethrow lets the checked exception from
   * loadDataOnTick pass through a signature that declares none.
   */
  public static void runLoadData(KuaishouXiaodianLoginCallback callback, Long paramLong) {
    try {
      callback.loadDataOnTick(paramLong);
    } catch (Throwable throwable) {
      rethrow(throwable);
    } 
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable paramThrowable) throws T {
    throw (T)paramThrowable;
  }

  @Override
  public void onError(Call paramHttpRequest, Exception paramException, int paramInt) {
    // A failed request is retried 3000 ms later. The new subscription replaces the one held in
    // checkLoginSubscribe.
    this.this$0.checkLoginSubscribe = Observable.timer(3000L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new LiveAccountLongConsumer(this, 0));
  }

  @Override
  public void onResponse(String response, int paramInt) {
    try {
        LogUtil.getInstance().e("getKuaiShouOwnerLoginInfo", response);
        KuaiShouOwnerInfoEntity kuaiShouOwnerInfo = (KuaiShouOwnerInfoEntity)(new Gson())
                .fromJson(response, KuaiShouOwnerInfoEntity.class);
      // Login counts only when result is 1 and data is non-null. Any other reply asks the user to
      // authorise again.
      if (kuaiShouOwnerInfo.getResult().intValue() == 1 && kuaiShouOwnerInfo.getData() != null) {
          // passToken is appended to the received cookies, e.g. "a=1;b=2" becomes
          // "a=1;b=2;passToken=" followed by the token.
          this.this$0.cookie = this.val$cookies + ";passToken=" + this.this$0.passToken;
        if (this.this$0.loginDialog != null && this.this$0.loginDialog.isShowing()) {
            this.this$0.loginDialog.dismiss();
            this.this$0.toLogin = false;
        }
          this.this$0.bindTime = System.currentTimeMillis();
        AccountEntity accountEntity = new AccountEntity();
        accountEntity.setPlatformType(this.this$0.platformType);
        accountEntity.setDouyinType(this.this$0.douyinType);
        accountEntity.setID(kuaiShouOwnerInfo.getData().getUserInfo().getUserId());
          accountEntity.setCookies(this.this$0.cookie);
        accountEntity.setNickName(kuaiShouOwnerInfo.getData().getUserInfo().getUserNick());
        accountEntity.setHeader(kuaiShouOwnerInfo.getData().getUserInfo().getUserImage());
          // Remain_time holds the bind moment itself, formatted as yyyy-MM-dd HH:mm:ss.
          accountEntity.setRemain_time(DateUtils.longToString(this.this$0.bindTime, "yyyy-MM-dd HH:mm:ss"));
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
      this.this$0.checkLoginSubscribe = Observable.timer(3000L, TimeUnit.MILLISECONDS)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new LiveAccountLongConsumer(this, 1));
  }

  private void checkKuaiShouLoginAfterBind(Long paramLong) throws Exception {
    this.this$0.checkKuaiShouLogin("");
  }

  public static void runCheckKuaiShouLogin(KuaishouXiaodianLoginCallback callback, Long paramLong) {
    try {
      callback.checkKuaiShouLoginAfterBind(paramLong);
    } catch (Throwable throwable) {
      rethrow(throwable);
    } 
  }

  private void checkKuaiShouLoginOnError(Long paramLong) throws Exception {
    this.this$0.checkKuaiShouLogin("");
  }

  public static void runCheckKuaiShouLoginOnError(KuaishouXiaodianLoginCallback callback, Long paramLong) {
    try {
      callback.checkKuaiShouLoginOnError(paramLong);
    } catch (Throwable throwable) {
      rethrow(throwable);
    } 
  }
}
