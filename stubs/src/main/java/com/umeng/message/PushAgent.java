/*
 * Stand-in for Umeng push's PushAgent (com.umeng.umsdk:push): the served aar's classes lack the stack
 * map frames that the JVM's verifier asks for, so they can't load here. There is no push service here:
 * the agent keeps the handlers the app sets, and registration reports that no device token came.
 */
package com.umeng.message;

import android.content.Context;
import android.util.Log;

public class PushAgent {

    private static PushAgent instance;

    private UmengMessageHandler messageHandler;
    private UmengNotificationClickHandler notificationClickHandler;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void register(IUmengRegisterCallback callback) {
        callback.onFailure("-1", "no push service");
    }

    /** The app's start counted for push statistics: goes to the log. */
    public void onAppStart() {
        Log.d("PushAgent", "onAppStart");
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        notificationClickHandler = handler;
    }
}
