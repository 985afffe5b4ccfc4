/*
 * Turns playback events of a full-screen video into analytics reports and callbacks. Each event
 * goes to up to three places: event counters (AppState analytics and MobclickAgent, with the show
 * and click names chosen at impress time), the IAdCallback given at load, and the per-show
 * RewardListener when one is set.
 */
package com.ad.lib.tt;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.sdk.AppState;
import com.umeng.analytics.MobclickAgent;

/**
 * Reads binder.callback on every event, so a callback set later by showRewardVideo is still picked up. The
 * context and load listener come through binder.outer.
 */
class FullScreenInteractionListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    final FullScreenAdBinder binder;
    final String showEvent;
    final String clickEvent;

    FullScreenInteractionListener(FullScreenAdBinder binder,String showEvent,String clickEvent) {
        this.binder = binder;
        this.showEvent = showEvent;
        this.clickEvent = clickEvent;
    }

    @Override
    public void onAdShow() {
        // On display the load listener is told onRewardVerify, so for this ad kind the reward is
        // signalled as soon as the video appears rather than on completion. The per-show callback
        // gets no show event.
        AppState.getAnalytics().reportEvent(binder.outer.loader.appContext, "a_ad_s");
        binder.outer.loader.sendEvent(binder.outer.loader.appContext, "ad_show");
        binder.outer.listener.onRewardVerify();
        MobclickAgent.onEvent(binder.outer.loader.appContext, showEvent);
    }

    @Override
    public void onAdVideoBarClick() {
        AppState.getAnalytics().reportEvent(binder.outer.loader.appContext, "a_ad_c");
        binder.outer.loader.sendEvent(binder.outer.loader.appContext, "ad_click");
        if (binder.callback != null) {
            binder.callback.onClicked();
        }
        MobclickAgent.onEvent(binder.outer.loader.appContext, clickEvent);
    }

    @Override
    public void onAdClose() {
        if (binder.callback != null) {
            binder.callback.onVideoClose();
        }
        binder.outer.listener.onVideoClose();
    }

    @Override
    public void onVideoComplete() {
        if (binder.callback != null) {
            binder.callback.onVideoPlayFinish();
        }
        binder.outer.listener.onVideoPlayFinish();
    }

    @Override
    public void onSkippedVideo() {
        // A skip reaches only the load listener. The per-show callback hears nothing until close
        // or completion.
        binder.outer.listener.onVideoSkip();
    }
}
