/*
 * Runs the app's live-platform code against the PlatformStandIn that JobSteps supplies. Two tests
 * open comment feeds through FetchDouYin, have the platform push a comment and an entry, and look
 * for the matching MessageEventBean that onPosted collects from the default EventBus. The other
 * tests open LiveAccountSelectActivity for one platform and press its add button. They then act
 * for the page or the phone, and check the account that AccountBiz stores or the cookie that
 * CookieManager holds. signIn seeds SPUtils and registers this instance before each test, and
 * unregister drops it afterwards, so events are collected only while a test runs.
 */
package com.ralneno.aiyizhiboapp;

import static com.ralneno.aiyizhiboapp.JobSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.beans.db.AccountEntity;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.greendao.biz.AccountBiz;
import com.ralneno.aiyizhiboapp.service.FetchDouYin;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.java_websocket.client.WebSocketClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import platforms.PlatformStandIn;

/** The live platforms' side on the platform stand-in: comment feeds, account binding, web logins. */
@RunWith(RobolectricTestRunner.class)
public class PlatformJobsTest {

    /**
     * Rule through which every screen in this class is started with screens.start.
     */
    @Rule
    public final JobSteps.Screens screens = new JobSteps.Screens();
    /**
     * A copy-on-write list lets wasPosted iterate while onPosted adds, so a condition checked
     * during posting cannot throw ConcurrentModificationException.
     */
    private final List<MessageEventBean> posted = new CopyOnWriteArrayList<>();
    private PlatformStandIn platform;

    @Before
    public void signIn() throws Exception {
        platform = JobSteps.platform();
        // The store is cleared first so keys from an earlier test cannot leak in. TOKEN_TIME is
        // set to now, next to the token.
        SPUtils.getInstance().clear();
        SPUtils.getInstance().put("TOKEN", "token-platform");
        SPUtils.getInstance().put("TOKEN_TIME", System.currentTimeMillis());
        SPUtils.getInstance().put("PHONE", "13900007777");
        // Paired with unregister in @After; without it, the default EventBus would keep every
        // finished test instance subscribed and collecting.
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    /** What FetchDouYin posts, as the live screen's fragments receive it. */
    @Subscribe
    public void onPosted(MessageEventBean event) {
        posted.add(event);
    }

    /**
     * An event matches only when all three agree: type, content, and ext carrying the nickname.
     * equals is called on the arguments, so an event with null content or ext simply does not
     * match.
     */
    private boolean wasPosted(int type, String content, String nickName) {
        for (MessageEventBean e : posted) {
            if (e.getType() == type && content.equals(e.getContent()) && nickName.equals(e.getExt())) return true;
        }
        return false;
    }

    @Test
    public void douyinFeedBringsCommentsAndEntries() throws Exception {
        // Counting feeds beforehand lets the wait detect this test's own connection even though
        // earlier tests' feeds are already counted.
        int before = platform.feeds();
        // The fourth argument is in seconds, one second before now, while the Meituan call below
        // passes milliseconds.
        WebSocketClient feed = FetchDouYin.startListening("7300000001", "1001", "ttwid-1", System.currentTimeMillis() / 1000 - 1,
                "wss://webcast5-ws-web-lf.douyin.com/webcast/im/push/v2/?room_id=7300000001");
        try {
            waitFor("the feed joins", () -> platform.feeds() > before);
            platform.comment("Amy", "这个多少钱");
            platform.entry("Bob");
            // Douyin comments arrive as type 1 with the bare text, and entries as type 2 with the
            // name in brackets. The label carries the posted list, so a timeout shows what did
            // arrive.
            waitFor("comment and entry " + posted, () -> wasPosted(1, "这个多少钱", "Amy") && wasPosted(2, "[Bob]来了", "Bob"));
        } finally {
            // Closing in finally means a failed wait still shuts the socket rather than leaving it
            // open into later tests.
            feed.closeBlocking();
        }
    }

    @Test
    public void meituanFeedBringsCommentsAndEntries() throws Exception {
        int before = platform.feeds();
        WebSocketClient feed = FetchDouYin.startMeiTuanListening(System.currentTimeMillis(), "device-1", "session-1", "room-1", "alias-1", "signature-1");
        try {
            waitFor("the feed logs in", () -> platform.feeds() > before);
            platform.comment("Cai", "有优惠吗");
            platform.entry("Dan");
            // Unlike Douyin, Meituan uses types 520 and 530 and prefixes the comment with the
            // bracketed name and a colon.
            waitFor("comment and entry " + posted, () -> wasPosted(520, "[Cai]:有优惠吗", "Cai") && wasPosted(530, "[Dan]来了", "Dan"));
        } finally {
            feed.closeBlocking();
        }
    }

    /**
     * douyinType is passed as null for platforms that have no subtype, as in the Channels and
     * Meituan tests.
     */
    private LiveAccountSelectActivity accounts(String platformType, String douyinType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveAccountSelectActivity.class);
        intent.putExtra("platformType", platformType);
        intent.putExtra("douyinType", douyinType);
        return screens.start(LiveAccountSelectActivity.class, intent);
    }

    /** The page's part: the script's answer, as the page would give it to the view's last script. */
    private static void pageAnswers(WebView view, String value) {
        // The Tencent view wraps an android.webkit.WebView, which is cast to reach Robolectric's
        // shadow. The value goes to the callback of the most recent evaluateJavascript call, so it
        // must be given only after the screen has evaluated that script. Values are JSON text,
        // hence the inner quotes around strings and a bare null.
        ShadowWebView shadow = shadowOf((android.webkit.WebView) view.getView());
        shadow.getLastEvaluatedJavascriptCallback().onReceiveValue(value);
    }

    /** The platform's stored account with the given name, or null. */
    private static AccountEntity stored(String platformType, String nickName) throws InterruptedException {
        // getAccounts answers through a callback. The one-element array lets the lambda raise a
        // flag that the wait can see. The first account with that nickname is returned, or null if
        // none matches.
        List<AccountEntity> found = new ArrayList<>();
        boolean[] read = {false};
        AccountBiz.getAccounts(platformType, list -> {
            for (AccountEntity a : list) {
                if (nickName.equals(a.getNickName())) found.add(a);
            }
            read[0] = true;
        });
        waitFor("the accounts", () -> read[0]);
        return found.isEmpty() ? null : found.get(0);
    }

    @Test
    public void weChatChannelsAccountIsBoundByScanningTheCode() throws Exception {
        LiveAccountSelectActivity select = accounts(CommonFinal.SHIPINHAO, null);
        select.findViewById(R.id.btnAdd).performClick();
        waitFor("the login code", () -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // Nothing is stored under the name before the scan, so the account found afterwards can
        // only come from it.
        assertNull(stored(CommonFinal.SHIPINHAO, "Channel Anchor"));

        // platform.scan plays the phone; this test ignores the session it returns.
        platform.scan("Channel Anchor");
        RecyclerView rows = select.findViewById(R.id.rv_target);
        waitFor("the bound account is listed", () -> rows.getAdapter().getItemCount() == 1);
        AccountEntity account = stored(CommonFinal.SHIPINHAO, "Channel Anchor");
        // The bound account's cookies begin with sessionid=.
        assertTrue(account.getCookies().startsWith("sessionid="));
        assertTrue(JobSteps.toastSays("恭喜您绑定视频号成功"));
    }

    @Test
    public void kuaishouAccountIsBoundOnceThePageIsSignedIn() throws Exception {
        LiveAccountSelectActivity select = accounts(CommonFinal.KUAISHOU, CommonFinal.KUAISHOU_PUTONG);
        select.findViewById(R.id.btnAdd).performClick();
        // The login page loads and shows its QR code.
        WebView page = select.findViewById(R.id.replyWebView);
        // The test calls the client's onPageFinished itself with the login URL, and then answers
        // the script that the screen runs with the QR code's data URL.
        page.getWebViewClient().onPageFinished(page, CommonFinal.URL_LOGIN_KUAISHOU_PUTONG);
        pageAnswers(page, "\"data:image/png;base64,iVBORw0KGgo=\"");
        waitFor("the login code", () -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());

        // The phone scans it and the page is signed in with the session the platform gives.
        String session = platform.scan("Kuai Anchor");
        // The test stores the session under the home URL as the signed-in page would. The screen
        // must then pick it up, bind the account and close the code dialog, as the last assertions
        // check.
        CookieManager.getInstance().setCookie(CommonFinal.URL_HOME_KUAISHOU_PUTONG, "kuaishou.server.web_st=" + session);
        RecyclerView rows = select.findViewById(R.id.rv_target);
        waitFor("the bound account is listed", () -> rows.getAdapter().getItemCount() == 1);
        AccountEntity account = stored(CommonFinal.KUAISHOU, "Kuai Anchor");
        assertTrue(account.getCookies().contains(session));
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void meituanAccountIsStoredFromItsWebLogin() throws Exception {
        LiveAccountSelectActivity select = accounts(CommonFinal.MEITUAN, null);
        select.findViewById(R.id.btnAdd).performClick();
        // For Meituan the add button opens WebviewActivity for a result, with the login URL in the
        // url extra, instead of showing a code.
        Intent login = shadowOf(select).getNextStartedActivityForResult().intent;
        assertEquals(CommonFinal.URL_LOGIN_MEITUAN_PUTONG, login.getStringExtra("url"));
        WebviewActivity web = screens.start(WebviewActivity.class, login);

        // The user signs in on the page, which goes on to the console.
        WebView page = web.findViewById(R.id.webView);
        CookieManager.getInstance().setCookie(CommonFinal.URL_HOME_MEITUAN_PUTONG, "token=meituan-session");
        // Reaching the home URL with a cookie set makes the screen ask for document.title. The
        // wait ensures that the answer below goes to that script's callback.
        page.getWebViewClient().onPageFinished(page, CommonFinal.URL_HOME_MEITUAN_PUTONG);
        ShadowWebView shadow = shadowOf((android.webkit.WebView) page.getView());
        waitFor("the console's title is read", () -> "javascript:document.title".equals(shadow.getLastEvaluatedJavascript()));
        pageAnswers(page, "\"Meituan Shop\"");
        waitFor("the screen finishes", web::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(web).getResultCode());

        // The result is handed to the selecting screen by hand, with no data. The account takes
        // its name from the page title and its cookies from CookieManager, as the final assertion
        // shows.
        shadowOf(select).receiveResult(login, Activity.RESULT_OK, null);
        RecyclerView rows = select.findViewById(R.id.rv_target);
        waitFor("the account is listed", () -> rows.getAdapter().getItemCount() == 1);
        assertEquals("token=meituan-session", stored(CommonFinal.MEITUAN, "Meituan Shop").getCookies());
    }

    @Test
    public void douyinQrLoginAsksTheLoginStateAndTakesItsCookie() throws Exception {
        LiveAccountSelectActivity select = accounts(CommonFinal.DOUYIN, CommonFinal.DOUYIN_PUTONG);
        select.findViewById(R.id.btnAdd).performClick();
        WebView page = select.findViewById(R.id.replyWebView);
        page.getWebViewClient().onPageFinished(page, CommonFinal.URL_LOGIN_DOUYIN_PUTONG);
        // Two answers go in the order the screen asks: null for the first script, then the code's
        // data URL for the next.
        pageAnswers(page, "null");
        pageAnswers(page, "\"data:image/png;base64,iVBORw0KGgo=\"");
        waitFor("the login code", () -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());

        // The code is scanned once the first check has found it waiting.
        waitFor("the first check", () -> select.puTongScanDisposable != null);
        String session = platform.scan("Douyin Anchor");
        waitFor("the login is confirmed", () -> JobSteps.toastSays("扫码登录成功"));
        // The session from the scan must end up as a sessionid cookie under the live URL.
        assertTrue(CookieManager.getInstance().getCookie(CommonFinal.URL_LIVE_DOUYIN_PUTONG).contains("sessionid=" + session));
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
