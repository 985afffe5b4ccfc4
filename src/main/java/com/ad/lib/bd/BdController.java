package com.ad.lib.bd;

import android.content.Context;

import com.ad.lib.IAdBannerCallback;
import com.ad.lib.IAdCallback;
import com.ad.lib.IAdController;
import com.ad.lib.RequestInfo;

/**
 * Source 2. The app carries no SDK for this network, so each load reports an error and the caller
 * falls back to another source.
 */
public class BdController extends IAdController {
    public BdController(Context context) {
    }

    @Override
    public void loadFeedAd(RequestInfo requestInfo, IAdCallback iAdCallback) {
        iAdCallback.onADError();
    }

    @Override
    public void loadBannerAd(RequestInfo requestInfo, IAdBannerCallback iAdBannerCallback) {
        iAdBannerCallback.onADError();
    }

    @Override
    public void loadNativeAd(RequestInfo requestInfo, IAdCallback iAdCallback) {
        iAdCallback.onADError();
    }
}
