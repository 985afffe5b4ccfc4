// Stand-in for the date helper of the TodayStepCounter library (com.today.step.lib), which no
// registry serves: only the members the app calls, on the device's clock and time zone.
package com.today.step.lib;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DateUtils {

    /**
     * Today formatted with the given pattern, e.g. "yyyy-MM-dd".
     */
    public static String getCurrentDate(String pattern) {
        return new SimpleDateFormat(pattern).format(Calendar.getInstance().getTime());
    }

    /**
     * The day that lies the given number of days from today (negative for the past), as yyyy-MM-dd.
     */
    public static String subtractionOrAddDay(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
    }
}
