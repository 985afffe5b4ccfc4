/*
 * Shows a native ad as a full-screen interstitial page. onCreate finds the views, requests one
 * native ad for the result-page placement, and binds the close button. A loaded ad fills the views
 * and registers them for show and click tracking. A load error, a click on the ad or the close
 * button each finish the page, while back finishes it after a delay.
 */
package com.ad.lib.tt;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ad.lib.AdInfo;
import com.ad.lib.AdManager;
import com.ad.lib.IAdCallback;
import com.ad.lib.R;
import com.ad.lib.RequestInfo;
import com.bumptech.glide.Glide;
import com.pelrara.town.config.AdPlacement;
import com.sdk.AppState;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class TTInterstitialActivity extends Activity implements View.OnClickListener {
    ImageView adFromView = null;
    ImageView adInfoIcon = null;
    TextView adNameView = null;
    TextView adSubNameView = null;
    ImageView adImageView = null;
    Button actionButton = null;
    RelativeLayout adLayout = null;
    ImageView closeButton = null;
    private boolean loaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interstitial);

        // findViews must run first, since bindAd and bindClickListeners read the view fields it
        // sets.
        findViews();
        loadAd();
        bindClickListeners();
        AppState.getAnalytics().reportEvent(this, "interstital_d");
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

    private void bindClickListeners() {
        closeButton.setOnClickListener(this);
    }

    private void loadAd() {
        RequestInfo config = new RequestInfo();
        config.setId(AdPlacement.getResultInsertPageId());
        config.setWidth(1080);
        config.setHeight(1920);
        // Width, height and type are fixed values passed into the native slot. Width and height
        // become the slot's accepted image size.
        config.setType(2);

        AdManager.getInstance().getLoader(this, 0).loadNativeAd(config, new IAdCallback() {
            @Override
            public void onADLoaded(AdInfo ad) {
                // An answer that comes after the user closed the page binds nothing.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                bindAd(ad);
            }

            @Override
            public void onADError() {
                // A failed or empty load closes the page at once, so the user never sees an
                // unfilled layout.
                finish();
            }

            @Override
            public void onClicked() {
                AppState.getAnalytics().reportEvent(TTInterstitialActivity.this, "interstital_s_c");
                // In TTAdLoader's native path only a creative click reaches here, and it closes
                // the page after the event is counted.
                finish();
            }

            @Override
            public void onShow() {
                AppState.getAnalytics().reportEvent(TTInterstitialActivity.this, "interstital_a_s");
            }
        });
    }

    private void bindAd(AdInfo ad) {
        if (ad.getAdIcon() != null) {
            adFromView.setImageBitmap(ad.getAdIcon());
        }

        Glide.with(this).load(ad.getIconUrl()).into(adInfoIcon);
        // Only the first image is shown. With no images, the image view is left unchanged.
        if (ad.getImageList() != null && !ad.getImageList().isEmpty()) {
            Glide.with(this).load(ad.getImageList().get(0)).into(adImageView);
        }
        adNameView.setText(ad.getTitle());
        adSubNameView.setText(ad.getSubtitle());
        actionButton.setText(ad.getButtonLabel());


        // adLayout serves both as the container and as a click view, and the action button is
        // registered as a click view alongside it.
        List<View> clickViewList = new ArrayList<>();
        clickViewList.add(adLayout);
        clickViewList.add(actionButton);
        // impress must follow the view binding, since it registers these views with the SDK and
        // fixes the show and click event names used in the native callbacks.
        ad.getReporter().impress(adLayout,clickViewList,"i_o_a_d","i_o_a_d_c");
    }

    private void findViews() {
        adLayout = findViewById(R.id.ad_layout1);
        closeButton = findViewById(R.id.close);

        adFromView = findViewById(R.id.ad_from);
        adInfoIcon = findViewById(R.id.ad_info_icon);
        adNameView = findViewById(R.id.ad_info_name);
        adSubNameView = findViewById(R.id.ad_info_sub_name);
        adImageView = findViewById(R.id.ad_info_image);
        actionButton = findViewById(R.id.ad_info_buttom);
    }

    @Override
    public void onBackPressed() {
        // Back does not call super, so the page stays for 2500 ms and then finishes. Each extra
        // back press posts another delayed finish.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 2500);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.close) {
            // The close button is the only path that sets a result explicitly before finishing.
            setResult(RESULT_CANCELED);
            finish();
        }
    }
}
