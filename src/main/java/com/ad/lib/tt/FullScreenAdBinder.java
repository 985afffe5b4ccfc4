/*
 * Adapts one loaded full-screen video to the AdInfo.Reporter contract. impress attaches a
 * FullScreenInteractionListener that reads this object's fields, and showRewardVideo stores the
 * caller's listener before it starts playback. Dislike binding does nothing for this ad kind.
 */
package com.ad.lib.tt;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.ad.lib.AdInfo;
import com.ad.lib.RewardManager;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import java.util.List;

/**
 * Reporter for one full-screen video. impress must run before showRewardVideo, because the
 * interaction listener is attached only there. callback stays null until showRewardVideo.
 */
class FullScreenAdBinder extends AdInfo.Reporter {
    final TTFullScreenAdListener outer;
    final TTFullScreenVideoAd ad;
    /**
     * Written by showRewardVideo and read by FullScreenInteractionListener on each event. A later
     * showRewardVideo call replaces the earlier listener.
     */
    RewardManager.RewardListener callback;

    FullScreenAdBinder(TTFullScreenAdListener outer, TTFullScreenVideoAd ad) {
        this.outer = outer;
        this.ad = ad;
    }

    @Override
    public void impress(ViewGroup clickView, List<View> otherClickView,
                                    final String showEvent,final String clickEvent) {
        ad.setFullScreenVideoAdInteractionListener(new FullScreenInteractionListener(this,showEvent,clickEvent));
    }

    @Override
    public void bindDislikeView(Activity activity, View view) {

    }

    @Override
    public void showRewardVideo(Activity activity, RewardManager.RewardListener adListener) {
        // Stored before playback starts, so events fired once the video is on screen already find
        // the listener.
        this.callback = adListener;
        ad.showFullScreenVideoAd(activity);
    }

}
