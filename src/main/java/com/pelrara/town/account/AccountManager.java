/*
 * Keeps one shared instance holding the app's "account" SharedPreferences and treats a device as
 * new while no device_id value is stored there. isNewerNoMark only reads, while isNewer also
 * stores Build.SERIAL on the first new result, so later calls to either method see the stored
 * value.
 */
package com.pelrara.town.account;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

/**
 * 账号管理类，用于记录设备是否为新设备
 */
public class AccountManager {

    private static AccountManager INSTANCE;
    private static final String ACCOUNT_PREFERENCES = "account";
    private static final String PREFERENCE_DEVICE_ID = "device_id";

    private SharedPreferences mSharedPreferences;

    private AccountManager(Context context) {
        // Only the application context is kept, so the context passed to the first getInstance
        // call is not retained.
        mSharedPreferences = context.getApplicationContext().getSharedPreferences(ACCOUNT_PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * Only the first call's context is used; later calls ignore their argument and return the
     * existing instance.
     */
    public static AccountManager getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (AccountManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AccountManager(context);
                }
            }

        }

        return INSTANCE;
    }

    /**
     * 是否新设备，不标记到sp中
     */
    public boolean isNewerNoMark() {
        return mSharedPreferences.getString(PREFERENCE_DEVICE_ID, null) == null;
    }

    /**
     * 是否新设备，并标记到sp中
     */
    public boolean isNewer() {
        boolean isN = mSharedPreferences.getString(PREFERENCE_DEVICE_ID, null) == null;
        if (isN) {
            SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putString(PREFERENCE_DEVICE_ID, Build.SERIAL);
            // apply writes to disk in the background but updates the in-memory preferences at
            // once, so an immediate repeat check already sees the stored value.
            editor.apply();
        }
        return isN;
    }

}
