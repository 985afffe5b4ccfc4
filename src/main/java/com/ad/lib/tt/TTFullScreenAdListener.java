package com.ad.lib.tt;

import com.ad.lib.AdInfo;
import com.ad.lib.IAdCallback;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

/**
 * Wraps each loaded full-screen video in an AdInfo. It keeps the loader and listener so
 * FullScreenInteractionListener can reach them.
 */
class TTFullScreenAdListener implements TTAdNative.FullScreenVideoAdListener {
    final TTAdLoader loader;
    final IAdCallback listener;

    TTFullScreenAdListener(TTAdLoader loader, IAdCallback listener) {
        this.loader = loader;
        this.listener = listener;
    }

    @Override
    public void onError(int code, String message) {
        listener.onADError();
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        listener.onADLoaded(new AdInfo(new FullScreenAdBinder(this, ad)));
    }

    @Override
    public void onFullScreenVideoCached() {

    }
}
