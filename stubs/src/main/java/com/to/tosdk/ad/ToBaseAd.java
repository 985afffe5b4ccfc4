// Stand-in for ToSdk's ToBaseAd (not served): one loaded ad, its unit config and its data.
package com.to.tosdk.ad;

import com.tmsdk.module.ad.StyleAdEntity;

import tosdk.internal.core.config.AdUnitConfig;

public class ToBaseAd {
    private final AdUnitConfig adConfig;
    private final StyleAdEntity adEntity;

    public ToBaseAd(AdUnitConfig adConfig, StyleAdEntity adEntity) {
        this.adConfig = adConfig;
        this.adEntity = adEntity;
    }

    public AdUnitConfig getAdConfig() {
        return adConfig;
    }

    public StyleAdEntity getAdEntity() {
        return adEntity;
    }

    public String getTitle() {
        return adEntity.mMainTitle;
    }

    public String getIconUrl() {
        return adEntity.mIconUrl;
    }
}
