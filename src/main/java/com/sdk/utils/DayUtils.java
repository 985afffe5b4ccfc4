/*
 * Decides whether two epoch-millisecond times fall on the same calendar day in a given time zone
 * by comparing local day numbers.
 */
package com.sdk.utils;

import java.util.TimeZone;

public class DayUtils {

    public static boolean isSameDay(long timeStamp1, long timeStamp2, TimeZone timeZone) {
        long interval = timeStamp1 - timeStamp2;
        return interval < 86400000 && interval > -86400000 && toEpochDay(timeStamp1, timeZone) == toEpochDay(timeStamp2, timeZone);
    }

    private static long toEpochDay(long tamp, TimeZone timeZone) {
        long offset = timeZone.getOffset(tamp);
        // Adding the zone offset shifts the time to local time before dividing by 86400000 ms per
        // day.
        return (tamp + offset) / 86400000;
    }

}
