// Stand-in for Tencent TMSDK's TMSDKContext (not served): keeps the application context that
// init hands in, for the ToSdk screens and stand-ins.
package com.tmsdk;

import android.content.Context;
import android.util.Log;

public final class TMSDKContext {
    private static Context sContext;
    private static boolean sLogEnable;

    private TMSDKContext() {
    }

    public static void setTMSDKLogEnable(boolean enable) {
        sLogEnable = enable;
    }

    public static boolean init(Context context, AbsTMSConfig config) {
        sContext = context.getApplicationContext();
        if (sLogEnable) {
            Log.i("TMSDK", "init, server " + config.getServerAddress());
        }
        return true;
    }

    public static Context getApplicationContext() {
        return sContext;
    }
}
