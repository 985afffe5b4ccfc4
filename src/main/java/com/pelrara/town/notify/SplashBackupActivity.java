package com.pelrara.town.notify;

import com.pelrara.town.config.AdPlacement;

/**
 * A second splash entry with the same placement id and the same destination as SplashActivity.
 */
public class SplashBackupActivity extends BaseSplashActivity {
    @Override
    protected String getSplashId() {
        return AdPlacement.getSplashId();
    }


    @Override
    protected String getDestActivity() {
        return "com.secure.clean.RedPacketActivity";
    }
}
