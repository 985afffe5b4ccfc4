package com.pelrara.town.notify;

import android.os.Bundle;

import com.pelrara.town.R;
import com.sdk.PrefsHelper;
import com.umeng.analytics.MobclickAgent;

public class battery extends NotifyBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PrefsHelper.saveTimestamp(this, "b_t_n");
        MobclickAgent.onEvent(this, "b_t_s");
    }

    @Override
    protected void bindContent() {
        icon.setImageResource(R.drawable.dianchi);
        mainText.setText("监测到高耗电应用在后台默默运转");
        autoWork.setText("自动省电");
        selfWork.setText("手动省电");
    }

    @Override
    public Class getNextClass() {
        MobclickAgent.onEvent(this, "b_t_g_w");
        return BTSA.class;
    }
}
