// Stand-in for ToSdk's ToDownListAd (not served): a plain download list of one ad. The stand-in
// has no list screen, so showing it reports the list shown and closed.
package com.to.tosdk.ad.list;

import android.app.Activity;

import com.tmsdk.module.ad.StyleAdEntity;
import com.to.tosdk.ad.download.ToDownloadAd;

import tosdk.internal.core.config.AdUnitConfig;

public class ToDownListAd {
    private final ToDownloadAd ad;

    public ToDownListAd(AdUnitConfig adConfig, StyleAdEntity adEntity) {
        ad = new ToDownloadAd(adConfig, adEntity);
    }

    public void showAd(Activity activity, int[] coinCounts, DownloadListAdInteractionListener listener) {
        listener.onAdShown(ad);
        listener.onAdClose();
    }

    public interface DownloadListAdInteractionListener {
        void onAdClose();

        void onCoinReward(ToDownloadAd ad, int taskType, int coin);

        void onAdClicked(ToDownloadAd ad);

        void onAdShown(ToDownloadAd ad);

        void onAdTryPlay(ToDownloadAd ad);

        void onCoinExcess(ToDownloadAd ad);

        void onDownloadFinished(ToDownloadAd ad, String path);

        void onInstalled(ToDownloadAd ad);

        void onAdActivated(ToDownloadAd ad);

        void onAdDownloadStarted(ToDownloadAd ad);
    }
}
