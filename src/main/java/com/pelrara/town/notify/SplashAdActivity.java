package com.pelrara.town.notify;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ad.lib.tt.config.TTAdManagerHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.controller.IADController;
import com.pelrara.town.R;
import com.pelrara.town.config.AdPlacement;
import com.pelrara.town.widget.WeakRefHandler;
import com.qq.gdt.action.GDTAction;
import com.sdk.AppState;
import com.ss.android.common.applog.TeaAgent;
import com.tracker.PageTracker;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.UmengNotifyClickActivity;

public abstract class SplashAdActivity extends UmengNotifyClickActivity implements Handler.Callback {
    private TTAdNative adNative;
    private FrameLayout splashContainer;
    private final WeakRefHandler timeoutHandler = new WeakRefHandler(this);
    private boolean deferJump;
    private boolean adLoaded;
    private int stage;
    private TextView skipText;
    private boolean adShowing = false;
    private ImageView splashImage;

    protected int getFromValue() {
        return -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stage = 0;
        AppState.paused = true;
        if (stage == 0) {
            setContentView(R.layout.activity_splash_tt);
            splashContainer = (FrameLayout) findViewById(R.id.splash_container);

            if (!IADController.getInstance().isShowInner()) {
                deferJump = true;
            } else {
                adNative = TTAdManagerHolder.get().createAdNative(this);
                timeoutHandler.sendEmptyMessageDelayed(1, 2000);
                loadSplashAd();
            }

        }
        PageTracker.track(this);

    }

    @Override
    protected void onResume() {
        GDTAction.logAction("START_APP");
        TeaAgent.onResume(this);
        if (stage == 0) {
            if (deferJump) {
                timeoutHandler.removeCallbacksAndMessages(null);
                jumpToTarget();
            }
        } else if (stage == 3) {
            if (deferJump) {
                jumpToTarget();
            }
        }
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    protected String getAdCodeId() {
        return AdPlacement.getSplashId();
    }

    private void loadSplashAd() {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getAdCodeId())
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build();
        adNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int i, String s) {
                Log.d("SplashActivity", s);
                adLoaded = true;
                jumpToTarget();
            }

            @Override
            public void onTimeout() {
                adLoaded = true;
                jumpToTarget();
            }

            @Override
            public void onSplashAdLoad(final TTSplashAd ttSplashAd) {
                adLoaded = true;
                timeoutHandler.removeCallbacksAndMessages(null);
                if (ttSplashAd == null) {
                    jumpToTarget();
                    return;
                }
                View splashView = ttSplashAd.getSplashView();
                splashContainer.removeAllViews();
                //把SplashView 添加到ViewGroup中
                splashContainer.addView(splashView);
                ttSplashAd.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        MobclickAgent.onEvent(SplashAdActivity.this, "s_s_c");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        MobclickAgent.onEvent(SplashAdActivity.this, "s_s_a_d");
                    }

                    @Override
                    public void onAdSkip() {
                        Log.d("SplashActivity", "onAdSkip");
                        jumpToTarget();
                    }

                    @Override
                    public void onAdTimeOver() {
                        Log.d("SplashActivity", "onAdTimeOver");
                        jumpToTarget();
                    }
                });
            }
        }, 2000);
    }


    protected abstract String getTargetClassName();

    private void jumpToTarget() {
        Intent intent = new Intent();
        intent.setClassName(this, getTargetClassName());
        if(!TextUtils.isEmpty(getIntent().getStringExtra("deliver"))){
            intent.putExtra("deliver", getIntent().getStringExtra("deliver"));
        }
        if(getFromValue()!=-1){
            intent.putExtra("from", getFromValue());
        }
        startActivity(intent);
        if (splashContainer != null) {
            splashContainer.removeAllViews();
        }
        finish();
    }


    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 1) {
            if (!adLoaded) {
                jumpToTarget();
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onPause() {
        TeaAgent.onPause(this);
        if (adShowing) {
            if (imageHandler.hasMessages(1)) {
                imageHandler.removeMessages(1);
            }
            deferJump = true;
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppState.paused = false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private Handler imageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            if (msg.what == 0) {
                final String url = (String) msg.obj;

                if (splashImage != null && url != null) {
                    splashImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    Glide.with(SplashAdActivity.this).load(url).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            imageHandler.sendEmptyMessageDelayed(1, 4000);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            imageHandler.sendEmptyMessageDelayed(1, 4000);
                            return false;
                        }
                    }).into(splashImage);
                    skipText.setVisibility(View.VISIBLE);
                    skipText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (imageHandler.hasMessages(1)) {
                                imageHandler.removeMessages(1);
                            }
                            jumpToTarget();
                        }
                    });
                } else {
                    jumpToTarget();
                }

            } else if (msg.what == 1) {
                jumpToTarget();
            }

        }
    };
}
