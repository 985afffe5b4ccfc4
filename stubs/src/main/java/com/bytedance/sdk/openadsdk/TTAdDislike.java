// Stand-in for the Pangle (ByteDance) ad SDK, which no registry serves: the "not interested" choice of an ad.
package com.bytedance.sdk.openadsdk;

public class TTAdDislike {
    private DislikeInteractionCallback callback;

    public interface DislikeInteractionCallback {
        void onSelected(int position, String value);

        void onCancel();
    }

    public void setDislikeInteractionCallback(DislikeInteractionCallback callback) {
        this.callback = callback;
    }

    /**
     * The stand-in has one reason to offer, and the user takes it.
     */
    public void showDislikeDialog() {
        if (callback != null) {
            callback.onSelected(0, "不感兴趣");
        }
    }
}
