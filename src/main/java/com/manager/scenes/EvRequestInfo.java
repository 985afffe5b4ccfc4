package com.manager.scenes;

import com.ad.lib.RequestInfo;
import com.pelrara.town.config.AdPlacement;

/**
 * 随处弹出场景的原生广告：穿山甲信息流模板（类型5），来源0
 */
public class EvRequestInfo extends RequestInfo {
    public EvRequestInfo() {
        id = AdPlacement.getEverywhereId();
        width = 640;
        height = 320;
        type = 5;
        adType = 0;
    }
}
