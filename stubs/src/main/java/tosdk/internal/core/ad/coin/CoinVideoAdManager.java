// Stand-in for a ToSdk internal (not served): the listeners of shown coin videos.
package tosdk.internal.core.ad.coin;

import tosdk.internal.core.ad.listener.AdListenerManager;

public class CoinVideoAdManager extends AdListenerManager {
    public static class Holder {
        public static final CoinVideoAdManager INSTANCE = new CoinVideoAdManager();
    }
}
