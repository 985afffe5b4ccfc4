package com.manager.scenes;

import com.ad.lib.RequestInfo;
import com.pelrara.town.config.AdPlacement;

/**
 * 拔掉充电器场景的原生广告：穿山甲信息流模板（类型5），来源0
 */
public class UnPlugRequestInfo extends RequestInfo {
    public UnPlugRequestInfo() {
        id = AdPlacement.getUnPlugBigId();
        width = 640;
        height = 320;
        type = 5;
        adType = 0;
    }
}
