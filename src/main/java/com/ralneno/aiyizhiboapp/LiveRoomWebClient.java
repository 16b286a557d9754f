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
    final LiveNewActivity this$0;

    public LiveRoomWebClient(LiveNewActivity liveNewActivity) {
        this.this$0 = liveNewActivity;
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        LogUtil.getInstance().e("onPageFinished-webView", str);
        super.onPageFinished(webView, str);
        // The branches are exclusive and the first match wins, so a douyin account never reaches
        // the kuaishou or tiktok checks.
        if (CommonHelper.isPlatformMatch(this.this$0, "douyin")) {
            if (str.contains("https://creator.douyin.com/")) {
                // isLoadRoomUrlVerify is set before the room URL loads, so later creator-page
                // loads do not redirect again.
                if (!this.this$0.isLoadRoomUrlVerify) {
                    Observable.timer(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new WebViewConsumer(webView, 1));
                    this.this$0.isLoadRoomUrlVerify = true;
                    LogUtil.getInstance().e("roomUrl1", this.this$0.roomUrl);
                    this.this$0.binding.webView.loadUrl(this.this$0.roomUrl);
                }
            } else if (str.contains("http://live-assistant.example/")) {
                Observable.timer(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe((e) -> {
                    webView.loadUrl("javascript:window.java_obj.showWebsocket(document.getElementsByTagName('html')[0].getElementsByTagName('body')[0].innerHTML);");
                });
            }
        } else if ("kuaishou_xiaodian".equals(this.this$0.accountEntity.getDouyinType())) {
            // Needs a stream id captured in shouldInterceptRequest. Until one exists, finished
            // pages here are ignored.
            if (str.contains("https://livev.m.chenzhongtech.com/") && !TextUtils.isEmpty(this.this$0.webLiveStreamId)) {
                this.this$0.getKSXDWebsocketInfo(str, CookieManager.getInstance().getCookie(str));
            }
        } else if (CommonHelper.isPlatformMatch(this.this$0, "tiktok") && str.contains("https://www.tiktok.com/@")) {
            this.this$0.getTiktokLiveInfo(str, CookieManager.getInstance().getCookie(str));
            // Only one pause timer is ever created. Every second it pauses the first video in
            // replyWebView until pauseDisposable is disposed.
            if (this.this$0.pauseDisposable == null) {
                this.this$0.pauseDisposable = Observable.interval(1000L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DispatchListener(this, 13));
            }
        }
    }

    @Override
    public void onReceivedError(WebView webView, int i, String str, String str2) {
        // The dialog is closed first so a failed load does not leave it open.
        this.this$0.dismissDialog();
        LogUtil.getInstance().e("onReceivedError-webView", i + "," + str + "," + str2);
        super.onReceivedError(webView, i, str, str2);
    }

    /**
     * Runs off the UI thread, which is why UI work is posted through runOnUiThread. The response
     * is never replaced.
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        try {
            if ("kuaishou".equals(this.this$0.accountEntity.getPlatformType()) && webResourceRequest.getUrl().toString().contains("shareObjectId")) {
                URL url = new URL(webResourceRequest.getUrl().toString());
                LogUtil.getInstance().e("shouldInterceptRequest", url.toString());
                // Splits on '&' and takes the first shareObjectId pair, and only while
                // webLiveStreamId is still empty. For example, "...&shareObjectId=123&x=1" gives
                // "123". A pair without '=' throws and is swallowed by the catch.
                String[] split = url.toString().split("&");
                int i = 0;
                while (true) {
                    if (i >= split.length) {
                        break;
                    }
                    if (split[i].contains("shareObjectId") && TextUtils.isEmpty(this.this$0.webLiveStreamId)) {
                        this.this$0.webLiveStreamId = split[i].split("=")[1];
                        LogUtil.getInstance().e("webLiveStreamId", this.this$0.webLiveStreamId);
                        this.this$0.dismissDialog();
                        // Ordinary accounts start the websocket listener, while others only reveal
                        // the room container.
                        if ("kuaishou_putong".equals(this.this$0.accountEntity.getDouyinType())) {
                            ToastUtils.showLong("确认成功！");
                            this.this$0.runOnUiThread(new KuaishouListenStarter(this));
                            break;
                        } else {
                            this.this$0.runOnUiThread(new RoomContainerReveal(this));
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
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        LogUtil.getInstance().e("overrideUrl-webView", str);
        // Every URL is consumed. http(s) links load in webView itself, except reflow links, which
        // go to loadDouYinAddress. Other schemes are dropped.
        if (str.startsWith("http:") || str.startsWith("https:")) {
            if (str.contains("webcast.amemv.com/douyin/webcast/reflow/")) {
                this.this$0.loadDouYinAddress(str);
                return true;
            }
            this.this$0.binding.webView.loadUrl(str);
        }
        return true;
    }

    static void runDelayedScript(WebView webView, Long e) {
        webView.loadUrl("javascript:window.java_obj.showVerify(document.getElementsByTagName('html')[0].getElementsByTagName('body')[0].innerHTML);");
    }

    static void acceptLong(LiveRoomWebClient self, Long e) {
        self.this$0.binding.replyWebView.evaluateJavascript("javascript: document.getElementsByTagName('video')[0].pause();", null);
    }
}
