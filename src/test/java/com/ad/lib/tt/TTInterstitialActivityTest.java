package com.ad.lib.tt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.ad.lib.R;
import com.pelrara.town.config.AdPlacement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TTInterstitialActivityTest {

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
