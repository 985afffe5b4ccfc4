package com.pelrara.town.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.pelrara.town.R;
import com.pelrara.town.config.AdPlacement;
import com.sdk.AppState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void showsTheResultWithItsAdAndItsCloseOpensTheInterstitial() {
        Intent intent = new Intent(app, ResultActivity.class).putExtra("from", 3);
        ResultActivity activity = Robolectric.buildActivity(ResultActivity.class, intent).setup().get();

        assertEquals("已杀毒", ((TextView) activity.findViewById(R.id.name_result)).getText().toString());
        assertEquals("您的手机处于安全状态", ((TextView) activity.findViewById(R.id.name_desc)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ad_layout).getVisibility());
        assertEquals("广告 " + AdPlacement.getResultPageId1(),
                ((TextView) activity.findViewById(R.id.big_ad_title)).getText().toString());

        activity.findViewById(R.id.close_ad).performClick();

        assertEquals(ResultInterstitialActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    private ResultActivity open(int from, long pass) {
        Intent intent = new Intent(app, ResultActivity.class).putExtra("from", from).putExtra("pass", pass);
        return Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
    }

    @Test
    public void theSpaceFreedReadsInMegabytesOrGigabytes() {
        assertEquals("5.50MB空间已经释放",
                ((TextView) open(1, 5632L * 1024).findViewById(R.id.name_desc)).getText().toString());
        assertEquals("3.00GB空间已经释放",
                ((TextView) open(1, 3L * 1024 * 1024 * 1024).findViewById(R.id.name_desc)).getText().toString());
    }

    @Test
    public void backOpensTheInterstitialOnlyWhileTheSdkIsEnabled() {
        ResultActivity page = open(2, 0);
        page.onBackPressed();
        assertEquals(ResultInterstitialActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        AppState.enabled = false;
        try {
            page = open(2, 0);
            page.onBackPressed();
            assertNull(shadowOf(page).getNextStartedActivity());
            assertTrue(page.isFinishing());
        } finally {
            AppState.enabled = true;
        }
    }
}
