/*
 * Account picking and the QR bind flow share their state on the activity. addAccount loads the
 * login page into replyWebView, login() reads the QR image by script, its reader stores it in
 * base64Image, and openBindDialog shows it and calls startLoginCheck, which starts the check for
 * the platform: Douyin threads, Kuaishou cookie requests or the Xiaohongshu bridge. The Kuaishou
 * callbacks, for example, fill cookie and bindTime and store the account. The timers kept in
 * checkLoginSubscribe and puTongScanDisposable are disposed before a new check, on cancel and in
 * onDestroy. A tap checks one row, and startLive passes that row to LiveNewActivity.
 */
package com.ralneno.aiyizhiboapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.ralneno.aiyizhiboapp.adapter.AccountListAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.DouYinPuTongScanEntity;
import com.ralneno.aiyizhiboapp.beans.XhsUserInfoEntity;
import com.ralneno.aiyizhiboapp.beans.db.AccountEntity;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.databinding.ActivityLiveAccountSelectBinding;
import com.ralneno.aiyizhiboapp.greendao.biz.AccountBiz;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.http.ServerAddress;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Lists the accounts bound for one live platform (extras "platformType" and "douyinType") and binds
 * new ones. The platform's login page runs in the hidden replyWebView; its QR code is shown in a
 * dialog, and once the phone app confirms the login the account is stored through AccountBiz.
 * Platforms without a QR flow here log in through WebviewActivity.
 */
public class LiveAccountSelectActivity extends BaseActivity<ActivityLiveAccountSelectBinding> implements View.OnClickListener {
    /**
     * onActivityResult matches this code to tell the WebviewActivity login apart from any other
     * result.
     */
    private static final int REQUEST_CODE_WEB_LOGIN = 1001;

    final String MIDDLE2_LIVE_DOUYIN_BAIYING = CommonFinal.URL_MIDDLE2_LIVE_DOUYIN_BAIYING;
    /**
     * Both are read from the launching intent in initView and choose the URLs in initUrl and the
     * branches in login and startLoginCheck; douyinType is null when the extra is absent.
     */
    String platformType;
    String douyinType;
    // A page that must run the QR step again when it finishes loading.
    String douyinType2 = "";
    /**
     * Both stay empty for a platformType that initUrl does not recognise; liveUrl is also the
     * address whose cookies pageCookie and showXhsUserInfo read.
     */
    String loginUrl = "";
    String liveUrl = "";
    /**
     * Set by addAccount and cleared by cancelSelectDialog or by a login callback that dismisses
     * the dialog; showXhsUserInfo retries only while it is true.
     */
    boolean toLogin;
    /**
     * addAccount sets it to false only for Xiaohongshu and to true for every other QR platform.
     */
    boolean xiaohongshuLogin;
    /**
     * There is a single QR dialog; openBindDialog dismisses any previous one before creating the
     * next, and the login callbacks dismiss it once an account is confirmed.
     */
    AlertDialog loginDialog;
    /**
     * The cookie string saved with a bound account, written by the login callbacks just before the
     * AccountEntity is built.
     */
    String cookie;
    /**
     * Epoch milliseconds of the last confirmed bind, saved in formatted form as the account's
     * Remain_time.
     */
    long bindTime;
    /**
     * Filled by checkKuaiShouLogin from the passToken cookie and appended back by
     * KuaishouXiaodianLoginCallback; it keeps its previous value when that cookie is missing.
     */
    String passToken;
    // A PNG data URL of the QR code, or for WeChat Channels the confirm-login page.
    String base64Image;
    /**
     * Each new schedule overwrites this field, so only the latest login timer is held and can be
     * disposed.
     */
    Disposable checkLoginSubscribe;
    Disposable puTongScanDisposable;
    /**
     * Disposed only in onDestroy, unlike the two fields above.
     */
    Disposable baiyingVerifyDisposable;

    /**
     * The adapter holds this same list object, so loadData clears and refills it in place rather
     * than assigning a new list.
     */
    private final List<AccountEntity> accountList = new ArrayList<>();
    private AccountListAdapter accountListAdapter;
    /**
     * The row chosen by a long press for deletion, or -1 when there is none.
     */
    private int currentPosition = -1;

    @Override
    public int setupView() {
        return R.layout.activity_live_account_select;
    }

    @Override
    public void initView() {
        platformType = getIntent().getStringExtra("platformType");
        douyinType = getIntent().getStringExtra("douyinType");
        initUrl();
        initReplyWebView();
        accountListAdapter = new AccountListAdapter(this, accountList);
        accountListAdapter.setOnItemClickListener((adapter, view, position) -> selectAccount(position));
        accountListAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            // Kept in a field because the delete dialog's confirm handler runs later and reads it
            // from there.
            currentPosition = position;
            openDeleteDialog();
            return true;
        });
        binding.rvTarget.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTarget.setAdapter(accountListAdapter);
        // onClick tells btnAdd and btnStart apart by view id, so both buttons can use the same
        // listener kind.
        binding.btnAdd.setOnClickListener(new ActivityClickDelegate(this, 7));
        binding.btnStart.setOnClickListener(new ActivityClickDelegate(this, 7));
        // loginUrl is passed as a value, so initUrl must already have run; a later change to
        // loginUrl would not reach this button.
        binding.btnWebLogin.setOnClickListener(new ActivityClickDelegate(loginUrl, 8));
        // Runs last because loadData's listener notifies accountListAdapter, which must exist by
        // then.
        loadData();
    }

    // Login and console pages of each platform, from CommonFinal.
    private void initUrl() {
        if (CommonFinal.DOUYIN.equals(platformType)) {
            if (CommonFinal.DOUYIN_TUANGOU.equals(douyinType)) {
                loginUrl = CommonFinal.URL_LOGIN_DOUYIN_TUANGOU;
                liveUrl = CommonFinal.URL_LIVE_DOUYIN_TUANGOU;
            } else if (CommonFinal.DOUYIN_BAIYING.equals(douyinType)) {
                loginUrl = CommonFinal.URL_LOGIN_DOUYIN_BAIYING;
                liveUrl = CommonFinal.URL_LIVE_DOUYIN_BAIYING;
                douyinType2 = CommonFinal.URL_MIDDLE_LIVE_DOUYIN_BAIYING;
            } else if (CommonFinal.DOUYIN_PUTONG.equals(douyinType)) {
                loginUrl = CommonFinal.URL_LOGIN_DOUYIN_PUTONG;
                liveUrl = CommonFinal.URL_LIVE_DOUYIN_PUTONG;
            } else {
                // Any Douyin sub-type other than tuangou, baiying and putong, including a missing
                // douyinType, gets the MCN pages.
                loginUrl = CommonFinal.URL_LOGIN_DOUYIN_MCN;
                liveUrl = CommonFinal.URL_LIVE_DOUYIN_MCN;
            }
        } else if (CommonFinal.KUAISHOU.equals(platformType)) {
            if (CommonFinal.KUAISHOU_PUTONG.equals(douyinType)) {
                loginUrl = CommonFinal.URL_LOGIN_KUAISHOU_PUTONG;
                liveUrl = CommonFinal.URL_HOME_KUAISHOU_PUTONG;
                douyinType2 = CommonFinal.URL_MIDDLE_KUAISHOU_PUTONG;
            } else {
                // Any Kuaishou sub-type other than putong, or none, is handled as the xiaodian
                // login.
                loginUrl = CommonFinal.URL_LOGIN_KUAISHOU_XIAODIAN;
                liveUrl = CommonFinal.URL_HOME_KUAISHOU_XIAODIAN;
            }
        } else if (CommonFinal.XIAOHONGSHU.equals(platformType)) {
            loginUrl = CommonFinal.URL_LOGIN_XIAOHONGSHU;
            liveUrl = CommonFinal.URL_LIVE_XIAOHONGSHU;
        } else if (CommonFinal.SHIPINHAO.equals(platformType)) {
            loginUrl = CommonFinal.URL_LOGIN_SHIPINHAO;
            liveUrl = CommonFinal.URL_HOME_SHIPINHAO;
        } else if (CommonFinal.MEITUAN.equals(platformType)) {
            loginUrl = CommonFinal.URL_LOGIN_MEITUAN_PUTONG;
            liveUrl = CommonFinal.URL_HOME_MEITUAN_PUTONG;
        } else if (CommonFinal.PINDUODUO.equals(platformType)) {
            loginUrl = CommonFinal.URL_LOGIN_PINDUODUO;
            liveUrl = CommonFinal.URL_HOME_PINDUODUO;
        } else if (CommonFinal.JINGDONG.equals(platformType)) {
            loginUrl = CommonFinal.URL_LOGIN_JINGDONG;
            liveUrl = CommonFinal.URL_HOME_JINGDONG;
        } else if (CommonFinal.TIKTOK.equals(platformType)) {
            // For a platformType not listed here, both URLs stay empty.
            loginUrl = CommonFinal.URL_LOGIN_TIKTOK;
            liveUrl = CommonFinal.URL_HOME_TIKTOK;
        }
    }

    private void initReplyWebView() {
        WebView webView = binding.replyWebView;
        WebSettings settings = webView.getSettings();
        // The login pages need scripts, and the Xiaohongshu check reads localStorage, which
        // requires DOM storage.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // The page calls showXhsUserInfo and showBaiyingVerify through the object registered under
        // this name.
        webView.addJavascriptInterface(new InJavaScriptLocalObj(this), "java_obj");
        webView.setWebViewClient(new AccountBindWebClient(this));
    }

    /** Reloads the accounts bound for this platform (and sub-type, when one was given). */
    void loadData() {
        AccountBiz.AccountListListener listener = accounts -> {
            // The whole contents are replaced on every reload, so reloading never adds duplicate
            // rows.
            accountList.clear();
            accountList.addAll(accounts);
            accountListAdapter.notifyDataSetChanged();
        };
        // Without a sub-type every account of the platform is listed; with one, only the accounts
        // of that sub-type are.
        if (TextUtils.isEmpty(douyinType)) {
            AccountBiz.getAccounts(platformType, listener);
        } else {
            AccountBiz.getAccounts(platformType, douyinType, listener);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnAdd) {
            addAccount();
        } else if (id == R.id.btnStart) {
            startLive();
        }
    }

    /** Clicks of the web-login button: opens the platform's login page in WebviewActivity. */
    static void onAccountClick(View v, String url) {
        // The cast requires v to belong to this screen, because the view's context must be the
        // activity itself.
        LiveAccountSelectActivity activity = (LiveAccountSelectActivity) v.getContext();
        Intent intent = new Intent(activity, WebviewActivity.class);
        intent.putExtra("url", url);
        // These extras carry the same keys that loadData uses to filter the list.
        intent.putExtra("platformType", activity.platformType);
        intent.putExtra("douyinType", activity.douyinType);
        activity.startActivityForResult(intent, REQUEST_CODE_WEB_LOGIN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // WebviewActivity stores the account itself; the list only has to be read again.
        if (requestCode == REQUEST_CODE_WEB_LOGIN && resultCode == Activity.RESULT_OK) {
            // The list is read again one second after the result arrives, not at once.
            Observable.timer(1000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LiveAccountSelectLongDispatcher(this, 0));
        }
    }

    static void onLongEventPrimary(LiveAccountSelectActivity activity, Long tick) {
        activity.loadData();
    }

    /**
     * Timer entry that reads the QR code again.
     */
    static void onLongEventSecondary(LiveAccountSelectActivity activity, Long tick) {
        activity.login();
    }

    private void addAccount() {
        if (CommonFinal.SHIPINHAO.equals(platformType)) {
            // WeChat Channels logs in through its token API, not through the page.
            login();
            return;
        }
        // && binds tighter than ||, so this means (Douyin and not MCN) or Kuaishou or Xiaohongshu;
        // Douyin MCN, Meituan, Pinduoduo, Jingdong and TikTok therefore all go to the web login.
        boolean qrLogin = CommonFinal.DOUYIN.equals(platformType) && !CommonFinal.DOUYIN_MCN.equals(douyinType)
                || CommonFinal.KUAISHOU.equals(platformType) || CommonFinal.XIAOHONGSHU.equals(platformType);
        if (!qrLogin) {
            onAccountClick(binding.btnWebLogin, loginUrl);
            return;
        }
        toLogin = true;
        // Xiaohongshu shows its QR code only after the page's own step ($39$1), which runs login() then.
        xiaohongshuLogin = !CommonFinal.XIAOHONGSHU.equals(platformType);
        // Only the page is loaded here; the QR code is read later, in login().
        binding.replyWebView.loadUrl(loginUrl);
    }

    /** Reads the login QR code off the page, or asks WeChat Channels for a login token. */
    void login() {
        // Douyin is matched by platformType but the Kuaishou shop by douyinType, so Kuaishou
        // putong and Xiaohongshu both fall to the last branch, which reads the first img whose src
        // is a PNG data URL.
        if (CommonFinal.SHIPINHAO.equals(platformType)) {
            showDialog();
            RequestUtils.getShipinhaoToken(new ShipinhaoLoginTokenCallback(this));
        } else if (CommonFinal.DOUYIN.equals(platformType)) {
            // These two scripts only scroll the QR block into view; for the shop login,
            // KuaishouXiaodianQrCallback then runs a second script that reads the img src.
            binding.replyWebView.evaluateJavascript("javascript:document.querySelector(\"div[class='qrcode qr-login-code']\").scrollIntoView();", new DouyinQrImageCallback(this));
        } else if (CommonFinal.KUAISHOU_XIAODIAN.equals(douyinType)) {
            binding.replyWebView.evaluateJavascript("javascript:document.querySelector(\"div[class='qrcodeImage___Gg2hK']\").scrollIntoView();", new KuaishouXiaodianQrCallback(this));
        } else {
            // getImage returns its argument, so the script's value is the src string itself,
            // handed to the callback JSON-encoded, with surrounding quotes.
            binding.replyWebView.evaluateJavascript("javascript: function getImage(img){return img;}(document.querySelector(\"img[src^='data:image/png;base64']\").src);", new QrDataUrlCallback(this));
        }
    }

    /** Shows the QR code (or confirm page) held in base64Image. */
    void openBindDialog() {
        // Closes the progress dialog opened by showDialog in login for WeChat Channels, then any
        // earlier QR dialog, so only one dialog stays on screen.
        dismissDialog();
        if (loginDialog != null && loginDialog.isShowing()) {
            loginDialog.dismiss();
        }
        loginDialog = new AlertDialog.Builder(this, R.style.alert_dialog_style).create();
        // Back does not close the dialog, so the cancel text is the way out, and that is also what
        // stops the polling.
        loginDialog.setCancelable(false);
        // cancelSelectDialog gets the activity back through getOwnerActivity; without this it
        // could only dismiss the dialog.
        loginDialog.setOwnerActivity(this);
        View view = View.inflate(this, R.layout.dialog_live_account_bind, null);
        WebView qrView = view.findViewById(R.id.wv_bind_qr);
        // Removes the quotes left from the script's JSON result so the WebView receives a bare
        // data URL.
        qrView.loadUrl(base64Image.replace("\"", ""));
        Button refresh = view.findViewById(R.id.btn_bind_refresh);
        refresh.setText("刷新二维码");
        // The QR code stays valid for a while, so the refresh is offered only after 60 s.
        refresh.setEnabled(false);
        Observable.timer(60000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackDispatcher(6, this, refresh));
        refresh.setOnClickListener(new BindQrRefreshListener(this));
        TextView cancel = view.findViewById(R.id.tv_bind_cancel);
        cancel.setOnClickListener(new MultiActivityDialogClickListener(loginDialog, 8));
        loginDialog.show();
        // Width is the screen width less 60 dp; the layout and content are set after show(),
        // because AlertDialog installs its own content when shown.
        loginDialog.getWindow().setLayout(ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(60), ViewGroup.LayoutParams.WRAP_CONTENT);
        loginDialog.getWindow().setContentView(view);
        // WeChat Channels has its own scan check, checkShipinhaoLogin, so none of the page checks
        // starts for it.
        if (!CommonFinal.SHIPINHAO.equals(platformType)) {
            startLoginCheck();
        }
    }

    // While the QR code is shown, the platform's login check runs until the scan is confirmed.
    private void startLoginCheck() {
        // Earlier timers are disposed first, so a refreshed QR code does not leave an old timer
        // scheduling checks.
        if (checkLoginSubscribe != null) {
            checkLoginSubscribe.dispose();
        }
        if (puTongScanDisposable != null) {
            puTongScanDisposable.dispose();
        }
        // douyinType is tested before platformType; a Douyin MCN account matches no branch, and
        // Xiaohongshu, which has no sub-type, is matched last.
        if (CommonFinal.DOUYIN_TUANGOU.equals(douyinType)) {
            checkLogin("");
        } else if (CommonFinal.DOUYIN_BAIYING.equals(douyinType)) {
            checkBaiyinLogin("");
        } else if (CommonFinal.DOUYIN_PUTONG.equals(douyinType)) {
            checkDouYinPuTongLogin("");
        } else if (CommonFinal.KUAISHOU_PUTONG.equals(douyinType)) {
            checkKuaiShouPuTongLogin("");
        } else if (CommonFinal.KUAISHOU_XIAODIAN.equals(douyinType)) {
            checkKuaiShouLogin("");
        } else if (CommonFinal.XIAOHONGSHU.equals(platformType)) {
            xiaohongshuLogin();
        }
    }

    static void handleButtonResult(LiveAccountSelectActivity activity, Button button, Long tick) {
        button.setEnabled(true);
    }

    /** Closes the QR dialog; the polling stops with it. */
    static void cancelSelectDialog(AlertDialog dialog, View v) {
        dialog.dismiss();
        LiveAccountSelectActivity activity = (LiveAccountSelectActivity) dialog.getOwnerActivity();
        // Null when setOwnerActivity was never called; in that case only the dialog closes.
        if (activity == null) {
            return;
        }
        // Clearing this also ends the Xiaohongshu retry chain in showXhsUserInfo.
        activity.toLogin = false;
        if (activity.checkLoginSubscribe != null) {
            activity.checkLoginSubscribe.dispose();
        }
        if (activity.puTongScanDisposable != null) {
            activity.puTongScanDisposable.dispose();
        }
    }

    private void openDeleteDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.alert_dialog_style).create();
        dialog.setCancelable(true);
        View view = View.inflate(this, R.layout.dialog_alert, null);
        TextView title = view.findViewById(R.id.title);
        title.setText("是否删除该账号？");
        TextView cancel = view.findViewById(R.id.cancel_text);
        cancel.setOnClickListener(new MultiActivityDialogClickListener(dialog, 7));
        TextView ok = view.findViewById(R.id.ok_text);
        ok.setOnClickListener(new ActivityDialogClickListener(this, dialog, 4));
        dialog.show();
        dialog.getWindow().setLayout(ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(100), ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setContentView(view);
    }

    static void cancelDeleteDialog(AlertDialog dialog, View v) {
        dialog.cancel();
    }

    static void onDialogConfirmClick(LiveAccountSelectActivity activity, AlertDialog dialog, View v) {
        dialog.dismiss();
        // The range check covers a list that was reloaded after the long press; position 3 with
        // only 2 accounts left deletes nothing.
        if (activity.currentPosition >= 0 && activity.currentPosition < activity.accountList.size()) {
            AccountBiz.deleteAccount(activity.accountList.get(activity.currentPosition));
            // Reset to -1 so a second confirm cannot delete whatever account has moved into the
            // same index.
            activity.currentPosition = -1;
            activity.loadData();
        }
    }

    // One account is picked at a time.
    private void selectAccount(int position) {
        for (int i = 0; i < accountList.size(); i++) {
            // Every row is rewritten, so choosing row 2 of 4 clears rows 0, 1 and 3 and leaves
            // only row 2 checked.
            accountList.get(i).isChecked = i == position;
        }
        accountListAdapter.notifyDataSetChanged();
    }

    private void startLive() {
        // The first checked account in list order is used; if none is checked, the toast below
        // asks the user to choose one.
        for (AccountEntity account : accountList) {
            if (account.isChecked()) {
                Intent intent = new Intent(this, LiveNewActivity.class);
                // The whole AccountEntity is sent as an extra, which needs it to be Serializable
                // or Parcelable.
                intent.putExtra("entity", account);
                startActivity(intent);
                return;
            }
        }
        ToastUtils.showLong("请选择账号");
    }

    /** The scan-verification dialog of a Douyin login: closing it polls the scan again. */
    static void handleDialogClick(LiveAccountSelectActivity activity, TabLayout tabLayout, DouYinPuTongScanEntity scanEntity, Map map, AlertDialog dialog, String path, EditText editText, RadioGroup radioGroup, View v) {
        dialog.dismiss();
        // The token check restarts with the path it was given; scanPath keeps a non-empty path as
        // it is.
        activity.checkPuTongToken(path);
    }

    // ---- Douyin: the page's login is confirmed by polling the scan state

    // Each login first waits for the page's login token, then polls the scan state.

    void checkLogin(String path) {
        // Each call starts one new thread running the given check; an empty path is first replaced
        // by scanPath's default address.
        new Thread(new DouyinTuangouTokenCheck(this, scanPath(path))).start();
    }

    void checkBaiyinLogin(String path) {
        new Thread(new DouyinBaiyingTokenCheck(this, scanPath(path))).start();
    }

    void checkPuTongToken(String path) {
        new Thread(new DouyinPutongTokenCheck(this, scanPath(path))).start();
    }

    void checkDouYinBaiYingLogin(String path) {
        new Thread(new DouyinBaiyingScanPoll(this, scanPath(path))).start();
    }

    void checkDouYinTuanGouLogin(String path) {
        new Thread(new DouyinTuangouScanPoll(this, scanPath(path))).start();
    }

    void checkDouYinPuTongLogin(String path) {
        new Thread(new DouyinPutongScanPoll(this, scanPath(path))).start();
    }

    // The first check (from the finished page or the QR dialog) has no address of its own: it asks Douyin's QR login
    // state, which answers the token and scan polls of ChatHttpUtil. The code names no address for it (a placeholder).
    private String scanPath(String path) {
        // Only an empty or null path is replaced: "" becomes the ServerAddress.platform result,
        // while any other path is passed through unchanged.
        return TextUtils.isEmpty(path) ? ServerAddress.platform("https://sso.douyin.example/check_qrconnect") : path;
    }

    /** The page's cookies, as one "a=1; b=2" header value. */
    String pageCookie() {
        // getCookie returns null when nothing is stored for liveUrl; the empty string lets callers
        // such as split in checkKuaiShouLogin run without a null check.
        String cookies = CookieManager.getInstance().getCookie(liveUrl);
        return cookies == null ? "" : cookies;
    }

    // ---- Kuaishou: the page's cookies are checked against the account API

    void checkKuaiShouPuTongLogin(String path) {
        // The cookies are read now, on the calling thread, and the request is then started from
        // the main thread.
        runOnUiThread(new KuaishouPutongLoginCheck(this, pageCookie()));
    }

    void checkKuaiShouLogin(String path) {
        String cookies = pageCookie();
        // Each part is trimmed, so "a=1; passToken=xyz" gives passToken "xyz"; if the name appears
        // twice, the last value wins.
        for (String item : cookies.split(";")) {
            if (item.trim().startsWith("passToken=")) {
                passToken = item.trim().substring("passToken=".length());
            }
        }
        // The full cookie string is both sent and handed to the callback, which saves it with
        // passToken appended.
        RequestUtils.getKuaiShouOwnerLoginInfo(cookies, new KuaishouXiaodianLoginCallback(this, cookies));
    }

    // ---- WeChat Channels

    void checkShipinhaoLogin(String token) {
        // The HTTP client keeps the received cookies per host.
        RequestUtils.checkShipinhaoScan(token, new ShipinhaoScanStatusCallback(this, RequestUtils.shipinhaoHost()));
    }

    // ---- Xiaohongshu: the page hands the signed-in user to the JS bridge

    void xiaohongshuLogin() {
        // The user reaches Java through the bridge call inside the script, not through the
        // script's return value, which is only logged.
        binding.replyWebView.evaluateJavascript("javascript:window.java_obj.showXhsUserInfo(localStorage.getItem('userInfo'));", new LiveAccountStringCallback(this, 2));
    }

    static void onScriptResult(LiveAccountSelectActivity activity, String value) {
        LogUtil.getInstance().e("xiaohongshuLogin", value);
    }

    static void onAltLongEventPrimary(LiveAccountSelectActivity activity, Long tick) {
        activity.xiaohongshuLogin();
    }

    static void onAltLongEventSecondary(LiveAccountSelectActivity activity, Long tick) {
        // Hides the login web view.
        activity.binding.replyWebView.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        // Disposing the timers first stops pending ticks from reaching login(), loadData or the
        // web view after the screen is gone.
        if (checkLoginSubscribe != null) {
            checkLoginSubscribe.dispose();
        }
        if (puTongScanDisposable != null) {
            puTongScanDisposable.dispose();
        }
        if (baiyingVerifyDisposable != null) {
            baiyingVerifyDisposable.dispose();
        }
        if (loginDialog != null && loginDialog.isShowing()) {
            loginDialog.dismiss();
        }
        // The web view is destroyed only after the dialog is closed, and super.onDestroy runs
        // last.
        binding.replyWebView.destroy();
        super.onDestroy();
    }

    /** Bridge named "java_obj" in the page. */
    static class InJavaScriptLocalObj {
        /**
         * Bridge methods are called on the WebView's JavaScript thread rather than the main
         * thread, which is why UI work below goes through runOnUiThread or main-thread timers.
         */
        final LiveAccountSelectActivity activity;

        InJavaScriptLocalObj(LiveAccountSelectActivity activity) {
            this.activity = activity;
        }

        /** Body of the Baiying console: a security captcha in it is loaded into the view. */
        @JavascriptInterface
        public void showBaiyingVerify(String html) {
            // The HTML is searched on a new thread, away from the bridge thread.
            new Thread(new BaiyingCaptchaFinder(activity, html)).start();
        }

        @JavascriptInterface
        public void showXhsUserInfo(String userInfo) {
            if (TextUtils.isEmpty(userInfo)) {
                // Once toLogin is false, for example after the dialog was cancelled, the retry
                // chain ends here.
                if (!activity.toLogin) {
                    return;
                }
                // Not signed in yet: asked again a little later.
                Observable.timer(2000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new LiveAccountSelectAltDispatcher(activity, 0));
                return;
            }
            // A malformed string throws from fromJson here, on the bridge thread, before any
            // binding starts.
            XhsUserInfoEntity xhsUserInfo = new Gson().fromJson(userInfo, XhsUserInfoEntity.class);
            // The cookies of liveUrl are read at this moment and passed, together with the raw
            // JSON, to the bind step on the main thread.
            String cookies = CookieManager.getInstance().getCookie(activity.liveUrl);
            activity.runOnUiThread(new XiaohongshuAccountBind(this, xhsUserInfo, cookies, userInfo));
        }
    }
}
