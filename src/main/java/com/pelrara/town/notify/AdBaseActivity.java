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

import com.ad.lib.AdLoadListener;
import com.ad.lib.AdManager;
import com.ad.lib.AdObject;
import com.ad.lib.AdRequestConfig;
import com.ad.lib.tt.TTInterstitialActivity;
import com.bumptech.glide.Glide;
import com.pelrara.town.R;
import com.pelrara.town.util.NotificationHelper;
import com.preload.AdCache;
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NotificationHelper.cancelNotification(this);
        EventBus.getInstance().addListener(EventBus.TYPE_PRIMARY, this);
        AdCache.getInstance().bind(getLayoutMode(), this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);
        initLayout();
        context = this;
        setFinishOnTouchOutside(false);
        onAdReady();
        onAdShown();
        onAdHidden();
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

    protected void onAdReady() {
        closeButton = (ImageView) findViewById(R.id.close);
        deleteIconLayout = (RelativeLayout) findViewById(R.id.delete_icon);
        closeButton.setOnClickListener(this);
        closeAdButton = (ImageView) findViewById(R.id.close_ad);
    }


    protected void onAdHidden() {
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


    protected abstract void onAdShown();


    protected abstract int getAdType();

    protected abstract String getAdEventId();

    protected abstract String getCloseEventId();

    protected abstract int getLayoutMode();

    protected abstract String getPayEventId();

    protected void loadAdContent() {

        AdRequestConfig config = createAdConfig();

        final AdObject adObject = AdCache.getInstance().get(getLayoutMode());
        // 没有预加载的广告时实时请求
        if (adObject == null) {

            AdManager.getInstance().createLoader(this, getAdType()).load(config, new AdLoadListener() {
                @Override
                public void onAdLoaded(final AdObject ad) {

                    if (ad.getExpressView() != null) {
                        bigLayout.removeAllViews();
                        bigLayout.addView(ad.getExpressView());
                        ad.getInteraction().render();
                        return;
                    }

                    if (ad.getLogo() != null) {
                        bigAdFromLogo.setImageBitmap(ad.getLogo());
                    }

                    if (ad.getImageUrls() != null && ad.getImageUrls().size() > 0) {
                        Glide.with(context).load((String) ad.getImageUrls().get(0)).into(bigAdImage);
                    } else {
                        Glide.with(context).load(ad.getIconUrl()).into(bigAdImage);
                    }

                    Glide.with(context).load(ad.getIconUrl()).into(bigAdIcon);
                    bigAdTitle.setText(ad.getTitle());
                    bigAdSubtitle.setText(ad.getDescription());
                    bigButton.setText(ad.getButtonText());

                    if (getAdType() == 0) {
                        List<View> clickableViews = new ArrayList<>();
                        clickableViews.add(bigLayout);
                        clickableViews.add(bigButton);
                        ad.getInteraction().registerViews(bigLayout, clickableViews, getAdEventId(), getCloseEventId());
                    } else if (getAdType() == 1 || getAdType() == 2) {
                        ad.getInteraction().reportShow(bigLayout, getAdEventId());
                        ad.getInteraction().reportShow(bigButton, getAdEventId());
                        bigLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ad.getInteraction().reportClick(v, getCloseEventId());
                            }
                        });
                        bigButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ad.getInteraction().reportClick(v, getCloseEventId());
                            }
                        });
                    }

                }

                @Override
                public void onLoadFailed() {
                    if (retryCount++ < 1) {
                        loadAdContent();
                    }
                }

                @Override
                public void onAdClosed() {
                    AdBaseActivity.this.finish();
                }
            });


        } else {
            if (adObject != null && adObject.getInteraction() != null) {
                adObject.getInteraction().bindCloseView(this, closeAdButton);
            }
            closeAdButton.setVisibility(View.VISIBLE);
            if (adObject.getExpressView() != null) {
                bigLayout.removeAllViews();
                bigLayout.addView(adObject.getExpressView());
                if (adObject != null && adObject.getInteraction() != null) {
                    adObject.getInteraction().render();
                }
                return;
            }

            if (adObject.getLogo() != null) {
                bigAdFromLogo.setImageBitmap(adObject.getLogo());
            }

            if (adObject.getImageUrls() != null && adObject.getImageUrls().size() > 0) {
                Glide.with(context).load((String) adObject.getImageUrls().get(0)).into(bigAdImage);
            } else {
                Glide.with(context).load(adObject.getIconUrl()).into(bigAdImage);
            }

            Glide.with(context).load(adObject.getIconUrl()).into(bigAdIcon);
            bigAdTitle.setText(adObject.getTitle());
            bigAdSubtitle.setText(adObject.getDescription());
            bigButton.setText(adObject.getButtonText());

            if (getAdType() == 0) {
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(bigLayout);
                clickableViews.add(bigButton);
                clickableViews.add(deleteIconLayout);
                if (adObject != null && adObject.getInteraction() != null) {
                    adObject.getInteraction().registerViews(bigLayout, clickableViews, getAdEventId(), getCloseEventId());
                }
            } else if (getAdType() == 1 || getAdType() == 2) {
                adObject.getInteraction().reportShow(bigLayout, getAdEventId());
                adObject.getInteraction().reportShow(bigButton, getAdEventId());
                bigLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        adObject.getInteraction().reportClick(v, getCloseEventId());
                    }
                });
                bigButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        adObject.getInteraction().reportClick(v, getCloseEventId());
                    }
                });
            }

        }

    }

    protected abstract AdRequestConfig createAdConfig();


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
        new Handler().postDelayed(new Runnable() {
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
        EventBus.getInstance().removeListener(EventBus.TYPE_PRIMARY, this);
        AdCache.getInstance().remove(getLayoutMode());
    }

    @Override
    public void onEvent(int type) {
        if (type == EventBus.TYPE_PRIMARY) {
            finish();
        }
    }
}
