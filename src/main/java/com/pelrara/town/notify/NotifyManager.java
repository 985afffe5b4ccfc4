package com.pelrara.town.notify;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.ad.lib.AdInfo;
import com.pelrara.town.TabMainActivity;
import com.pelrara.town.TownDataStore;
import com.manager.AdCache;
import com.manager.CacheSuccess;
import com.sdk.AppState;
import com.sdk.PrefsHelper;
import com.sdk.utils.NetworkUtils;

import java.util.List;
import java.util.Random;

/**
 * Decides which reminder screen to show for a numeric scene type. Rate limiting and the follow-up
 * timers are kept in static state.
 */
public class NotifyManager {
    public static long PhoneStartTime = 0;
    public static long PhoneEndTime = 0;
    private static long lastShowTime = 0;
    /**
     * While this is true, gotoPage shows nothing for any type.
     */
    public static boolean isPhoneStatus = false;

    /**
     * what=0 shows type 5 and then schedules itself again after 120 to 239 seconds. what=1 starts
     * that loop after 2 minutes. what=2 shows only the first warning whose key needWorked reports
     * as due.
     */
    private static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int rad = new Random().nextInt(120);

            if (msg.what == 0) {
                NotifyChange(AppState.getContext(), 5);
                // 每隔2到4分钟再次触发
                handler.sendEmptyMessageDelayed(0, (rad + 120) * 1000);
            } else if (msg.what == 1) {
                handler.sendEmptyMessageDelayed(0, 120000);
            } else if (msg.what == 2) {
                if (PrefsHelper.isNotToday(AppState.getContext(), "v_w_n")) {
                    //病毒查杀预警
                    NotifyChange(AppState.getContext(), 10);
                } else if (PrefsHelper.isNotToday(AppState.getContext(), "b_w_n")) {
                    //电池耗电预警
                    NotifyChange(AppState.getContext(), 12);
                } else if (PrefsHelper.isNotToday(AppState.getContext(), "c_w_n")) {
                    //CPU过热预警
                    NotifyChange(AppState.getContext(), 11);
                } else if (PrefsHelper.isNotToday(AppState.getContext(), "a_d_n")) {
                    NotifyChange(AppState.getContext(), 18);
                } else if (PrefsHelper.isNotToday(AppState.getContext(), "b_t_n")) {
                    NotifyChange(AppState.getContext(), 17);
                } else if (PrefsHelper.isNotToday(AppState.getContext(), "c_p_n")) {
                    NotifyChange(AppState.getContext(), 20);
                } else if (PrefsHelper.isNotToday(AppState.getContext(), "c_t_n")) {
                    NotifyChange(AppState.getContext(), 19);
                }
            }
        }
    };


    /**
     * 按场景类型触发提醒，类型1延迟6秒触发
     *
     * @param type 场景类型
     */
    public static void NotifyChange(Context con, int type) {
        // Types 6 and 7 also pass through here, so when the tip setting is off the screen-unlock
        // timers are neither started nor cancelled.
        if (!TownDataStore.getInstance(con).getSHowOpenTip()) {
            return;
        }
        if (type == 1) {
            // Uses a Handler on the calling thread, so that thread needs a Looper.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    triggerScenes(con, type);
                }
            }, 6000);
        } else {
            triggerScenes(con, type);
        }
    }

    private static void triggerScenes(Context con, int type) {
        if (type == 1 || type == 5) {
            AdCache.getInstance().getNativeAdInfo(con, type, new CacheSuccess() {
                @Override
                public void success(AdInfo adinfo) {
                    gotoPage(con, type);
                }
            });
        } else if (type == 8 || type == 7 || 3 == type || 12 == type || 11 == type || 14 == type || 18 == type || 19 == type || 20 == type || 17 == type || 10 == type) {
            gotoPage(con, type);
        } else {
            AdCache.getInstance().getNativeAdInfo(con, type, new CacheSuccess() {
                @Override
                public void success(AdInfo adinfo) {
                    gotoPage(con, type);
                }
            });
        }
    }

    /**
     * getRunningTasks may return only the caller's own tasks on newer Android versions, in which
     * case this reports false.
     */
    public static boolean isApplicationBroughtToBackground(final Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (!tasks.isEmpty()) {
            ComponentName topActivity = tasks.get(0).topActivity;
            if (!topActivity.getPackageName().equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    private static void gotoPage(Context con, int type) {
        if (!NetworkUtils.isNetworkConnected(con) && 7 != type) {
            //无网络就返回
            return;
        }
        if (isPhoneStatus && 7 != type) {
            return;
        }

        // Types other than 3, 6, 7 and 8 are limited to one display every 10 seconds. Type 6 still
        // manages the timers inside this window.
        if (type != 8 && type != 6 && 7 != type && 3 != type) {
            if (System.currentTimeMillis() - lastShowTime < 10 * 1000L) {
                return;
            }
        }

        Intent i = new Intent();
        Class clazz = null;

        Log.v("XPC", "NotifyManager  gotoPag e  type=" + type);
        switch (type) {
            case 1:
                if (AppState.isInApp || AppState.isInMain) {
                    return;
                }
                // Type 1 only fires when the Wi-Fi supplicant state is COMPLETED, meaning the
                // device is associated and authenticated.
                if (!"COMPLETED".equals(getConnectWifiState(con))) {
                    return;
                }
                clazz = wn.class;
                i.setClass(con, clazz);
                break;
            case 3:
                if (AppState.isInApp || AppState.isInMain) {
                    return;
                }
                return;
            case 4:
                if (AppState.isInApp || AppState.isInMain) {
                    return;
                }
                i.setClass(con, bu.class);
                clazz = bu.class;
                break;
            case 5:
                if (AppState.isInApp || AppState.isInMain || AppState.paused) {
                    return;
                }
                clazz = ev.class;
                i.setClass(con, clazz);
                break;
            case 6:
                //屏幕解锁
                removeHandleMessage();
                handler.sendEmptyMessage(1);
                handler.sendEmptyMessageDelayed(2, 60000);

                if (AppState.isInApp || AppState.isInMain || AppState.paused) {
                    return;
                }
                clazz = un.class;
                i.setClass(con, clazz);
                break;
            case 7:
                //删除所有任务
                removeHandleMessage();
                return;
            case 8:
                return;
            case 9:
                if (AppState.isInApp || AppState.isInMain) {
                    return;
                }
                clazz = po.class;
                i.setClass(con, clazz);
                break;
            case 10:
                //病毒查杀
                clazz = vw.class;
                i.setClass(con, clazz);
                break;
            case 11:
                //过热
                clazz = cw.class;
                i.setClass(con, clazz);
                break;
            case 12:
                //耗电
                clazz = bw.class;
                i.setClass(con, clazz);
                break;
            case 14:
                clazz = pr.class;
                i.setClass(con, clazz);
                break;
            case 17:
                clazz = battery.class;
                i.setClass(con, clazz);
                break;
            case 18:
                clazz = ad.class;
                i.setClass(con, clazz);
                break;
            case 19:
                clazz = contact.class;
                i.setClass(con, clazz);
                break;
            case 20:
                clazz = cpu.class;
                i.setClass(con, clazz);
                break;
        }

        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The time is recorded even when clazz is null, so an unmatched type still starts the
        // 10-second cooldown and posts a notification for TabMainActivity.
        lastShowTime = System.currentTimeMillis();

        com.pelrara.town.utils.NotificationUtils.sendNotification(con, clazz == null ? TabMainActivity.class : clazz);
    }


    private static void removeHandleMessage() {
        if (handler.hasMessages(0)) {
            handler.removeMessages(0);
        }

        if (handler.hasMessages(1)) {
            handler.removeMessages(1);
        }

        if (handler.hasMessages(2)) {
            handler.removeMessages(2);
        }
    }

    private static String getConnectWifiState(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        SupplicantState supplicantState = wifiInfo.getSupplicantState();
        return supplicantState.name();
    }
}
