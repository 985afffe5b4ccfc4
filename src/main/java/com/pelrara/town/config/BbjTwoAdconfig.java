/*
 * Ad IDs for the first day after install when the flavor is bbj2.
 */
package com.pelrara.town.config;

public class BbjTwoAdconfig extends IAdConfig {
    /**
     * The values equal BbjAdconfig's. With FLAVOR set to bbj1, getAdConfig never returns this
     * class.
     */
    public String getSplash(){
        return "887309339";
    }
    public String getRewardVideo(){
        return "945100311";
    }
    public String getFullVideo(){
        return "945053968";
    }

    @Override
    public String getFeed() {
        return "945100364";
    }

    @Override
    public String getTTAppId() {
        return "YOUR_TT_APP_ID_BBJ";
    }

    @Override
    public String getTecentAppId() {
        return "YOUR_TENCENT_APP_ID_BBJ";
    }

    @Override
    public String getTecentNatvie() {
        return "1071304479804635";
    }

    @Override
    public String getTecentReward() {
        return "6061503543109015";
    }
}
