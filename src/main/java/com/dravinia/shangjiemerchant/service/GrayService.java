/*
 * Foreground service that posts one ongoing notification as soon as it is created and then idles:
 * onStartCommand only asks to be restarted, and binding is refused. On API 26 and later the
 * channel is created before the notification is built, because the notification must name an
 * existing channel.
 */
package com.dravinia.shangjiemerchant.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;

import com.dravinia.shangjiemerchant.R;

/**
 * Keeps the app in the foreground while the merchant is signed in, so new-order pushes still
 * arrive. MainActivity starts it with startForegroundService on API 26+, which requires
 * startForeground right after the start.
 */
public class GrayService extends Service {

    private static final int NOTIFICATION_ID = 1001;
    private static final String CHANNEL_ID = "gray_service";

    @Override
    public void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // IMPORTANCE_MIN keeps the notification as quiet as the system allows. Creating a
            // channel that already exists changes nothing, so every onCreate can repeat it.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "后台运行",
                    NotificationManager.IMPORTANCE_MIN));
        }
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setContentText("正在接收新订单")
                .build();
        startForeground(NOTIFICATION_ID, notification);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed, and onCreate
        // then posts the foreground notification again.
        return START_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service runs only in started mode.
        return null;
    }
}
