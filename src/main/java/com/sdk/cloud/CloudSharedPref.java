/*
 * Keeps the cloud update's new version, URL and title in one private SharedPreferences store
 * behind a process-wide singleton. The getters read the store directly and default to 0 or an
 * empty string when a key was never written.
 */
package com.sdk.cloud;

import android.content.Context;
import android.content.SharedPreferences;

public class CloudSharedPref {
    private static CloudSharedPref sSharedPref;
    private Context mContext;
    private static Object mLock = new Object();
    private final String CONFIG_NAME = "c_l_o_u_d";

    private SharedPreferences mSharedPref;

    private CloudSharedPref(Context context) {
        mContext = context;
        mSharedPref = mContext.getSharedPreferences(CONFIG_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The first caller's Context is the one kept; contexts passed on later calls are ignored.
     */
    public static CloudSharedPref getInstance(Context context) {
        if (sSharedPref == null) {
            synchronized (mLock) {
                if (sSharedPref == null) {
                    sSharedPref = new CloudSharedPref(context);
                }
            }
        }
        return sSharedPref;
    }

    private int newVersion;
    private String uploadUrl;

    public int getNewVersion() {
        return mSharedPref.getInt("newVersion", 0);
    }

    public void setNewVersion(int newVersion) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // getter called right after a setter sees the new value.
        mSharedPref.edit().putInt("newVersion", newVersion).apply();
    }


    public String getUploadUrl() {
        return mSharedPref.getString("uploadUrl", "");
    }

    public void setUploadUrl(String uploadUrl) {
        mSharedPref.edit().putString("uploadUrl", uploadUrl).apply();
    }

    public String getUploadTitle() {
        return mSharedPref.getString("uploadTitle", "");
    }

    public void setUploadTitle(String uploadTitle) {
        mSharedPref.edit().putString("uploadTitle", uploadTitle).apply();
    }
}
