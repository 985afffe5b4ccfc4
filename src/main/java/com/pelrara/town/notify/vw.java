package com.pelrara.town.notify;

import android.os.Bundle;

import com.pelrara.town.R;
import com.sdk.PrefsHelper;
import com.umeng.analytics.MobclickAgent;

public class vw extends NotifyBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PrefsHelper.saveTimestamp(this, "v_w_n");
        MobclickAgent.onEvent(this, "v_w_s");

    }

    @Override
    protected void bindContent() {
        icon.setImageResource(R.drawable.worning);
        mainText.setText("发现手机存在病毒风险，请立即查杀！");
        autoWork.setText("自动查杀");
        selfWork.setText("手动查杀");
    }

    @Override
    public Class getNextClass() {
        MobclickAgent.onEvent(this, "v_w_g_w");
        return VSA.class;
    }
}
