/*
 * Formats times for display: millisecond values go through a caller's DateFormat, and "yyyy-MM-dd
 * HH:mm:ss" strings become a relative label measured against the device clock; a birthday can also
 * be turned into an age. All of it uses the default time zone and locale.
 */
package com.dravinia.shangjiemerchant.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间相关
 */
public final class TimeUtils {

    /**
     * Spans in milliseconds: MIN is 60,000, HOUR 3,600,000 and DAY 86,400,000.
     */
    private static final long MIN = 60 * 1000;
    private static final long HOUR = 60 * MIN;
    private static final long DAY = 24 * HOUR;

    private TimeUtils() {
    }

    public static String millis2String(long millis, DateFormat format) {
        return format.format(new Date(millis));
    }

    public static String getNowString(DateFormat format) {
        return millis2String(System.currentTimeMillis(), format);
    }

    /**
     * time is "yyyy-MM-dd HH:mm:ss". Gives 刚刚, n秒前, n分钟前, 今天HH:mm, 昨天HH:mm or yyyy-MM-dd;
     * a time that does not parse comes back unchanged.
     */
    public static String getFriendlyTimeSpanByNow(String time) {
        long millis;
        try {
            millis = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            // Catching NullPointerException covers a null time, which comes back as null.
            return time;
        }
        long span = System.currentTimeMillis() - millis;
        if (span < 0) {
            // A future time gets only its date, since %tF prints yyyy-MM-dd.
            return String.format(Locale.getDefault(), "%tF", millis);
        } else if (span < 1000) {
            return "刚刚";
        } else if (span < MIN) {
            // Whole seconds, truncated: a span of 45,900 ms prints 45秒前.
            return String.format(Locale.getDefault(), "%d秒前", span / 1000);
        } else if (span < HOUR) {
            // A span of 90,000 ms gives 90,000 / 60,000 = 1, so 1分钟前.
            return String.format(Locale.getDefault(), "%d分钟前", span / MIN);
        }
        // From one hour up, the label depends on the calendar day, and wee becomes today's local
        // midnight.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        long wee = cal.getTimeInMillis();
        if (millis >= wee) {
            return String.format(Locale.getDefault(), "今天%tR", millis);
        } else if (millis >= wee - DAY) {
            // Yesterday runs from 24 hours before midnight up to midnight; %tR prints HH:mm.
            return String.format(Locale.getDefault(), "昨天%tR", millis);
        }
        return String.format(Locale.getDefault(), "%tF", millis);
    }

    /** Full years from birthday ("yyyy-MM-dd") to today. */
    public static int getAge(String birthday) throws ParseException {
        Calendar birth = Calendar.getInstance();
        // A string that does not parse throws ParseException to the caller.
        birth.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(birthday));
        Calendar now = Calendar.getInstance();
        // Raw year gap, lowered by one while this year's birthday is still ahead: born on the 15th
        // of the current month and checked on the 14th, a gap of 24 gives 23.
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH) || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age;
    }
}
