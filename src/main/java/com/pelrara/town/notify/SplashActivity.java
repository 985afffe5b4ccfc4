package com.pelrara.town.notify;

import com.pelrara.town.config.AdPlacement;

/**
 * The splash screen that opens RedPacketActivity once the splash placement finishes.
 */
public class SplashActivity extends BaseSplashActivity {
    @Override
    protected String getSplashId() {
        return AdPlacement.getSplashId();
    }

    @Override
    protected String getDestActivity() {
        return "com.secure.clean.RedPacketActivity";
    }

}
