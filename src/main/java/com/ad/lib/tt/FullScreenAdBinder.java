package com.ad.lib.tt;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.ad.lib.AdHelper;
import com.ad.lib.AdObject;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import java.util.List;

/**
 * Binder for one full-screen video. registerInteraction must run before showAd, because the
 * interaction listener is attached only there. callback stays null until showAd.
 */
class FullScreenAdBinder extends AdObject.AdViewBinder {
    final TTFullScreenAdListener outer;
    final TTFullScreenVideoAd ad;
    AdHelper.AdListener callback;

    FullScreenAdBinder(TTFullScreenAdListener outer, TTFullScreenVideoAd ad) {
        this.outer = outer;
        this.ad = ad;
    }

    @Override
    public void registerInteraction(ViewGroup clickView, List<View> otherClickView,
                                    final String showEvent,final String clickEvent) {
        ad.setFullScreenVideoAdInteractionListener(new FullScreenInteractionListener(this,showEvent,clickEvent));
    }

    @Override
    public void bindDislike(Activity activity, View view) {

    }

    @Override
    public void bindView(View view, String buttonText) {

    }

    @Override
    public void showAd(Activity activity, AdHelper.AdListener adListener) {
        // Set before the video starts, so the close and complete events that follow can reach it.
        this.callback = adListener;
        ad.showFullScreenVideoAd(activity);
    }

}
