// Stand-in for ByteDance's AppLog SDK, which no registry serves: records page resume and pause in the log.
package com.ss.android.common.applog;

import android.content.Context;
import android.util.Log;

public class TeaAgent {
    public static void onResume(Context context) {
        Log.i("TeaAgent", "resume " + context.getClass().getName());
    }

    public static void onPause(Context context) {
        Log.i("TeaAgent", "pause " + context.getClass().getName());
    }
}
