/*
 * Checks that a whole string is a mainland mobile number: "138001380001" (12 digits) fails, and
 * null gives false instead of throwing.
 */
package com.dravinia.shangjiemerchant.util;

import java.util.regex.Pattern;

/**
 * 正则校验
 */
public final class RegexUtils {

    /** Mainland China mobile number: 11 digits starting 13-19. */
    private static final Pattern MOBILE_EXACT = Pattern.compile("^1[3-9]\\d{9}$");

    private RegexUtils() {
    }

    public static boolean isMobileExact(CharSequence input) {
        return input != null && MOBILE_EXACT.matcher(input).matches();
    }
}
