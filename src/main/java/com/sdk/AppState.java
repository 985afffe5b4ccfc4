/*
 * Holds process-wide flags and lazily created singletons for the HTTP client, analytics reporter
 * and cloud update checker, all in static fields. Other classes, such as the cloud checker, read
 * the context back through getContext, so setContext must run before them.
 */
package com.sdk;

import android.content.Context;

import com.sdk.analytics.AnalyticsReporter;
import com.sdk.analytics.EventReporter;
import com.sdk.cloud.CloudUpdateChecker;
import com.sdk.cloud.UpdateChecker;
import com.sdk.http.OkHttpClient;
import com.sdk.http.HttpClient;

import java.util.Random;

public class AppState {

	public static boolean enabled = true;
	public static boolean initialized = false;
	public static boolean forceSample = false;
	public static boolean paused = false;
	public static boolean locked = false;
	public static boolean isInApp = false;
	public static boolean isInMain = false;

	private static Context appContext;
	private static OkHttpClient httpClient;
	private static AnalyticsReporter analytics;
	private static CloudUpdateChecker cloudChecker;

	public static void setContext(Context context) {
		appContext = context;
	}
	public static Context getContext() {
		return appContext;
	}
	/**
	 * Created on the first call and reused for every later call.
	 */
	public static HttpClient getHttpClient() {
		if (httpClient == null) {
			httpClient = new OkHttpClient();
		}
		return httpClient;
	}
	public static EventReporter getAnalytics() {
		if (analytics == null) {
			analytics = new AnalyticsReporter();
		}
		return analytics;
	}
	public static UpdateChecker getCloudChecker() {
		if (cloudChecker == null) {
			cloudChecker = new CloudUpdateChecker();
		}
		return cloudChecker;
	}

	/**
	 * With forceSample off, nextInt(100) yields 0 to 99 and only 0 to 19 pass, so about 20 of
	 * every 100 calls return true.
	 */
	public static boolean shouldSample() {
		if (forceSample) {
			return true;
		}
		return new Random().nextInt(100) < 20;
	}

}
