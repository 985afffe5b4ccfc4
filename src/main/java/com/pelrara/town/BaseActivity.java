/*
 * Base for the app's fragment screens. On create it reports app start to the push agent, loads a
 * shared font from assets and keeps itself as the context. On resume and pause it reports to
 * analytics and sets or clears AppState.isInApp. Back presses close a showing dialog first, and do
 * nothing when backEnabled is false. Messages sent to handler run on the main thread and go to
 * handleUiMessage, which subclasses override.
 */
package com.pelrara.town;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.FragmentActivity;

import com.pelrara.town.dialog.AppDialog;
import com.sdk.AppState;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

public abstract class  BaseActivity extends FragmentActivity {
    public Typeface typeface;
    protected AppDialog dialog;
    /**
     * When false, onBackPressed does nothing, so neither the dialog nor the screen closes.
     */
    protected boolean backEnabled = true;
    protected Context context;

    protected Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            BaseActivity.this.handleUiMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PushAgent.getInstance(this).onAppStart();

        // 自定义字体
         typeface = Typeface.createFromAsset(
            getAssets(), "fonts/vinylregular.otf");

        context = this;
    }


    @Override
    protected void onResume() {
        super.onResume();
        //页面停留时长
        MobclickAgent.onResume(this);
        AppState.isInApp = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        AppState.isInApp = false;
    }

    @Override
    public void onBackPressed() {
        if (backEnabled) {
            // A showing dialog takes the back press, and the screen closes only on a press with no
            // dialog showing.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            } else {
                super.onBackPressed();
            }
        }
    }

    protected void handleUiMessage(Message msg) {

    }
}
