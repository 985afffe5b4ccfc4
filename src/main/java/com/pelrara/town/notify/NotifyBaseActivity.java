package com.pelrara.town.notify;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrara.town.R;
import com.pelrara.town.utils.NotificationUtils;

/**
 * 预警窗口的基类：子类填图标和文字，自动、手动两个按钮都进入 getNextClass() 的广告页，再到对应的工具页
 */
public abstract class NotifyBaseActivity extends Activity implements View.OnClickListener {
    protected ImageView icon;
    protected TextView mainText;
    protected Button autoWork, selfWork;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NotificationUtils.clearNotification(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);
        setContentView(R.layout.notify_base_layout);
        icon = (ImageView) findViewById(R.id.notify_icon);
        mainText = (TextView) findViewById(R.id.notify_text);
        autoWork = (Button) findViewById(R.id.auto_work);
        selfWork = (Button) findViewById(R.id.self_work);
        autoWork.setOnClickListener(this);
        selfWork.setOnClickListener(this);
        bindContent();
    }

    protected abstract void bindContent();

    public abstract Class getNextClass();

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this, getNextClass());
        // 从预警进入：工具页按已发现问题处理
        intent.putExtra("deliver", getLocalClassName());
        startActivity(intent);
        finish();
    }
}
