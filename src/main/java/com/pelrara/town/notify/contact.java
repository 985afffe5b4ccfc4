package com.pelrara.town.notify;

import android.os.Bundle;

import com.pelrara.town.R;
import com.sdk.PrefsHelper;
import com.umeng.analytics.MobclickAgent;

public class contact extends NotifyBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PrefsHelper.saveTimestamp(this, "c_t_n");
        MobclickAgent.onEvent(this, "c_t_s");

    }

    @Override
    protected void bindContent() {
        icon.setImageResource(R.drawable.worning);
        mainText.setText("监测到通讯录存在泄露风险");
        autoWork.setText("自动守护");
        selfWork.setText("手动守护");
    }

    @Override
    public Class getNextClass() {
        MobclickAgent.onEvent(this, "c_t_g_w");
        return CTSA.class;
    }
}
