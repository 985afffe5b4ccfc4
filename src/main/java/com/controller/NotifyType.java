/*
 * Integer codes 1 to 20, one for each event the app reacts to: Wi-Fi, battery, screen and unlock
 * changes, call end, scan and speed-up results, package installs, video ads, contacts and
 * temperature. IADController.getAdConfig compares codes with ==, so every value must stay
 * distinct.
 */
package com.controller;

/**
 * The codes are plain ints, so any int can be passed where a code is expected.
 */
public class NotifyType {
    // wifi 连接状态变化
    public static final int WIFI_CONNECTED_NOTIFY = 1;
    // wifi 断开连接
    public static final int WIFI_DISCONNECT_NOTIFY = 2;
    // 电池 充电状态变化
    public static final int BATTERY_PLUG_NOTIFY = 3;
    // 电池 充电状态变化
    public static final int BATTERY_UNPLUG_NOTIFY = 4;
    // 全局弹窗
    public static final int POP_NOTIFY_EVERYWHERE = 5;
    // 解锁引导
    public static final int UNLOCK_NOTIRY = 6;
    // 锁屏引导
    public static final int SCREEN_OFF_NOTIRY = 7;
    //亮屏引导
    public static final int SCREEN_ON_NOTIRY = 8;
    // 通话结束后
    public static final int PHONE_OVER_NOTIRY = 9;
    // 病毒扫描完成提醒
    public static final int WORNING_NOTIRY_VIRUS = 10;
    // 垃圾扫描完成提醒
    public static final int WORNING_NOTIRY_CLEAN = 11;
    // 加速完成提醒
    public static final int WORNING_NOTIRY_BOOSTER = 12;
    // 应用安装
    public static final int PACKAGE_INSTALL_NOTIFY = 13;
    // 应用卸载
    public static final int PACKAGE_UNINSTALL_NOTIFY = 14;
    // 全屏插屏广告
    public static final int FULL_SCREEN_VIDEO_NOTIFY = 15;
    //激励视频
    public static final int REWARD_VIDEO_NOTIFY = 16;
    //电池优化提醒
    public static final int BATTERY_NOTIFY = 17;
    //广告事件
    public static final int AD_NOTIFY = 18;
    //联系人事件
    public static final int CONTACT_NOTIFY = 19;
    //温度事件
    public static final int CPU_NOTIFY = 20;
}
