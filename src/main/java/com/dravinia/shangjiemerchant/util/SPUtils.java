/*
 * Reads and writes strings in the app's private "spUtils" preferences file, reached through
 * Utils.getApp(), so Utils.init must come first. Writes use apply(): reads see them at once, and
 * the disk write happens in the background.
 */
package com.dravinia.shangjiemerchant.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用的SharedPreferences("spUtils")读写
 */
public final class SPUtils {

    private final SharedPreferences mSp;

    private SPUtils(SharedPreferences sp) {
        mSp = sp;
    }

    /** The file of the current Application (the context keeps one instance per name). */
    public static SPUtils getInstance() {
        return new SPUtils(Utils.getApp().getSharedPreferences("spUtils", Context.MODE_PRIVATE));
    }

    public void put(String key, String value) {
        mSp.edit().putString(key, value).apply();
    }

    /** Returns "" when the key is absent. */
    public String getString(String key) {
        // A missing key and a stored "" look the same to callers.
        return mSp.getString(key, "");
    }

    public void clear() {
        mSp.edit().clear().apply();
    }
}
