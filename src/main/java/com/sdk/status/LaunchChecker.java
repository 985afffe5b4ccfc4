package com.sdk.status;

import android.app.Activity;

/**
 * 启动检查：闪屏只在应用新启动时显示。应用已在运行时（如从通知再次打开），
 * 闪屏页不是任务的第一个页面，直接进入下一页
 */
public class LaunchChecker {

    public static boolean isSplashAllowed(Activity activity) {
        return activity.isTaskRoot();
    }
}
