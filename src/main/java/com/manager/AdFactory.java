package com.manager;

import com.ad.lib.RequestInfo;
import com.controller.NotifyType;
import com.manager.scenes.EvRequestInfo;
import com.manager.scenes.PhoneOverRequestInfo;
import com.manager.scenes.ScreenOnRequestInfo;
import com.manager.scenes.UnPlugRequestInfo;
import com.manager.scenes.UnlockRequestInfo;
import com.manager.scenes.WifiRequestInfo;

public class AdFactory {

    /**
     * 获取广告请求信息
     */
    public static RequestInfo getRequestInfo(int type) {
        // Maps a scene type to its request object. SCREEN_ON_NOTIRY is the one the locker cache in
        // AdCache uses.
        if (type == NotifyType.WIFI_CONNECTED_NOTIFY) {
            return new WifiRequestInfo();
        }

        if (type == NotifyType.PHONE_OVER_NOTIRY) {
            return new PhoneOverRequestInfo();
        }

        if (type == NotifyType.BATTERY_UNPLUG_NOTIFY) {
            return new UnPlugRequestInfo();
        }

        if (type == NotifyType.POP_NOTIFY_EVERYWHERE) {
            return new EvRequestInfo();
        }

        if (type == NotifyType.UNLOCK_NOTIRY) {
            return new UnlockRequestInfo();
        }

        if (type == NotifyType.SCREEN_ON_NOTIRY) {
            return new ScreenOnRequestInfo(0);
        }
        // Any unmatched type, such as FULL_SCREEN_VIDEO_NOTIFY or REWARD_VIDEO_NOTIFY, falls back to
        // the same request as PHONE_OVER_NOTIRY.
        return new PhoneOverRequestInfo();
    }

    private static boolean isLessOneDay(long time) {
        // A time of 0 is treated as within the window.
        if (time == 0L) {
            return true;
        }
        // Integer division into whole days, true while the quotient is at most 1. For example, 47
        // hours gives 1 (true) and 48 hours gives 2 (false).
        return !(((System.currentTimeMillis() - time) / (1000 * 60 * 60 * 24)) > 1);
    }
}
