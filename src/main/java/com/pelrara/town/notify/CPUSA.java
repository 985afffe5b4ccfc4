package com.pelrara.town.notify;

//超温的广告。
public class CPUSA extends SplashAdActivity {

    @Override
    protected String getTargetClassName() {
        return "com.pelrara.town.clean.OtherActivity";
    }

    @Override
    protected int getFromValue() {
        return 20;
    }

}
