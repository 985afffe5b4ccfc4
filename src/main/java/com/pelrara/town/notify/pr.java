package com.pelrara.town.notify;

import com.pelrara.town.R;
import com.umeng.analytics.MobclickAgent;

/**
 * 应用卸载后的残留提醒（场景 14）
 */
public class pr extends NotifyBaseActivity {

    @Override
    protected void bindContent() {
        icon.setImageResource(R.drawable.worning);
        mainText.setText("发现卸载应用的残留垃圾，请清理！");
        autoWork.setText("自动清理");
        selfWork.setText("手动清理");
    }

    @Override
    public Class getNextClass() {
        MobclickAgent.onEvent(this, "p_r_g_w");
        return CSA.class;
    }
}
