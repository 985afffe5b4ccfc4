package com.pelrara.town.notify;

import android.os.Bundle;

import com.pelrara.town.R;
import com.sdk.PrefsHelper;
import com.umeng.analytics.MobclickAgent;

public class ad extends NotifyBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PrefsHelper.saveTimestamp(this, "a_d_n");
        MobclickAgent.onEvent(this, "a_d_s");

    }

    @Override
    protected void bindContent() {
        icon.setImageResource(R.drawable.guanggao);
        mainText.setText("监测到有应用未经允许弹出广告");
        autoWork.setText("自动拦截");
        selfWork.setText("手动拦截");
    }

    @Override
    public Class getNextClass() {
        MobclickAgent.onEvent(this, "a_d_g_w");
        return ADSA.class;
    }


}
