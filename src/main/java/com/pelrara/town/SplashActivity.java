package com.pelrara.town;

import com.pelrara.town.config.AdPlacement;

public class SplashActivity extends SplashBaseActivity{

    @Override
    protected String getCodeId() {
        // Uses the ad slot from AdPlacement instead of the default splash code id in
        // SplashBaseActivity.
        return AdPlacement.getSplashId();
    }

    @Override
    protected String getNextActivityName() {
        // Must stay fully qualified: jumpToMain passes this string to Intent.setClassName, so
        // renaming TabMainActivity means changing it here.
        return "com.pelrara.town.TabMainActivity";
    }
}
