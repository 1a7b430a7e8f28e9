/*
 * Converts dp to pixels with rounding: 10dp at density 2.75 gives 27.5 + 0.5 → 28.
 */
package com.dravinia.shangjiemerchant.util;

import android.content.res.Resources;

/**
 * 尺寸换算
 */
public final class SizeUtils {

    private SizeUtils() {
    }

    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
