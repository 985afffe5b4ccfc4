package com.manager.scenes;

import com.ad.lib.RequestInfo;
import com.ad.lib.tt.config.AdConfig;

/**
 * 亮屏（锁屏）场景的原生广告：信息流模板（类型5），来源由调用方给出
 */
public class ScreenOnRequestInfo extends RequestInfo {
    public ScreenOnRequestInfo(int adType) {
        id = AdConfig.LOCKER_AD;
        width = 640;
        height = 320;
        type = 5;
        this.adType = adType;
    }
}
