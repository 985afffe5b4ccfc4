package com.pelrara.town.notify;

public class VSA extends SplashAdActivity {

    @Override
    protected String getTargetClassName() {
        return "com.pelrara.town.clean.VirusActivity";
    }


}
