package com.ralneno.aiyizhiboapp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.ralneno.aiyizhiboapp.databinding.ActivityLiveAccountSelectBinding;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.net.URL;
import java.util.concurrent.TimeUnit;

/**
 * Starts the login check that matches platformType and douyinType when a known page finishes
 * loading.
 */
class AccountBindWebClient extends WebViewClient {
	 final LiveAccountSelectActivity activity;

	 public AccountBindWebClient(LiveAccountSelectActivity activity) {
			super();
	      this.activity = activity;
	   }

	   // Hands the page body to the JS bridge for the Baiying verification check
	   private static void evaluateBaiyingVerify(WebView view, Long tick) throws Exception {
	      if (view != null) {
	         view.loadUrl("javascript:window.java_obj.showBaiyingVerify(document.getElementsByTagName('html')[0].getElementsByTagName('body')[0].innerHTML);");
	      }

	   }

	   private void checkKuaiShouLogin(Long tick) throws Exception {
	      this.activity.checkKuaiShouLogin("");
	   }

	   @Override
	   public void onPageFinished(WebView view, String url) {
	      LogUtil.getInstance().e("onPageFinished", url);
	      super.onPageFinished(view, url);
	      // loginUrl is acted on only while toLogin is set. The profile step clears toLogin when
	      // it closes the dialog.
	      if (this.activity.loginUrl.equals(url) && this.activity.toLogin) {
	         if ("xiaohongshu".equals(this.activity.platformType)) {
	            this.activity.binding.replyWebView.evaluateJavascript("javascript: document.querySelector('div[class=css-1r2f04i]').textContent;", new XiaohongshuQrSwitchCallback(this));
	         }

	         // This runs whenever xiaohongshuLogin is set, whatever the platformType.
	         if (this.activity.xiaohongshuLogin) {
	            this.activity.login();
	         }
	      } else if (this.activity.liveUrl.equals(url)) {
	         // A douyinType value that matches none of the three strings starts no check.
	         if ("douyin".equals(this.activity.platformType)) {
	            if ("douyin_baiying".equals(this.activity.douyinType)) {
	               this.activity.checkBaiyinLogin("");
	               // The page body is read only 15000 ms after the check starts, and
	               // evaluateBaiyingVerify skips a null view.
	               this.activity.baiyingVerifyDisposable = Observable.timer(15000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(tick -> evaluateBaiyingVerify(view, tick));
	            } else if ("douyin_tuangou".equals(this.activity.douyinType)) {
	               this.activity.checkLogin("");
	            } else if ("douyin_putong".equals(this.activity.douyinType)) {
	               this.activity.checkDouYinPuTongLogin("");
	            }
	         } else if ("kuaishou".equals(this.activity.platformType)) {
	            // Every kuaishou type other than "kuaishou_putong" waits 5000 ms and then checks
	            // with an empty path.
	            if ("kuaishou_putong".equals(this.activity.douyinType)) {
	               this.activity.checkKuaiShouPuTongLogin("");
	            } else {
	               Observable.timer(5000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new DispatchListener(this, 2));
	            }
	         } else if ("xiaohongshu".equals(this.activity.platformType)) {
	            this.activity.xiaohongshuLogin();
	         }
	      } else if (url.contains("https://redlive.xiaohongshu.com/live_account_select")) {
	         this.activity.xiaohongshuLogin();
	      } else if (url.equals(this.activity.MIDDLE2_LIVE_DOUYIN_BAIYING)) {
	         this.activity.binding.replyWebView.evaluateJavascript("javascript:document.querySelector('div[class=login-switcher--qrPhone]').click();", null);
	      } else if (url.equals(this.activity.douyinType2)) {
	         this.activity.login();
	      }

	   }

	   @Override
	   public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
	      LogUtil.getInstance().e("onReceivedError", errorCode + "," + description + "," + failingUrl);
	      super.onReceivedError(view, errorCode, description, failingUrl);
	   }

	   @Override
	   public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
	      // Any certificate error cancels the load, so such pages never display.
	      handler.cancel();
	   }

	   @Override
	   public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
	      try {
	         // The parsed URL is not kept. A malformed URL only prints a stack trace, and the
	         // request continues as usual.
	         new URL(request.getUrl().toString());
	      } catch (Exception e) {
	         e.printStackTrace();
	      }

	      return super.shouldInterceptRequest(view, request);
	   }

	   @Override
	   public boolean shouldOverrideUrlLoading(WebView view, String url) {
	      LogUtil.getInstance().e("overrideUrlLoading", url);
	      if (!url.startsWith("bytedance://")) {
	         if (url.startsWith("http:") || url.startsWith("https:")) {
	            this.activity.binding.replyWebView.loadUrl(url);
	         }

	         return true;
	      } else {
	         return true;
	      }
	   }
	
	   public static void invokeCheckKuaiShouLogin(AccountBindWebClient client, Long tick) {
	      try {
	         client.checkKuaiShouLogin(tick);
	      } catch (Throwable throwable) {
	         rethrow(throwable);
	      }
	   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
      throw (T) throwable;
   }
}
