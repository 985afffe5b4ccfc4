/*
 * Picks the home level configuration from the stored money: the thresholds 5, 10, 15 and 19 map to
 * list positions 0 to 4.
 */
package com.pelrara.town.home;

import com.pelrara.town.TownDataStore;
import com.sdk.AppState;

import java.util.ArrayList;

/**
 * 首页配置管理类
 *
 */

public class HomeManager {

    /**
     * 获取当前的配置
     */
    public static HomeLevelConfig getCurrentConfig() {
        double morey = TownDataStore.getInstance(AppState.getContext()).getMoney();
        ArrayList<HomeLevelConfig> configs = HomeHttpResponse.fakeData()
                .getConfigs();
        // Example: money 12 gives position 2, and 19 or more gives 4, so the list needs at least
        // five entries.
        if (morey < 5) {
            return configs.get(0);
        } else if (morey < 10) {
            return configs.get(1);
        } else if (morey < 15) {
            return configs.get(2);
        } else if (morey < 19) {
            return configs.get(3);
        } else {
            return configs.get(4);
        }
    }
}
