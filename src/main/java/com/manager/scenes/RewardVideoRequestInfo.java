package com.manager.scenes;

import com.ad.lib.RequestInfo;
import com.pelrara.town.config.AdPlacement;

/**
 * 激励视频（类型7），来源0
 */
public class RewardVideoRequestInfo extends RequestInfo {
    public RewardVideoRequestInfo() {
        id = AdPlacement.getRewardVideo(0);
        width = 1080;
        height = 1920;
        type = 7;
        adType = 0;
    }
}
