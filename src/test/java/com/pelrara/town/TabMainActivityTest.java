package com.pelrara.town;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.provider.Settings;

import com.pelrara.town.dao.HubDatabaseHelper;
import com.pelrara.town.event.IntAttribute;
import com.pelrara.town.main.ScreenCase;
import com.robinhood.ticker.TickerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

/**
 * The main screen as the system runs it: the step service it binds is created and bound for real,
 * its steps come from the step-counter sensor.
 */
@RunWith(RobolectricTestRunner.class)
public class TabMainActivityTest extends ScreenCase {

    @After
    public void noRealServices() {
        System.clearProperty("robolectric.bindRealServices");
    }

    private TabMainActivity start() {
        System.setProperty("robolectric.bindRealServices", "true");
        TabMainActivity main = Robolectric.buildActivity(TabMainActivity.class).setup().get();
        idle();
        return main;
    }

    private void step(ShadowSensorManager sensors, Sensor counter, float counted) {
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(counter).setValues(new float[]{counted}).build());
    }

    @Test
    public void theSensorsStepsOfTodayReachTheWalkTabEveryThreeSeconds() {
        localHour(8);
        ShadowSensorManager sensors = shadowOf((SensorManager) context.getSystemService(Context.SENSOR_SERVICE));
        Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        sensors.addSensor(counter);
        TabMainActivity main = start();
        int offset = HubDatabaseHelper.getInstance(context).getErrorStepByDay();
        TickerView steps = main.findViewById(R.id.tv_step_number);
        assertEquals(String.valueOf(offset), steps.getText());

        // the counter counts from the boot: today's steps start at its first reading
        step(sensors, counter, 8000);
        step(sensors, counter, 8234);
        later(2);
        assertEquals(String.valueOf(offset), steps.getText());
        later(1);
        assertEquals(String.valueOf(234 + offset), steps.getText());
    }

    @Test
    public void closingTheScreenStopsThePollAndLetsGoOfTheStepService() {
        System.setProperty("robolectric.bindRealServices", "true");
        ActivityController<TabMainActivity> main = Robolectric.buildActivity(TabMainActivity.class).setup();
        idle();
        main.pause().stop().destroy();
        events.clear();
        later(6);

        assertFalse(events.stream().anyMatch(e -> e instanceof IntAttribute));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().isEmpty());
    }

    @Test
    public void asksForTheMissingPermissionsAndOpensTheSettingsOnADenial() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        TabMainActivity main = start();

        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(0x400, asked.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION}, asked.requestedPermissions);
        main.onRequestPermissionsResult(0x400, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});

        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.pelrara.town", settings.getDataString());
        assertEquals("应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。", ShadowToast.getTextOfLatestToast());
    }
}
