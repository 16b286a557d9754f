package com.ralneno.aiyizhiboapp;

import com.blankj.utilcode.util.ToastUtils;

/**
 * The console page has no session cookies: the user has to sign in first.
 */
class WebSignInFirstToast implements Runnable {
   @Override
   public void run() {
      ToastUtils.showLong("请先登录");
   }
}
