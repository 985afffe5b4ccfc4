/*
 * Stand-in for the TodayStepCounter library's service (com.today.step.lib), which no registry serves:
 * today's steps from the phone's step-counter sensor, which counts from the last boot. The count at
 * the day's first reading is kept as the day's base; after a reboot the base follows the counter back
 * so that the day's steps go on from where they were.
 */
package com.today.step.lib;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.IBinder;

public class TodayStepService extends Service implements SensorEventListener {
    private static final String CHANNEL = "today_step";
    private static final int NOTIFICATION_ID = 1000;

    private SharedPreferences prefs;
    private SensorManager sensorManager;

    private final StepCounterInterface.Stub binder = new StepCounterInterface.Stub() {
        @Override
        public int getCurrentStep() {
            return todaySteps();
        }
    };

    private int todaySteps() {
        return prefs.getString("date", "").equals(DateUtils.getCurrentDate("yyyy-MM-dd")) ? prefs.getInt("step", 0) : 0;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        prefs = getSharedPreferences("today_step", Context.MODE_PRIVATE);
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        Sensor counter = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        if (counter != null) {
            sensorManager.registerListener(this, counter, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    /** Started with startForegroundService from API 26: shows its notification at once. */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Notification.Builder builder = new Notification.Builder(this);
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "计步", NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(this, CHANNEL);
        }
        startForeground(NOTIFICATION_ID, builder.setSmallIcon(getApplicationInfo().icon)
                .setContentTitle("今日步数 " + todaySteps()).build());
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        int counted = (int) event.values[0];
        String today = DateUtils.getCurrentDate("yyyy-MM-dd");
        int base = prefs.getInt("base", 0);
        if (!today.equals(prefs.getString("date", ""))) {
            base = counted;
        } else if (counted < base) {
            base = counted - prefs.getInt("step", 0);
        }
        prefs.edit().putString("date", today).putInt("base", base).putInt("step", counted - base).apply();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onDestroy() {
        sensorManager.unregisterListener(this);
        super.onDestroy();
    }
}
