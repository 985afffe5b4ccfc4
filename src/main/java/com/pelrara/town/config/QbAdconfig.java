/*
 * Ad IDs for a qb flavor once the install is at least a day old.
 */
package com.pelrara.town.config;

public class QbAdconfig extends IAdConfig {
    public String getSplash(){
        return "887309599";
    }
    public String getRewardVideo(){
        return "945101773";
    }
    /**
     * The full-screen video ID is the same as in every other config class here.
     */
    public String getFullVideo(){
        return "945053968";
    }

    @Override
    public String getFeed() {
        return "945101778";
    }

    @Override
    public String getTTAppId() {
        // The app IDs match QbFirstAdconfig's, so only the slot IDs change after the first day.
        return "YOUR_TT_APP_ID_QB";
    }

    @Override
    public String getTecentAppId() {
        return "YOUR_TENCENT_APP_ID_QB";
    }

    @Override
    public String getTecentNatvie() {
        return "4031103594698916";
    }

    @Override
    public String getTecentReward() {
        return "6091706535503037";
    }
}
