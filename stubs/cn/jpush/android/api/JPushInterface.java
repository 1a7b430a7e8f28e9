/* Stand-in for the JPush SDK's JPushInterface (push service), written for this project: only the members the app calls. */
package cn.jpush.android.api;

import android.content.Context;

/**
 * There is no push service here: registering and naming the device have no effect.
 */
public class JPushInterface {

    public static void init(Context context) {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
    }

    public static void deleteAlias(Context context, int sequence) {
    }
}
