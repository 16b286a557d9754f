package com.ralneno.aiyizhiboapp.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.tencent.smtt.sdk.QbSdk;

/**
 * Started by AppApplication in the main process before the X5 setup. It pre-initialises the X5
 * core, so the first X5 WebView does not pay for loading it. Nothing binds to it.
 */
public class X5ProcessInitService extends Service {
    private static final String TAG = "X5ProcessInitService";

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(TAG, "preInit " + QbSdk.getCurrentProcessName(this));
        QbSdk.preInit(getApplicationContext());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
