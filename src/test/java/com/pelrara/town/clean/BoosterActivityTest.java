package com.pelrara.town.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.pelrara.town.R;
import com.pelrara.town.config.AdPlacement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BoosterActivityTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void countsDownBesideItsAdThenOpensTheBoostResult() {
        BoosterActivity activity = Robolectric.buildActivity(BoosterActivity.class).setup().get();
        TextView count = activity.findViewById(R.id.clean_size);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ad_placement).getVisibility());
        assertEquals("广告 " + AdPlacement.getUnlockBigId(),
                ((TextView) activity.findViewById(R.id.big_ad_title)).getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400 * 15 + 1000));

        assertEquals("0", count.getText().toString());
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(2, result.getIntExtra("from", 0));
        int steps = result.getIntExtra("pass", 0);
        assertTrue(steps >= 5 && steps <= 14);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aBoostWithinTwoMinutesOfTheLastOpensTheResultAtOnce() {
        app.getSharedPreferences("usage", 0).edit()
                .putLong("boost_time", System.currentTimeMillis() - 90 * 1000).commit();

        BoosterActivity activity = Robolectric.buildActivity(BoosterActivity.class).setup().get();

        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(2, result.getIntExtra("from", 0));
        assertTrue(activity.isFinishing());
    }
}
