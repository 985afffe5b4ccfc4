/*
 * Requests ads of four kinds (native, feed, full-screen video and reward video) from the openadsdk
 * library and hands each success to the caller's IAdCallback as an AdInfo. Each AdInfo carries a
 * Reporter built around the loaded SDK object. Calling its impress registers the SDK interaction
 * listener, which then reports show and click events to analytics and to the same IAdCallback. A
 * load error, and an empty native or feed result, ends in onADError. The stored context also backs
 * sendEvent, which tags an event with the app's channel from the manifest. Banner loading does
 * nothing.
 */
package com.ad.lib.tt;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.ad.lib.AdInfo;
import com.ad.lib.IAdBannerCallback;
import com.ad.lib.IAdCallback;
import com.ad.lib.IAdController;
import com.ad.lib.RequestInfo;
import com.ad.lib.RewardManager;
import com.ad.lib.tt.config.TTAdManagerHolder;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.sdk.AppState;
import com.sdk.PrefsHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Every load builds a new TTAdNative from the stored context and asks for permissions first.
 * Results go only to the given IAdCallback.
 */
public class TTAdLoader extends IAdController {
    /**
     * Set by the constructor and used for every SDK call and analytics report in this class. The
     * full-screen interaction listener also reaches it through TTFullScreenAdListener.
     */
    Context appContext;

    public TTAdLoader(Context appContext) {
        this.appContext = appContext;
    }

    /**
     * Wires a dislike dialog to a view, so a click on the view shows the SDK's dislike dialog for
     * this ad. When the SDK returns no dialog, the click listener is still installed but does
     * nothing. Any earlier click listener on the view is replaced. The selection and cancel
     * callbacks take no action.
     */
    private void bindDislikeAction(Activity activity, TTNativeAd ad, View view) {
        if (!(activity instanceof Activity)) {
            Log.e("TT", "bindDislikeAction  context must be activity");
        }

        final TTAdDislike dislike = ad.getDislikeDialog(activity);
        if (dislike != null) {
            dislike.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int i, String s) {
                }

                @Override
                public void onCancel() {

                }
            });
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dislike != null) {
                    dislike.showDislikeDialog();
                }
            }
        });
    }

    @Override
    public void loadNativeAd(final RequestInfo config, final IAdCallback listener) {
        TTAdNative ttAdNative = TTAdManagerHolder.get().createAdNative(appContext);
        TTAdManagerHolder.get().requestPermissionIfNecessary(appContext);
        // The slot takes the placement id, accepted image size and native type straight from
        // RequestInfo. No ad count is set, and only the first returned ad is used.
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(config.getId())
                .setSupportDeepLink(true)
                .setImageAcceptedSize(config.getWidth(), config.getHeight())
                .setNativeAdType(config.getType())
                .build();

        ttAdNative.loadNativeAd(slot, new TTAdNative.NativeAdListener() {

            @Override
            public void onError(int code, String message) {
                // The SDK's code and message are dropped, so the caller only learns that the load
                // failed.
                listener.onADError();
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> ttNativeAdList) {
                // A null or empty result counts as a failure, so the caller can close. No AdInfo
                // is built.
                if (ttNativeAdList == null || ttNativeAdList.size() == 0) {
                    listener.onADError();
                    return;
                } else {
                    // Only the first ad is wrapped, even if the SDK returns several.
                    final TTNativeAd ad = ttNativeAdList.get(0);
                    // The Reporter closes over this ad, the request config and the caller's
                    // listener, so every later show or click report stays tied to this one
                    // request.
                    AdInfo self = new AdInfo(new AdInfo.Reporter() {

                        @Override
                        public void bindDislikeView(Activity activity, View view) {
                            if (view != null) {
                                // A null view is skipped, so a layout without a dislike button
                                // needs no special handling.
                                bindDislikeAction(activity, ad, view);
                            }
                        }

                        @Override
                        public void impress(ViewGroup clickView,
                                                        List<View> otherClickView,
                                                        final String showEvent, final String clickEvent) {
                            // Both click kinds are logged, but only a creative click is recorded
                            // as an ad click (PrefsHelper) and forwarded as onClicked.
                            ad.registerViewForInteraction(clickView, otherClickView, null, null,new TTNativeAd.AdInteractionListener() {
                                @Override
                                public void onAdClicked(View view, TTNativeAd ad) {
                                    // Unlike the feed path, this native path makes no
                                    // channel-tagged sendEvent report for clicks or shows.
                                    AppState.getAnalytics().reportEvent(appContext, "a_ad_c");
                                    MobclickAgent.onEvent(appContext, clickEvent, config.getId());
                                }

                                @Override
                                public void onAdCreativeClick(View view, TTNativeAd ad) {
                                    AppState.getAnalytics().reportEvent(appContext, "a_ad_c");
                                    MobclickAgent.onEvent(appContext, clickEvent, config.getId());
                                    PrefsHelper.addAdClick(appContext);
                                    listener.onClicked();
                                }

                                @Override
                                public void onAdShow(TTNativeAd ad) {
                                    AppState.getAnalytics().reportEvent(appContext, "a_ad_s");
                                    listener.onShow();
                                    MobclickAgent.onEvent(appContext,showEvent,config.getId());
                                }

                            });
                        }
                    });
                    // The request time is stamped when the result arrives, not when loadNativeAd
                    // was called.
                    self.setRequestTime(System.currentTimeMillis());
                    self.setSubtitle(ad.getDescription());
                    self.setTitle(ad.getTitle());
                    // Each image is reduced to its URL. The list keeps the SDK order, so index 0
                    // is the SDK's first image.
                    List<TTImage> images = ad.getImageList();
                    List<String> imageUrls = new ArrayList<>();
                    for (TTImage image : images) {
                        imageUrls.add(image.getImageUrl());
                    }
                    self.setImageList(imageUrls);
                    // The icon URL and button text are copied as given. Unlike the feed path,
                    // there is no fallback label when the text is empty.
                    self.setIconUrl(ad.getIcon().getImageUrl());
                    self.setButtonLabel(ad.getButtonText());
                    // The SDK's ad logo bitmap is stored as the AdInfo icon, which
                    // TTInterstitialActivity draws into its ad-source view.
                    self.setAdIcon(ad.getAdLogo());
                    // Only this native path sets the ad source. The feed path leaves it as the
                    // AdInfo default.
                    self.setAdType(0);
                    // onADLoaded comes only after all fields are filled, so the caller can bind
                    // views at once. The interaction listener attaches later, when the caller
                    // invokes impress.
                    listener.onADLoaded(self);
                }
            }
        });
    }

    /**
     * Logs an event with the app's channel as its value. For example, ad_show is sent with the
     * UMENG_CHANNEL manifest value, or with UNKNOWN when the lookup throws.
     */
    void sendEvent(Context context, String event) {
        MobclickAgent.onEvent(context, event, getChannel(context));
    }

    /**
     * Reads UMENG_CHANNEL from the application's manifest meta-data. Any exception, such as a
     * failed package lookup or a null meta-data bundle, yields UNKNOWN. A bundle without the key
     * yields null instead.
     */
    private String getChannel(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            return appInfo.metaData.getString("UMENG_CHANNEL");
        } catch (Exception e) {
        }
        return "UNKNOWN";
    }


    /**
     * Banner requests are accepted and ignored, and the callback is never called.
     */
    @Override
    public void loadBannerAd(RequestInfo requestInfo, IAdBannerCallback iAdBannerCallback) {
    }

    @Override
    public void loadFeedAd(final RequestInfo config, final IAdCallback listener) {
        TTAdNative ttAdNative = TTAdManagerHolder.get().createAdNative(appContext);
        TTAdManagerHolder.get().requestPermissionIfNecessary(appContext);
        // Same slot as the native path but without the native type, and with the ad count fixed at
        // 1. Only list.get(0) is used below.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(config.getId())
                .setSupportDeepLink(true)
                .setImageAcceptedSize(config.getWidth(), config.getHeight())
                .setAdCount(1)
                .build();
        ttAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                // As in the native path, the error code and message are not passed on.
                listener.onADError();
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                // A null or empty list is treated as a failed load, so each result delivers either
                // onADError or onADLoaded, never both.
                if (list == null || list.size() == 0) {
                    listener.onADError();
                    return;
                }
                final TTFeedAd ad = list.get(0);
                // Only impress is overridden here, so the dislike and show-video calls keep the
                // Reporter's base behaviour.
                AdInfo self = new AdInfo(new AdInfo.Reporter() {

                    @Override
                    public void impress(ViewGroup clickView,
                                                    List<View> otherClickView, final String showEvent, final String clickEvent) {

                        ad.registerViewForInteraction(clickView, otherClickView, null, null,new TTNativeAd.AdInteractionListener() {
                            // Unlike the native path, both click kinds here forward onClicked.
                            // Only the creative click is recorded as an ad click (PrefsHelper).
                            @Override
                            public void onAdClicked(View view, TTNativeAd ad) {
                                AppState.getAnalytics().reportEvent(appContext, "a_ad_c");
                                // Every feed click and show also goes through sendEvent, so these
                                // reports are tagged with the app channel as well as the placement
                                // id.
                                sendEvent(appContext, "ad_click");
                                MobclickAgent.onEvent(appContext, clickEvent, config.getId());
                                listener.onClicked();
                            }

                            @Override
                            public void onAdCreativeClick(View view, TTNativeAd ad) {
                                sendEvent(appContext, "ad_click");
                                AppState.getAnalytics().reportEvent(appContext, "a_ad_c");
                                MobclickAgent.onEvent(appContext, clickEvent, config.getId());
                                PrefsHelper.addAdClick(appContext);
                                listener.onClicked();
                            }

                            @Override
                            public void onAdShow(TTNativeAd ad) {
                                AppState.getAnalytics().reportEvent(appContext, "a_ad_s");
                                sendEvent(appContext, "ad_show");
                                listener.onShow();
                                MobclickAgent.onEvent(appContext, showEvent, config.getId());
                            }

                        });
                    }

                });
                self.setRequestTime(System.currentTimeMillis());
                self.setSubtitle(ad.getDescription());
                self.setTitle(ad.getTitle());
                List<TTImage> images = ad.getImageList();
                List<String> imageUrls = new ArrayList<>();
                for (TTImage image : images) {
                    imageUrls.add(image.getImageUrl());
                }
                self.setImageList(imageUrls);
                self.setIconUrl(ad.getIcon().getImageUrl());

                // An empty or null button text falls back to a fixed label, so the action button
                // is never blank.
                if (TextUtils.isEmpty(ad.getButtonText())) {
                    self.setButtonLabel("点击查看");
                } else {
                    self.setButtonLabel(ad.getButtonText());
                }
                self.setAdIcon(ad.getAdLogo());
                listener.onADLoaded(self);
            }
        });
    }

    @Override
    public void loadFullScrenAd(RequestInfo config, final IAdCallback listener) {
        TTAdNative ttAdNative = TTAdManagerHolder.get().createAdNative(appContext);
        TTAdManagerHolder.get().requestPermissionIfNecessary(appContext);
        // Unlike native and feed, the image size and orientation are fixed here instead of taken
        // from RequestInfo. Only the placement id comes from config.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(config.getId()) //广告位id
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setOrientation(1)
                .build();
        // The result goes through TTFullScreenAdListener, which keeps this loader so that the
        // full-screen interaction listener can reach appContext and sendEvent.
        ttAdNative.loadFullScreenVideoAd(adSlot, new TTFullScreenAdListener(this, listener));
    }

    @Override
    public void loadRewardVideo(RequestInfo config, final IAdCallback listener) {
        Random random = new Random();
        // A new random value in [0, 1) is drawn for every load and sent as the user id. For
        // example, 0.42 becomes the string 0.42 through concatenation, so the same device sends a
        // different id on each request.
        double userId = random.nextDouble();
        // The reward name and amount are fixed in the slot and do not come from RequestInfo.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(config.getId())
                 //广告位id
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setRewardName("code") //奖励的名称
                .setRewardAmount(3)  //奖励的数量
                .setUserID("" + userId)//用户id
                .setOrientation(1)//视频播放方向
                .build();
        TTAdNative ttAdNative = TTAdManagerHolder.get().createAdNative(appContext);
        TTAdManagerHolder.get().requestPermissionIfNecessary(appContext);
        ttAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                listener.onADError();
            }

            @Override
            public void onRewardVideoAdLoad(final TTRewardVideoAd ttRewardVideoAd) {
                // Each loaded reward video gets its own Reporter, and its adListener field belongs
                // to that ad alone. Two loaded videos therefore keep separate show listeners.
                AdInfo self = new AdInfo(new AdInfo.Reporter() {
                    // Stays null until showRewardVideo. Until then, events reach only the load listener,
                    // hence the null checks.
                    private RewardManager.RewardListener adListener;

                    @Override
                    public void impress(ViewGroup clickView,
                                                    List<View> otherClickView, final String showEvent, final String clickEvent) {
                        // Playback listeners are attached only here, so impress must
                        // run before showRewardVideo or the events go unreported.
                        ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                            @Override
                            public void onAdShow() {
                                // Show events go to analytics only. Neither the load listener nor
                                // the per-show listener hears about the display, unlike the
                                // full-screen path, which signals the reward on show.
                                AppState.getAnalytics().reportEvent(appContext, "a_ad_s");
                                AppState.getAnalytics().reportEvent(appContext, "ad_show_reward");
                                MobclickAgent.onEvent(appContext, showEvent);
                            }

                            @Override
                            public void onAdVideoBarClick() {
                                // A click is reported to analytics and to the per-show listener,
                                // but not to the load listener.
                                AppState.getAnalytics().reportEvent(appContext, "a_ad_c");
                                AppState.getAnalytics().reportEvent(appContext, "ad_click_reward");
                                if (adListener != null) {
                                    adListener.onClicked();
                                }
                            }

                            @Override
                            public void onAdClose() {
                                // Close and completion reach the load listener first, then the
                                // per-show listener if one is set.
                                listener.onVideoClose();
                                if (adListener != null) {
                                    adListener.onVideoClose();
                                }
                            }

                            //视频播放完成回调
                            @Override
                            public void onVideoComplete() {
                                listener.onVideoPlayFinish();
                                if (adListener != null) {
                                    adListener.onVideoPlayFinish();
                                }
                            }

                            @Override
                            public void onVideoError() {
                                // Playback errors are only counted; no callback is notified.
                                AppState.getAnalytics().reportEvent(appContext, "ad_error_reward");
                            }

                            //视频播放完成后，奖励验证回调，rewardVerify：是否有效，rewardAmount：奖励梳理，rewardName：奖励名称
                            @Override
                            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                                // The reward is reported only when rewardVerify is true; the
                                // amount and name are ignored.
                                if (!rewardVerify) {
                                    return;
                                }
                                // A verified reward reaches the load listener before analytics and
                                // the per-show listener. For example, rewardVerify true with
                                // amount 3 calls listener.onRewardVerify once, whatever the
                                // amount.
                                listener.onRewardVerify();
                                AppState.getAnalytics().reportEvent(appContext, "ad_verify_reward");
                                if (adListener != null) {
                                    adListener.onRewardVerify();
                                }
                            }

                            // Skips are ignored here, while the full-screen path forwards them as
                            // onVideoSkip.
                            @Override
                            public void onSkippedVideo() {
                            }
                        });
                        // Download progress of advertised apps is not reported anywhere, because
                        // every handler is empty.
                        ttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                            @Override
                            public void onIdle() {
                            }

                            @Override
                            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            }

                            @Override
                            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                            }

                            @Override
                            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                            }

                            @Override
                            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                            }

                            @Override
                            public void onInstalled(String fileName, String appName) {
                            }
                        });
                    }

                    @Override
                    public void bindDislikeView(Activity activity, View view) {

                    }

                    @Override
                    public void showRewardVideo(Activity activity, RewardManager.RewardListener adListener) {
                        // The listener is stored before playback, so events from the shown video
                        // find it. A later call with another listener replaces it.
                        this.adListener = adListener;
                        ttRewardVideoAd.showRewardVideoAd(activity);
                    }
                });
                // The AdInfo is delivered on load without waiting for onRewardVideoCached, which
                // does nothing.
                listener.onADLoaded(self);
            }

            @Override
            public void onRewardVideoCached() {
                //视频缓存完成
            }
        });
    }
}
