/*
 * Event IDs and labels for logging, grouped by screen or ad type. Every value in the class is
 * distinct, so each constant names its own event; new values must stay unique.
 */
package com.sdk.log;

/***
 * LogEvent  分组定义及 label
 */
public class LogConstants {

    /***
     * 日志
     */

    //app启动
    public static final String APP_START = "a_s";
    //任务页 模块插入的广告
    public static final String LOG_WD_AD_DISPLAY = "wd_display_a";
    /**
     * The wd group shows the suffix scheme: the bare code is LOG_WD_DISPLAY, _a marks the ad
     * display, _c marks the ad click, and _c_b and _c_item extend the click code.
     */
    public static final String LOG_WD_AD_CLICK = "wd_display_c";
    public static final String LOG_WD_DISPLAY = "wd_display";
    public static final String LOG_WD_CLICK_BUTTON = "wd_display_c_b";
    public static final String LOG_WD_CLICK_ITEM = "wd_display_c_item";
    /**
     * Page display events pair a short page prefix with _display: dt, main, nb and earn_hh.
     */
    public static final String LOG_DT_DISPLAY = "dt_display";
    public static final String LOG_MAIN_PAGE_DISPLAY = "main_display";
    public static final String LOG_NEIGHB_DISPLAY = "nb_display";
    public static final String LOG_EARN_HEHUA_DISPLAY = "earn_hh_display";
    //插屏广告
    public static final String LOG_INTESTITIAL_CLICK = "interstital_s_c";
    /**
     * Interstitial values do not follow the wd suffix order: SHOW is interstital_a_s and CLICK is
     * interstital_s_c, so match them by constant, not by pattern.
     */
    public static final String LOG_INTESTITIAL_SHOW = "interstital_a_s";
    public static final String LOG_INTESTITIAL_DISPLAY = "interstital_d";
    //激励视频
    public static final String LOG_REWARD_VIDEO_SHOW = "ad_show_reward";
    /**
     * Reward video values put the action first and reward last; NO_AD is coded as ad_error_reward.
     */
    public static final String LOG_REWARD_VIDEO_CLICK = "ad_click_reward";
    public static final String LOG_REWARD_VIDEO_VERIFY = "ad_verify_reward";
    public static final String LOG_REWARD_VIDEO_NO_AD = "ad_error_reward";
    //开屏广告
    public static final String LOG_SPLASH_AD_DISPLAY = "splash_display_a";
    /**
     * Splash follows the wd scheme: splash_display plus _a and _c.
     */
    public static final String LOG_SPLASH_AD_CLICK = "splash_display_c";
    public static final String LOG_SPLASH_DISPLAY = "splash_display";
    //弹窗(基础广告)
    public static final String LOG_DIALOG_AD_CLICK = "dialog_s_c";                        //弹窗广告点击
    public static final String LOG_DIALOG_AD_SHOW = "dialog_s_a";                            //弹窗广告曝光
    public static final String LOG_DIALOG_SHOW = "dialog_s";                            //弹窗展示
    //激励视频主动点击
    public static final String LOG_WATCH_REWARD_DIALOG_NO_AD = "dialog_reward_no_a";                 //激励视频加载失败
    /**
     * The dialog_reward_ values use _no_a for a failed load and _s for a granted reward, the same
     * endings as the earn_hh watch group.
     */
    public static final String LOG_WATCH_REWARD_DIALOG_SUCCESS = "dialog_reward_s";                    //激励视频获得奖励
    //分享视频主动点击
    public static final String LOG_EARN_HEHUA_CLICK_SHARED = "earn_hh_shared_c";                     //分享视频 点击按钮
    public static final String LOG_EARN_HEHUA_SHARED_SUCCESS = "earn_hh_shared_s";                    //分享视频 分享成功
    /**
     * The share and watch groups share endings: _c for the tap, _time_out during cooldown and _s
     * on success.
     */
    public static final String LOG_EARN_HEHUA_CLICK_SHARED_TIMEOUT = "earn_hh_shared_time_out";                    //分享视频 冷却中
    //激励视频主动点击
    public static final String LOG_EARN_HEHUA_CLICK_WATCH_VIDEO = "earn_hh_watch_c";                     //观看视频 点击按钮
    public static final String LOG_EARN_HEHUA_CLICK_WATCH_VIDEO_TIME_OUT = "earn_hh_watch_time_out";                     //观看视频 冷却中
    public static final String LOG_EARN_HEHUA_WATCH_NO_VIDEO = "earn_hh_watch_no_a";                 //激励视频加载失败
    public static final String LOG_EARN_HEHUA_WATCH_SUCCESS = "earn_hh_watch_s";                    //激励视频获得奖励
    // 提现
    public static final String LOG_GOTO_WITH_DRAW = "g_withd";              //点击提现 id:g_withd
    // 赚合化
    public static final String LOG_GOTO_EARN_HEHUA = "g_earn";          //点击赚合化 id: g_earn
    // 动态
    public static final String LOG_GOTO_DONGTAI = "g_dongtai";          //点击动态 id: g_dongtai
    // 邻居
    public static final String LOG_GOTO_NEIGHB = "g_neighb";        //点击邻居 id: g_neighb
    //从邻居跳转的动态
    public static final String LOG_GOTO_NEIGHB_FROM_NEIGHB = "g_neighb_from_neigb";        //点击邻居列表进入动态

    /**
     * ******************************************************************************
     * 闪屏跳转 id：start_jump   label：self / neighb
     */
    public static final String LOG_JUMP_ACTION = "start_jump";
    /**
     * Jump events pair a base code with _get and _ignore variants, as money and bomp do. Water and
     * lucky have only the base, hehua has only the variants, and BOMP_ALIVE carries the _get code.
     */
    public static final String LOG_JUMP_MONEY = "jump_money";
    public static final String LOG_JUMP_MONEY_GET_MONEY = "jump_money_get";
    public static final String LOG_JUMP_MONEY_IGNORE = "jump_money_ignore";
    public static final String LOG_JUMP_WATER = "jump_water";
    public static final String LOG_JUMP_HEHUA_GET_HEHUA = "jump_hehua_get";
    public static final String LOG_JUMP_HEHUA_IGNORE = "jump_hehua_ignore";
    public static final String LOG_JUMP_LUCKY = "jump_lucky";
    public static final String LOG_JUMP_BOMP = "jump_bomp";
    public static final String LOG_JUMP_BOMP_ALIVE = "jump_bomp_get";
    public static final String LOG_JUMP_BOMP_IGNORE = "jump_bomp_ignore";
    public static final String LOG_JUMP_FROM_SELF = "self";
    public static final String LOG_JUMP_FROM_NEIGHB = "neighb";
}
