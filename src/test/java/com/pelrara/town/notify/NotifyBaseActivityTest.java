package com.pelrara.town.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.pelrara.town.R;
import com.pelrara.town.clean.BoosterActivity;
import com.pelrara.town.clean.CleanActivity;
import com.pelrara.town.clean.OtherActivity;
import com.pelrara.town.clean.VirusActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class NotifyBaseActivityTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    /** Taps the warning's button and lets its splash ad run; returns the tool it opens. */
    private Intent follow(Class<? extends NotifyBaseActivity> warning, Class<? extends SplashAdActivity> splash, int button) {
        Activity page = Robolectric.buildActivity(warning).setup().get();
        page.findViewById(button).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(splash.getName(), next.getComponent().getClassName());
        assertTrue(page.isFinishing());

        SplashAdActivity ad = Robolectric.buildActivity(splash, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(ad.isFinishing());
        return shadowOf(ad).getNextStartedActivity();
    }

    @Test
    public void theVirusWarningLeadsThroughItsSplashAdToAScanThatFindsSomething() {
        vw page = Robolectric.buildActivity(vw.class).setup().get();
        assertEquals("发现手机存在病毒风险，请立即查杀！", ((TextView) page.findViewById(R.id.notify_text)).getText().toString());

        Intent tool = follow(vw.class, VSA.class, R.id.auto_work);

        assertEquals(VirusActivity.class.getName(), tool.getComponent().getClassName());
        assertEquals("notify.vw", tool.getStringExtra("deliver"));
    }

    @Test
    public void eachWarningOpensItsToolAfterItsSplashAd() {
        assertEquals(BoosterActivity.class.getName(), follow(bw.class, BSA.class, R.id.self_work).getComponent().getClassName());
        assertEquals(CleanActivity.class.getName(), follow(cw.class, CSA.class, R.id.auto_work).getComponent().getClassName());
        assertEquals(CleanActivity.class.getName(), follow(pr.class, CSA.class, R.id.auto_work).getComponent().getClassName());
        Class[][] tools = {{ad.class, ADSA.class}, {battery.class, BTSA.class}, {contact.class, CTSA.class}, {cpu.class, CPUSA.class}};
        int[] scenes = {18, 17, 19, 20};
        for (int i = 0; i < tools.length; i++) {
            Intent tool = follow(tools[i][0], tools[i][1], R.id.auto_work);
            assertEquals(OtherActivity.class.getName(), tool.getComponent().getClassName());
            assertEquals(scenes[i], tool.getIntExtra("from", 0));
        }
    }
}
