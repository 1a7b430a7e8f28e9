/*
 * Builds and posts new-order notifications on a high-importance channel. A tap dismisses the
 * notification. Each instance holds only the application context and its NotificationManager, so
 * it can outlive the component that created it.
 */
package com.dravinia.shangjiemerchant.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.dravinia.shangjiemerchant.MainActivity;
import com.dravinia.shangjiemerchant.R;

/**
 * 发送新订单通知，点击打开MainActivity
 */
public class NotificationUtils {

    private static final String CHANNEL_ID = "new_order";
    private static final String CHANNEL_NAME = "新订单通知";

    private final Context mContext;
    private final NotificationManager mManager;

    public NotificationUtils(Context context) {
        // The application context keeps this helper from holding an activity alive.
        mContext = context.getApplicationContext();
        mManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void sendNotification(String title, String content) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating the channel on every send is harmless once it exists, but code can no
            // longer change its importance after that.
            mManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_HIGH));
        }
        Intent intent = new Intent(mContext, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_UPDATE_CURRENT with the fixed request code 0 makes every notification share one
        // PendingIntent. FLAG_IMMUTABLE is added from API 23, where it exists.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 0, intent, flags);
        // DEFAULT_ALL and PRIORITY_HIGH give sound, vibration and lights before API 26; from API
        // 26 the channel's importance decides instead.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(content)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setPriority(NotificationCompat.PRIORITY_HIGH);
        // Each order gets its own notification.
        mManager.notify((int) System.currentTimeMillis(), builder.build());
    }
}
