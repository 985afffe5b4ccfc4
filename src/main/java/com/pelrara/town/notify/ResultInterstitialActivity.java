package com.pelrara.town.notify;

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
 * 插屏广告样式
 */
public class ResultInterstitialActivity extends Activity implements View.OnClickListener {

    ImageView adFromLogo = null;
    ImageView adInfoIcon = null;
    TextView adInfoName = null;
    TextView adInfoSubName = null;
    ImageView adInfoImage = null;
    Button adButton = null;
    RelativeLayout adLayout = null;
    ImageView closeButton = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interstitial);

        findViews();

        requestInterstitial();

        bindCloseListener();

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

    @Override
    public void onBackPressed() {
        //禁止返回
    }

    private void bindCloseListener() {
        closeButton.setOnClickListener(this);
    }

    private void requestInterstitial() {

        RequestInfo config = new RequestInfo();
        config.setId(AdPlacement.getResultInsertPageId());//插屏id
        config.setWidth(1080);
        config.setHeight(1920);
        config.setType(2);

        AdManager.getInstance().getLoader(this, 0).loadNativeAd(config, new IAdCallback() {
            @Override
            public void onADLoaded(final AdInfo ad) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                renderAd(ad);
            }

            @Override
            public void onADError() {
                finish();
            }

            @Override
            public void onClicked() {
            }

            @Override
            public void onVideoClose() {
                finish();
            }
        });

    }


    private void renderAd(AdInfo fd) {
        if (fd.getAdIcon() != null) {
            adFromLogo.setImageBitmap(fd.getAdIcon());
        }
        Glide.with(this).load(fd.getIconUrl()).into(adInfoIcon);
        if (fd.getImageList() != null && !fd.getImageList().isEmpty()) {
            Glide.with(this).load(fd.getImageList().get(0)).into(adInfoImage);
        }

        adInfoName.setText(fd.getTitle());
        adInfoSubName.setText(fd.getSubtitle());
        adButton.setText(fd.getButtonLabel());

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(adLayout);
        clickableViews.add(adButton);

        fd.getReporter().impress(adLayout, clickableViews, "i_s_a_d", "i_s_c");

    }


    private void findViews() {
        adLayout = (RelativeLayout) findViewById(R.id.ad_layout1);
        closeButton = (ImageView) findViewById(R.id.close);
        adFromLogo = (ImageView) findViewById(R.id.ad_from);
        adInfoIcon = (ImageView) findViewById(R.id.ad_info_icon);
        adInfoName = (TextView) findViewById(R.id.ad_info_name);
        adInfoSubName = (TextView) findViewById(R.id.ad_info_sub_name);
        adInfoImage = (ImageView) findViewById(R.id.ad_info_image);
        adButton = (Button) findViewById(R.id.ad_info_buttom);
    }

    @Override
    public void onClick(View view) {

        int vid = view.getId();

        if (vid == R.id.close) {
            setResult(RESULT_CANCELED);
            finish();
        }

    }
}
