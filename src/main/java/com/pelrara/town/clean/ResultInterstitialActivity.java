/*
 * Shows one interstitial native ad. onCreate binds the views, requests the ad and only then wires
 * the close icon. A loaded ad is drawn by showAd, and a closed video or a load error finishes the
 * activity. Back is ignored, so the close icon and those two callbacks are the ways out.
 */
package com.pelrara.town.clean;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ad.lib.AdInfo;
import com.ad.lib.AdManager;
import com.ad.lib.IAdCallback;
import com.ad.lib.RequestInfo;
import com.bumptech.glide.Glide;
import com.pelrara.town.R;
import com.pelrara.town.config.AdPlacement;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 插屏广告
 */
public class ResultInterstitialActivity extends Activity implements View.OnClickListener {

    ImageView adFrom = null;
    ImageView adInfoIcon = null;
    TextView adInfoName = null;
    TextView adInfoSubName = null;
    ImageView adInfoImage = null;
    Button adInfoButton = null;
    RelativeLayout adLayout = null;
    ImageView closeButton = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interstitial);
        findViews();
        loadInterstitialAd();
        setListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void setListeners() {
        closeButton.setOnClickListener(this);
    }

    /**
     * Requests type 2 at 1080x1920 for the result insert placement, unlike the type 1 requests on
     * the booster and result screens.
     */
    private void loadInterstitialAd() {
        RequestInfo interstitialConfig = new RequestInfo();
        interstitialConfig.setId(AdPlacement.getResultInsertPageId());
        interstitialConfig.setWidth(1080);
        interstitialConfig.setHeight(1920);
        interstitialConfig.setType(2);
        AdManager.getInstance().getLoader(this, 0).loadNativeAd(interstitialConfig, new IAdCallback(){

            @Override
            public void onADLoaded(AdInfo adObject) {
                showAd(adObject);
            }

            @Override
            public void onVideoClose() {
                // Both this and onADError end the screen, so a failed or finished ad does not
                // leave the activity open.
                finish();
            }

            @Override
            public void onADError() {
                finish();
            }

            @Override
            public void onClicked() {
            }

        });
    }

    /**
     * The icon bitmap is set only when present, the icon URL is always loaded, and the first image
     * is loaded only when the list is non-empty, with no fallback. Without an image, adInfoImage
     * keeps its laid-out content. adLayout and adInfoButton are registered under "i_s_a_d" and
     * "i_s_c", the tag under which AdButtonClickListener and AdLayoutClickListener also report
     * clicks.
     */
    private void showAd(final AdInfo adObject) {
        if (adObject.getAdIcon() != null) {
            adFrom.setImageBitmap(adObject.getAdIcon());
        }
        Glide.with(ResultInterstitialActivity.this).load(adObject.getIconUrl()).into(adInfoIcon);
        if (adObject.getImageList() != null && !adObject.getImageList().isEmpty()) {
            Glide.with(ResultInterstitialActivity.this).load(adObject.getImageList().get(0)).into(adInfoImage);
        }
        adInfoName.setText(adObject.getTitle());
        adInfoSubName.setText(adObject.getSubtitle());
        adInfoButton.setText(adObject.getButtonLabel());
        List<View> views = new ArrayList<View>();
        views.add(adLayout);
        views.add(adInfoButton);
        adObject.getReporter().impress(adLayout, views, "i_s_a_d", "i_s_c");
    }

    private void findViews() {
        adLayout = (RelativeLayout) findViewById(R.id.ad_layout1);
        closeButton = (ImageView) findViewById(R.id.close);
        adFrom = (ImageView) findViewById(R.id.ad_from);
        adInfoIcon = (ImageView) findViewById(R.id.ad_info_icon);
        adInfoName = (TextView) findViewById(R.id.ad_info_name);
        adInfoSubName = (TextView) findViewById(R.id.ad_info_sub_name);
        adInfoImage = (ImageView) findViewById(R.id.ad_info_image);
        adInfoButton = (Button) findViewById(R.id.ad_info_buttom);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.close) {
            // RESULT_CANCELED is set before finish, so a caller that started this screen for a
            // result sees a cancel.
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    /**
     * Back does nothing while the interstitial is showing.
     */
    @Override
    public void onBackPressed() {
    }
}
