/* Stand-in for the xinkong base library's XKToast, written for this project: only the members the app calls. */
package com.xingkong.xinkong_library.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.xingkong.xinkong_library.app.XKApplication;

/**
 * Toasts that may be requested from any thread: shown on the main thread.
 */
public class XKToast {

    public static void showToastSafe(final String msg) {
        Runnable show = new Runnable() {
            @Override
            public void run() {
                Toast.makeText(XKApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
