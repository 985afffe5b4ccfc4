package com.pelrara.town.notify;

import android.os.Bundle;

import com.ad.lib.AdRequestConfig;
import com.ad.lib.AdConfigProvider;
import com.pelrara.town.R;

public class bu extends AdBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.bu_notify_layout);
    }

    @Override
    protected AdRequestConfig createAdConfig() {

        AdRequestConfig config = new AdRequestConfig();
        config.setCodeId(AdConfigProvider.getBuCodeId());
        config.setWidth(1080);
        config.setHeight(1920);
        config.setMode(2);
        return config;
    }

    @Override
    protected void onAdReady() {
        super.onAdReady();
    }

    @Override
    protected void onAdHidden() {
    }

    protected int getAdType() {
        return 0;
    }

    @Override
    protected int getLayoutMode() {
        return 4;
    }

    @Override
    protected void onAdShown() {

    }

    protected String getAdEventId() {
        return "u_s_a_d";
    }

    protected String getCloseEventId() {
        return "u_s_c";

    }

    @Override
    protected String getPayEventId() {
        return "u_s_p";
    }
}
