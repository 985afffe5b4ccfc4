package com.ad.lib.tt;

import com.ad.lib.AdLoadListener;
import com.ad.lib.AdObject;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

/**
 * Wraps each loaded full-screen video in an AdObject. It keeps the loader and listener so
 * FullScreenInteractionListener can reach them.
 */
class TTFullScreenAdListener implements TTAdNative.FullScreenVideoAdListener {
    final TTAdLoader loader;
    final AdLoadListener listener;

    TTFullScreenAdListener(TTAdLoader loader, AdLoadListener listener) {
        this.loader = loader;
        this.listener = listener;
    }

    @Override
    public void onError(int code, String message) {

    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        AdObject self = new AdObject(new FullScreenAdBinder(this, ad));
        listener.onAdLoaded(self);
    }

    @Override
    public void onFullScreenVideoCached() {

    }
}
