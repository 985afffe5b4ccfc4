/*
 * Stand-in for Umeng's common SDK (com.umeng.umsdk:common), whose served jar can't load here (no stack
 * map frames, see com.umeng.analytics.MobclickAgent): init goes to the log.
 */
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        Log.i("UMConfigure", "init " + appKey + " channel " + channel);
    }
}
