/*
 * Finds the current process's name by matching its pid against ActivityManager's running app
 * processes, and returns null when none matches.
 */
package com.sdk.utils;

import android.app.ActivityManager;
import android.content.Context;

public class ProcessInfo {

	/**
	 * 获取当前进程名
	 */
	public static String getProcessName(Context context) {
		int pid = android.os.Process.myPid();
		ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
			if (process.pid == pid) {
				return process.processName;
			}
		}
		return null;
	}
}
