/*
 * Sends analytics events to two analytics agents under a "qb-" prefix. Ad click and ad show events
 * also bump a stored counter, and during the install's first calendar day they are sent once more
 * and renamed with "first_day_".
 */
package com.utils;

import android.content.Context;

import com.sdk.PrefsHelper;
import com.tendcloud.tenddata.TCAgent;
import com.umeng.analytics.MobclickAgent;

import java.util.Calendar;

public class EventUtils {

    public static void logEvent(Context context, String event) {

        // Names are matched case-insensitively, and the stored counter is bumped before the day
        // check, so every ad click is counted.
        if ("ad_click".equalsIgnoreCase(event) || "ad_tt_click".equalsIgnoreCase(event) || "ad_gdt_click".equalsIgnoreCase(event)) {
            PrefsHelper.addAdClick(context);

            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(PrefsHelper.getInstallTime(context));
            // The cutoff is the next midnight after install, in local time, with milliseconds
            // kept from the install time.
            cal.add(Calendar.DAY_OF_MONTH, 1);
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            long times = System.currentTimeMillis();
            long nextTimes = cal.getTimeInMillis();

            // Example: install at 22:30 gives a cutoff of 00:00 the next day; a click at 23:50
            // sends "qb-ad_click" and later "qb-first_day_ad_click", while a click at 00:10 sends
            // only "qb-ad_click".
            if (times < nextTimes) {
                MobclickAgent.onEvent(context, "qb-" + event);
                TCAgent.onEvent(context, "qb-" + event);
                event = "first_day_" + event;
            }
        }

        // Same cutoff rule as for clicks, applied to show events.
        if ("ad_show".equalsIgnoreCase(event) || "ad_tt_show".equalsIgnoreCase(event) || "ad_gdt_show".equalsIgnoreCase(event)) {
            PrefsHelper.addAdShow(context);

            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(PrefsHelper.getInstallTime(context));
            cal.add(Calendar.DAY_OF_MONTH, 1);
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            long times = System.currentTimeMillis();
            long nextTimes = cal.getTimeInMillis();

            if (times < nextTimes) {
                MobclickAgent.onEvent(context, "qb-" + event);
                TCAgent.onEvent(context, "qb-" + event);
                event = "first_day_" + event;
            }
        }

        // Every event reaches both agents here once; ad events from the first day arrive renamed.
        event = "qb-" + event;
        MobclickAgent.onEvent(context, event);
        TCAgent.onEvent(context, event);
    }
}
