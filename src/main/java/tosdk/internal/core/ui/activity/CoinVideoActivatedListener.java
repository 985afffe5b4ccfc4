package tosdk.internal.core.ui.activity;

import com.to.tosdk.activity.view.ToCoinVideoAdActivity;
import com.to.tosdk.ad.video.ToRewardVideoAd;

import tosdk.internal.core.ad.listener.ListenerHolder;

/**
 * The ad was activated (its page opened): the first time on this screen it pays the coins of
 * index 0 as task 0; after that today's coins are used up.
 */
public class CoinVideoActivatedListener implements ToCoinVideoAdActivity.ActivatedListener {
    private final ToCoinVideoAdActivity activity;

    public CoinVideoActivatedListener(ToCoinVideoAdActivity activity) {
        this.activity = activity;
    }

    public void onActivated() {
        ToRewardVideoAd ad = ToCoinVideoAdActivity.currentAd;
        ListenerHolder holder = ToCoinVideoAdActivity.getAdManager(activity).getListenerHolder(ad);
        ToRewardVideoAd.CoinVideoAdInteractionListener listener =
                holder == null ? null : (ToRewardVideoAd.CoinVideoAdInteractionListener) holder.listener;
        if (listener != null) {
            listener.onAdActivated(ad);
        }
        if (ToCoinVideoAdActivity.decrementRemainingTimes(activity) > 0) {
            activity.showRewardSuccess();
            if (listener != null) {
                listener.onCoinReward(ad, 0, (Integer) ToCoinVideoAdActivity.getCoinCounts(activity).get(0));
            }
        } else {
            activity.showDailyLimitReached();
            if (listener != null) {
                listener.onCoinExcess(ad);
            }
        }
    }
}
