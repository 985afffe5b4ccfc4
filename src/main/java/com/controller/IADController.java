/*
 * A singleton that answers ad settings for notification events. getAdConfig maps a NotifyType code
 * to an IADConfig, getIAD builds one from JSON, and isShowInner and isShowOuter return fixed
 * flags. The constructor opens the private preferences file "a_d_c" through AppState's context.
 */
package com.controller;

import android.content.Context;
import android.content.SharedPreferences;

import com.sdk.AppState;

import org.json.JSONException;
import org.json.JSONObject;

public class IADController {

    /**
     * The instance is created when the class loads, so AppState.getContext() must already return a context by
     * then.
     */
    private static IADController controller = new IADController();
    private SharedPreferences mSharedPref;

    public static IADController getInstance() {
        if (controller == null) {
            controller = new IADController();
        }
        return controller;
    }

    private IADController() {
        mSharedPref = AppState.getContext().getSharedPreferences("a_d_c", Context.MODE_PRIVATE);

    }

    /**
     * Missing keys keep the defaults, false and 0. On malformed JSON the trace is printed and the
     * config built so far is returned.
     */
    private IADConfig getIAD(String strSetting) {
        //{"open":true,"type":0}
        IADConfig config = new IADConfig();
        try {
            JSONObject json = new JSONObject(strSetting);
            if (json.has("open")) {
                config.setOpen(json.getBoolean("open"));
            }
            if (json.has("type")) {
                config.setType(json.getInt("type"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return config;
    }

    /**
     * Six codes each get a new open config of type 0. Any other code returns null, so callers must
     * check.
     */
    public IADConfig getAdConfig(int notify) {
        if (notify == NotifyType.UNLOCK_NOTIRY) {
            return new IADConfig(true, 0);
        } else if (notify == NotifyType.POP_NOTIFY_EVERYWHERE) {
            return new IADConfig(true, 0);
        } else if (notify == NotifyType.BATTERY_UNPLUG_NOTIFY) {
            return new IADConfig(true, 0);
        } else if (notify == NotifyType.WIFI_CONNECTED_NOTIFY) {
            return new IADConfig(true, 0);
        } else if (notify == NotifyType.PHONE_OVER_NOTIRY) {
            return new IADConfig(true, 0);
        } else if (notify == NotifyType.SCREEN_ON_NOTIRY) {
            return new IADConfig(true, 0);
        } else {
            return null;
        }
    }

    public boolean isShowInner() {
        return true;
    }

    public boolean isShowOuter() {
        return false;
    }

}
