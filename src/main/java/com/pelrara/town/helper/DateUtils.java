/*
 * Formatting and parsing helpers built on SimpleDateFormat. Each method creates its own formatter
 * per call, so no formatter is shared between threads. Day comparison uses the device's default
 * time zone.
 */
package com.pelrara.town.helper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * <p>datetime formatter statement<p/>
 */
public class DateUtils {

    public static String timeStampToString(long timeStamp, String pattern) {
        // Subtracts only the raw offset, not daylight saving. In a zone at UTC+8, the instant
        // moves back eight hours before it is formatted in local time.
        long offsetTime = timeStamp - TimeZone.getDefault().getRawOffset();
        return new SimpleDateFormat(pattern).format(offsetTime);
    }

    public static String dateToString(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }

    public static long dateToTimeStamp(String dateStr, String pattern) {
        SimpleDateFormat df = new SimpleDateFormat(pattern);
        try {
            return df.parse(dateStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A parse failure prints a stack trace and yields 0, which can't be told apart from the
        // epoch itself.
        return 0L;
    }

    public static long dateToTimeStamp(Date date, String pattern) {
        // Round-trips through text, dropping fields the pattern omits; with yyyy-MM-dd it yields
        // local midnight of that date.
        return dateToTimeStamp(dateToString(date, pattern), pattern);
    }

    public static boolean isSameDate(Date date1, Date date2) {
        final SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");
        df.setTimeZone(TimeZone.getDefault());
        String dateStr1 = df.format(date1);
        String dateStr2 = df.format(date2);
        // Two instants count as the same date when their local yyyyMMdd strings match; 23:59 and
        // 00:01 on adjacent days differ.
        return dateStr1.equals(dateStr2);
    }

    public static boolean isSameDate(long date1, long date2) {
        final SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");
        df.setTimeZone(TimeZone.getDefault());
        String dateStr1 = df.format(date1);
        String dateStr2 = df.format(date2);
        return dateStr1.equals(dateStr2);
    }
}
