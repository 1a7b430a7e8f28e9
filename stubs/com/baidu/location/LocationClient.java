/* Stand-in for the Baidu location SDK's LocationClient (a location device), written for this project: only the members the app calls. */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * There is no location device here: start() delivers one fix at latitude / longitude to the
 * registered listeners on the main looper. stop() drops a fix not yet delivered.
 */
public class LocationClient {
    /** Where the device is (bd09ll); a latitude of Double.MIN_VALUE means no fix. */
    public static double latitude = 39.915;
    public static double longitude = 116.404;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> mListeners = new ArrayList<>();

    public LocationClient(Context context) {
    }

    /** The fix does not depend on the option here. */
    public void setLocOption(LocationClientOption option) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        mListeners.add(listener);
    }

    /**
     * Each call posts exactly one fix, and nothing repeats it. The SDK, given a scan span of 1000
     * ms or more, keeps delivering fixes until stop().
     */
    public void start() {
        final BDLocation location = new BDLocation(latitude, longitude);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                for (BDAbstractLocationListener listener : mListeners) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    public void stop() {
        mHandler.removeCallbacksAndMessages(null);
    }
}
