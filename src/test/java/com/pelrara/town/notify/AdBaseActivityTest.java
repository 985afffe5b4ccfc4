package com.pelrara.town.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ad.lib.AdInfo;
import com.ad.lib.AdManager;
import com.ad.lib.IAdCallback;
import com.ad.lib.IAdController;
import com.ad.lib.RequestInfo;
import com.ad.lib.tt.TTAdLoader;
import com.ad.lib.tt.TTInterstitialActivity;
import com.controller.NotifyType;
import com.manager.AdCache;
import com.manager.CacheSuccess;
import com.pelrara.town.R;
import com.pelrara.town.config.AdPlacement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdBaseActivityTest {

    private Application app;
    private final AdManager ads = AdManager.getInstance();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void realAds() {
        AdManager.sInstance = ads;
    }

    @Test
    public void theUnlockPageShowsThePreloadedSceneAdAndItsCloseOpensTheInterstitial() {
        final AdInfo[] preloaded = new AdInfo[1];
        AdCache.getInstance().getNativeAdInfo(app, NotifyType.UNLOCK_NOTIRY, new CacheSuccess() {
            @Override
            public void success(AdInfo adInfo) {
                preloaded[0] = adInfo;
            }
        });

        un page = Robolectric.buildActivity(un.class).setup().get();

        ViewGroup big = page.findViewById(R.id.big_layout);
        assertEquals(1, big.getChildCount());
        assertSame(preloaded[0].getView(), big.getChildAt(0));
        assertEquals(View.VISIBLE, page.findViewById(R.id.close_ad).getVisibility());
        assertNull(AdCache.getInstance().getCacheAdInfo(NotifyType.UNLOCK_NOTIRY));

        page.findViewById(R.id.close).performClick();

        assertEquals(TTInterstitialActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void withNothingPreloadedTheUnplugPageLoadsItsAdAndBackLeavesAfterAPause() {
        // the cache outlives a test: take out what an earlier one preloaded
        AdCache.getInstance().getCacheAdInfo(NotifyType.BATTERY_UNPLUG_NOTIFY);
        bu page = Robolectric.buildActivity(bu.class).setup().get();

        assertEquals("广告 " + AdPlacement.getUnPlugBigId(),
                ((TextView) page.findViewById(R.id.big_ad_title)).getText().toString());

        page.onBackPressed();
        assertFalse(page.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));

        assertEquals(TTInterstitialActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void anAdThatArrivesAfterItsPageClosedIsLeftAlone() {
        // each load answers only when the test lets it, as over a slow network
        final List<Runnable> loads = new ArrayList<>();
        AdManager.sInstance = new AdManager() {
            @Override
            public IAdController getLoader(Context context, int source) {
                return new TTAdLoader(context) {
                    @Override
                    public void loadNativeAd(RequestInfo config, IAdCallback callback) {
                        loads.add(() -> super.loadNativeAd(config, callback));
                    }
                };
            }
        };
        AdCache.getInstance().getCacheAdInfo(NotifyType.BATTERY_UNPLUG_NOTIFY);
        Robolectric.buildActivity(bu.class).setup().pause().stop().destroy();
        Robolectric.buildActivity(ResultInterstitialActivity.class).setup().pause().stop().destroy();

        assertEquals(2, loads.size());
        for (Runnable load : loads) {
            load.run();
        }
    }
}
