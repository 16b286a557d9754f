/*
 * Promotes this service to the foreground on each start command. It creates a low-importance
 * notification channel and builds a minimal notification titled with the app name. Binding is not
 * offered.
 */
package com.ralneno.aiyizhiboapp.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.ralneno.aiyizhiboapp.R;

/**
 * Foreground service started by LiveConfigActivity with startForegroundService; it calls
 * startForeground with a notification so the system keeps it running.
 */
public class Foreground2Service extends Service {
    private static final String CHANNEL_ID = "foreground2";
    private static final int NOTIFICATION_ID = 2;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Creating a channel with an ID that already exists keeps the existing channel, so
        // repeating this on every start command is harmless.
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        Notification notification = new Notification.Builder(this, CHANNEL_ID)
                .setContentTitle(getString(R.string.app_name))
                .setSmallIcon(R.mipmap.ic_launcher)
                .build();
        startForeground(NOTIFICATION_ID, notification);
        // START_STICKY asks the system to recreate the service after killing it, which calls
        // onStartCommand again, possibly with a null intent that this method never reads.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
