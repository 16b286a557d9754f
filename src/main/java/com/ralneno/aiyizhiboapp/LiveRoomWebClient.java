/*
 * WebViewClient for the activity's main WebView whose reactions depend on the account's platform.
 * Page finishes inject scripts that pass body HTML to window.java_obj, fetch websocket or live
 * info with the page's cookies, or start a repeating timer. Request interception takes
 * shareObjectId from URLs as the stream ID, then starts listening or shows the room container. URL
 * overrides keep http and https navigation inside this WebView.
 */
package com.ralneno.aiyizhiboapp;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.ralneno.aiyizhiboapp.databinding.ActivityLiveNewBinding;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.net.URL;
import java.util.concurrent.TimeUnit;

class LiveRoomWebClient extends WebViewClient {
    final LiveNewActivity activity;

    public LiveRoomWebClient(LiveNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        LogUtil.getInstance().e("onPageFinished-webView", url);
        super.onPageFinished(webView, url);
        // The branches exclude each other: the douyin platform first, then the kuaishou_xiaodian
        // account type, then tiktok; any other account only logs.
        if (CommonHelper.isPlatformMatch(this.activity, "douyin")) {
            if (url.contains("https://creator.douyin.com/")) {
                // This class sets isLoadRoomUrlVerify but never clears it, so only the first
                // creator page load schedules the 500 ms timer and navigates to roomUrl.
                if (!this.activity.isLoadRoomUrlVerify) {
                    Observable.timer(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new WebViewConsumer(webView, 1));
                    this.activity.isLoadRoomUrlVerify = true;
                    LogUtil.getInstance().e("roomUrl1", this.activity.roomUrl);
                    this.activity.binding.webView.loadUrl(this.activity.roomUrl);
                }
            } else if (url.contains("http://live-assistant.example/")) {
                // After 500 ms on the main thread, the loaded page's body HTML goes to
                // window.java_obj.showWebsocket.
                Observable.timer(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe((tick) -> {
                    webView.loadUrl("javascript:window.java_obj.showWebsocket(document.getElementsByTagName('html')[0].getElementsByTagName('body')[0].innerHTML);");
                });
            }
        } else if ("kuaishou_xiaodian".equals(this.activity.accountEntity.getDouyinType())) {
            // Needs a stream ID already captured by shouldInterceptRequest; without one the page
            // is ignored.
            if (url.contains("https://livev.m.chenzhongtech.com/") && !TextUtils.isEmpty(this.activity.webLiveStreamId)) {
                this.activity.getKSXDWebsocketInfo(url, CookieManager.getInstance().getCookie(url));
            }
        } else if (CommonHelper.isPlatformMatch(this.activity, "tiktok") && url.contains("https://www.tiktok.com/@")) {
            this.activity.getTiktokLiveInfo(url, CookieManager.getInstance().getCookie(url));
            // getTiktokLiveInfo runs on every matching page, but this null check keeps a second
            // 1000 ms interval from starting while a disposable is stored.
            if (this.activity.pauseDisposable == null) {
                this.activity.pauseDisposable = Observable.interval(1000L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DispatchListener(this, 13));
            }
        }
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        // Dismisses the activity's dialog on any load error before logging the code, description
        // and URL.
        this.activity.dismissDialog();
        LogUtil.getInstance().e("onReceivedError-webView", errorCode + "," + description + "," + failingUrl);
        super.onReceivedError(webView, errorCode, description, failingUrl);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        // The request is never replaced: the super result is returned whether parsing succeeds or
        // fails.
        try {
            if ("kuaishou".equals(this.activity.accountEntity.getPlatformType()) && webResourceRequest.getUrl().toString().contains("shareObjectId")) {
                URL url = new URL(webResourceRequest.getUrl().toString());
                LogUtil.getInstance().e("shouldInterceptRequest", url.toString());
                // For ...?a=1&shareObjectId=abc&b=2 the part shareObjectId=abc yields abc; a part
                // of shareObjectId= with no value throws, and the catch below swallows it.
                String[] split = url.toString().split("&");
                int i = 0;
                while (true) {
                    if (i >= split.length) {
                        break;
                    }
                    // Once webLiveStreamId is set, no part matches, so later requests change
                    // nothing.
                    if (split[i].contains("shareObjectId") && TextUtils.isEmpty(this.activity.webLiveStreamId)) {
                        this.activity.webLiveStreamId = split[i].split("=")[1];
                        LogUtil.getInstance().e("webLiveStreamId", this.activity.webLiveStreamId);
                        this.activity.dismissDialog();
                        // kuaishou_putong accounts confirm and start listening; every other type
                        // only reveals the room container. UI work is posted with runOnUiThread.
                        if ("kuaishou_putong".equals(this.activity.accountEntity.getDouyinType())) {
                            ToastUtils.showLong("确认成功！");
                            this.activity.runOnUiThread(new KuaishouListenStarter(this));
                            break;
                        } else {
                            this.activity.runOnUiThread(new RoomContainerReveal(this));
                            break;
                        }
                    } else {
                        i++;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.shouldInterceptRequest(webView, webResourceRequest);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        LogUtil.getInstance().e("overrideUrl-webView", url);
        if (url.startsWith("http:") || url.startsWith("https:")) {
            // Reflow links go to loadDouYinAddress instead of loading here.
            if (url.contains("webcast.amemv.com/douyin/webcast/reflow/")) {
                this.activity.loadDouYinAddress(url);
                return true;
            }
            // Returning true after loading here keeps navigation in this WebView, and other
            // schemes are dropped.
            this.activity.binding.webView.loadUrl(url);
        }
        return true;
    }

    /**
     * Passes the loaded page's body HTML to window.java_obj.showVerify; the tick is ignored.
     */
    static void runDelayedScript(WebView webView, Long tick) {
        webView.loadUrl("javascript:window.java_obj.showVerify(document.getElementsByTagName('html')[0].getElementsByTagName('body')[0].innerHTML);");
    }

    /**
     * Pauses the first video element in the reply WebView, not in the main one.
     */
    static void acceptLong(LiveRoomWebClient self, Long tick) {
        self.activity.binding.replyWebView.evaluateJavascript("javascript: document.getElementsByTagName('video')[0].pause();", null);
    }
}
