/* Stand-in for the xinkong base library's XKApplication, written for this project: only the members the app calls. */
package com.xingkong.xinkong_library.app;

import android.app.Application;

/**
 * Base application: keeps the running instance for helpers that need a context (XKToast).
 */
public class XKApplication extends Application {
    private static XKApplication sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
    }

    public static XKApplication getInstance() {
        return sInstance;
    }
}
