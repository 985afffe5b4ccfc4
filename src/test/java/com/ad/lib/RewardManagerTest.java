package com.ad.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.manager.AdCache;
import com.manager.scenes.FullVideoRequestInfo;
import com.pelrara.town.notify.ResultInterstitialActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RewardManagerTest {

    private Activity activity;

    /**
     * Counts what the screens hear from an ad.
     */
    static class Counting extends RewardManager.RewardListener {
        int rewards, closes, errors;

        @Override
        public void onRewardVerify() {
            rewards++;
        }

        @Override
        public void onVideoClose() {
            closes++;
        }

        @Override
        public void onVideoError() {
            errors++;
        }
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void rewardVideoOpensTheInterstitialPageAndPaysOnce() {
        Counting listener = new Counting();
        RewardManager.video(activity, listener);

        assertEquals(ResultInterstitialActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, listener.rewards);
        assertEquals(1, listener.closes);
        assertEquals(0, listener.errors);
    }

    @Test
    public void withoutAFullScreenVideoThePreloadedRewardVideoIsShown() {
        AdCache.getInstance().getRewordVideoAdInfo(activity);
        Counting listener = new Counting();
        RewardManager.video(activity, listener);

        assertNull(AdCache.getInstance().getCacheAdInfo(16));
        assertEquals(1, listener.rewards);
        assertEquals(1, listener.closes);
    }

    @Test
    public void aFailedLoadReportsTheErrorAndPaysNothing() {
        RequestInfo noSlot = new RequestInfo();
        noSlot.setType(7);
        Counting listener = new Counting();
        RewardManager.reward(activity, 0, noSlot, listener);

        assertEquals(1, listener.errors);
        assertEquals(0, listener.rewards);
    }

    @Test
    public void fullScreenVideoReportsItsCloseOnce() {
        Counting listener = new Counting();
        RewardManager.fullVideo(activity, new FullVideoRequestInfo(), listener);

        assertEquals(1, listener.closes);
        assertEquals(1, listener.rewards);
    }

    @Test
    public void aFailedFullScreenLoadReportsTheError() {
        RequestInfo noSlot = new RequestInfo();
        Counting listener = new Counting();
        RewardManager.fullVideo(activity, noSlot, listener);

        assertEquals(1, listener.errors);
        assertEquals(0, listener.closes);
    }
}
