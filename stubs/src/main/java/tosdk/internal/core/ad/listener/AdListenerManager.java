// Stand-in for a ToSdk internal (not served): keeps the listener of each shown ad, so that the
// ad's screen reports to the caller who showed it.
package tosdk.internal.core.ad.listener;

import com.to.tosdk.ad.video.ToRewardVideoAd;

import java.util.HashMap;
import java.util.Map;

public class AdListenerManager {
    private final Map<ToRewardVideoAd, ListenerHolder> holders = new HashMap<>();

    public void addAd(ToRewardVideoAd ad, ToRewardVideoAd.RewardAdInteractionListener listener) {
        holders.put(ad, new ListenerHolder(listener));
    }

    public void removeAd(ToRewardVideoAd ad) {
        holders.remove(ad);
    }

    public ListenerHolder getListenerHolder(ToRewardVideoAd ad) {
        return holders.get(ad);
    }

    public void notifyAdShow(ToRewardVideoAd ad) {
        ListenerHolder holder = holders.get(ad);
        if (holder != null) {
            holder.listener.onAdShown(ad);
        }
    }

    public void notifyAdClick(ToRewardVideoAd ad) {
        ListenerHolder holder = holders.get(ad);
        if (holder != null) {
            holder.listener.onAdClicked(ad);
        }
    }
}
