/*
 * Holds process-wide state in static fields: the application instance, the logged-in user, a
 * cookie map used by the shared HTTP client, and flags that the X5 callbacks update as the core
 * downloads, installs and initialises. The static block sets SmartRefreshLayout defaults when the
 * class loads, so every refresh layout built later gets the same header, footer and drag
 * behaviour. The activity stack is filled only through addActivity, and the lookup and finish
 * methods read it in insertion order, treating the last element as the current screen. X5 setup
 * runs only in the main process, and only when WebViewVersionUtil.isSupper returns false.
 */
package com.ralneno.aiyizhiboapp.application;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.multidex.MultiDex;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.ralneno.aiyizhiboapp.MainActivity;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.UserEntity;
import com.ralneno.aiyizhiboapp.service.X5ProcessInitService;
import com.ralneno.aiyizhiboapp.utils.CrashHandler;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.ralneno.aiyizhiboapp.utils.WebViewVersionUtil;
import com.ralneno.aiyizhiboapp.vcamxc.data.di.AppModuleKt;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshInitializer;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsDownloader;
import com.tencent.smtt.sdk.WebView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zzhoujay.richtext.RichText;

import java.io.File;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.context.DefaultContextExtKt;

/**
 * Process-wide setup plus a hand-kept stack of open activities. attachBaseContext installs MultiDex;
 * onCreate then runs HTTP, X5, Koin, the crash log folder and toast style.
 */
public class AppApplication extends Application {
    private static final String TAG = "X5Core";

    private static AppApplication appContext;
    public static String standardUrl = "";

    public static AppApplication getAppContext() {
        return appContext;
    }


    public static UserEntity userInfo;

    /**
     * Starts true. onDownloadFinish sets it to false and each progress callback sets it back to
     * true, so it is read together with mDownloadProgress.
     */
    public static boolean mIsDownloading = true;
    public static int mDownloadProgress;
    public static boolean mIsDownloadSuccess;
    public static boolean mIsInstallSuccess;
    public static boolean mIsX5;

    static {
        // Runs when the class loads, which is before onCreate, so these defaults are in place
        // before any layout is inflated.
        SmartRefreshLayout.setDefaultRefreshInitializer(new DefaultRefreshInitializer() {
            @Override
            public void initialize(@NonNull Context context, @NonNull RefreshLayout layout) {
                layout.setEnableOverScrollDrag(false);
                layout.setEnableOverScrollBounce(true);
                layout.setEnableFooterFollowWhenNoMoreData(true);
                layout.setEnableLoadMoreWhenContentNotFull(true);
                layout.setEnableScrollContentWhenRefreshed(true);
                // A drag rate of 4 on a 45 dp footer lets the footer be pulled to about 180 dp.
                layout.setFooterMaxDragRate(4.0f);
                layout.setFooterHeight(45.0f);
            }
        });
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            @NonNull
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                return new MaterialHeader(context);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            @NonNull
            public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
                return new ClassicsFooter(context).setDrawableSize(20.0f);
            }
        });
    }

    /**
     * Each response replaces the whole list stored under the url's host; lists are not merged.
     */
    public static final HashMap<String, List<Cookie>> cookieStore = new HashMap<>();

    /**
     * Builds the one OkHttp client handed to OkHttpUtils: system default trust anchors, 60-second
     * connect and read timeouts, HTTP/1.1 only, and a cookie jar keyed by host and backed by
     * cookieStore.
     */
    private void initOkhttp() {
        X509TrustManager trustManager = null;
        SSLContext sslContext = null;
        try {
            // 使用系统默认的证书校验
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default CA store, and the first
            // manager it returns is cast to the X509 manager that the SSL context and the builder
            // both receive.
            trustManagerFactory.init((KeyStore) null);
            trustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
            sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());
        } catch (Exception ex) {
        }

        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
        // 60000 ms is 60 s each for connect and read; the write timeout keeps the builder's
        // default.
        okHttpBuilder.connectTimeout(60000L, TimeUnit.MILLISECONDS);
        okHttpBuilder.readTimeout(60000L, TimeUnit.MILLISECONDS);
        // A one-entry protocol list pins the client to HTTP/1.1, so HTTP/2 is never negotiated.
        okHttpBuilder.protocols(Collections.singletonList(Protocol.HTTP_1_1));
        SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
        if (sslSocketFactory == null) {
            throw new NullPointerException("sslSocketFactory == null");
        }
        okHttpBuilder.sslSocketFactory(sslSocketFactory, trustManager);
        okHttpBuilder.cookieJar(new CookieJar() {
            @Override
            public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                LogUtil.getInstance().e("CookieJar", url.host());
                // Access is synchronized because OkHttp calls the jar from its worker threads,
                // possibly for several requests at once.
                synchronized (cookieStore) {
                    cookieStore.put(url.host(), cookies);
                }
            }

            @Override
            public List<Cookie> loadForRequest(HttpUrl url) {
                List<Cookie> cookies;
                synchronized (cookieStore) {
                    // Lookup is by exact host, so cookies saved for one host are never sent to
                    // another, not even a sibling subdomain.
                    cookies = cookieStore.get(url.host());
                }
                // A fresh empty list is returned when the host has no entry, so OkHttp always gets
                // a list it can iterate.
                return cookies != null ? cookies : new ArrayList<Cookie>();
            }
        });
        OkHttpUtils.initClient(okHttpBuilder.build());
    }

    @Override
    protected void attachBaseContext(Context base) {
        // MultiDex.install uses the base context, so it has to come after super.attachBaseContext.
        super.attachBaseContext(base);
        // 安装 MultiDex
        Log.i("MultiDex", "Installing application");
        // When the VM already supports multidex, installation is skipped. Otherwise it must run
        // before any code loads classes from secondary dex files, which is why it runs here.
        MultiDex.install(this);
    }

    @SuppressLint("CommitPrefEdits")
    @Override
    public void onCreate() {
        super.onCreate();

        initOkhttp();
        // Assigned before RichText and Koin are set up, because both receive getAppContext();
        // setting it later would hand them null.
        appContext = this;
        initX5Core();
        Utils.init(this);
        RichText.initCacheDir(getAppContext());
        // Koin is configured by hand: create the application, attach the Android context, register
        // the app module, then start it.
        KoinApplication extKoinApplication =
                KoinApplication.Companion.init();
        KoinExtKt.androidContext(extKoinApplication, getAppContext());
        extKoinApplication.modules(Collections.singletonList(AppModuleKt.getAppModule()));
        // 注册为全局 Koin 实例，只能启动一次
        DefaultContextExtKt.startKoin(extKoinApplication);

        // 将Crash时崩溃log写入本地文件
        CrashHandler crashHandler = CrashHandler.getInstance(getApplicationContext());
        String dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath()
                + File.separator + "dzb_crash";
        crashHandler.setCrashLogDir(dir);
        // These defaults apply to every later ToastUtils toast that uses the default maker: purple
        // background, white text of size 14, at the bottom with a y offset of 180.
        ToastUtils.getDefaultMaker().setBgColor(ContextCompat.getColor(this, R.color.application_purple));
        ToastUtils.getDefaultMaker().setTextColor(ContextCompat.getColor(this, R.color.white));
        ToastUtils.getDefaultMaker().setTextSize(14);
        ToastUtils.getDefaultMaker().setGravity(Gravity.BOTTOM, 0, 180);
    }

    /**
     * Created lazily by the first addActivity call. Every method that reads it, except
     * getActivityCount, expects that call to have happened.
     */
    private Stack<Activity> activityStack;

    public void addActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<Activity>();
        }
        activityStack.add(activity);
    }

    /**
     * Removes the activity from the stack before finishing it; a null argument leaves both
     * untouched.
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            activity.finish();
        }
    }

    /**
     * Finishes only the first activity of exactly this class, so subclasses don't match. The break
     * leaves the loop right after the removal, so the iterator never advances over the changed
     * stack, which would throw ConcurrentModificationException.
     */
    public void finishActivity(Class<?> cls) {
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(cls)) {
                this.finishActivity(activity);
                break;
            }
        }
    }

    /**
     * Matches the exact runtime class and returns the oldest instance, because iteration runs from
     * bottom to top; returns null when none is registered.
     */
    public Activity getActivity(Class<?> cls) {
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(cls)) {
                return activity;
            }
        }
        return null;
    }

    public int getActivityCount() {
        if (activityStack == null) {
            return 0;
        } else {
            return activityStack.size();
        }
    }

    /**
     * The most recently added activity counts as current; on an empty stack lastElement throws
     * NoSuchElementException.
     */
    public Activity getCurrentActivity() {
        return activityStack.lastElement();
    }

    public void finishCurrentActivity() {
        Activity activity = activityStack.lastElement();
        this.finishActivity(activity);
    }

    /**
     * Finishes by index over a size taken up front and clears once afterwards, so no entry is
     * skipped by index shifting during the loop.
     */
    public void finishAllActivity() {
        int j = activityStack.size();
        for (int i = 0; i < j; i++) {
            if (null != activityStack.get(i)) {
                activityStack.get(i).finish();
            }
        }
        activityStack.clear();
    }

    /**
     * Returns the first MainActivity in stack order, matching the exact class, or null when none
     * is present.
     */
    public MainActivity getMainActivity() {
        MainActivity mainActivity = null;
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(MainActivity.class)) {
                mainActivity = (MainActivity) activity;
                break;
            }
        }
        return mainActivity;
    }

    /**
     * Walks from top to bottom, so each removal only shifts entries already visited. Example: for
     * [Main, A, B], i=2 finishes B, i=1 finishes A, and i=0 keeps Main.
     */
    public void toMainActivity() {
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            Activity activity = activityStack.get(i);
            if (!activity.getClass().equals(MainActivity.class)) {
                this.finishActivity(activity);
            }
        }
    }

    /**
     * Exits early when isSupper returns true or this isn't the main process. Otherwise the
     * listener writes download and install results into the static flags, and the pre-init
     * callback stores in mIsX5 whether X5 views are usable.
     */
    public void initX5Core() {
        if (WebViewVersionUtil.isSupper(this)) {
            // 不使用X5内核
            return;
        }
        if (!startX5WebProcessPreinitService()) {
            return;
        }
        // Allows the core download on mobile data, and passes the minimum core version before the
        // listener is set and initX5Environment is called.
        QbSdk.setDownloadWithoutWifi(true);
        QbSdk.setCoreMinVersion(46110);
        QbSdk.setTbsListener(new com.tencent.smtt.sdk.TbsListener() {
            @Override
            public void onDownloadFinish(int i) {
                Log.i(TAG, "onDownloadFinished: " + i);
                mIsDownloading = false;
                mDownloadProgress = 0;
                // Codes 100 and -122 both count as success, and any other code leaves the flag
                // false; progress goes back to 0 either way.
                mIsDownloadSuccess = i == 100 || i == -122;
            }

            @Override
            public void onInstallFinish(int i) {
                Log.i(TAG, "onInstallFinished: " + i);
                // Only code 200 marks the install as successful.
                mIsInstallSuccess = i == 200;
            }

            @Override
            public void onDownloadProgress(int progress) {
                Log.i(TAG, "Core Downloading: " + progress);
                mIsDownloading = true;
                mDownloadProgress = progress;
            }
        });

        QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {

            }

            @Override
            public void onViewInitFinished(boolean b) {
                Log.i(TAG, "onViewInitFinished: " + b);
                // When X5 views failed and the system WebView wasn't forced from outside, the SDK
                // state is reset and a fresh core download is started; mIsX5 records the result
                // either way.
                if (!b) {
                    if (!QbSdk.getIsSysWebViewForcedByOuter()) {
                        QbSdk.reset(AppApplication.this);
                        TbsDownloader.startDownload(AppApplication.this);
                    }
                }
                mIsX5 = b;
            }
        });
    }

    /**
     * Turns on the speedy class loader and dex loader service settings and allows download without
     * Wi-Fi.
     */
    private static void resetSdk() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
        QbSdk.setDownloadWithoutWifi(true);
    }

    /**
     * Returns true only in the process whose name equals the package name, and starts
     * X5ProcessInitService there; any other process skips X5 setup.
     */
    private boolean startX5WebProcessPreinitService() {
        String currentProcessName = QbSdk.getCurrentProcessName(this);
        // Each process gets its own WebView data directory suffix, its process name, because
        // Android does not let several processes share one WebView data directory.
        WebView.setDataDirectorySuffix(QbSdk.getCurrentProcessName(this));
        Log.i(TAG, currentProcessName);
        if (currentProcessName.equals(this.getPackageName())) {
            Intent intent = new Intent(this, X5ProcessInitService.class);
            startService(intent);
            return true;
        } else {
            return false;
        }
    }
}
