package tosdk.internal.core.ui.activity;

import android.view.View;

import com.to.tosdk.activity.view.ToCoinVideoAdActivity;
import com.to.tosdk.ad.video.ToRewardVideoAd;
import com.to.tosdk.widget.VideoPlayer;

import tosdk.internal.core.ad.listener.ListenerHolder;

/**
 * The coin video screen's player events: loaded, the countdown done (the video's reward, then
 * the guide to the coins), and the video ended (the center card).
 */
public class CoinVideoPlayerListener implements VideoPlayer.VideoListener {
    private final ToCoinVideoAdActivity activity;

    public CoinVideoPlayerListener(ToCoinVideoAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared() {
        ToCoinVideoAdActivity.getLoadingView(activity).setVisibility(View.GONE);
    }

    @Override
    public void onCountdownFinished() {
        ToRewardVideoAd ad = ToCoinVideoAdActivity.currentAd;
        ListenerHolder holder = ToCoinVideoAdActivity.getAdManager(activity).getListenerHolder(ad);
        if (holder != null) {
            holder.listener.onVideoReward(ad);
        }
        ToCoinVideoAdActivity.getBottomAdView(activity).showRewardDone();
        ToCoinVideoAdActivity.showGuideView(activity);
    }

    @Override
    public void onCompletion() {
        activity.showCenterView();
    }
}
