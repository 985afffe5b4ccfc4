// Stand-in for the Pangle (ByteDance) ad SDK, which no registry serves: start and manager access.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static TTAdManager manager;

    public static void init(Context context, TTAdConfig config) {
        manager = new TTAdManager(config.appId);
    }

    /**
     * Before init the manager has no app id, and every load it makes fails.
     */
    public static TTAdManager getAdManager() {
        return manager != null ? manager : new TTAdManager(null);
    }
}
