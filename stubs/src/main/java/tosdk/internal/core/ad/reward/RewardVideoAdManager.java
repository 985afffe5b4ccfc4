// Stand-in for a ToSdk internal (not served): the listeners of shown reward videos.
package tosdk.internal.core.ad.reward;

import tosdk.internal.core.ad.listener.AdListenerManager;

public class RewardVideoAdManager extends AdListenerManager {
    public static class Holder {
        public static final RewardVideoAdManager INSTANCE = new RewardVideoAdManager();
    }
}
