// Stand-in for a ToSdk internal (not served): the listener kept for one shown ad.
package tosdk.internal.core.ad.listener;

import com.to.tosdk.ad.video.ToRewardVideoAd;

public class ListenerHolder {
    public final ToRewardVideoAd.RewardAdInteractionListener listener;

    public ListenerHolder(ToRewardVideoAd.RewardAdInteractionListener listener) {
        this.listener = listener;
    }
}
