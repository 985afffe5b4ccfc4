package com.pelrara.town.notify;

//耗电应用的广告
public class BTSA extends SplashAdActivity {

    @Override
    protected String getTargetClassName() {
        return "com.pelrara.town.clean.OtherActivity";
    }

    @Override
    protected int getFromValue() {
        return 17;
    }

}
