package com.pelrara.town.notify;

import android.os.Bundle;

import com.pelrara.town.R;
import com.sdk.PrefsHelper;
import com.umeng.analytics.MobclickAgent;

public class cpu extends NotifyBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PrefsHelper.saveTimestamp(this, "c_p_n");
        MobclickAgent.onEvent(this, "c_p_s");

    }

    @Override
    protected void bindContent() {
        icon.setImageResource(R.drawable.worning);
        mainText.setText("监测到手机CPU温度过高");
        autoWork.setText("自动降温");
        selfWork.setText("手动降温");
    }

    @Override
    public Class getNextClass() {
        MobclickAgent.onEvent(this, "c_p_g_w");
        return CPUSA.class;
    }
}
