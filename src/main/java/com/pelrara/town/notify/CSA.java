package com.pelrara.town.notify;

public class CSA extends SplashAdActivity {
    @Override
    protected String getTargetClassName() {
        return "com.pelrara.town.clean.CleanActivity";
    }

}
