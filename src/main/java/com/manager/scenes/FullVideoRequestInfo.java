package com.manager.scenes;

import com.ad.lib.RequestInfo;
import com.pelrara.town.config.AdPlacement;

/**
 * 全屏视频（类型8），来源0
 */
public class FullVideoRequestInfo extends RequestInfo {
    public FullVideoRequestInfo() {
        id = AdPlacement.getFullVideo(0);
        width = 1080;
        height = 1920;
        type = 8;
        adType = 0;
    }
}
