package com.sdk.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.umeng.analytics.AnalyticsConfig;

public class AppInfo {

    public static String getChannel(Context context) {
        return AnalyticsConfig.getChannel(context);
    }

    public static String getVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
