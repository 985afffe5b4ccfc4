package com.ad.lib;

import android.view.View;

/**
 * Callback of IAdController.loadBannerAd.
 */
public interface IAdBannerCallback {

    void onADLoaded(View view);

    void onADError();

    void onADUnlike();
}
