package com.pelrara.town.clean;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.controller.NotifyType;
import com.pelrara.town.config.SupportAction;

import java.util.Random;

/**
 * 省电、广告拦截、通讯录守护、CPU降温：提醒的广告页按场景（from）打开，处理完到结果页
 */
public class OtherActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Random random = new Random();
        int from = 0;
        long pass = 0;
        switch (getIntent().getIntExtra(SupportAction.FROM, 0)) {
            case NotifyType.BATTERY_NOTIFY:
                // 电池使用时间提升 5 到 30 %
                from = SupportAction.BATTERY_FLAG;
                pass = 5 + random.nextInt(26);
                break;
            case NotifyType.AD_NOTIFY:
                // 拦截 1 到 5 个应用的广告
                from = SupportAction.AD_FLAG;
                pass = 1 + random.nextInt(5);
                break;
            case NotifyType.CONTACT_NOTIFY:
                from = SupportAction.CONTACT_FLAG;
                break;
            case NotifyType.CPU_NOTIFY:
                // 降温 2 到 8 度
                from = SupportAction.CPU_FLAG;
                pass = 2 + random.nextInt(7);
                break;
        }
        Intent intent = new Intent(this, ResultActivity.class);
        intent.putExtra(SupportAction.FROM, from);
        intent.putExtra(SupportAction.PASS_INFO, pass);
        startActivity(intent);
        finish();
    }
}
