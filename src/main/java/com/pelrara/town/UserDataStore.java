/*
 * Wraps the "u_i" SharedPreferences file behind one shared instance, storing an installed flag and
 * a few user identity fields, each write made with a synchronous commit.
 */
package com.pelrara.town;

import android.content.Context;
import android.content.SharedPreferences;

public class UserDataStore {
    private static UserDataStore instance;
    private static Object lock = new Object();
    private SharedPreferences prefs;
    private Context context;

    public UserDataStore(Context context) {
        this.context = context;
        prefs = this.context.getSharedPreferences("u_i", Context.MODE_PRIVATE);
    }

    /**
     * Double-checked creation; the first caller's context is kept and later arguments are ignored.
     */
    public static UserDataStore getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new UserDataStore(context);
                }
            }
        }
        return instance;
    }

    public void markInstalled(){
        prefs.edit().putBoolean("i_l_s", true).commit();
    }

    public void saveUserInfo(
            String userName,
            int userStatus,
            String userCountry,
            String openId,
            String unionId,
            String deviceId,
            String androidId,
            String buildId,
            String gadeId) {
        // Only openId, userName, userCountry and userStatus are written, all in one commit, so
        // readers see the four updated together.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("o_i_d", openId);
        editor.putString("u_n", userName);
        editor.putString("u_c", userCountry);
        editor.putInt("u_s", userStatus);
        editor.commit();
    }

}
