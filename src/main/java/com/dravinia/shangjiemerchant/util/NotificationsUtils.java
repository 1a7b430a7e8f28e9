/*
 * Asks NotificationManagerCompat, for the given context, whether the user currently lets this app
 * show notifications.
 */
package com.dravinia.shangjiemerchant.util;

import android.content.Context;
import android.support.v4.app.NotificationManagerCompat;

/**
 * 通知权限
 */
public final class NotificationsUtils {

    private NotificationsUtils() {
    }

    /** Whether the user allows this app's notifications. */
    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
