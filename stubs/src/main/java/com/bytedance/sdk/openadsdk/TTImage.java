// Stand-in for the Pangle (ByteDance) ad SDK, which no registry serves: one image of an ad.
package com.bytedance.sdk.openadsdk;

public class TTImage {
    private final String url;

    TTImage(String url) {
        this.url = url;
    }

    public String getImageUrl() {
        return url;
    }
}
