package com.pelrara.town.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import com.controller.NotifyType;
import com.pelrara.town.notify.NotifyManager;

/**
 * Wi-Fi connected and disconnected, as the scenes of NotifyManager.
 */
public class WifiStatusBroadcast extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (!WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(intent.getAction())) {
            return;
        }
        NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
        if (info == null) {
            return;
        }
        if (info.getState() == NetworkInfo.State.CONNECTED) {
            NotifyManager.NotifyChange(context, NotifyType.WIFI_CONNECTED_NOTIFY);
        } else if (info.getState() == NetworkInfo.State.DISCONNECTED) {
            NotifyManager.NotifyChange(context, NotifyType.WIFI_DISCONNECT_NOTIFY);
        }
    }
}
