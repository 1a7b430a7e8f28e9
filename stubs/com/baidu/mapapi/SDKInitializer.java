/* Stand-in for the Baidu map SDK's SDKInitializer, written for this project: only the members the app calls. */
package com.baidu.mapapi;

import android.content.Context;

/**
 * The stand-in map needs no set-up.
 */
public class SDKInitializer {

    public static void initialize(Context context) {
    }
}
