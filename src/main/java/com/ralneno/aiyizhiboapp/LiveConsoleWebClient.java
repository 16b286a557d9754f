package com.ralneno.aiyizhiboapp;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.ralneno.aiyizhiboapp.databinding.ActivityLiveNewBinding;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.json.JSONObject;

import java.net.URL;
import java.util.concurrent.TimeUnit;

/**
 * Handles page events for the reply web view. It dispatches on the finished URL, captures cookies,
 * and intercepts selected requests.
 */
class LiveConsoleWebClient extends WebViewClient {
        final LiveNewActivity liveActivity;
        private Disposable verifyDisposable;
        /**
         * Pauses the first video element on the page; it runs once per second while the pause loop
         * lasts.
         */
        static void pauseVideo(LiveConsoleWebClient self, Long number) {
            self.liveActivity.binding.replyWebView.evaluateJavascript("javascript: document.getElementsByTagName('video')[0].pause();", null);
        }

        /**
         * Removes the full-screen player bar from its container. The script result is ignored.
         */
        static void removeFullscreenPlayerBar(LiveConsoleWebClient self, Long number) {
            self.liveActivity.binding.replyWebView.evaluateJavascript("javascript: document.getElementsByClassName('xWK8IocG')[0].removeChild(document.getElementsByClassName('sysj44K0 llzHS3rJ GbSnpgWT __playerIsFull __roomInfoBarInner __hasOptionBar')[0]);", new PlayerBarRemoveCallback(self));
        }

        /**
         * Clicks the footer of the mobileModal dialog.
         */
        static void clickMobileModalFooter(LiveConsoleWebClient self, Long number) {
            self.liveActivity.binding.replyWebView.evaluateJavascript("javascript: document.querySelector(\"div[id=mobileModal]\").querySelector(\"div[class=mobile-modal-footer]\").click();", null);
        }

        /**
         * Sends the body HTML to the page's java_obj bridge through showBaiyingVerify. It is
         * static, so it works on the WebView passed in.
         */
        static void loadVerifyScript(WebView webView, Long number) {
            webView.loadUrl("javascript:window.java_obj.showBaiyingVerify(document.getElementsByTagName('html')[0].getElementsByTagName('body')[0].innerHTML);");
        }

        /**
         * Runs when the delayed liveauth timer fires, passing on the intercepted URL and the
         * cookie captured at that moment.
         */
        private void onJingdongAuthTimer(URL url, String cookie, Long number) throws Exception {
            this.liveActivity.getJingdongLiveAuth(url.toString(), cookie);
        }

        public LiveConsoleWebClient(LiveNewActivity liveActivity) {
            this.liveActivity = liveActivity;
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            LogUtil.getInstance().e("onPageFinished", url);
            // This check runs on every finished page, independent of the URL branches below.
            if ("douyin_putong".equals(this.liveActivity.accountEntity.getDouyinType())) {
                // The null check keeps a single pause loop per activity. Once set, the field is
                // never cleared here, so later page finishes do not start another one.
                if (this.liveActivity.pauseDisposable == null) {
                    this.liveActivity.pauseDisposable = Observable.interval(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LiveNewTimerConsumer(this, 0));
                }
                // This timer is not guarded. Every finished page on a douyin_putong account
                // schedules another removal 20 s later.
                Observable.timer(20, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new DispatchListener(this, 11));
            }
            // These first branches compare whole URLs exactly, so a query or fragment added to
            // them will not match. Most later branches use contains.
            if (url.equals("https://login.kwaixiaodian.com/")) {
                this.liveActivity.loadKuaiShouUrl();
            } else if (url.equals("https://zs.kwaixiaodian.com/page/helper")) {
                this.liveActivity.getKuaiShouCurrentInfo();
            } else if (url.equals("https://eos.douyin.com/livesite/login")) {
                this.liveActivity.loadUrl();
            } else if (url.equals("https://live.meituan.com/#/login")) {
                this.liveActivity.binding.replyWebView.evaluateJavascript("javascript:document.getElementsByClassName('mtd-header live-header')[0].style.display='none';", null);
                this.liveActivity.binding.replyWebView.evaluateJavascript("javascript:document.getElementsByClassName('login-protocol')[0].style.display='none';", null);
                this.liveActivity.binding.replyWebView.evaluateJavascript("javascript:document.getElementsByClassName('faq')[0].style.display='none';", null);
                this.liveActivity.binding.replyWebView.evaluateJavascript("javascript:document.getElementsByClassName('user-desc')[0].style.width='380px';", null);
                this.liveActivity.binding.replyWebView.evaluateJavascript("javascript:document.getElementsByClassName('user-desc')[1].style.width='380px';", null);
                this.liveActivity.binding.replyWebView.evaluateJavascript("javascript:document.getElementsByClassName('user-desc')[0].click();", new MeituanLoginWidthCallback(this));
                // The anchor id is passed as a quoted JS string literal
                this.liveActivity.binding.replyWebView.evaluateJavascript("javascript:localStorage.setItem('mt-live-anchorid'," + JSONObject.quote(String.valueOf(this.liveActivity.accountEntity.getID())) + ");", new MeituanAnchorIdCallback(this));
                // The login page reloads only when the account has saved cookies.
                if (!TextUtils.isEmpty(this.liveActivity.accountEntity.getCookies())) {
                    this.liveActivity.loadUrl();
                }
            } else if (url.equals("https://live.meituan.com/mt#/") || url.equals("https://live.meituan.com/#/")) {
                // The cookie is always read from the "mt#" address, whichever of the two home URLs
                // matched.
                this.liveActivity.meiTuanCookie = CookieManager.getInstance().getCookie("https://live.meituan.com/mt#/");
                LiveNewActivity liveNewActivity = this.liveActivity;
                liveNewActivity.getMeiTuanInfo(liveNewActivity.accountEntity.getDouyinType());
                this.liveActivity.binding.actionBar.tvRight.setVisibility(0);
                this.liveActivity.binding.actionBar.tvRight2.setVisibility(0);
                this.liveActivity.binding.llWebviewContainer.setVisibility(8);
                this.liveActivity.binding.llLiveContainer.setVisibility(0);
                this.liveActivity.binding.btnVerify.setVisibility(0);
            } else if (url.contains("https://login.taobao.com/havanaone/login/login.htm?sub=true&redirectURL=https://liveplatform.taobao.com/restful/index/home/dashboard")) {
                this.liveActivity.binding.replyWebView.evaluateJavascript("javascript:document.getElementsByClassName('clearfix')[0].style.display='none';", new TaobaoClearfixHideCallback(this));
                this.liveActivity.binding.replyWebView.evaluateJavascript("javascript:document.getElementsByClassName('login-content nc-outer-box')[0].style.display='none';", new TaobaoLoginWidthCallback(this));
            } else if (!url.contains("https://login.taobao.com/member/login.jhtml") && url.contains("https://liveplatform.taobao.com/restful/index/home")) {
                this.liveActivity.taobaoCookie = CookieManager.getInstance().getCookie("https://liveplatform.taobao.com/restful/index/home");
                this.liveActivity.getToabaoLiveIdDaRen();
            } else if (!url.contains("https://login.taobao.com/member/login.jhtml") && url.contains("https://liveplatform.taobao.com/restful/index/live/control?liveId=")) {
                this.liveActivity.binding.actionBar.tvRight.setVisibility(0);
                this.liveActivity.binding.actionBar.tvRight2.setVisibility(0);
                this.liveActivity.binding.llWebviewContainer.setVisibility(8);
                this.liveActivity.binding.llLiveContainer.setVisibility(0);
                this.liveActivity.binding.btnVerify.setVisibility(0);
                this.liveActivity.binding.rlAddressContainer.setVisibility(8);
                // Everything after the first "liveId=" is kept, including any later query
                // parameters.
                this.liveActivity.taobaoLiveId = url.split("liveId=")[1];
                this.liveActivity.getTaobaoGoodsList();
            } else if (url.contains("https://mobile.yangkeduo.com/index.html")) {
                this.liveActivity.pinduoduoCookie = CookieManager.getInstance().getCookie("https://mobile.yangkeduo.com/index.html");
                this.liveActivity.binding.actionBar.tvRight.setVisibility(0);
                this.liveActivity.binding.llLiveContainer.setVisibility(0);
                this.liveActivity.binding.btnVerify.setVisibility(0);
            }
            // This is a second, separate chain, so a URL can trigger an action in both chains.
            if (url.equals("https://buyin.jinritemai.com/mpa/account/login?log_out=1&type=24")) {
                this.liveActivity.loadUrl();
            } else if (url.equals("https://buyin.jinritemai.com/dashboard/live/control")) {
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                // The modal footer is clicked once, 2000 ms after the control page finishes.
                Observable.timer(2000, timeUnit).observeOn(AndroidSchedulers.mainThread()).subscribe(new LiveNewTimerConsumer(this, 1));
                // The body HTML is first sent at 2000 ms and then every 60000 ms. Each finish of
                // this URL replaces the previous interval, which ends once the activity finishes.
                if (this.verifyDisposable != null) {
                    this.verifyDisposable.dispose();
                }
                this.verifyDisposable = Observable.interval(2000, 60000, timeUnit).observeOn(AndroidSchedulers.mainThread()).takeWhile(l -> !this.liveActivity.isFinishing()).subscribe(new WebViewConsumer(webView, 0));
            } else if (url.contains("https://mobile.yangkeduo.com/transac_virtual_card_pwd.html")) {
                this.liveActivity.checkPDDInfo();
            } else if (url.contains("https://auth.alipay.com/login/index.htm?goto=https%3A%2F%2Fsweb.alipay.com%2Fp%2Ftalent%2Findex")) {
                this.liveActivity.binding.replyWebView.evaluateJavascript("javascript:document.querySelector('div[class = authcenter-head]').style.display='none';", null);
                this.liveActivity.binding.replyWebView.evaluateJavascript("javascript:document.querySelector('div[class = authcenter-foot]').style.display='none';", null);
                this.liveActivity.binding.replyWebView.evaluateJavascript("javascript:document.querySelector('div[class = authcenter-background]').style.display='none';", null);
                this.liveActivity.binding.replyWebView.evaluateJavascript("javascript:document.querySelector('h1[class = authcenter-body-logo]').style.display='none';", null);
                this.liveActivity.binding.replyWebView.evaluateJavascript("javascript:document.querySelector(\"img[class='authcenter-bg authcenter-bg-show']\").style.display='none';", null);
            } else if (url.contains("https://login.taobao.com/?redirect_url=https%3A%2F%2Flogin.1688.com%2Fmember%2Fjump.htm%3Ftarget%3Dhttps%253A%252F%252Flogin.1688.com%252Fmember%252FmarketSigninJump.htm%253FDone%253Dhttps%25253A%25252F%25252Fview.1688.com%25252Fzb%25252Findex.html&style=tao_custom&from=1688web")) {
                this.liveActivity.binding.replyWebView.evaluateJavascript("javascript:document.querySelector('div[class=clearfix]').style.display = 'none';", null);
                this.liveActivity.binding.replyWebView.evaluateJavascript("javascript:document.querySelector('div[class=login-adlink]').style.display = 'none';", null);
                this.liveActivity.binding.replyWebView.evaluateJavascript("javascript:document.querySelector('div[class=login-newbg]').style.display = 'none';", null);
                this.liveActivity.binding.replyWebView.evaluateJavascript("javascript:document.querySelector('div[class=qrcode-logo]').style.display = 'none';", null);
                this.liveActivity.binding.replyWebView.evaluateJavascript("javascript:document.querySelector(\"div[class='login-content nc-outer-box']\").style.display = 'none';", null);
                this.liveActivity.binding.replyWebView.evaluateJavascript("javascript:document.querySelector('div[class=footer]').style.display = 'none';", null);
                this.liveActivity.binding.replyWebView.evaluateJavascript("javascript:document.getElementById('login').style.width = 'auto';", null);
            } else if (url.contains("https://view.1688.com/zb/index.html")) {
                // The 1688 cookie is stored in the same field as Taobao's.
                this.liveActivity.taobaoCookie = CookieManager.getInstance().getCookie("https://view.1688.com/zb/index.html");
                this.liveActivity.binding.actionBar.tvRight.setVisibility(0);
                this.liveActivity.binding.actionBar.tvRight2.setVisibility(0);
                this.liveActivity.binding.llWebviewContainer.setVisibility(8);
                this.liveActivity.binding.llLiveContainer.setVisibility(0);
                this.liveActivity.binding.btnVerify.setVisibility(0);
                this.liveActivity.binding.rlAddressContainer.setVisibility(0);
                this.liveActivity.binding.llKuaishouAddress.setVisibility(8);
                this.liveActivity.binding.llDouyinAddress.setVisibility(0);
            } else if (url.contains("https://live.1688.com/zb/play.html") && url.contains("&userId=")) {
                // The branch condition ensures "userId=" is present. The value runs up to
                // "&feedId=" or the end of the URL, so "...&userId=42&feedId=7" gives "42".
                String userId = url.split("userId=")[1].split("&feedId=")[0];
                this.liveActivity.accountEntity.setID(userId);
                this.liveActivity.binding.replyWebView.evaluateJavascript("javascript:document.querySelector('div[class=pc-living-firstlaytitle]').textContent;", new Ali1688RoomNameCallback(this));
            } else if (url.contains("https://login.alibaba.com/newlogin/icbuLogin.htm")) {
                this.liveActivity.binding.replyWebView.evaluateJavascript("javascript:document.querySelector('div[class=RM-header]').style.display = 'none';", null);
                this.liveActivity.binding.replyWebView.evaluateJavascript("javascript:document.querySelector('div[class=sip_box]').style.padding = '0px';", null);
                this.liveActivity.binding.replyWebView.evaluateJavascript("javascript:document.querySelector('div[class=the-new-footer]').style.display = 'none';", null);
            } else if (url.contains("https://www.alibaba.com/")) {
                this.liveActivity.binding.replyWebView.loadUrl("https://content.alibaba.com/live/live-list.htm");
            } else if (url.contains("https://content.alibaba.com/live/live-list.htm")) {
                this.liveActivity.binding.replyWebView.evaluateJavascript("javascript:document.querySelector('div[class=item-btns]');", new Ali1688GuojiLiveEntryCallback(this));
            } else if (url.contains("https://content.alibaba.com/live/live-detail.htm?uuid=")) {
                this.liveActivity.binding.actionBar.tvRight.setVisibility(0);
                this.liveActivity.binding.actionBar.tvRight2.setVisibility(0);
                this.liveActivity.binding.llWebviewContainer.setVisibility(8);
                this.liveActivity.binding.llLiveContainer.setVisibility(0);
                this.liveActivity.binding.btnVerify.setVisibility(0);
                this.liveActivity.binding.rlAddressContainer.setVisibility(8);
                this.liveActivity.binding.llKuaishouAddress.setVisibility(8);
                this.liveActivity.binding.llDouyinAddress.setVisibility(0);
                // The uuid runs up to the next "&", so "uuid=ab12&from=x" gives "ab12".
                this.liveActivity.uuid1688 = url.split("uuid=")[1].split("&")[0];
                String cookie = CookieManager.getInstance().getCookie("https://content.alibaba.com/");
                LogUtil.getInstance().e("uuid1688", this.liveActivity.uuid1688);
                this.liveActivity.get1688GuoJiGoodsList(cookie);
            } else if (url.contains("https://jlive.jd.com/user/login")) {
                CookieManager.getInstance().setAcceptCookie(true);
                CookieManager.getInstance().removeAllCookie();
                // The saved cookie string is split on ";" and each piece is set on its own with
                // Domain=.jd.com and Path=/. This makes it apply to every jd.com host. Clearing
                // all cookies first means only the saved session remains.
                for (int i = 0; i < this.liveActivity.accountEntity.getCookies().split(";").length; i++) {
                    CookieManager.getInstance().setCookie("https://jlive.jd.com/", this.liveActivity.accountEntity.getCookies().split(";")[i] + ";Domain=.jd.com;Path=/");
                }
                for (int i = 0; i < this.liveActivity.accountEntity.getRemark().split(";").length; i++) {
                    // Remark pieces are set for jzt.jd.com as they stand, with no domain or path
                    // added.
                    CookieManager.getInstance().setCookie("https://jzt.jd.com/", this.liveActivity.accountEntity.getRemark().split(";")[i]);
                }
                // Flush only after both loops, so the full set of cookies is stored before the
                // list page loads below.
                CookieManager.getInstance().flush();
                this.liveActivity.binding.replyWebView.evaluateJavascript("javascript:localStorage.setItem('hotSearchTour','[\"hotSearch-1\",\"hotSearch-2\"]');", new JDHotSearchTourCallback(this));
                this.liveActivity.binding.replyWebView.evaluateJavascript("javascript:localStorage.setItem('controlPanelTour','[\"recommended-1\",\"recommended-2\"]');", new JDControlPanelTourCallback(this));
                this.liveActivity.binding.replyWebView.evaluateJavascript("javascript:localStorage.setItem('updateLiveInfoTour','[\"updateLiveInfoTour-1\"]');", new JDLiveInfoTourCallback(this));
                this.liveActivity.binding.replyWebView.loadUrl("https://jlive.jd.com/my/listNew?jlive=%2Fmy%2Flist");
            } else if (url.contains("https://jlive.jd.com/my/room")) {
                this.liveActivity.binding.actionBar.tvRight.setVisibility(0);
                this.liveActivity.binding.actionBar.tvRight2.setVisibility(0);
                this.liveActivity.binding.llWebviewContainer.setVisibility(8);
                this.liveActivity.binding.llLiveContainer.setVisibility(0);
                this.liveActivity.binding.btnVerify.setVisibility(0);
                for (int i = 0; i < url.split("&").length; i++) {
                    if (url.split("&")[i].contains("id")) {
                        this.liveActivity.jingdongRoomId = url.split("&")[i].split("=")[1];
                        LogUtil.getInstance().e("jingdongRoomId", this.liveActivity.jingdongRoomId);
                    }
                }
            }
            // The flag is cleared after the first page finishes, whichever URL it was.
            if (this.liveActivity.mIsLoadFirst) {
                this.liveActivity.mIsLoadFirst = false;
            }
            // The base handler runs last, after all URL-specific work.
            super.onPageFinished(webView, url);
        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            LogUtil.getInstance().e("onReceivedError", errorCode + "," + description + "," + failingUrl);
            super.onReceivedError(webView, errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // Any SSL error cancels the load, so a page with a certificate problem never shows.
            sslErrorHandler.cancel();
        }

        @Override
        public boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
            // Only API 26 and below reach the re-attach path. Later versions return false at once
            // and get no recreation here.
            if (Build.VERSION.SDK_INT > 26) {
                return false;
            }
            // Re-attach the reply web view in place of the crashed one and set it up again
            if (webView == this.liveActivity.binding.replyWebView) {
                ViewGroup viewGroup = (ViewGroup) this.liveActivity.binding.replyWebView.getParent();
                ViewGroup.LayoutParams layoutParams = this.liveActivity.binding.replyWebView.getLayoutParams();
                viewGroup.removeView(this.liveActivity.binding.replyWebView);
                this.liveActivity.binding.replyWebView.setId(R.id.replyWebView);
                // Index 0 and the saved layout params put the same view back as the first child of
                // its old parent. setId keeps lookups by R.id.replyWebView working.
                viewGroup.addView(this.liveActivity.binding.replyWebView, 0, layoutParams);
                this.liveActivity.initReplyWebView();
                this.liveActivity.initView();
                // True reports the render crash as handled, so the view is set up again instead of
                // being dropped.
                return true;
            }
            return super.onRenderProcessGone(webView, renderProcessGoneDetail);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
            try {
                // A URL with a scheme that java.net.URL cannot parse throws here. The catch below
                // then falls back to default loading.
                URL url = new URL(webResourceRequest.getUrl().toString());
                if (url.toString().contains("https://live.douyin.com/webcast/room/chat/")) {
                    LogUtil.getInstance().e("shouldInterceptRequest", url.toString());
                }
                // getAppEnv is used only while no cookies are saved, so an account that already
                // has cookies skips this lookup.
                if (this.liveActivity.accountEntity.getPlatformType().equals("zhifubao") && url.toString().contains("https://contentweb.alipay.com/life/getAppEnv.json?sourceId") && TextUtils.isEmpty(this.liveActivity.accountEntity.getCookies())) {
                    String appEnvUrl = url.toString();
                    String cookie = CookieManager.getInstance().getCookie("https://sweb.alipay.com/p/talent/index");
                    this.liveActivity.getZhifubaoInfo(appEnvUrl, cookie);
                }
                if (this.liveActivity.accountEntity.getPlatformType().equals("zhifubao") && url.toString().contains("https://contentweb.alipay.com/life/live/v2/queryAllLiveList.json?appId=")) {
                    LogUtil.getInstance().e("shouldInterceptRequest", url.toString());
                    this.liveActivity.zhifubaoPath = url.toString();
                    this.liveActivity.runOnUiThread(new ZhifubaoLiveViewSwitch(this));
                }
                if (this.liveActivity.accountEntity.getPlatformType().equals("zhifubao") && url.toString().contains("https://contentweb.alipay.com/life/live/v2/component/queryPocketItemList.json?appId=")) {
                    LogUtil.getInstance().e("shouldInterceptRequest", url.toString());
                    this.liveActivity.zhifubaoGoodsPath = url.toString();
                    // This asks for up to 100 goods per page, but only when the URL literally
                    // contains "pageSize=20"; otherwise it is sent as captured.
                    String goodsUrl = url.toString().replace("pageSize=20", "pageSize=100");
                    this.liveActivity.getZhifubaoGoodsList(goodsUrl);
                }
                if ("meituan_putong".equals(this.liveActivity.accountEntity.getDouyinType()) && url.toString().contains("https://mlive.meituan.com/live/centercontrol/liveinfo")) {
                    for (int i = 0; i < url.toString().split("&").length; i++) {
                        // An anchorId is taken only while the account has no ID. Once set, later
                        // liveinfo requests do not overwrite it.
                        if (url.toString().split("&")[i].contains("anchorId") && TextUtils.isEmpty(this.liveActivity.accountEntity.getID())) {
                            String anchorId = url.toString().split("&")[i].split("=")[1];
                            LogUtil.getInstance().e("meiTuanAnchorid", anchorId);
                            this.liveActivity.accountEntity.setID(anchorId);
                        }
                    }
                }
                if (this.liveActivity.accountEntity.getPlatformType().equals("jingdong") && url.toString().contains("https://api.m.jd.com/liveauth")) {
                    LogUtil.getInstance().e("shouldInterceptRequest3", url.toString());
                    // The cookie is read when the request is intercepted, not when the timer
                    // fires.
                    String jliveCookie = CookieManager.getInstance().getCookie("https://jlive.jd.com/");
                    if (!this.liveActivity.jingdongLiveAuth) {
                        // Block this request and fetch the live auth ourselves after a delay
                        Observable.timer(6000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(l -> onJingdongAuthTimer(url, jliveCookie, l));
                        // Returning a response with no data keeps the page's own liveauth call
                        // from reaching the network. Instead, the captured URL and jlive cookie
                        // are handed to the activity 6000 ms later. Once jingdongLiveAuth is true,
                        // these requests pass through untouched.
                        return new WebResourceResponse("text/plain", "UTF-8", null);
                    }
                }
            } catch (Exception e) {
                // Any failure while inspecting a request is only printed, and the request still
                // goes to the default handler.
                e.printStackTrace();
            }
            return super.shouldInterceptRequest(webView, webResourceRequest);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            LogUtil.getInstance().e("overrideUrlLoading", url);
            // Links that are not http or https are consumed and never loaded.
            if (!url.startsWith("http:") && !url.startsWith("https:")) {
                return true;
            }
            this.liveActivity.binding.replyWebView.loadUrl(url);
            // http and https links are always loaded into replyWebView and reported as handled,
            // even when the callback came from another WebView.
            return true;
        }
    }
