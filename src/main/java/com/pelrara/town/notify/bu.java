package com.pelrara.town.notify;

import android.os.Bundle;

import com.ad.lib.RequestInfo;
import com.pelrara.town.R;
import com.pelrara.town.config.AdPlacement;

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
    protected RequestInfo createAdConfig() {

        RequestInfo config = new RequestInfo();
        config.setId(AdPlacement.getUnPlugBigId());
        config.setWidth(1080);
        config.setHeight(1920);
        config.setType(2);
        return config;
    }

    @Override
    protected void initCloseViews() {
        super.initCloseViews();
    }

    @Override
    protected void initSmallAdViews() {
    }

    protected int getAdType() {
        return 0;
    }

    @Override
    protected int getLayoutMode() {
        return 4;
    }

    @Override
    protected void initExtraViews() {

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
