package com.pelrara.town.notify;

/**
 * 广告页面的广告
 */
public class ADSA extends SplashAdActivity {

    @Override
    protected String getTargetClassName() {
        return "com.pelrara.town.clean.OtherActivity";
    }

    @Override
    protected int getFromValue() {
        return 18;
    }

}
