package com.pelrara.town.notify;

import android.os.Bundle;

import com.pelrara.town.R;
import com.sdk.PrefsHelper;
import com.umeng.analytics.MobclickAgent;

public class bw extends NotifyBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PrefsHelper.saveTimestamp(this, "b_w_n");
        MobclickAgent.onEvent(this, "b_w_s");

    }

    @Override
    protected void bindContent() {
        icon.setImageResource(R.drawable.worning);
        mainText.setText("发现手机内存不足，请清理内存！");
        autoWork.setText("自动清理");
        selfWork.setText("手动清理");
    }

    @Override
    public Class getNextClass() {
        MobclickAgent.onEvent(this, "b_w_g_w");
        return BSA.class;
    }
}
