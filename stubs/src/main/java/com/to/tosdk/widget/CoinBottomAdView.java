// Stand-in for ToSdk's CoinBottomAdView (not served): the bar under the coin video with the ad's
// title and its coin state: coins to get, reward done, or today's limit reached (which disables
// clicks on the screen's close icon as an ad click).
package com.to.tosdk.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import com.to.tosdk.activity.view.ToCoinVideoAdActivity;
import com.to.tosdk.ad.video.ToRewardVideoAd;

import java.util.List;

import tosdk.internal.core.ui.controller.AdController;

public class CoinBottomAdView extends TextView {
    private ToRewardVideoAd ad;
    private List<Integer> coinCounts;
    private boolean rewardDone;
    private boolean limitReached;

    public CoinBottomAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(Color.BLACK);
        setBackgroundColor(Color.WHITE);
        setPadding(24, 24, 24, 24);
    }

    public void bindAd(AdController controller, ToRewardVideoAd ad, List<Integer> coinCounts, boolean needCommitCoin) {
        this.ad = ad;
        this.coinCounts = coinCounts;
        refreshState();
    }

    /**
     * The stand-in bar takes no taps; the screen's own ad click reports the activation.
     */
    public void setActivatedListener(ToCoinVideoAdActivity.ActivatedListener listener) {
    }

    public boolean isClickDisabled() {
        return limitReached;
    }

    public boolean isRewardDone() {
        return rewardDone;
    }

    public void showRewardDone() {
        rewardDone = true;
        refreshState();
    }

    public void showLimitReached() {
        limitReached = true;
        refreshState();
    }

    public void refreshState() {
        String state = limitReached ? "今日现金豆已领完"
                : (rewardDone ? "视频奖励已到账" : "看完视频得奖励") + "，点击领" + coinCounts.get(0) + "现金豆";
        setText(ad.getTitle() + "  " + state);
    }
}
