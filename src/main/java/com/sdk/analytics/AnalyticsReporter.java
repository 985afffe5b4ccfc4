/*
 * Sends events to MobclickAgent. Named events carry the app channel and version as attributes,
 * while numeric values go under one fixed event id with no attributes.
 */
package com.sdk.analytics;

import android.content.Context;

import com.sdk.utils.AppInfo;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsReporter implements EventReporter {
    @Override
    public void reportEvent(Context context, String value) {
        Map<String, String> map= new HashMap<>();
        map.put("channel", AppInfo.getChannel(context));
        map.put("version", AppInfo.getVersion(context));
        MobclickAgent.onEvent(context, value, map);
    }

    @Override
    public void reportValue(Context context, int value) {
        Map<String, String> map = new HashMap<>();
        MobclickAgent.onEventValue(context, "totol_m", map, value);
    }
}
