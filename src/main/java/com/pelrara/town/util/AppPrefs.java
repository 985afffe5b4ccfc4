package com.pelrara.town.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.sdk.utils.DeviceInfo;

import java.util.UUID;

public class AppPrefs {
    private static AppPrefs instance;
    private static Object lock = new Object();

    private final String prefsName = "c_n";
    private final String lastCleanTimeKey = "c_l_t";
    private final String gameStateKey = "g_s";
    private final String scanOptionKey = "s_o";
    private final String scanTimeKey = "s_c";
    private final String scanTotalKey = "s_t";
    private final String versionKey = "v_v";
    private final String versionTimeKey = "v_v_t";
    private final String notifyRequestKey = "n_r";

    private final String versionCodeKey = "v_c";
    private final String versionNameKey = "v_n";

    private final String lastVersionCodeKey = "l_v_c";
    private final String lastVersionNameKey = "l_v_n";


    private Context appContext;
    private SharedPreferences prefs;

    private AppPrefs(Context context) {
        this.appContext = context;
        prefs = appContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    public static AppPrefs getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppPrefs(context);
                }
            }
        }
        return instance;
    }

    public void recordLaunch() {
        int count = prefs.getInt(scanTotalKey, 0);
        count++;
        prefs.edit().putInt(scanTotalKey, count).commit();
        prefs.edit().putLong(scanTimeKey, System.currentTimeMillis()).commit();
    }

    private final String deviceStateKey = "d_w_s";
    public void setDeviceWarningState(int val) {
        prefs.edit().putInt(deviceStateKey, val).commit();
    }

    public int getDeviceWarningState() {
        return prefs.getInt(deviceStateKey, -1);
    }

    private final String userID = "u_i_d";
    public String getUserId() {
        String uuid = prefs.getString(userID, "");
        if (TextUtils.isEmpty(uuid)) {
            StringBuilder sb = new StringBuilder();
            sb.append(DeviceInfo.getMacAddress(appContext));
            sb.append("_");
            sb.append(DeviceInfo.getAndroidId(appContext));
            sb.append("_");
            sb.append(UUID.randomUUID().toString());
            prefs.edit().putString(userID, sb.toString()).commit();
            return sb.toString();
        }
        return uuid;
    }

    private final String registeredKey = "i_a_v";
    public boolean isRegistered() {
        return prefs.getBoolean(registeredKey, false);
    }

    public void markRegistered() {
        prefs.edit().putBoolean(registeredKey, true).commit();
    }
}
