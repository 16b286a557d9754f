/*
 * Builds an account record from the Xiaohongshu user info that the page handed to the java_obj
 * bridge, plus the page's cookies, and stores it through AccountBiz; WebviewActivity runs it on
 * the UI thread. Unlike saveAccount there, the platform's user id is the account id and the expiry
 * is 60 days ahead. After a save a 1000 ms main-thread timer starts, and finishAfterXhsBinding
 * ends the screen with RESULT_OK.
 */
package com.ralneno.aiyizhiboapp;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.ralneno.aiyizhiboapp.beans.XhsUserInfoEntity;
import com.ralneno.aiyizhiboapp.beans.db.AccountEntity;
import com.ralneno.aiyizhiboapp.greendao.biz.AccountBiz;
import com.ralneno.aiyizhiboapp.utils.DateUtils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Saves the Xiaohongshu account read out of the page and finishes 1000 ms later.
 */
class WebXhsAccountSave implements Runnable {
  final WebviewActivity.InJavaScriptLocalObj bridge;
  final XhsUserInfoEntity xhsUserInfo;
  final String cookies;

  public WebXhsAccountSave(WebviewActivity.InJavaScriptLocalObj bridge, XhsUserInfoEntity xhsUserInfo, String cookies) {
    this.bridge = bridge;
    this.xhsUserInfo = xhsUserInfo;
    this.cookies = cookies;
  }

  @Override
  public void run() {
    // The session is held for 60 days.
    long bindTime = System.currentTimeMillis() + 60L * 24L * 60L * 60L * 1000L;
    AccountEntity accountEntity = new AccountEntity();
    accountEntity.setPlatformType(this.bridge.activity.platformType);
    accountEntity.setDouyinType(this.bridge.activity.douyinType);
    accountEntity.setID(this.xhsUserInfo.getUserId());
    accountEntity.setCookies(this.cookies);
    accountEntity.setNickName(this.xhsUserInfo.getNickname());
    accountEntity.setHeader(this.xhsUserInfo.getAvatar());
    accountEntity.setRemain_time(DateUtils.longToString(bindTime, "yyyy-MM-dd HH:mm:ss"));
    // A null or empty user id skips the save, the timer and the toast, so the screen stays open.
    if (!TextUtils.isEmpty(accountEntity.getID())) {
      AccountBiz.addAccount(accountEntity);
      Observable.timer(1000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
              .subscribe(new ActivityListenerDispatcher(this, 18));
      ToastUtils.showLong("恭喜您绑定小红书成功！");
    }
  }

  /**
   * The tick argument is ignored; the activity is reached through the bridge.
   */
  static void finishAfterXhsBinding(WebXhsAccountSave task, Long tick) {
    task.bridge.activity.finishWithResult();
  }
}
