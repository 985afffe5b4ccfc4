/*
 * Ad IDs for a wwl flavor once the install is at least a day old.
 */
package com.pelrara.town.config;

public  class WwlAdconfig extends IAdConfig {
    public String getSplash(){
        return "887309554";
    }
    public String getRewardVideo(){
        return "945101567";
    }

    /**
     * The full-screen video ID is the same as in every other config class here.
     */
    public String getFullVideo(){
        return "945053968";
    }


    public   String getFeed(){
        return "945101568";
    }

    @Override
    public String getTTAppId() {
        return "YOUR_TT_APP_ID_WWL";
    }

    @Override
    public String getTecentAppId() {
        return "YOUR_TENCENT_APP_ID_WWL";
    }
    /**
     * The two Tencent IDs and the feed, splash and reward IDs differ from those in
     * WwlFirstAdconfig.
     */
    public   String getTecentReward(){
        return "5021809534762730";
    }


    public   String getTecentNatvie(){
        return "6061805524960649";
    }

}
