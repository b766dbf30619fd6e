/*
 * Formats a millisecond timestamp with one of the pattern constants, using the device's default
 * time zone.
 */
package com.zenvavia.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats millisecond timestamps with the given pattern.
 */
public class DateUtil {

    public static final String formatYMD2 = "yyyy-MM-dd";
    public static final String formatYMDHHMM1 = "yyyy-MM-dd HH:mm";
    public static final String formatYMDHHMMSS1 = "yyyy-MM-dd HH:mm:ss";
    public static final String formatYMDHHMMSS2 = "yyyy/MM/dd HH:mm:ss";

    public static String getFormatDate(long time, String pattern) {
        // Each call builds its own formatter, so none is shared between threads; e.g. 0 with
        // formatYMD2 gives "1970-01-01" on a device set to UTC+8.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }
}
