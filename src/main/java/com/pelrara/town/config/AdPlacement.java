/*
 * Returns ad placement IDs, either through the IAdConfig chosen by getAdConfig or as fixed
 * strings. getAdConfig picks a config class from the FLAVOR prefix and from whether the app was
 * installed less than a day ago, using the install time stored by PrefsHelper. Each getter calls
 * getAdConfig again, so every call builds a new config object and checks the time again.
 */
package com.pelrara.town.config;

import com.sdk.AppState;
import com.sdk.PrefsHelper;

public class AdPlacement {
    /**
     * With the value "bbj1", getAdConfig only ever takes its bbj branch.
     */
    private static final String FLAVOR = "bbj1";

    public static String getTTAPPID() {
        return getAdConfig().getTTAppId();
    }

    public static String getTecentAPPID() {
        return getAdConfig().getTecentAppId();
    }

    /**
     * Type 0 returns the feed ID and type 1 returns the Tencent native ID. Any other value returns
     * an empty string.
     */
    public static String getBannerAD(int type) {
        switch (type) {
            case 0:
                return getAdConfig().getFeed();
            case 1:
                return getAdConfig().getTecentNatvie();
        }
        return "";
    }

    /**
     * Types 1 and 3 both return the Tencent reward ID. Type 0 returns the regular reward video ID,
     * and any other type returns an empty string.
     */
    public static String getRewardVideo(int type) {
        switch (type) {
            case 0:
                return getAdConfig().getRewardVideo();
            case 1:
            case 3:
                return getAdConfig().getTecentReward();
        }
        return "";
    }

    /**
     * The type argument is not used; every type gets the same full-screen video ID.
     */
    public static String getFullVideo(int type) {
        return getAdConfig().getFullVideo();
    }

    public static String getSplashId(){
       return getAdConfig().getSplash();
    }

    /**
     * 获取穿山甲单个广告位
     * @return
     */
    public static  String getWorkId2() {
        return "927924625";
    }

    public static  String getPhoneOverId(){
        return "927924287";
    }

    public static  String getEverywhereId(){
        return "927924287";
    }

    public static  String getUnPlugBigId(){
        return "927924287";
    }

    /**
     * 安装未满一天时按渠道返回首日配置，之后返回常规配置
     */
    public static IAdConfig getAdConfig() {
        if (FLAVOR.contains("bbj")){
            // 24*60*60*1000 is 86,400,000 ms and fits in an int. An install older than that gets
            // BbjAdconfig whatever the bbj flavor. For example, 30 hours after install the result
            // is BbjAdconfig, and 2 hours after install with bbj1 it is BbjFirstAdconfig.
            if(System.currentTimeMillis()-PrefsHelper.getInstallTime(AppState.getContext())>=24*60*60*1000){
                return new BbjAdconfig();
            }
            if (FLAVOR.equalsIgnoreCase("bbj1")){
                return new BbjFirstAdconfig();
            }
            if (FLAVOR.equalsIgnoreCase("bbj2")){
                return new BbjTwoAdconfig();
            }
            if (FLAVOR.equalsIgnoreCase("bbj3")){
                return new BbjThreeAdconfig();
            }
            if (FLAVOR.equalsIgnoreCase("bbj4")){
                return new BbjFourAdconfig();
            }
            if (FLAVOR.equalsIgnoreCase("bbj5")){
                return new BbjFiveAdconfig();
            }
        }else if (FLAVOR.contains("wwl")){
            // Unlike the bbj branch, the wwl and qb branches test for less than a day, but they
            // split the time the same way.
            if(System.currentTimeMillis()-PrefsHelper.getInstallTime(AppState.getContext())<24*60*60*1000){
                return new WwlFirstAdconfig();
            }
            return new WwlAdconfig();
        }else if (FLAVOR.contains("qb")){
            if(System.currentTimeMillis()-PrefsHelper.getInstallTime(AppState.getContext())<24*60*60*1000){
                return new QbFirstAdconfig();
            }
            return new QbAdconfig();
        }
        // Returned when no branch matches, for example a bbj flavor other than bbj1 to bbj5.
        // Getters that call a method on the result would then throw NullPointerException.
        return null;
    }



    /**
     * 弹窗
     * @return
     */
    public static  String getDialogId() {
        // The switch value is the constant 0, so the first case is always the one returned.
        switch (0){
            case 0:
                return "943508422";
            case 1:
                return "916288409";
            case 2:
                return "2058628";
        }
     return "";
    }

    /**
     * 获取穿山甲单个广告位---结果页插屏广告位id
     * @return
     */
    public static  String getResultPageId1(){
        return "927924416";
    }

    /**
     * 获取穿山甲单个广告位---结果页插屏广告位id---插屏全屏广告位
     * @return
     */
    public static  String getResultInsertPageId(){
        return "942653920";
    }

    /**
     * 获取穿山甲单个广告位---手机加速位id---小图标广告位
     * @return
     */
    public static  String getUnlockSmallId(){
        return "942653906";
    }

    /**
     * 获取穿山甲单个广告位---手机加速位id---加速结束大图标广告位
     * @return
     */
    public static  String getUnlockBigId(){
        return "927924444";
    }

    /**
     * 获取穿山甲单个广告位---手机加速位id---自家盒子广告位
     * @return
     */
    public static  String getResultInsertInner(){
        return "942653920";
    }


    public static  String getWifiBigId(){
        return "927924811";
    }
    /**
     * 获取开屏页
     * @return
     */
    public static  String getSplash2Id() {
        return "827924186";
    }


    /**
     * 获取穿山甲单个广告位---充电加速位
     * @return
     */
    public static  String getPlugBigId(){
        return "942653906";
    }

}
