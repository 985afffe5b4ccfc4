// Stand-in for ToSdk's ToDownloadAd (not served): one ad of a download list.
package com.to.tosdk.ad.download;

import com.tmsdk.module.ad.StyleAdEntity;
import com.to.tosdk.ad.ToBaseAd;

import tosdk.internal.core.config.AdUnitConfig;

public class ToDownloadAd extends ToBaseAd {
    public ToDownloadAd(AdUnitConfig adConfig, StyleAdEntity adEntity) {
        super(adConfig, adEntity);
    }
}
