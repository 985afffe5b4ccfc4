package com.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.ad.lib.AdInfo;
import com.controller.NotifyType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AdCacheTest {

    private Application app;
    private final List<AdInfo> delivered = new ArrayList<>();
    private final CacheSuccess collect = new CacheSuccess() {
        @Override
        public void success(AdInfo adInfo) {
            delivered.add(adInfo);
        }
    };

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void preloadsBySceneTypeAndHandsTheAdOutOnce() {
        AdCache.getInstance().getNativeAdInfo(app, NotifyType.UNLOCK_NOTIRY, collect);

        assertEquals(1, delivered.size());
        assertNotNull(delivered.get(0).getView());
        assertSame(delivered.get(0), AdCache.getInstance().getCacheAdInfo(NotifyType.UNLOCK_NOTIRY));
        assertNull(AdCache.getInstance().getCacheAdInfo(NotifyType.UNLOCK_NOTIRY));
    }

    @Test
    public void aSceneWithoutAnAdConfigLoadsNothing() {
        AdCache.getInstance().getNativeAdInfo(app, NotifyType.WIFI_DISCONNECT_NOTIFY, collect);
        AdCache.getInstance().getFeedAdInfo(app, NotifyType.WIFI_DISCONNECT_NOTIFY, collect);

        assertEquals(0, delivered.size());
        assertNull(AdCache.getInstance().getCacheAdInfo(NotifyType.WIFI_DISCONNECT_NOTIFY));
    }

    @Test
    public void aStaleLockerAdIsDroppedAndTheNextCallHasAFreshOne() throws Exception {
        AdCache.getInstance().initLocker(app);
        Field cached = AdCache.class.getDeclaredField("adCache");
        cached.setAccessible(true);
        ((Map<Integer, AdInfo>) cached.get(AdCache.getInstance())).get(8).setRequestTime(0);

        assertNull(AdCache.getInstance().getLocker());
        assertNotNull(AdCache.getInstance().getLocker());
    }
}
