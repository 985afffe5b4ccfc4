/*
 * Base class for each ad source's loader. Feed, banner-callback and native loads are abstract,
 * while full-screen, draw video, reward video, download, express and plain banner loads default to
 * ignoring the request. A source that does not override one of these never calls the callback
 * passed with its RequestInfo.
 */
package com.ad.lib;

public abstract class IAdController {
    public abstract void loadFeedAd(RequestInfo requestInfo, IAdCallback iAdCallback);


    public abstract void loadBannerAd(RequestInfo requestInfo, IAdBannerCallback iAdBannerCallback);

    public abstract void loadNativeAd(RequestInfo requestInfo, IAdCallback iAdCallback);

    public void loadFullScrenAd(RequestInfo requestInfo, IAdCallback iAdCallback) {
    }

    public void loadDrawVideo(RequestInfo requestInfo, IAdCallback iAdCallback) {
    }

    public void loadRewardVideo(RequestInfo requestInfo, IAdCallback iAdCallback) {
    }

    public void loadDownAD(RequestInfo requestInfo, IAdCallback iAdCallback) {
    }
    public void loadExpressAd(RequestInfo requestInfo, IAdCallback iAdCallback) {
    }

    public void loadBanner(RequestInfo requestInfo, IAdCallback iAdCallback){}
}
