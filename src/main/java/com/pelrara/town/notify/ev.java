package com.pelrara.town.notify;

import com.ad.lib.RequestInfo;
import com.manager.AdFactory;
import com.pelrara.town.R;

/**
 * 全局弹窗的广告窗口（场景 5），先取预加载的广告
 */
public class ev extends AdBaseActivity {

    @Override
    protected void initLayout() {
        setContentView(R.layout.bu_notify_layout);
    }

    @Override
    protected RequestInfo createAdConfig() {
        return AdFactory.getRequestInfo(getLayoutMode());
    }

    @Override
    protected void initSmallAdViews() {
    }

    @Override
    protected void initExtraViews() {
    }

    @Override
    protected int getAdType() {
        return 0;
    }

    @Override
    protected int getLayoutMode() {
        return 5;
    }

    @Override
    protected String getAdEventId() {
        return "e_s_a_d";
    }

    @Override
    protected String getCloseEventId() {
        return "e_s_c";
    }

    @Override
    protected String getPayEventId() {
        return "e_s_p";
    }
}
