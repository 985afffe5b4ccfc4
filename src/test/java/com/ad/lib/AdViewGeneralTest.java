package com.ad.lib;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelrara.town.config.AdPlacement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdViewGeneralTest {

    private int shows, clicks;

    @Test
    public void nativeAdIsBuiltIntoAViewShownInAContainerAndTakesClicks() {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);

        RequestInfo requestInfo = new RequestInfo();
        requestInfo.setId(AdPlacement.getBannerAD(1));
        requestInfo.setType(5);
        AdManager.getInstance().getAdController(activity, 1).loadNativeAd(requestInfo, new IAdCallback() {
            @Override
            public void onADLoaded(AdInfo adInfo) {
                container.addView(AdViewGeneral.getView(activity, adInfo));
            }

            @Override
            public void onADError() {
            }

            @Override
            public void onShow() {
                shows++;
            }

            @Override
            public void onClicked() {
                clicks++;
            }
        });

        assertEquals(1, container.getChildCount());
        TextView describe = container.findViewById(R.id.tv_describe);
        assertEquals("广告位 " + AdPlacement.getBannerAD(1), describe.getText().toString());
        assertEquals(1, shows);

        View banner = container.findViewById(R.id.iv_banner);
        banner.performClick();
        assertEquals(1, clicks);
    }
}
