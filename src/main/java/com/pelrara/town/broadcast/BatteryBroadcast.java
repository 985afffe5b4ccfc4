package com.pelrara.town.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.controller.NotifyType;
import com.pelrara.town.notify.NotifyManager;

/**
 * Charger plugged in and pulled out, as the scenes of NotifyManager.
 */
public class BatteryBroadcast extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (Intent.ACTION_POWER_CONNECTED.equals(action)) {
            NotifyManager.NotifyChange(context, NotifyType.BATTERY_PLUG_NOTIFY);
        } else if (Intent.ACTION_POWER_DISCONNECTED.equals(action)) {
            NotifyManager.NotifyChange(context, NotifyType.BATTERY_UNPLUG_NOTIFY);
        }
    }
}
