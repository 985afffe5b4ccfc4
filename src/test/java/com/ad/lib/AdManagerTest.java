package com.ad.lib;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    @Test
    public void aLoadThatGetsNoAdIsReportedAsAnError() {
        final int[] errors = new int[1];
        IAdCallback count = new IAdCallback() {
            @Override
            public void onADLoaded(AdInfo adInfo) {
            }

            @Override
            public void onADError() {
                errors[0]++;
            }

            @Override
            public void onClicked() {
            }
        };
        // a request without a placement id gets no ad
        RequestInfo none = new RequestInfo();
        Context app = RuntimeEnvironment.getApplication();
        IAdController loader = AdManager.getInstance().getLoader(app, 0);
        loader.loadFeedAd(none, count);
        loader.loadFullScrenAd(none, count);
        loader.loadRewardVideo(none, count);
        AdManager.getInstance().getAdController(app, 0).loadFullScrenAd(none, count);
        AdManager.getInstance().getAdController(app, 1).loadFeedAd(none, count);
        assertEquals(5, errors[0]);
    }
}
