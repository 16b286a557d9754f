package com.ralneno.aiyizhiboapp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.ralneno.aiyizhiboapp.beans.XhsUserInfoEntity;
import com.ralneno.aiyizhiboapp.beans.db.AccountEntity;
import com.ralneno.aiyizhiboapp.databinding.ActivityLiveAccountSelectBinding;
import com.ralneno.aiyizhiboapp.greendao.biz.AccountBiz;
import com.ralneno.aiyizhiboapp.utils.DateUtils;

import java.util.concurrent.TimeUnit;

/**
 * Saves a Xiaohongshu account built from user info read out of the page.
 */
class XiaohongshuAccountBind implements Runnable {
  final LiveAccountSelectActivity.InJavaScriptLocalObj bridge;

  final XhsUserInfoEntity xhsUserInfo;

  final String userInfo;
  final String cookies;

  public XiaohongshuAccountBind(LiveAccountSelectActivity.InJavaScriptLocalObj bridge, XhsUserInfoEntity xhsUserInfo, String cookies, String userInfo) {
    this.bridge = bridge;
    this.xhsUserInfo = xhsUserInfo;
    // Argument order matters: the third argument, cookies, is stored as cookies.
    // The fourth, userInfo, is stored as the remark.
    this.cookies = cookies;
    this.userInfo = userInfo;
  }

  @Override
  public void run() {
    if (this.bridge.activity.loginDialog != null && this.bridge.activity.loginDialog.isShowing()) {
      this.bridge.activity.loginDialog.dismiss();
      this.bridge.activity.toLogin = false;
    } 
    this.bridge.activity.binding.replyWebView.loadUrl("about:blank");
    // This is 60 days ahead: 60*24*60*60*1000 = 5,184,000,000 ms. The long literals keep this from
    // overflowing int, whose maximum is 2,147,483,647.
    this.bridge.activity.bindTime = System.currentTimeMillis() + 60L * 24L * 60L * 60L * 1000L;
    AccountEntity accountEntity = new AccountEntity();
    accountEntity.setPlatformType(this.bridge.activity.platformType);
    accountEntity.setDouyinType(this.bridge.activity.douyinType);
    accountEntity.setID(this.xhsUserInfo.getUserId());
    accountEntity.setCookies(this.cookies);
    accountEntity.setNickName(this.xhsUserInfo.getNickname());
    accountEntity.setHeader(this.xhsUserInfo.getAvatar());
    accountEntity.setRemark(this.userInfo);
    accountEntity.setRemain_time(DateUtils.longToString(this.bridge.activity.bindTime, "yyyy-MM-dd HH:mm:ss"));
    // An empty user id means nothing is saved, scheduled or announced.
    if (!TextUtils.isEmpty(accountEntity.getID())) {
      AccountBiz.addAccount(accountEntity);
        // The follow-up runs 1000 ms after the save, on the main thread.
        Observable
                .timer(1000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DispatchListener(this, 6));
      ToastUtils.showLong("恭喜您绑定小红书成功！");
    } 
  }

  private void loadDataAfterDelay(Long tick) throws Exception {
    this.bridge.activity.loadData();
  }

  public static void runLoadData(XiaohongshuAccountBind task, Long tick) {
    try {
      task.loadDataAfterDelay(tick);
    } catch (Throwable throwable) {
      rethrow(throwable);
    } 
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
    throw (T)throwable;
  }
}
