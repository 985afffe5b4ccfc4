// Stand-in for Tencent TMSDK's ToolUtil (not served): the device id that DK ads are requested
// with; the stand-in gives the Android id, which needs no phone permission.
package com.tencent.tmsecure.dksdk.util;

import android.content.Context;
import android.provider.Settings;

public class ToolUtil {
    public static String getIMEI(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
