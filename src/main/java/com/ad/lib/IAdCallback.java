/*
 * Callback a controller uses to deliver one loaded ad or an error, and then clicks. The load,
 * error and click methods are required; display, video and reward events default to doing nothing.
 */
package com.ad.lib;

public abstract class IAdCallback {
    public abstract void onADLoaded(AdInfo adInfo);

    public abstract void onADError();


    public void onShow() {
    }

    public abstract void onClicked();

    public void onVideoPlayFinish() {
    }

    public void onVideoSkip() {

    }

    public void onVideoClose() {

    }

    public void onRewardVerify() {

    }

    public void onCoinReward(int type,int amount) {

    }
}
