/*
 * Opens the dialer for a number as a tel: URI, started from the Application that Utils holds, so
 * Utils.init must have run first; starting from a non-activity context needs
 * FLAG_ACTIVITY_NEW_TASK.
 */
package com.dravinia.shangjiemerchant.util;

import android.content.Intent;
import android.net.Uri;

/**
 * 电话相关
 */
public final class PhoneUtils {

    private PhoneUtils() {
    }

    /** Opens the dialer with the number filled in; nothing is called until the user confirms. */
    public static void dial(String phoneNumber) {
        Utils.getApp().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
