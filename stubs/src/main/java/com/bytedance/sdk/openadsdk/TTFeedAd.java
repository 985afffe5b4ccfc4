// Stand-in for the Pangle (ByteDance) ad SDK, which no registry serves: a feed ad, drawn like a native ad.
package com.bytedance.sdk.openadsdk;

public class TTFeedAd extends TTNativeAd {
    TTFeedAd(AdSlot slot) {
        super(slot);
    }
}
