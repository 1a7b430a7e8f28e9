/*
 * Holds the Application and a live list of its activities. init stores the application context,
 * clears the list and registers lifecycle callbacks that add each activity when it is created and
 * remove it when it is destroyed. getApp() returns null until init has run, and SPUtils and
 * PhoneUtils depend on it.
 */
package com.dravinia.shangjiemerchant.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.LinkedList;
import java.util.List;

/**
 * 保存Application并记录所有未销毁的Activity
 */
public final class Utils {

    /** Every created and not yet destroyed activity, oldest first. */
    public static List<Activity> sActivityList = new LinkedList<>();

    private static Application sApp;

    private Utils() {
    }

    public static void init(Context context) {
        // Any context works here: only its application context is stored, so an activity passed in
        // is not kept.
        sApp = (Application) context.getApplicationContext();
        // The list starts empty, so only activities created after this call are tracked.
        sActivityList.clear();
        sApp.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                sActivityList.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                sActivityList.remove(activity);
            }
        });
    }

    public static Application getApp() {
        return sApp;
    }
}
