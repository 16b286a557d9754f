/*
 * Downloads an update APK in a started service configured by the static Builder. Builder.build
 * stores itself and the listener in static fields, then calls startService. onStartCommand copies
 * both into locals, posts a progress notification and starts an asynchronous OkHttpUtils file
 * download. Its callbacks update the notification and the listener, then stop the service, and
 * onDestroy clears the static fields. So build must run before each start.
 */
package com.ralneno.aiyizhiboapp.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;

import okhttp3.Call;

/**
 * Downloads an APK into the store folder, showing the progress in a notification and to the
 * listener, then hands the file to the system installer.
 */
public class UpdateService extends Service {
    private static final String CHANNEL_ID = "update";
    /**
     * One ID for the progress, success and failure notifications, so each replaces the previous
     * one instead of stacking.
     */
    private static final int NOTIFICATION_ID = 10086;
    //build()时设置，服务启动后读取
    private static Builder builder;
    private static UpdateProgressListener listener;

    private NotificationManager manager;
    private NotificationCompat.Builder notification;
    /**
     * Starts at -1 so the first progress callback, even at 0%, differs and gets posted.
     */
    private int lastProgress = -1;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Without a config from build, for example after onDestroy cleared it, there is nothing to
        // download, so the service stops at once.
        if (builder == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        // The download callbacks capture these locals, so they keep working after onDestroy sets
        // the static fields to null.
        Builder config = builder;
        UpdateProgressListener progressListener = listener;
        manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from Android O; on older versions NotificationCompat
        // ignores the channel ID.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "下载更新", NotificationManager.IMPORTANCE_LOW));
        }
        notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(config.icoSmallResId)
                .setLargeIcon(android.graphics.BitmapFactory.decodeResource(getResources(), config.icoResId))
                .setContentTitle("正在下载更新")
                .setOnlyAlertOnce(true)
                .setProgress(100, 0, false);
        manager.notify(NOTIFICATION_ID, notification.build());
        if (progressListener != null) {
            progressListener.start();
        }

        String fileName = config.downloadUrl.substring(config.downloadUrl.lastIndexOf('/') + 1);
        if (!fileName.endsWith(".apk")) {
            fileName = getPackageName() + ".apk";
        }
        OkHttpUtils.get().url(config.downloadUrl).build().execute(new FileCallBack(config.storeDir, fileName) {
            @Override
            public void inProgress(float progress, long total, int id) {
                // progress is a fraction from 0 to 1, so 0.457 gives 45. Repeated callbacks within
                // the same percent return early, so the notification is not re-posted for every
                // chunk.
                int percent = (int) (progress * 100);
                if (percent == lastProgress) {
                    return;
                }
                lastProgress = percent;
                notification.setProgress(100, percent, false).setContentText(percent + "%");
                manager.notify(NOTIFICATION_ID, notification.build());
                if (progressListener != null) {
                    // Byte counts are derived from the fraction: with total 2,000,000 and progress
                    // 0.457 the current size is 914,000.
                    progressListener.update(percent, (int) (total * progress), (int) total);
                }
            }

            @Override
            public void onResponse(File response, int id) {
                // A progress max of 0 removes the bar. Tapping the notification opens the
                // installer for the downloaded file.
                notification.setProgress(0, 0, false).setContentTitle("下载成功").setContentText("点击安装")
                        .setDefaults(config.downloadSuccessNotificationFlag).setAutoCancel(true)
                        .setContentIntent(PendingIntent.getActivity(UpdateService.this, 0,
                                IntentUtils.getInstallAppIntent(response),
                                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
                manager.notify(NOTIFICATION_ID, notification.build());
                if (progressListener != null) {
                    progressListener.success();
                }
                // The install prompt opens right away; the notification stays as a way to reopen
                // it.
                AppUtils.installApp(response);
                stopSelf();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtil.getInstance().e("UpdateService", e.getMessage());
                notification.setProgress(0, 0, false).setContentTitle("下载失败").setContentText(e.getMessage())
                        .setDefaults(config.downloadErrorNotificationFlag).setAutoCancel(true);
                manager.notify(NOTIFICATION_ID, notification.build());
                if (progressListener != null) {
                    progressListener.error();
                }
                stopSelf();
            }
        });
        // NOT_STICKY means a download killed with the process is not restarted by the system.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared config, so a later start without a new build stops immediately instead
        // of reusing it.
        builder = null;
        listener = null;
    }

    /**
     * Holds the download settings. The URL is fixed at create; int settings left unset stay 0.
     */
    public static class Builder {
        private final String downloadUrl;
        private String storeDir;
        private int icoResId;
        private int icoSmallResId;
        private int downloadSuccessNotificationFlag;
        private int downloadErrorNotificationFlag;

        private Builder(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public static Builder create(String downloadUrl) {
            return new Builder(downloadUrl);
        }

        public Builder setStoreDir(String storeDir) {
            this.storeDir = storeDir;
            return this;
        }

        public Builder setIcoResId(int icoResId) {
            this.icoResId = icoResId;
            return this;
        }

        public Builder setIcoSmallResId(int icoSmallResId) {
            this.icoSmallResId = icoSmallResId;
            return this;
        }

        public Builder setDownloadSuccessNotificationFlag(int flag) {
            this.downloadSuccessNotificationFlag = flag;
            return this;
        }

        public Builder setDownloadErrorNotificationFlag(int flag) {
            this.downloadErrorNotificationFlag = flag;
            return this;
        }

        public Builder build(Context context, UpdateProgressListener progressListener) {
            // Overwrites any config or listener still stored from an earlier build.
            builder = this;
            listener = progressListener;
            context.startService(new Intent(context, UpdateService.class));
            return this;
        }
    }
}
