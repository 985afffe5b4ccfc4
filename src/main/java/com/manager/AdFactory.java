package com.manager;

import com.ad.lib.RequestInfo;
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
    public static RequestInfo getRequestInfo(int adType) {
        // Maps a scene type to its request object. Type 8 is the one the locker cache in AdCache
        // uses.
        if (adType == 1) {
            return new WifiRequestInfo();
        }

        if (adType == 9) {
            return new PhoneOverRequestInfo();
        }

        if (adType == 4) {
            return new UnPlugRequestInfo();
        }

        if (adType == 5) {
            return new EvRequestInfo();
        }

        if (adType == 6) {
            return new UnlockRequestInfo();
        }

        if (adType == 8) {
            return new ScreenOnRequestInfo(0);
        }
        // Any unmatched type, such as 15 or 16, falls back to the same request as type 9.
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
