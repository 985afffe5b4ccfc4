package com.pelrara.town.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.sdk.AppState;
import com.sdk.PrefsHelper;
import com.sdk.utils.DayUtils;
import com.sdk.utils.DeviceInfo;
import com.sdk.utils.TimeUtils;

import java.util.TimeZone;
import java.util.UUID;

/**
 * Process-wide wrapper around the private "c_n" preferences file. Most writes use commit, so they
 * are on disk before the method returns.
 */
public class SharedPrefConfig {
    private final String CONFIG_NAME = "c_n";

    private static Object mLock = new Object();
    private static SharedPrefConfig sSharedPref;

    private Context mContext;
    private SharedPreferences mSharedPref;

    private SharedPrefConfig(Context context) {
        mContext = context;
        mSharedPref = mContext.getSharedPreferences(CONFIG_NAME, Context.MODE_PRIVATE);

    }

    /**
     * Double-checked creation under mLock. The Context from the first call is kept for the life of
     * the process.
     */
    public static SharedPrefConfig getInstance(Context context) {
        if (sSharedPref == null) {
            synchronized (mLock) {
                if (sSharedPref == null) {
                    sSharedPref = new SharedPrefConfig(context);
                }
            }
        }
        return sSharedPref;
    }

    /**
     * Compares the install time with now, as calendar days in the device's default time zone.
     */
    public boolean isFirstDayInstall() {
        long installTime = PrefsHelper.getInstallTime(AppState.getContext());
        long nowTime = System.currentTimeMillis();
        TimeZone tz = TimeZone.getDefault();
        if (DayUtils.isSameDay(installTime, nowTime, tz)) {
            return true;
        }
        return false;
    }

    private final String CHECK_LOGIN_TIME = "c_l_t";

    private final String GUIDE_SHOW = "g_s";
    private final String SOUND_ON = "s_o";
    private static final String IS_ACTIVE = "i_a_v";
    private final String SHARED_CIRCLE = "s_c";
    private final String SHARED_TIMES = "s_t";
    private final String VIEW_VIDEO = "v_v";
    private final String VIEW_VIDEO_TIME = "v_v_t";
    private final String NEIGHB_REMIND = "n_r";
    private static final String DRAW_WITH_STATUS = "d_w_s";
    private static final String DRAW_WITH_MONEY = "d_w_m";
    private static final String USER_ID = "u_i_d";
    private final String CURRENT_VERSION_CODE = "v_c";
    private final String CURRENT_VERSION_NAME = "v_n";
    private final String LAST_VERSION_CODE = "l_v_c";
    private final String LAST_VERSION_NAME = "l_v_n";

    /**
     * Increments the share counter and stamps the share time, as two separate commits.
     */
    public void sharedTime() {
        int times = mSharedPref.getInt(SHARED_TIMES, 0);
        mSharedPref.edit().putInt(SHARED_TIMES, ++times).commit();
        mSharedPref.edit().putLong(SHARED_CIRCLE, System.currentTimeMillis()).commit();
    }

    public void updateWithDrawStatus(int status) {
        mSharedPref.edit().putInt(DRAW_WITH_STATUS, status).commit();
    }

    public int getWithDrawStatus() {
        return mSharedPref.getInt(DRAW_WITH_STATUS, -1);
    }

    public String getWithDrawMoney() {
        return mSharedPref.getString(DRAW_WITH_MONEY, "0");
    }

    public void setWithDrawMoney(String value) {
        mSharedPref.edit().putString(DRAW_WITH_MONEY, value).commit();
    }

    public String getUserId() {
        String userId = mSharedPref.getString(USER_ID, "");
        if (TextUtils.isEmpty(userId)) {
            // Built once and then stored, so later calls return the same id. The random UUID keeps
            // the id distinct even when the MAC and Android id parts repeat.
            userId = DeviceInfo.getMacAddress(mContext) + "_" + DeviceInfo.getAndroidId(mContext) + "_" + UUID.randomUUID().toString();
            mSharedPref.edit().putString(USER_ID, userId).commit();
        }
        return userId;
    }

    public boolean isActive() {
        return mSharedPref.getBoolean(IS_ACTIVE, false);
    }

    public void active() {
        mSharedPref.edit().putBoolean(IS_ACTIVE, true).commit();
    }

    /**
     * One share per calendar day. A share stamped on an earlier day resets the limit, even though
     * SHARED_TIMES itself is never reset.
     */
    public boolean canShared() {
        long shareTime = mSharedPref.getLong(SHARED_CIRCLE, 0);
        if (shareTime == 0) {
            return true;
        }
        long nowTime = System.currentTimeMillis();

        TimeZone tz = TimeZone.getDefault();
        if (!DayUtils.isSameDay(shareTime, nowTime, tz)) {
            return true;
        }

        int times = mSharedPref.getInt(SHARED_TIMES, 0);
        if (times < 1) {
            return true;
        }
        return false;
    }

    public boolean isNeighbRemind() {
        return mSharedPref.getBoolean(NEIGHB_REMIND, true);
    }

    public void neighbRemind() {
        mSharedPref.edit().putBoolean(NEIGHB_REMIND, false).commit();
    }

    // 0: video may be viewed, 1: daily limit reached, 2: last view was less than ten minutes ago
    public int canViewVideo() {
        long viewTime = mSharedPref.getLong(VIEW_VIDEO_TIME, 0);
        if (viewTime == 0) {
            return 0;
        }

        long nowTime = System.currentTimeMillis();
        if (TimeUtils.isLessTenMinite(viewTime)) {
            return 2;
        }

        TimeZone tz = TimeZone.getDefault();
        if (!DayUtils.isSameDay(viewTime, nowTime, tz)) {
            return 0;
        }

        int times = mSharedPref.getInt(VIEW_VIDEO, 0);
        // Up to three views per calendar day; viewVideo starts the count again on a new day.
        if (times < 3) {
            return 0;
        }
        return 1;
    }

    /**
     * Checks only the ten-minute gap and ignores the daily count.
     */
    public boolean canViewVideoLater() {
        long viewTime = mSharedPref.getLong(VIEW_VIDEO_TIME, 0);
        if (viewTime == 0) {
            return true;
        }

        if (!TimeUtils.isLessTenMinite(viewTime)) {
            return true;
        }
        return false;
    }

    public void viewVideo() {
        long viewTime = mSharedPref.getLong(VIEW_VIDEO_TIME, 0);
        int times = DayUtils.isSameDay(viewTime, System.currentTimeMillis(), TimeZone.getDefault()) ? mSharedPref.getInt(VIEW_VIDEO, 0) : 0;
        mSharedPref.edit().putInt(VIEW_VIDEO, ++times).commit();
        mSharedPref.edit().putLong(VIEW_VIDEO_TIME, System.currentTimeMillis()).commit();
    }

    public void checkLogin() {
        mSharedPref.edit().putLong(CHECK_LOGIN_TIME, System.currentTimeMillis()).commit();
    }

    /**
     * True until checkLogin has been called on the current calendar day.
     */
    public boolean showLoginReminder() {
        long loginTime = mSharedPref.getLong(CHECK_LOGIN_TIME, 0);
        if (loginTime == 0) {
            return true;
        }
        long nowTime = System.currentTimeMillis();
        TimeZone tz = TimeZone.getDefault();
        if (!DayUtils.isSameDay(loginTime, nowTime, tz)) {
            return true;
        }
        return false;
    }

    public void guideShow() {
        int guideShow = mSharedPref.getInt(GUIDE_SHOW, 0);
        mSharedPref.edit().putInt(GUIDE_SHOW, ++guideShow).commit();
    }

    public boolean willGuideShow() {
        int guideShow = mSharedPref.getInt(GUIDE_SHOW, 0);
        // The guide counts as shown on its first three calls to guideShow.
        if (guideShow < 3) {
            return true;
        }
        return false;
    }

    public void soundOff() {
        mSharedPref.edit().putBoolean(SOUND_ON, false).commit();
    }

    public void soundOn() {
        mSharedPref.edit().putBoolean(SOUND_ON, true).commit();
    }

    public boolean isSoundEnable() {
        return mSharedPref.getBoolean(SOUND_ON, true);
    }

    public void setCurrentVersion(int code, String name) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putInt(CURRENT_VERSION_CODE, code);
        editor.putString(CURRENT_VERSION_NAME, name);
        // apply writes asynchronously, unlike the commit calls elsewhere in this class.
        editor.apply();
    }

    public void setLastVersion(int code, String name) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putInt(LAST_VERSION_CODE, code);
        editor.putString(LAST_VERSION_NAME, name);
        editor.apply();
    }

    /**
     * Returns 0 and an empty name until setCurrentVersion has run. The last-version getters behave
     * the same way.
     */
    public int getCurrentVersionCode() {
        return mSharedPref.getInt(CURRENT_VERSION_CODE, 0);
    }

    public String getCurrentVersionName() {
        return mSharedPref.getString(CURRENT_VERSION_NAME, "");
    }

    public int getLastVersionCode() {
        return mSharedPref.getInt(LAST_VERSION_CODE, 0);
    }

    public String getLasttVersionName() {
        return mSharedPref.getString(LAST_VERSION_NAME, "");
    }
}
