package com.pelrara.town.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.pelrara.town.R;
import com.pelrara.town.config.AdPlacement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class VirusActivityTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    /** Runs a scan to its end and returns the result page it opens. */
    private Intent scan(Intent intent) {
        ActivityController<VirusActivity> controller = Robolectric.buildActivity(VirusActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertTrue(controller.get().isFinishing());
        Intent result = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(3, result.getIntExtra("from", 0));
        return result;
    }

    @Test
    public void theFirstScanGoesThroughEveryItemCountsTwoOrThreeThenOpensTheVirusResult() {
        ActivityController<VirusActivity> controller = Robolectric.buildActivity(VirusActivity.class).setup();
        assertEquals("广告 " + AdPlacement.getWorkId2(),
                ((TextView) controller.get().findViewById(R.id.big_ad_title)).getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));

        assertEquals("病毒扫描", ((TextView) controller.get().findViewById(R.id.clean_item)).getText().toString());

        Intent result = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(3, result.getIntExtra("from", 0));
        int found = result.getIntExtra("pass", -1);
        assertTrue(found == 2 || found == 3);
        assertEquals(String.valueOf(found), ((TextView) controller.get().findViewById(R.id.clean_size)).getText().toString());
    }

    @Test
    public void aScanWithinThreeDaysFindsNothingUnlessAWarningSentIt() {
        app.getSharedPreferences("usage", 0).edit()
                .putLong("virus_time", System.currentTimeMillis() - 2 * 24 * 3600 * 1000L).commit();
        assertEquals(0, scan(new Intent(app, VirusActivity.class)).getIntExtra("pass", -1));

        int found = scan(new Intent(app, VirusActivity.class).putExtra("deliver", "notify.vw")).getIntExtra("pass", -1);
        assertTrue(found == 1 || found == 2);
    }
}
