package com.pelrara.town;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.FrameLayout;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void splashAdLoadsThenTheMainScreenOpensWithTheDeliverExtra() {
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class).putExtra("deliver", "clean");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();

        FrameLayout container = splash.findViewById(R.id.splash_container);
        assertEquals(1, container.getChildCount());
        assertFalse(splash.isFinishing());

        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals("com.pelrara.town.TabMainActivity", next.getComponent().getClassName());
        assertEquals("clean", next.getStringExtra("deliver"));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void reopenedInARunningAppGoesStraightToTheMainScreen() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class);
        shadowOf(controller.get()).setIsTaskRoot(false);
        SplashActivity splash = controller.setup().get();

        assertEquals("com.pelrara.town.TabMainActivity", shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertNull(splash.findViewById(R.id.splash_container));
    }
}
