/*
 * Ad IDs for a wwl flavor during the first day after install.
 */
package com.pelrara.town.config;

public  class WwlFirstAdconfig extends IAdConfig {
    public String getSplash(){
        return "887309556";
    }
    public String getRewardVideo(){
        return "945101570";
    }

    public String getFullVideo(){
        return "945053968";
    }


    public   String getFeed(){
        return "945101571";
    }
    /**
     * The app IDs match WwlAdconfig's. Only the slot IDs change after the first day.
     */
    public   String getTTAppId() {
        return "YOUR_TT_APP_ID_WWL";
    }

    public   String getTecentAppId() {
        return "YOUR_TENCENT_APP_ID_WWL";
    }

    public String getTecentReward(){
        return "2031103574668742";
    }


    public   String getTecentNatvie(){
        return "4041709574262701";
    }

}
