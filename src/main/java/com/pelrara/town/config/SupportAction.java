/*
 * Shared constants: task status codes, policy page URLs, feature flag numbers, custom action
 * strings and extra keys.
 */
package com.pelrara.town.config;

public class SupportAction {

    /**
     * By value, the status codes are wait 0, can-get 1, no-get 2 and to-do 3. The inline notes
     * below do not match every value.
     */
    public static final int STATUS_CAN_GET = 1;

    public static final int STATUS_NO_GET = 2;//0未完成，  1为可领取

    public static final int STATUS_TO_DO = 3;//3 为去完成

    public static final int STATUS_WAIT = 0;

    public static final String AGREEMENT_URL="http://protocol8.policy-host.example/";
    public static final String PRIVATE_URL="http://protocol9.policy-host.example/";

    /**
     * The feature flags take the distinct values 1 to 7, so each one can be told apart when passed
     * as an int.
     */
    public static final int CLEAN_PHONE_FLAG = 1;
    public static final int BOOSTER_PHONE_FLAG = 2;
    public static final int VIRUS_FLAG = 3;
    public static final int BATTERY_FLAG = 4;
    public static final int CONTACT_FLAG = 5;
    public static final int AD_FLAG = 6;
    public static final int CPU_FLAG = 7;

    /**
     * These are the app's own action strings, separate from the platform screen-on and screen-off
     * actions.
     */
    public static final String SCREEN_ON_MY = "com.secure.master.SCREEN_ON";
    public static final String SCREEN_OFF_MY = "com.secure.master.SCREEN_OFF";

    /**
     * Key strings, to be used the same way by the sender and the reader of a value.
     */
    public static final String FROM = "from";
    public static final String PASS_INFO = "pass";

}
