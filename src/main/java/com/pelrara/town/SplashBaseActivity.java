/*
 * Shows a splash ad, then jumpToMain opens the screen named by getNextActivityName. onCreate first
 * checks LaunchChecker and moves on at once if the splash is not allowed. Otherwise, with ads
 * enabled, it posts a 2000 ms timeout on timeoutTasks and requests an ad; an error, a timeout, a
 * skip or the end of the ad each lead to jumpToMain. With ads off it sets pendingJump, and
 * onResume makes the jump. An ad click sets adClicked, so the next onPause sets pendingJump and
 * returning from the ad's page lands on the next screen.
 */
package com.pelrara.town;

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
import com.pelrara.town.config.AdPlacement;
import com.pelrara.town.widget.WeakRefHandler;
import com.tracker.PageTracker;
import com.qq.gdt.action.GDTAction;
import com.sdk.AppState;
import com.sdk.status.LaunchChecker;
import com.ss.android.common.applog.TeaAgent;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.UmengNotifyClickActivity;

public abstract class SplashBaseActivity extends UmengNotifyClickActivity implements Handler.Callback {

    private static final String TAG = "SplashActivity";

    /**
     * onCreate sets fromType to TYPE_TT. onResume also handles TYPE_JRTT, with a plain jump that
     * has no timeout to cancel.
     */
    static final int TYPE_TT = 0;
    static final int TYPE_JRTT = 3;

    /**
     * Holds the ad-load timeout message (what 1), which is posted in onCreate and cleared when the
     * ad loads or when onResume jumps. This activity, passed in here, implements Handler.Callback,
     * and its handleMessage acts on what 1.
     */
    private final WeakRefHandler timeoutTasks = new WeakRefHandler(this);
    /**
     * Set when ads are off, or in onPause after an ad click; onResume then jumps to the next
     * screen.
     */
    private boolean pendingJump;
    private TTAdNative ttAdNative;
    //开屏广告加载超时时间，单位毫秒
    private static final int AD_TIME_OUT = 2000;
    //是否加载了广告
    private boolean adLoaded;

    //开屏容器
    private FrameLayout splashContainer;
    private ImageView splashImage;
    private TextView skipText;

    // 开屏的全屏广告图点击跳转，在关闭这个跳转后，会走onResume(), 那是用户关闭了这个广告的跳转，需要跳到首页，这里的标志位就是为了判断，用户是否点击了广告的跳转。
    private boolean adClicked = false;
    private int fromType;

    /**
     * Drives the image-splash path. For what 0, obj carries an image URL, which is loaded into
     * splashImage, and the skip text is shown. For what 1 the screen moves on.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                String imgUrl = (String) msg.obj;
                // A missing image view or URL jumps at once rather than leaving a blank screen.
                if (splashImage == null || imgUrl == null) {
                    jumpToMain();
                    return;
                }
                splashImage.setScaleType(ImageView.ScaleType.CENTER_CROP);

                Glide.with(SplashBaseActivity.this).load(imgUrl).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Either load result posts what 1 after 4000 ms, so the image stays about
                        // four seconds whether or not it loaded. Returning false leaves Glide's
                        // normal handling in place.
                        handler.sendEmptyMessageDelayed(1, 4000);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        handler.sendEmptyMessageDelayed(1, 4000);
                        return false;
                    }
                }).into(splashImage);
                skipText.setVisibility(View.VISIBLE);
                skipText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The pending 4000 ms message is removed first, so a skip causes only one
                        // jump.
                        if (handler.hasMessages(1)) {
                            handler.removeMessages(1);
                        }
                        jumpToMain();

                    }
                });
            }else if (msg.what == 1) {
                jumpToMain();
            }
        }
    };

    /**
     * Class name for the Intent built in jumpToMain; SplashActivity returns the tab screen.
     */
    protected abstract String getNextActivityName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

       AppState.getAnalytics().reportEvent(this, "splash_display");

        // The return keeps the layout and ad setup from running after the early jump.
        if (!LaunchChecker.isSplashAllowed(this)) {
            jumpToMain();
            finish();
            return;
        }
        fromType = TYPE_TT;

        if (fromType == TYPE_TT) {//头条
            setContentView(R.layout.activity_splash_tt);
            splashContainer = (FrameLayout) findViewById(R.id.splash_container);
            // With ads off, the jump waits for onResume instead of running inside onCreate.
            boolean adsShown = IADController.getInstance().isShowInner();
            if (!adsShown) {// 无广告跳转下一页
                pendingJump = true;
            } else {
                ttAdNative = TTAdManagerHolder.get().createAdNative(this);
                // The timeout is posted before the request, so the screen moves on after 2000 ms
                // even if the SDK never calls back. The same value goes to the SDK as its own
                // timeout.
                timeoutTasks.sendEmptyMessageDelayed(1, AD_TIME_OUT);
                loadSplashAd();
            }
        }

        PageTracker.track(this);
        AppState.getCloudChecker().checkUpdate();
    }

    @Override
    protected void onResume() {
        // 统计App打开次数
        GDTAction.logAction("START_APP");
        TeaAgent.onResume(this);
        MobclickAgent.onResume(this);
        if (fromType == TYPE_TT) {//头条
            if (pendingJump) {
                // Clears the pending timeout so it can't cause a second jump after this one.
                timeoutTasks.removeCallbacksAndMessages(null);
                jumpToMain();
            }
        }else if (fromType == TYPE_JRTT) {
            if (pendingJump) {
                jumpToMain();
            }
        }

        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    /**
     * Default ad slot id. Subclasses can override it, as SplashActivity does.
     */
    protected String getCodeId() {
        return AdPlacement.getSplash2Id();
    }
    /**
     * 加载开屏广告
     */
    private void loadSplashAd() {
        //创建开屏广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getCodeId())
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build();


        //加载开屏广告，第三个参数为到达超时时间，单位毫秒
        ttAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d(TAG, code + "    " + message);
                // Setting adLoaded makes handleMessage ignore the timeout message, so the timeout
                // can't cause a second jump.
                adLoaded = true;
                jumpToMain();
            }

            @Override
            public void onTimeout() {
                adLoaded = true;
                jumpToMain();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                adLoaded = true;
                // The ad arrived in time, so the timeout is dropped. From here the ad's skip and
                // end callbacks trigger the jump.
                timeoutTasks.removeCallbacksAndMessages(null);
                if (ad == null) {
                    jumpToMain();
                    return;
                }
                //获取SplashView
                View view = ad.getSplashView();

                // The container is cleared first so that only the ad view is shown.
                splashContainer.removeAllViews();
                //把SplashView 添加到ViewGroup中
                splashContainer.addView(view);

                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        // Only records the click. The jump happens later, through onPause and
                        // onResume, when the user comes back from the ad's page.
                        adClicked = true;

                        AppState.getAnalytics().reportEvent(SplashBaseActivity.this, "splash_display_c");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        AppState.getAnalytics().reportEvent(SplashBaseActivity.this, "splash_display_a");

                    }

                    @Override
                    public void onAdSkip() {
                        jumpToMain();
                    }

                    @Override
                    public void onAdTimeOver() {
                        jumpToMain();
                    }
                });
            }

        }, AD_TIME_OUT);
    }
    /**
     * 跳转到主页面
     */
    private void jumpToMain() {

        Intent intent = new Intent();
        intent.setClassName(this, getNextActivityName());
        // The deliver extra is passed on only when it is non-empty, so the next screen finds it
        // missing rather than empty.
        if(!TextUtils.isEmpty(getIntent().getStringExtra("deliver"))){
            intent.putExtra("deliver",getIntent().getStringExtra("deliver"));
        }
        // Here getFromType returns -1, meaning no from extra is sent; a subclass can override it
        // to pass a value.
        if (getFromType() != -1)
            intent.putExtra("from", getFromType());
        startActivity(intent);
        // finish takes the splash off the back stack, so pressing Back on the next screen does not
        // return to it.
        finish();
    }

    protected int getFromType() {
        return -1;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // 超时后广告仍未加载则直接跳转
        if (msg.what == 1 && !adLoaded) {
            jumpToMain();
        }
        // Returning true marks the message as handled, whether or not a jump took place.
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onPause() {
        TeaAgent.onPause(this);
        /**注意，统计App进入后台时间戳，请保证在APP切换到后台时调用*/
        MobclickAgent.onPause(this);
        // After an ad click this pause comes from the ad opening its page. Any pending
        // image-splash jump is dropped, and the jump waits for the next onResume.
        if(adClicked){
            if(handler.hasMessages(1)){
                handler.removeMessages(1);
            }
            pendingJump = true;
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //屏蔽后退键，避免当前界面不出现时 仍然可以通过后退键操作界面
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            // Returning true consumes the key, so Back and Home never reach the default handling
            // here.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
