/*
 * Holds app IDs and ad slot IDs as public static final strings that other code reads directly,
 * with the unprefixed names forming one set and the Tecent_ names a second, separate set. Being
 * compile-time constants, these values are inlined into the classes that use them, so changing one
 * takes effect only once those classes are recompiled.
 */
package com.ad.lib.tt.config;

/**
 * 广告ID配置
 */
public class AdConfig {


    /**
     * App-level ID for the unprefixed set, kept apart from the per-slot IDs that follow.
     */
    public final static String APP_ID = "YOUR_TT_APP_ID";

    /**
     * 间隙广告
     */
    public final static String TASK_BOTTOM_ID = "943508419";


    /**
     * 钱包视频
     */
    public final static String WELLET_BOTTOM_ID = "943508421";


    /**
     * 摩天大楼广告(任务红包)
     */
    public final static String WALD_BOTTOM_ID = "942654829";

    /**
     * 任务和钱包唤起第三方广告id
     */
    public final static String DIALOG_AD = "943508422";

    /**
     * 任务领取页面，广告id
     */
    public final static String BOTTOM_BANNER = "944255319";


    /**
     * 任务和钱包唤起第三方广告id Tecent
     */
    public final static String Tecent_DIALOG_AD = "4020497596996997";
    /**
     * App-level ID for the Tecent_ set; the Tecent_ slot IDs belong with it rather than with
     * APP_ID.
     */
    public final static String Tecent_APPID = "YOUR_TENCENT_APP_ID";
    /**
     * The task, wallet and walk slots below all hold the same value as Tecent_DIALOG_AD, so each
     * of them selects the same ad unit.
     */
    public final static String Tecent_TASK_BOTTOM_ID = "4020497596996997";
    public final static String Tecent_WELLET_BOTTOM_ID = "4020497596996997";
    public final static String Tecent_Walk_BOTTOM_ID = "4020497596996997";

    /**
     * 任务领取页面，广告id Tecent
     */
    public final static String Tecent_BOTTOM = "9050691616615535";


    public final static String RESULT_BANNER_ID = "927924416";


    /**
     * 激励视频广告ID
     */
    public final static String WATCH_REWARD_ID = "942653906";

    /**
     * 插屏广告ID
     */
    public final static String INTERSTITIA_AD = "927924629";

    /**
     * 下载激励广告ID
     */
    public final static String EVERYWHERE_ID = "927924287";

    /**
     * 下载激励广告ID
     */
    public final static String TECENT_REWARD_ID = "7090591557399795";

    /**
     * wifi下载激励广告ID
     */
    public final static String WIFI_ID = "927924811";

    /**
     * 锁屏广告ID
     */
    public final static String LOCKER_AD = "927924502";

    /**
     * 摇一摇解锁广告ID
     */
    public final static String UNLOCK_AD = "927924444";

    /**
     * 后台工作广告ID
     */
    public final static String WORK_ID = "927924625";

    /**
     * 开屏广告ID
     */
    public final static String SPLASH_ID = "887289102";

    /**
     * 结果页插屏广告
     */
    public final static String RESULT_INTERSTITIAL = "942653920";
    /**
     * Holds the same value as RESULT_INTERSTITIAL, so both names resolve to one slot.
     */
    public final static String RESULT_INTERSTITIAL_2 = "942653920";

    /**
     * 抽抽抽广告
     */
    public final static String DRAW_WITH_ID = "927924403";

    /**
     * feed型视频广告
     */
    public final static String FEED_VIDEO_BANNE = "944255162";
    /**
     * 全屏广告
     */
    public final static String FULL_SCREEN_AD = "944255054";


    public final static String REWORD_VIDEO_AD = "";

}
