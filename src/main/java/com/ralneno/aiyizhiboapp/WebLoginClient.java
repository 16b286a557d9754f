/*
 * Watches page loads in the sign-in WebView and, after a delay on the main thread, starts a step
 * chosen from the finished URL. The static methods take the client and a timer tick. Five of them
 * call activity.checkLogin with a URL and a code of 10, 11 or 12, and two run script in the page
 * instead. Only http and https links are loaded in the view, and SSL errors cancel the load.
 */
package com.ralneno.aiyizhiboapp;

import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Follows the web login: on a login page it opens the login form, and once the platform's console
 * page has loaded it checks the account shown there.
 */
class WebLoginClient extends WebViewClient {
   final WebviewActivity activity;

   public WebLoginClient(WebviewActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onPageFinished(WebView view, String url) {
      LogUtil.getInstance().e("onPageFinished", url);
      super.onPageFinished(view, url);
      // Both comparisons are exact, so the Douyin login page counts only when it is also the URL
      // the activity was opened with.
      if (url.equals(CommonFinal.URL_LOGIN_DOUYIN_MCN) && url.equals(this.activity.url)) {
         later(2000L).subscribe(new WebviewLongConsumer(this, 1));
      } else if (url.startsWith(CommonFinal.URL_LIVE_DOUYIN_PUTONG) && CommonFinal.DOUYIN_PUTONG.equals(this.activity.douyinType)) {
         later(2000L).subscribe(new WebviewStringLongConsumer(this, url, 0));
      } else if (url.startsWith(CommonFinal.URL_LIVE_DOUYIN_MCN) && CommonFinal.DOUYIN_MCN.equals(this.activity.douyinType)) {
         later(2000L).subscribe(new WebviewStringLongConsumer(this, url, 1));
      } else if (url.startsWith(CommonFinal.URL_HOME_MEITUAN_PUTONG)) {
         later(2000L).subscribe(new WebviewLongConsumer(this, 2));
      } else if (url.startsWith(CommonFinal.URL_HOME_TIKTOK)) {
         later(2000L).subscribe(new MultiTargetListener(6, this, url));
      } else if (url.startsWith(CommonFinal.URL_LIVE_XIAOHONGSHU) || url.startsWith(CommonFinal.URL_LIVE_XIAOHONGSHU2)) {
         // Xiaohongshu, JD and Pinduoduo pages wait 1000 ms, and the others wait 2000 ms.
         later(1000L).subscribe(new ActivityListenerDispatcher(this, 17));
      } else if (url.startsWith(CommonFinal.URL_HOME_JINGDONG) || url.startsWith(CommonFinal.URL_HOME_PINDUODUO)) {
         later(1000L).subscribe(new WebviewLongConsumer(this, 0));
      }
   }

   private static Observable<Long> later(long millis) {
      // Each call builds a fresh one-shot timer whose tick is moved to the main thread, because
      // the steps use the WebView.
      return Observable.timer(millis, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread());
   }

   @Override
   public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
      // A certificate error cancels the request instead of proceeding.
      handler.cancel();
   }

   @Override
   public boolean shouldOverrideUrlLoading(WebView view, String url) {
      // App links (bytedance://, snssdk://, ...) are not followed; web pages stay in the view.
      if (url.startsWith("http:") || url.startsWith("https:")) {
         view.loadUrl(url);
      }
      // True is returned for every URL, so the WebView never loads a link by itself, and a link
      // that is not http or https is not loaded.
      return true;
   }

   /** JD / Pinduoduo console: the page's own account check. */
   static void loadMd5Page(WebLoginClient client, Long tick) {
      // Uses the WebView's current URL, which can differ from the URL that started the timer if
      // the page has moved on.
      client.activity.checkLogin(client.activity.binding.webView.getUrl(), 12);
   }

   /** Douyin creator login: the page's login button opens the QR form. */
   static void clickDouyinLoginButton(WebLoginClient client, Long tick) {
      // If no button's text contains 登录, the script fails inside the page and nothing is clicked.
      // The result is not read, since the callback is null.
      client.activity.binding.webView.evaluateJavascript("javascript:Array.prototype.slice.call(document.querySelectorAll('button')).filter(function(b){return b.innerText.indexOf('登录') >= 0;})[0].click();", null);
   }

   static void fetchMeiTuanInfoDelayed(WebLoginClient client, Long tick) {
      client.activity.checkLogin(CommonFinal.URL_HOME_MEITUAN_PUTONG, 12);
   }

   static void checkDyPutongLoginDelayed(WebLoginClient client, String url, Long tick) {
      // Code 10 is used for the ordinary Douyin live branch, and 11 for the MCN branch below.
      client.activity.checkLogin(url, 10);
   }

   static void checkDyMcnLoginDelayed(WebLoginClient client, String url, Long tick) {
      client.activity.checkLogin(url, 11);
   }

   static void fetchTiktokPage(WebLoginClient client, String url, Long tick) {
      client.activity.checkLogin(url, 12);
   }

   /** Xiaohongshu console: the page hands the signed-in user to the bridge. */
   static void checkAccountElement(WebLoginClient client, Long tick) {
      // The stored userInfo string, which may be null, is passed to showXhsUserInfo, so a bridge
      // named java_obj must be attached to this WebView.
      client.activity.binding.webView.evaluateJavascript("javascript:window.java_obj.showXhsUserInfo(localStorage.getItem('userInfo'));", null);
   }
}
