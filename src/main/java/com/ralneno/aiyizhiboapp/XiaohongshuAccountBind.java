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
  final LiveAccountSelectActivity.InJavaScriptLocalObj this$1;

  final XhsUserInfoEntity val$xhsUserInfo;

  final String val$cookies;
  final String val$userIfo;

  public XiaohongshuAccountBind(LiveAccountSelectActivity.InJavaScriptLocalObj paramInJavaScriptLocalObj, XhsUserInfoEntity paramXhsUserInfoEntity, String paramString1, String paramString2) {
    this.this$1 = paramInJavaScriptLocalObj;
    this.val$xhsUserInfo = paramXhsUserInfoEntity;
    // Argument order matters: paramString1 becomes val$userIfo, which is stored as cookies.
    // paramString2 becomes val$cookies, which is stored as the remark.
    this.val$userIfo = paramString1;
    this.val$cookies = paramString2;
  }

  @Override
  public void run() {
    if (this.this$1.this$0.loginDialog != null && this.this$1.this$0.loginDialog.isShowing()) {
      this.this$1.this$0.loginDialog.dismiss();
      this.this$1.this$0.toLogin = false;
    } 
    ((ActivityLiveAccountSelectBinding)this.this$1.this$0.binding).replyWebView.loadUrl("about:blank");
    // This is 60 days ahead: 60*24*60*60*1000 = 5,184,000,000 ms. The long literals keep this from
    // overflowing int, whose maximum is 2,147,483,647.
    this.this$1.this$0.bindTime = System.currentTimeMillis() + 60L * 24L * 60L * 60L * 1000L;
    AccountEntity accountEntity = new AccountEntity();
    accountEntity.setPlatformType(this.this$1.this$0.platformType);
    accountEntity.setDouyinType(this.this$1.this$0.douyinType);
    accountEntity.setID(this.val$xhsUserInfo.getUserId());
    accountEntity.setCookies(this.val$userIfo);
    accountEntity.setNickName(this.val$xhsUserInfo.getNickname());
    accountEntity.setHeader(this.val$xhsUserInfo.getAvatar());
    accountEntity.setRemark(this.val$cookies);
    accountEntity.setRemain_time(DateUtils.longToString(this.this$1.this$0.bindTime, "yyyy-MM-dd HH:mm:ss"));
    // An empty user id means nothing is saved, scheduled or announced.
    if (!TextUtils.isEmpty(accountEntity.getID())) {
      AccountBiz.addAccount(accountEntity);
        // The follow-up runs 1000 ms after the save, on the main thread.
        Observable
                .timer((long) 1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DispatchListener(this, 6));
      ToastUtils.showLong("恭喜您绑定小红书成功！");
    } 
  }

  private void loadDataAfterDelay(Long paramLong) throws Exception {
    this.this$1.this$0.loadData();
  }

  public static void runLoadData(XiaohongshuAccountBind task, Long paramLong) {
    try {
      task.loadDataAfterDelay(paramLong);
    } catch (Throwable throwable) {
      rethrow(throwable);
    } 
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable paramThrowable) throws T {
    throw (T)paramThrowable;
  }
}
