package com.pelrara.town.notify;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ad.lib.IAdCallback;
import com.ad.lib.AdManager;
import com.ad.lib.AdInfo;
import com.ad.lib.RequestInfo;
import com.ad.lib.tt.TTInterstitialActivity;
import com.bumptech.glide.Glide;
import com.pelrara.town.R;
import com.pelrara.town.utils.NotificationUtils;
import com.manager.AdCache;
import com.sdk.EventBus;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 广告窗口的基类，包含公共的广告显示流程
 */
public abstract class AdBaseActivity extends Activity implements View.OnClickListener, EventBus.Listener {
    protected Context context;

    protected ImageView closeButton;
    protected RelativeLayout deleteIconLayout;
    protected ImageView closeAdButton;

    ImageView smallAdFromLogo;
    ImageView smallAdImage;
    TextView smallTitle, smallSubtitle;
    Button smallButton;
    RelativeLayout smallLayout;

    ImageView bigAdFromLogo, bigAdImage, bigAdIcon;
    TextView bigAdTitle, bigAdSubtitle;
    Button bigButton;
    LinearLayout bigLayout;

    protected int retryCount = 0;
    private int tapCount = 0;
    private volatile boolean backPressHandled = false;
    private final Handler backHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NotificationUtils.clearNotification(this);
        EventBus.getInstance().addListener(EventBus.TYPE_PRIMARY, this);
        AdCache.getInstance().pushActivity(getLayoutMode(), this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);
        initLayout();
        context = this;
        setFinishOnTouchOutside(false);
        initCloseViews();
        initExtraViews();
        initSmallAdViews();
        initBigAdViews();
        loadAdContent();
    }


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onEvent(this, getPayEventId());
        MobclickAgent.onPageStart(getLocalClassName());
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getLocalClassName());
        MobclickAgent.onPause(this);
    }


    protected void initLayout() {
        // override this to set content view
    }

    protected void initCloseViews() {
        closeButton = (ImageView) findViewById(R.id.close);
        deleteIconLayout = (RelativeLayout) findViewById(R.id.delete_icon);
        closeButton.setOnClickListener(this);
        closeAdButton = (ImageView) findViewById(R.id.close_ad);
    }


    protected void initSmallAdViews() {
        smallAdFromLogo = (ImageView) findViewById(R.id.small_ad_from_logo);
        smallAdImage = (ImageView) findViewById(R.id.small_ad_image);
        smallTitle = (TextView) findViewById(R.id.small_title);
        smallSubtitle = (TextView) findViewById(R.id.small_subtitle);
        smallButton = (Button) findViewById(R.id.small_btn);
        smallLayout = (RelativeLayout) findViewById(R.id.small_layout);
    }

    protected void initBigAdViews() {
        bigLayout = (LinearLayout) findViewById(R.id.big_layout);
        bigAdFromLogo = (ImageView) findViewById(R.id.big_ad_from_logo);
        bigAdImage = (ImageView) findViewById(R.id.big_ad_image);
        bigAdIcon = (ImageView) findViewById(R.id.big_ad_icon);
        bigAdTitle = (TextView) findViewById(R.id.big_ad_title);
        bigAdSubtitle = (TextView) findViewById(R.id.big_ad_subtitle);
        bigButton = (Button) findViewById(R.id.big_btn);
    }


    protected abstract void initExtraViews();


    protected abstract int getAdType();

    protected abstract String getAdEventId();

    protected abstract String getCloseEventId();

    protected abstract int getLayoutMode();

    protected abstract String getPayEventId();

    protected void loadAdContent() {

        RequestInfo config = createAdConfig();

        final AdInfo adObject = AdCache.getInstance().getCacheAdInfo(getLayoutMode());
        // 没有预加载的广告时实时请求
        if (adObject == null) {

            AdManager.getInstance().getLoader(this, getAdType()).loadNativeAd(config, new IAdCallback() {
                @Override
                public void onADLoaded(final AdInfo ad) {
                    if (isFinishing() || isDestroyed()) {
                        return;
                    }

                    if (ad.getView() != null) {
                        bigLayout.removeAllViews();
                        bigLayout.addView(ad.getView());
                        ad.getReporter().render();
                        return;
                    }

                    if (ad.getAdIcon() != null) {
                        bigAdFromLogo.setImageBitmap(ad.getAdIcon());
                    }

                    if (ad.getImageList() != null && ad.getImageList().size() > 0) {
                        Glide.with(context).load(ad.getImageList().get(0)).into(bigAdImage);
                    } else {
                        Glide.with(context).load(ad.getIconUrl()).into(bigAdImage);
                    }

                    Glide.with(context).load(ad.getIconUrl()).into(bigAdIcon);
                    bigAdTitle.setText(ad.getTitle());
                    bigAdSubtitle.setText(ad.getSubtitle());
                    bigButton.setText(ad.getButtonLabel());

                    if (getAdType() == 0) {
                        List<View> clickableViews = new ArrayList<>();
                        clickableViews.add(bigLayout);
                        clickableViews.add(bigButton);
                        ad.getReporter().impress(bigLayout, clickableViews, getAdEventId(), getCloseEventId());
                    } else if (getAdType() == 1 || getAdType() == 2) {
                        ad.getReporter().impress(bigLayout, getAdEventId());
                        ad.getReporter().impress(bigButton, getAdEventId());
                        bigLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ad.getReporter().click(v, getCloseEventId());
                            }
                        });
                        bigButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ad.getReporter().click(v, getCloseEventId());
                            }
                        });
                    }

                }

                @Override
                public void onADError() {
                    if (retryCount++ < 1) {
                        loadAdContent();
                    }
                }

                @Override
                public void onClicked() {
                }

                @Override
                public void onVideoClose() {
                    AdBaseActivity.this.finish();
                }
            });


        } else {
            if (adObject != null && adObject.getReporter() != null) {
                adObject.getReporter().bindDislikeView(this, closeAdButton);
            }
            closeAdButton.setVisibility(View.VISIBLE);
            if (adObject.getView() != null) {
                bigLayout.removeAllViews();
                bigLayout.addView(adObject.getView());
                if (adObject != null && adObject.getReporter() != null) {
                    adObject.getReporter().render();
                }
                return;
            }

            if (adObject.getAdIcon() != null) {
                bigAdFromLogo.setImageBitmap(adObject.getAdIcon());
            }

            if (adObject.getImageList() != null && adObject.getImageList().size() > 0) {
                Glide.with(context).load(adObject.getImageList().get(0)).into(bigAdImage);
            } else {
                Glide.with(context).load(adObject.getIconUrl()).into(bigAdImage);
            }

            Glide.with(context).load(adObject.getIconUrl()).into(bigAdIcon);
            bigAdTitle.setText(adObject.getTitle());
            bigAdSubtitle.setText(adObject.getSubtitle());
            bigButton.setText(adObject.getButtonLabel());

            if (getAdType() == 0) {
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(bigLayout);
                clickableViews.add(bigButton);
                clickableViews.add(deleteIconLayout);
                if (adObject != null && adObject.getReporter() != null) {
                    adObject.getReporter().impress(bigLayout, clickableViews, getAdEventId(), getCloseEventId());
                }
            } else if (getAdType() == 1 || getAdType() == 2) {
                adObject.getReporter().impress(bigLayout, getAdEventId());
                adObject.getReporter().impress(bigButton, getAdEventId());
                bigLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        adObject.getReporter().click(v, getCloseEventId());
                    }
                });
                bigButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        adObject.getReporter().click(v, getCloseEventId());
                    }
                });
            }

        }

    }

    protected abstract RequestInfo createAdConfig();


    @Override
    public void onClick(View v) {
        if (v == closeButton) {
            Random random = new Random();
            random.nextInt(100);
            Intent intent = new Intent();
            intent.setClass(this, TTInterstitialActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        if (backPressHandled) {
            return;
        }
        backPressHandled = true;
        backHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Random random = new Random();
                random.nextInt(100);
                Intent intent = new Intent();
                intent.setClass(AdBaseActivity.this, TTInterstitialActivity.class);
                startActivity(intent);
                finish();
                backPressHandled = false;
            }
        }, 1500);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        backHandler.removeCallbacksAndMessages(null);
        EventBus.getInstance().removeListener(EventBus.TYPE_PRIMARY, this);
        AdCache.getInstance().popActivity(getLayoutMode());
    }

    @Override
    public void onEvent(int type) {
        if (type == EventBus.TYPE_PRIMARY) {
            finish();
        }
    }
}
