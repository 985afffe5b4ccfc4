package com.pelrara.town.notify;

public class BSA extends SplashAdActivity {

    @Override
    protected String getTargetClassName() {
        return "com.pelrara.town.clean.BoosterActivity";
    }


}
