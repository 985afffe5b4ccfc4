// Stand-in for the Pangle (ByteDance) ad SDK, which no registry serves: loads plain ads built from the slot.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;

import java.util.Collections;

public class TTAdNative {
    static final int ERROR_NO_AD = 20001;

    private final Context context;
    private final String appId;

    TTAdNative(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(java.util.List<TTNativeExpressAd> ads);
    }

    public interface BannerAdListener {
        void onError(int code, String message);

        void onBannerAdLoad(TTBannerAd ad);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }

    public interface NativeAdListener {
        void onError(int code, String message);

        void onNativeAdLoad(java.util.List<TTNativeAd> ads);
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(java.util.List<TTFeedAd> ads);
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    /**
     * Why a load can't be served: the SDK was not started with an app id, or the slot has no code id.
     */
    private String refusal(AdSlot slot) {
        if (TextUtils.isEmpty(appId)) {
            return "sdk not initialised";
        }
        return TextUtils.isEmpty(slot.codeId) ? "no code id" : null;
    }

    private void loadExpress(AdSlot slot, NativeExpressAdListener listener) {
        String refusal = refusal(slot);
        if (refusal != null) {
            listener.onError(ERROR_NO_AD, refusal);
        } else {
            listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(context, slot)));
        }
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener);
    }

    public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener);
    }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener);
    }

    public void loadBannerAd(AdSlot slot, BannerAdListener listener) {
        String refusal = refusal(slot);
        if (refusal != null) {
            listener.onError(ERROR_NO_AD, refusal);
        } else {
            listener.onBannerAdLoad(new TTBannerAd(context, slot));
        }
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        String refusal = refusal(slot);
        if (refusal != null) {
            listener.onError(ERROR_NO_AD, refusal);
        } else {
            listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd());
            listener.onFullScreenVideoCached();
        }
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        String refusal = refusal(slot);
        if (refusal != null) {
            listener.onError(ERROR_NO_AD, refusal);
        } else {
            listener.onRewardVideoAdLoad(new TTRewardVideoAd(slot));
            listener.onRewardVideoCached();
        }
    }

    public void loadNativeAd(AdSlot slot, NativeAdListener listener) {
        String refusal = refusal(slot);
        if (refusal != null) {
            listener.onError(ERROR_NO_AD, refusal);
        } else {
            listener.onNativeAdLoad(Collections.singletonList(new TTNativeAd(slot)));
        }
    }

    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        String refusal = refusal(slot);
        if (refusal != null) {
            listener.onError(ERROR_NO_AD, refusal);
        } else {
            listener.onFeedAdLoad(Collections.singletonList(new TTFeedAd(slot)));
        }
    }

    public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeout) {
        String refusal = refusal(slot);
        if (refusal != null) {
            listener.onError(ERROR_NO_AD, refusal);
        } else {
            listener.onSplashAdLoad(new TTSplashAd(context, slot));
        }
    }
}
