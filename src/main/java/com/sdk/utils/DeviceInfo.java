/*
 * Reads the Wi-Fi MAC address and the Android ID from system services.
 */
package com.sdk.utils;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.Locale;

/**
 * 获取MAC地址和ANDROID_ID
 */
public class DeviceInfo {
    // 无法获取,返回这个
    private final static String NOT_FIND_MAC = "02:00:00:00:00:00";
    
    public static String getMacAddress(Context context){
        String Mac_Address;
        // A null context or a missing Wi-Fi service returns the placeholder MAC constant.
        if(context == null) {
            return NOT_FIND_MAC;
        }
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if(wifi == null) {
            return NOT_FIND_MAC;
        }
        WifiInfo info = null;
        try {
            info = wifi.getConnectionInfo();
        } catch (Exception ignored) {
        }
        // Without connection info the result is null instead of the placeholder, so callers may
        // see either one.
        if(info == null) {
            return null;
        }
        Mac_Address=info.getMacAddress();
        if(!TextUtils.isEmpty(Mac_Address)){
            // Upper-casing with the English locale converts the hex letters the same way whatever
            // the device locale.
            Mac_Address = Mac_Address.toUpperCase(Locale.ENGLISH);
        }
        return Mac_Address;
    }
    
    public static String getAndroidId(Context context){
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
    
    
}
