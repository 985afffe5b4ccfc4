// Stand-in for ToSdk's ToRewardVideoAd (not served): showing it keeps the listener in the ad's
// manager and opens the app's ToCoinVideoAdActivity (coin video) or ToRewardAdActivity (reward
// video), which report to that listener.
package com.to.tosdk.ad.video;

import android.app.Activity;
import android.content.Intent;

import com.tmsdk.module.ad.StyleAdEntity;
import com.to.tosdk.activity.view.ToCoinVideoAdActivity;
import com.to.tosdk.activity.view.ToRewardAdActivity;
import com.to.tosdk.ad.ToBaseAd;

import java.util.ArrayList;

import tosdk.internal.core.ad.coin.CoinVideoAdManager;
import tosdk.internal.core.ad.reward.RewardVideoAdManager;
import tosdk.internal.core.config.AdUnitConfig;

public class ToRewardVideoAd extends ToBaseAd {

    public ToRewardVideoAd(AdUnitConfig adConfig, StyleAdEntity adEntity) {
        super(adConfig, adEntity);
    }

    /**
     * The counts go to the screen in the given order.
     */
    public void showCoinVideoAd(Activity activity, CoinVideoAdInteractionListener listener, int[] coinCounts) {
        ArrayList<Integer> counts = new ArrayList<>();
        for (int count : coinCounts) {
            counts.add(count);
        }
        CoinVideoAdManager.Holder.INSTANCE.addAd(this, listener);
        ToCoinVideoAdActivity.currentAd = this;
        activity.startActivity(new Intent(activity, ToCoinVideoAdActivity.class)
                .putIntegerArrayListExtra("intent_key_coin_count", counts));
    }

    public void showRewardVideoAd(Activity activity, RewardAdInteractionListener listener) {
        RewardVideoAdManager.Holder.INSTANCE.addAd(this, listener);
        ToRewardAdActivity.currentAd = this;
        activity.startActivity(new Intent(activity, ToRewardAdActivity.class));
    }

    public interface RewardAdInteractionListener {
        void onAdShown(ToRewardVideoAd ad);

        void onAdClicked(ToRewardVideoAd ad);

        void onVideoReward(ToRewardVideoAd ad);

        void onAdClose(ToRewardVideoAd ad);
    }

    public interface CoinVideoAdInteractionListener extends RewardAdInteractionListener {
        void onCoinExcess(ToRewardVideoAd ad);

        void onDownloadFinished(ToRewardVideoAd ad, String path);

        void onInstalled(ToRewardVideoAd ad);

        void onAdActivated(ToRewardVideoAd ad);

        void onAdDownloadStarted(ToRewardVideoAd ad);

        void onCoinReward(ToRewardVideoAd ad, int taskType, int coin);
    }
}
