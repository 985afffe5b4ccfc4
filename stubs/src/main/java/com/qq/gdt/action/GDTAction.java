// Stand-in for Tencent's GDT user-action SDK, which no registry serves: records the app's actions in the log.
package com.qq.gdt.action;

import android.util.Log;

public class GDTAction {
    public static void logAction(String actionType) {
        Log.i("GDTAction", actionType);
    }
}
