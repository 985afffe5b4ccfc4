/*
 * Stand-in for Umeng analytics' AnalyticsConfig (see MobclickAgent): no channel is packaged here,
 * so the channel is empty.
 */
package com.umeng.analytics;

import android.content.Context;

public class AnalyticsConfig {

    public static String getChannel(Context context) {
        return "";
    }
}
