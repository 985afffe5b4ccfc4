package com.pelrara.town.notify;

import android.os.Bundle;

import com.pelrara.town.R;
import com.sdk.PrefsHelper;
import com.umeng.analytics.MobclickAgent;

public class cw extends NotifyBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PrefsHelper.saveTimestamp(this, "c_w_n");
        MobclickAgent.onEvent(this, "c_w_s");

    }

    @Override
    protected void bindContent() {
        icon.setImageResource(R.drawable.worning);
        mainText.setText("发现手机垃圾过多，请清理垃圾！");
        autoWork.setText("自动清理");
        selfWork.setText("手动清理");
    }

    @Override
    public Class getNextClass() {
        MobclickAgent.onEvent(this, "c_w_g_w");
        return CSA.class;
    }
}
