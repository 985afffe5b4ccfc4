package com.ad.lib.tt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.TextView;

import com.ad.lib.AdManager;
import com.ad.lib.R;
import com.pelrara.town.config.AdPlacement;
import com.sdk.AppState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TTInterstitialActivityTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppState.setContext(app);
        AdManager.init(app, AdPlacement.getTTAPPID(), AdPlacement.getTecentAPPID());
    }

    @Test
    public void showsOneLoadedAdAndClosesOnItsCloseButton() {
        TTInterstitialActivity activity = Robolectric.buildActivity(TTInterstitialActivity.class).setup().get();

        TextView name = activity.findViewById(R.id.ad_info_name);
        assertEquals("广告 " + AdPlacement.getResultInsertPageId(), name.getText().toString());
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.close).performClick();
        assertTrue(activity.isFinishing());
    }
}
