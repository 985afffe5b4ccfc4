package com.pelrara.town.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.controller.NotifyType;
import com.pelrara.town.notify.NotifyManager;

/**
 * Screen on, screen off and unlock, as the scenes of NotifyManager. The other actions that
 * TownApplication registers for need no scene.
 */
public class ScreenOnOffBroadCast extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (Intent.ACTION_SCREEN_ON.equals(action)) {
            NotifyManager.NotifyChange(context, NotifyType.SCREEN_ON_NOTIRY);
        } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
            NotifyManager.NotifyChange(context, NotifyType.SCREEN_OFF_NOTIRY);
        } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
            NotifyManager.NotifyChange(context, NotifyType.UNLOCK_NOTIRY);
        }
    }
}
