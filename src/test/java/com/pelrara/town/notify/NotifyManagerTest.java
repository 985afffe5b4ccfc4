package com.pelrara.town.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.pelrara.town.TabMainActivity;
import com.sdk.AppState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

/**
 * The scenes, from the broadcasts that the receivers registered by the app's start hear.
 */
@RunWith(RobolectricTestRunner.class)
public class NotifyManagerTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        pauseOver();
        // screens that earlier tests left resumed are not in front here
        AppState.isInApp = false;
        AppState.isInMain = false;
    }

    /** As if the ten-second pause between scenes were over (it runs on the wall clock). */
    private static void pauseOver() throws Exception {
        Field last = NotifyManager.class.getDeclaredField("lastShowTime");
        last.setAccessible(true);
        last.set(null, 0L);
    }

    /** The scene that the last full-screen notification opens, or null while none is posted. */
    private String shownScene() {
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> all = shadowOf(manager).getAllNotifications();
        if (all.isEmpty()) {
            return null;
        }
        return shadowOf(all.get(0).fullScreenIntent).getSavedIntent().getComponent().getClassName();
    }

    @Test
    public void pullingOutTheChargerShowsItsScene() {
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        assertEquals(bu.class.getName(), shownScene());
    }

    @Test
    public void anUnlockShowsItsSceneAndAMinuteLaterTheFirstWarningDueToday() throws Exception {
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        assertEquals(un.class.getName(), shownScene());
        pauseOver();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(vw.class.getName(), shownScene());
    }

    @Test
    public void noSceneWhileTheMainScreenIsInFrontOrWithinTenSecondsOfTheLast() {
        // the main screen binds its step service for real, as on a phone
        System.setProperty("robolectric.bindRealServices", "true");
        ActivityController<TabMainActivity> main = Robolectric.buildActivity(TabMainActivity.class).setup();
        System.clearProperty("robolectric.bindRealServices");
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        assertNull(shownScene());

        main.pause();
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        assertEquals(bu.class.getName(), shownScene());
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancelAll();
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        assertEquals(un.class.getName(), shownScene());
        manager.cancelAll();
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        assertNull(shownScene());
    }

    @Test
    public void aPushNotificationIsNeitherOngoingNorStuck() {
        NotificationUtils.init().createNotificationChannel(app);
        Notification posted = NotificationUtils.init().sendYmNotify(app, "info", "title");
        assertEquals(0, posted.flags & (Notification.FLAG_ONGOING_EVENT | Notification.FLAG_NO_CLEAR | Notification.FLAG_INSISTENT));
    }
}
