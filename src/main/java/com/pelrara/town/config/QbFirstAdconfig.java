/*
 * Ad IDs for a qb flavor during the first day after install.
 */
package com.pelrara.town.config;

public class QbFirstAdconfig extends IAdConfig {
    /**
     * This class differs from QbAdconfig in the splash, reward, feed and both Tencent IDs. The
     * full-screen video and app IDs are the same in both classes.
     */
    public String getSplash(){
        return "887309600";
    }
    public String getRewardVideo(){
        return "945101784";
    }
    public String getFullVideo(){
        return "945053968";
    }

    @Override
    public String getFeed() {
        return "945101789";
    }

    @Override
    public String getTTAppId() {
        return "YOUR_TT_APP_ID_QB";
    }

    @Override
    public String getTecentAppId() {
        return "YOUR_TENCENT_APP_ID_QB";
    }

    @Override
    public String getTecentNatvie() {
        return "2051408525803180";
    }

    @Override
    public String getTecentReward() {
        return "5071509535801121";
    }
}
