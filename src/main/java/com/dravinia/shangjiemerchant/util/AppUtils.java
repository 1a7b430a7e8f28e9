/*
 * Reads the app's label and version name through the application returned by Utils.getApp, and
 * closes the app by finishing the activities listed in Utils.sActivityList.
 */
package com.dravinia.shangjiemerchant.util;

import android.app.Application;
import android.content.pm.PackageManager;

/**
 * 应用信息
 */
public final class AppUtils {

    private AppUtils() {
    }

    public static String getAppName() {
        Application app = Utils.getApp();
        return app.getApplicationInfo().loadLabel(app.getPackageManager()).toString();
    }

    public static String getAppVersionName() {
        Application app = Utils.getApp();
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An empty string rather than null, so callers can display the result directly.
            return "";
        }
    }

    /** Finishes every open activity, newest first. */
    public static void exitApp() {
        // Walking from the end lets each entry be removed by index without shifting the ones still
        // to visit.
        for (int i = Utils.sActivityList.size() - 1; i >= 0; i--) {
            Utils.sActivityList.get(i).finish();
            Utils.sActivityList.remove(i);
        }
    }
}
