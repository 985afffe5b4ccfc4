/*
 * Keeps counters, flags and timestamps in the "app_info" shared preferences file, and every write
 * is synchronous through commit. The install time doubles as a first-launch marker. Timestamps
 * saved as strings by saveTimestamp are later checked by isNotToday, and the ad and download
 * counters all go through addCount.
 */
package com.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PrefsHelper {

	public static void incrementLockTime(Context context) {
		SharedPreferences sharedPreferences = context.getSharedPreferences("app_info", Context.MODE_PRIVATE);
		int lockTime = sharedPreferences.getInt("lock_time", 0);
		// Pre-increment stores the new value, so a missing key becomes 1.
		sharedPreferences.edit().putInt("lock_time", ++lockTime).commit();
	}

	public static boolean isFirstLaunch(Context context){
		SharedPreferences sp = context.getSharedPreferences("app_info",Context.MODE_PRIVATE);
		long lastSaveTime = sp.getLong("install_time",0l);
		// Zero means no install time is stored yet, so the first call records now and returns
		// true, and every later call returns false.
		if (lastSaveTime == 0) {
			sp.edit().putLong("install_time",System.currentTimeMillis()).commit();
			return true;
		} else {
			return false;
		}
	}

	public static int getLockTime(Context context){
		return context.getSharedPreferences("app_info", Context.MODE_PRIVATE).getInt("lock_time", 0);
	}

	/**
	 * With isGetter true it returns the stored flag, false when absent, and ignores value.
	 * Otherwise it stores value and returns false.
	 */
	public static boolean accessEvFlag(Context context, boolean isGetter, boolean value) {
		if(isGetter) {
			return context.getSharedPreferences("app_info", Context.MODE_PRIVATE).getBoolean("ev_flag", false);
		} else {
			context.getSharedPreferences("app_info", Context.MODE_PRIVATE).edit().putBoolean("ev_flag", value).commit();
			return false;
		}
	}

	public static boolean isToday(long lastTime) {
		long nowtime = System.currentTimeMillis();

		Date nowDate = new Date(nowtime);
		Date lastDate = new Date(lastTime);

		SimpleDateFormat dateFormater = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String date = dateFormater.format(nowDate);
		// The first ten characters of the formatted date are "yyyy-MM-dd", so these strings
		// bracket today from midnight to 23:59:59 in the default time zone.
		String yestadyBegin = date.substring(0, 10) + " 00:00:00";
		String yestadyEnd = date.substring(0, 10) + " 23:59:59";
		Date yestadyBDate = null, yestadyEDate = null;
		try {
			yestadyBDate = dateFormater.parse(yestadyBegin);
			yestadyEDate = dateFormater.parse(yestadyEnd);
		} catch (ParseException e) {
		}
		// The extra 1000 ms moves the end to the next midnight, so a time of 23:59:59.500 still
		// counts as today.
		if (!lastDate.before(yestadyBDate) && lastDate.getTime() < yestadyEDate.getTime() + 1000){
			return true;
		} else {
			return false;
		}
	}

	public static boolean isNotToday(Context context, String spKey){
		SharedPreferences sp = context.getSharedPreferences("app_info", Context.MODE_PRIVATE);
		String timeStr = sp.getString(spKey, "");
		//没有数据，则返回true
		if(TextUtils.isEmpty(timeStr)){
			return true;
		}else{
			long lasttime;
			try {
				lasttime = Long.parseLong(timeStr);
			} catch (Exception e) {
				return true;
			}
			boolean justonemonth = isToday(lasttime);
			return !justonemonth;
		}

	}

	public static void saveTimestamp(Context context, String spKey) {
		context.getSharedPreferences("app_info",Context.MODE_PRIVATE)
				.edit().putString(spKey, "" + System.currentTimeMillis()).commit();
	}

	public static long getInstallTime(Context context) {
		return context.getSharedPreferences("app_info", Context.MODE_PRIVATE).getLong("install_time", 0L);
	}

	public static void addAdClick(Context context) {
		addCount(context, "ad_click");
	}

	public static void addAdShow(Context context) {
		addCount(context, "ad_show");
	}

	public static void addTWDownload(Context context) {
		addCount(context, "tw_download");
	}

	public static int getTWDownload(Context context) {
		return context.getSharedPreferences("app_info", Context.MODE_PRIVATE).getInt("tw_download", 0);
	}

	private static void addCount(Context context, String key) {
		SharedPreferences sp = context.getSharedPreferences("app_info", Context.MODE_PRIVATE);
		sp.edit().putInt(key, sp.getInt(key, 0) + 1).commit();
	}

}
