package com.pelrara.town.notify;

import android.os.Bundle;

import com.ad.lib.AdRequestConfig;
import com.ad.lib.AdConfigProvider;
import com.pelrara.town.R;

public class bp extends AdBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.bp_notify_layout);
    }

    @Override
    protected AdRequestConfig createAdConfig() {
        AdRequestConfig config = new AdRequestConfig();
        config.setCodeId(AdConfigProvider.getBpCodeId());
        config.setWidth(1080);
        config.setHeight(1920);
        config.setMode(1);
        return config;
    }

    @Override
    protected void onAdReady() {
        super.onAdReady();

    }

    @Override
    protected void onAdShown() {

    }

    @Override
    protected String getAdEventId() {
        return "p_s_a_d";
    }

    @Override
    protected String getCloseEventId() {
        return "p_s_c";
    }

    @Override
    protected int getLayoutMode() {
        return 3;
    }

    @Override
    protected int getAdType() {
        return 0;
    }

    @Override
    protected String getPayEventId() {
        return "p_s_p";
    }


}
