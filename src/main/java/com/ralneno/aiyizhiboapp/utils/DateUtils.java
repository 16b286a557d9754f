package com.ralneno.aiyizhiboapp.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date text helpers. Stamps are written as "yyyy-MM-dd HH:mm:ss".
 */
public class DateUtils {
    public static final String DEFAULT_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static String dateToString(Date date, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }

    public static String dateToStringDefault(Date date) {
        return dateToString(date, DEFAULT_FORMAT);
    }

    /**
     * A time in milliseconds as text in the given format.
     */
    public static String longToString(long time, String format) {
        return dateToString(new Date(time), format);
    }

    /**
     * Milliseconds of a "yyyy-MM-dd HH:mm:ss" text; 0 when it can't be read.
     */
    public static long StringToLong(String time) {
        try {
            return new SimpleDateFormat(DEFAULT_FORMAT, Locale.getDefault()).parse(time).getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }

    /**
     * A duration in seconds as "mm:ss", or "HH:mm:ss" from one hour on: 90 gives "01:30".
     */
    public static String getFriendlyDateString(long seconds) {
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, secs);
    }
}
