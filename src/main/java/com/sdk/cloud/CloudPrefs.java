/*
 * Stores the update details from the cloud check in its own shared preferences file through one
 * lazily created instance. Writes use apply, so they are queued rather than finished before
 * returning.
 */
package com.sdk.cloud;

import android.content.Context;
import android.content.SharedPreferences;

public class CloudPrefs {
    private final String prefsName = "c_l_o_u_d";
    private static CloudPrefs instance;
    private static Object lock = new Object();
    private Context context;
    private SharedPreferences prefs;

    private CloudPrefs(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    /**
     * Double-checked creation keeps only the first call's context and ignores contexts passed
     * later.
     */
    public static CloudPrefs getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new CloudPrefs(context);
                }
            }
        }
        return instance;
    }

    public void saveNewVersion(int newVersion) {
        prefs.edit().putInt("newVersion", newVersion).apply();
    }

    public void saveUploadUrl(String uploadUrl) {
        prefs.edit().putString("uploadUrl", uploadUrl).apply();
    }

    public void saveUploadTitle(String uploadTitle) {
        prefs.edit().putString("uploadTitle", uploadTitle).apply();
    }

}
