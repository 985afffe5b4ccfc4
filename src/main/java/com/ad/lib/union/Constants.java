/*
 * Holds an app ID and ad unit IDs as string constants. Most come in big/small pairs for each
 * screen (unlock, lock screen, WiFi, battery plug), alongside the clean-page and clean-result
 * slots. Callers inline these compile-time values, so changing one requires recompiling them.
 */
package com.ad.lib.union;

public class Constants {

    public final static String APPID = "YOUR_UNION_APP_ID";

    public final static String SPLASH_AD = "2050062406843885";
    public final static String EVERY_WHERE_AD = "916288639";

    public final static String UNLOCK_BIG_AD = "916288609";
    public final static String UNLOCK_SMALL_AD = "916288194";

    public final static String CLEAN_PAGE_AD = "8040960690262343";
    public final static String CLEAN_RESULT_AD_1 = "916288409";
    public final static String CLEAN_RESULT_AD_2 = "916288453";
    public final static String CLEAN_RESULT_INSERT = "916288607";

    public final static String LOCK_SCREEN_BIG_AD = "9050369602228077";
    public final static String LOCK_SCREEN_SMALL_AD = "916288447";  
    
    public final static String WIFI_BIG_AD = "8090461486345847";    
    public final static String WIFI_SMALL_AD = "6000767466641896";

    public final static String BATTERY_PLUG_BIG_AD = "916288354";
    public final static String BATTERY_PLUG_SMALL_AD = "916288102";
}
