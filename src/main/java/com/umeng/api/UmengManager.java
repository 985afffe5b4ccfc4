package com.umeng.api;

import android.content.Context;
import android.util.Log;

import com.sdk.utils.AppInfo;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

/**
 * 友盟统计与推送的初始化
 */
public class UmengManager {
    private static final String TAG = "UmengManager";
    private static final String APP_KEY = "YOUR_UMENG_APP_KEY";
    private static final String MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET";

    public static void init(Context context) {
        UMConfigure.init(context, APP_KEY, AppInfo.getChannel(context), UMConfigure.DEVICE_TYPE_PHONE, MESSAGE_SECRET);
    }

    /**
     * 注册推送，返回的PushAgent用来设置消息和点击的处理
     */
    public static PushAgent initPush(Context context) {
        PushAgent pushAgent = PushAgent.getInstance(context);
        pushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                Log.i(TAG, "deviceToken " + deviceToken);
            }

            @Override
            public void onFailure(String code, String message) {
                Log.e(TAG, "register failed " + code + " " + message);
            }
        });
        return pushAgent;
    }
}
