package com.pelrara.town.notify;

import android.os.Bundle;

import com.ad.lib.RequestInfo;
import com.pelrara.town.R;
import com.pelrara.town.config.AdPlacement;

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
    protected RequestInfo createAdConfig() {
        RequestInfo config = new RequestInfo();
        config.setId(AdPlacement.getPlugBigId());
        config.setWidth(1080);
        config.setHeight(1920);
        config.setType(1);
        return config;
    }

    @Override
    protected void initCloseViews() {
        super.initCloseViews();

    }

    @Override
    protected void initExtraViews() {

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
