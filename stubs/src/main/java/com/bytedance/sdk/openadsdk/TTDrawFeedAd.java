// Stand-in for the Pangle (ByteDance) ad SDK, which no registry serves: a draw-feed video ad (named only).
package com.bytedance.sdk.openadsdk;

public interface TTDrawFeedAd {
}
