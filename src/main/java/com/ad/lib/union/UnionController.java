/*
 * Adapts an ad SDK's native, express, feed, banner and rewarded-video formats to the host's
 * IAdController contract. Each load method builds an SDK loader from the app id in AdManager and
 * the position id in the RequestInfo. It then requests a single ad and turns the SDK's listener
 * events into IAdCallback or IAdBannerCallback calls. Native, express and feed results are wrapped
 * in an AdInfo whose Reporter the host calls later to bind, render or record the ad, so binding
 * happens after loading. Shows and clicks are also logged through EventUtils and MobclickAgent,
 * and every load reuses the Context given to the constructor.
 */
package com.ad.lib.union;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.ad.lib.AdInfo;
import com.ad.lib.AdManager;
import com.ad.lib.IAdBannerCallback;
import com.ad.lib.IAdCallback;
import com.ad.lib.IAdController;
import com.ad.lib.RequestInfo;
import com.qq.e.ads.banner.AbstractBannerADListener;
import com.qq.e.ads.banner.BannerView;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeAD;
import com.qq.e.ads.nativ.NativeADDataRef;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.VideoPreloadListener;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;
import com.sdk.network.ApiService;
import com.sdk.network.NetWorkManager;
import com.umeng.analytics.MobclickAgent;
import com.utils.EventUtils;

import java.util.List;

/**
 * Keeps the construction Context for all SDK calls. It also keeps the rewarded-video loader in a
 * field so that its own load listener can reach it and call showAD.
 */
public class UnionController extends IAdController {
    private static final String TAG = "UnionController";
    private Context context;
    private IAdCallback callback;
    private ApiService mApiService;
    private NativeAD nativeAD;
    /**
     * Assigned before loadAD is called, so onADLoad, which runs after loading finishes, can read
     * it and show the video.
     */
    RewardVideoAD rewardVideoAD;
    private NativeADDataRef adItem;

    public UnionController(Context context) {
        this.context = context;
        mApiService = NetWorkManager.getInstance().create(ApiService.class);
    }

    @Override
    public void loadNativeAd(RequestInfo requestInfo, IAdCallback callback) {
        // Only the first returned item is used. A null or empty list, a no-ad result or a failed
        // video preload all go to onADError instead of onADLoaded.
        NativeUnifiedAD nativeUnifiedAD = new NativeUnifiedAD(context, AdManager.getInstance().getTecentAppId(),
                requestInfo.getId(), new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> nativeUnifiedADData) {
                if (nativeUnifiedADData != null && nativeUnifiedADData.size() > 0) {
                    NativeUnifiedADData mAdData = nativeUnifiedADData.get(0);
                    // pattern type 2 is a video ad
                    if (mAdData.getAdPatternType() == 2) {
                        // Video items reach showAd only after preloadVideo reports the material
                        // cached, so the host gets the AdInfo after caching succeeds. The toast
                        // tells the user that the wait is for video.
                        Toast.makeText(context, "正在加载视频素材", Toast.LENGTH_SHORT).show();
                        mAdData.preloadVideo(new VideoPreloadListener() {
                            @Override
                            public void onVideoCached() {
                                showAd(mAdData, callback);
                            }

                            @Override
                            public void onVideoCacheFailed(int i, String s) {
                                callback.onADError();
                            }
                        });
                    } else {
                        // Non-video items are delivered at once, with no preload step.
                        showAd(mAdData, callback);
                    }
                } else {
                    callback.onADError();
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                callback.onADError();
            }
        });

        // Options are set after the listener is attached and before loadData, which starts the
        // request. loadData(1) asks for a single ad, matching the listener's use of the first item
        // only.
        nativeUnifiedAD.setMinVideoDuration(0);
        nativeUnifiedAD.setMaxVideoDuration(0);
        nativeUnifiedAD.setVideoPlayPolicy(1);
        nativeUnifiedAD.setVideoADContainerRender(1);
        nativeUnifiedAD.loadData(1);
    }


    /**
     * Wraps a loaded unified ad in an AdInfo and passes it to callback.onADLoaded without binding
     * anything to a view. Binding, video setup and event listeners are deferred to the Reporter's
     * impress, which the host calls once its ad views exist.
     */
    public void showAd(NativeUnifiedADData ad, IAdCallback callback) {
        AdInfo adInfo = new AdInfo(new AdInfo.Reporter() {
            @Override
            public void impress(ViewGroup container, List<View> clickViews, List<View> mediaView,
                                String eventName, String eventLabel) {
                // container must be a NativeAdContainer or the cast throws. clickViews become the
                // views that the SDK treats as clickable for this ad.
                ad.bindAdToView(context, (NativeAdContainer) container, null, clickViews);
                if (ad.getAdPatternType() == 2) {
                    //显示视频
                    mediaView.get(1).setVisibility(View.GONE);
                    mediaView.get(0).setVisibility(View.VISIBLE);
                    // The media listener only logs video state changes, and none of them reach
                    // callback.
                    ad.bindMediaView((MediaView) mediaView.get(0), null, new NativeADMediaListener() {
                        @Override
                        public void onVideoInit() {

                            Log.d(TAG, "onVideoInit: ");
                        }

                        @Override
                        public void onVideoLoading() {

                            Log.d(TAG, "onVideoLoading: ");
                        }

                        @Override
                        public void onVideoReady() {

                            Log.d(TAG, "onVideoReady");
                        }

                        @Override
                        public void onVideoLoaded(int i) {
                            Log.d(TAG, "onVideoLoaded: ");
                        }

                        @Override
                        public void onVideoStart() {
                            Log.d(TAG, "onVideoStart");
                        }

                        @Override
                        public void onVideoPause() {

                            Log.d(TAG, "onVideoPause: ");
                        }

                        @Override
                        public void onVideoResume() {
                            Log.d(TAG, "onVideoResume: ");
                        }

                        @Override
                        public void onVideoCompleted() {

                            Log.d(TAG, "onVideoCompleted: ");
                        }

                        @Override
                        public void onVideoError(AdError adError) {

                            Log.d(TAG, "onVideoError: ");
                        }

                        @Override
                        public void onVideoStop() {
                            Log.d(TAG, "onVideoStop");
                        }

                        @Override
                        public void onVideoClicked() {
                            Log.d(TAG, "onVideoClicked");
                        }
                    });
                }

                // Exposure and click reach callback through this SDK listener, not through the
                // Reporter, so onShow and onClicked fire when the SDK detects them on the bound
                // views.
                ad.setNativeAdEventListener(new NativeADEventListener() {
                    @Override
                    public void onADExposed() {

                        Log.d(TAG, "onADExposed: ");
                        EventUtils.logEvent(context, "ad_show");
                        EventUtils.logEvent(context, "ad_banner_show");
                        EventUtils.logEvent(context, "ad_gdt_show");

                        callback.onShow();
                    }

                    @Override
                    public void onADClicked() {
                        // The click URL is read from the class-level ext map of
                        // NativeUnifiedADData, not from this ad instance.
                        Log.d(TAG, "onADClicked:  clickUrl: " + NativeUnifiedADData.ext.get("clickUrl"));
                        EventUtils.logEvent(context, "ad_click");
                        EventUtils.logEvent(context, "ad_banner_click");
                        EventUtils.logEvent(context, "ad_gdt_click");
                        callback.onClicked();
                    }

                    @Override
                    public void onADError(AdError adError) {
                        callback.onADError();
                        Log.d(TAG, "onADError error code :" + adError.getErrorCode() + "  error msg: " + adError.getErrorMsg());
                    }

                    @Override
                    public void onADStatusChanged() {
                        Log.d(TAG, "onADStatusChanged: ");
                    }
                });
            }

            // Clicks are handled by the SDK through the views registered in impress, so this hook
            // does nothing.
            @Override
            public void click(View view, String eventName) {

            }
        });
        adInfo.setRequestTime(System.currentTimeMillis());
        adInfo.setSubtitle(ad.getDesc());
        adInfo.setTitle(ad.getTitle());
        // The image list is the ad's image list with the main image URL appended when it is
        // non-null. For example, two entries from getImgList plus a non-null getImgUrl give three
        // URLs.
        List<String> imageList = ad.getImgList();
        if (ad.getImgUrl() != null) {
            imageList.add(ad.getImgUrl());
        }
        adInfo.setImageList(imageList);
        adInfo.setIconUrl(ad.getIconUrl());
        adInfo.setButtonLabel(updateAdAction(ad));
        adInfo.setAdType(1);
        callback.onADLoaded(adInfo);
    }

    /**
     * Maps the ad's app state to the button text. Ads that are not app ads get 浏览, and app ads get
     * a label picked by getAppStatus. Status 4 shows download progress, so a progress of 37
     * returns "37%". Any status not listed falls back to the same text as non-app ads.
     */
    public static String updateAdAction(NativeUnifiedADData data) {
        if (!data.isAppAd()) {
            return "浏览";
        }
        switch (data.getAppStatus()) {
            case 0:
                return "下载";
            case 1:
                return "启动";
            case 2:
                return "更新";
            case 4:
                return data.getProgress() + "%";
            case 8:
                return "安装";
            case 16:
                return "下载失败，重新下载";
            default:
                return "浏览";
        }
    }


    @Override
    public void loadExpressAd(RequestInfo requestInfo, IAdCallback callback) {
//------------------------banner------------------------
        final NativeExpressADView[] mNativeExpressADViews = new NativeExpressADView[1];
        // Width comes from the request and height is left to the SDK through AUTO_HEIGHT, whereas
        // loadFeedAd fixes both from the request.
        com.qq.e.ads.nativ.ADSize adSize = new com.qq.e.ads.nativ.ADSize(requestInfo.getWidth(), ADSize.AUTO_HEIGHT);
        NativeExpressAD nativeExpressAD = new NativeExpressAD(context, adSize, AdManager.getInstance().getTecentAppId(), requestInfo.getId(), new NativeExpressAD.NativeExpressADListener() {

            @Override
            public void onADLoaded(List<NativeExpressADView> list) {
                // Only the first view is used, matching the request of exactly one ad; an empty
                // list is reported as an error.
                if (list == null || list.size() == 0) {
                    callback.onADError();
                    return;
                }
                mNativeExpressADViews[0] = list.get(0);
                if (mNativeExpressADViews[0].getBoundData().getAdPatternType() == 2) {
                    mNativeExpressADViews[0].setMediaListener(new NativeExpressMediaListener() {
                        @Override
                        public void onVideoInit(NativeExpressADView adView) {
                        }

                        @Override
                        public void onVideoLoading(NativeExpressADView adView) {
                        }

                        @Override
                        public void onVideoReady(NativeExpressADView adView, long duration) {
                        }

                        @Override
                        public void onVideoStart(NativeExpressADView adView) {
                        }

                        @Override
                        public void onVideoPause(NativeExpressADView adView) {
                        }

                        @Override
                        public void onVideoComplete(NativeExpressADView adView) {
                        }

                        @Override
                        public void onVideoError(NativeExpressADView adView, AdError error) {
                        }

                        @Override
                        public void onVideoPageOpen(NativeExpressADView adView) {
                        }

                        @Override
                        public void onVideoPageClose(NativeExpressADView adView) {
                        }

                        @Override
                        public void onVideoCached(NativeExpressADView adView) {
                        }
                    });
                }
                // After the base behaviour in super, this Reporter also records each impression
                // and click through MobclickAgent, with the position id as the label. Its render
                // is empty because this path renders right after delivery.
                AdInfo adInfo = new AdInfo(new AdInfo.Reporter() {
                    @Override
                    public void impress(View view, String eventName) {
                        super.impress(view, eventName);
                        MobclickAgent.onEvent(context, eventName, requestInfo.getId());
                    }

                    @Override
                    public void impress(ViewGroup container, List<View> clickViews, String eventName, String eventLabel) {
                        super.impress(container, clickViews, eventName, eventLabel);
                        MobclickAgent.onEvent(context, eventName, requestInfo.getId());
                    }

                    @Override
                    public void render() {
                    }


                    @Override
                    public void click(View view, String eventName) {
                        super.click(view, eventName);
                        MobclickAgent.onEvent(context, eventName, requestInfo.getId());
                    }
                });

                adInfo.setAdType(1);
                adInfo.setRequestTime(System.currentTimeMillis());
                adInfo.setView(mNativeExpressADViews[0]);
                // The host receives the AdInfo before render is called. render then ends in
                // onRenderSuccess, which calls onShow, or in onRenderFail, which calls onADError.
                callback.onADLoaded(adInfo);
                mNativeExpressADViews[0].render();
            }

            @Override
            public void onRenderFail(NativeExpressADView nativeExpressADView) {
                callback.onADError();
            }

            @Override
            public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
                // Show is reported on render success, while exposure logs separately to
                // MobclickAgent, so one displayed ad produces both sets of events.
                callback.onShow();
                EventUtils.logEvent(context, "ad_show");
                EventUtils.logEvent(context, "ad_banner_show");
                EventUtils.logEvent(context, "ad_gdt_show");
            }

            @Override
            public void onADExposure(NativeExpressADView nativeExpressADView) {
                // Exposure is logged twice: once labelled with the app's channel and once labelled
                // with the position id.
                logEventShow(context, "ad_union_show");
                MobclickAgent.onEvent(context, "gdt_exposure", requestInfo.getId());
            }

            @Override
            public void onADClicked(NativeExpressADView nativeExpressADView) {
                logEventShow(context, "ad_union_click");
                MobclickAgent.onEvent(context, "gdt_clicked", requestInfo.getId());
                EventUtils.logEvent(context, "ad_click");
                EventUtils.logEvent(context, "ad_banner_click");
                EventUtils.logEvent(context, "ad_gdt_click");
                callback.onClicked();
            }

            @Override
            public void onADClosed(NativeExpressADView nativeExpressADView) {
                // Closing the express ad is reported as onVideoClose, the same callback the
                // rewarded video uses when it closes.
                callback.onVideoClose();
            }

            @Override
            public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onNoAD(AdError adError) {
                callback.onADError();
            }

            @Override
            public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {

            }
        });
        // Video express ads start muted. The option is set before loadAD so it is in place for
        // this request.
        nativeExpressAD.setVideoOption(new VideoOption.Builder()
                .setAutoPlayPolicy(0)
                .setAutoPlayMuted(true)
                .build());
        nativeExpressAD.loadAD(1);
    }

    /**
     * Sends the event with the app's channel as its label, so the same event can be split by
     * channel.
     */
    private void logEventShow(Context context, String event) {
        MobclickAgent.onEvent(context, event, getUmengChannel(context));
    }

    /**
     * 名字必须是 UMENG_CHANNEL
     *
     * @param context 上下文
     */
    private String getUmengChannel(Context context) {

        // Any exception, such as a missing package entry or null metaData, returns UNKNOWN. If
        // metaData exists but lacks the key, the result is null, since Bundle.getString returns
        // null for a missing key.
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return appInfo.metaData.getString("UMENG_CHANNEL");
        } catch (Exception e) {
            return "UNKNOWN";
        }

    }

    /**
     * Formats the player state as {state:S,duration:D,position:P}, or returns null when no player
     * is given.
     */
    private String getVideoInfo(AdData.VideoPlayer videoPlayer) {
        if (videoPlayer != null) {
            return "{state:" + videoPlayer.getVideoState() +
                    ",duration:" + videoPlayer.getDuration() +
                    ",position:" + videoPlayer.getCurrentPosition() + "}";
        }
        return null;
    }

    /**
     * Builds a one-line summary such as title:A,desc:B,patternType:1. Video ads (pattern 2) also
     * get the player summary from getVideoInfo, and a view with no bound data gives null.
     */
    private String getAdInfo(NativeExpressADView feedAdView) {
        AdData adData = feedAdView.getBoundData();
        if (adData != null) {
            StringBuilder builder = new StringBuilder();
            builder.append("title:").append(adData.getTitle()).append(",");
            builder.append("desc:").append(adData.getDesc()).append(",");
            builder.append("patternType:").append(adData.getAdPatternType());
            if (adData.getAdPatternType() == 2) {
                builder.append(", video info: ").append(getVideoInfo(adData.getProperty(AdData.VideoPlayer.class)));
            }
            return builder.toString();
        } else return null;
    }

    @Override
    public void loadFeedAd(RequestInfo reqInfo, IAdCallback callback) {
      //------------------------Feed------------------------
        final NativeExpressADView[] mNativeExpressADViews = new NativeExpressADView[1];
        // Both width and height come from the request, so the view is sized as the host asked.
        com.qq.e.ads.nativ.ADSize adSize = new com.qq.e.ads.nativ.ADSize(reqInfo.getWidth(), reqInfo.getHeight());
        NativeExpressAD nativeExpressAD = new NativeExpressAD(context, adSize, AdManager.getInstance().getTecentAppId(), reqInfo.getId(), new NativeExpressAD.NativeExpressADListener() {
            // In the feed path, render and exposure events do not reach the callback, so the host
            // gets no show notification; no ad is reported as an error.
            @Override
            public void onNoAD(AdError adError) {
                callback.onADError();
            }

            @Override
            public void onADLoaded(List<NativeExpressADView> list) {
                if (list == null || list.size() == 0) {
                    callback.onADError();
                    return;
                }
                mNativeExpressADViews[0] = list.get(0);
                if (mNativeExpressADViews[0].getBoundData().getAdPatternType() == 2) {
                    mNativeExpressADViews[0].setMediaListener(new NativeExpressMediaListener() {
                        @Override
                        public void onVideoInit(NativeExpressADView adView) {
                        }

                        @Override
                        public void onVideoLoading(NativeExpressADView adView) {
                        }

                        @Override
                        public void onVideoReady(NativeExpressADView adView, long duration) {
                        }

                        @Override
                        public void onVideoStart(NativeExpressADView adView) {
                        }

                        @Override
                        public void onVideoPause(NativeExpressADView adView) {
                        }

                        @Override
                        public void onVideoComplete(NativeExpressADView adView) {
                        }

                        @Override
                        public void onVideoError(NativeExpressADView adView, AdError error) {
                        }

                        @Override
                        public void onVideoPageOpen(NativeExpressADView adView) {
                        }

                        @Override
                        public void onVideoPageClose(NativeExpressADView adView) {
                        }

                        @Override
                        public void onVideoCached(NativeExpressADView adView) {
                        }
                    });
                }
                AdInfo adInfo = new AdInfo(new AdInfo.Reporter() {
                    @Override
                    public void impress(View view, String eventName) {
                        super.impress(view, eventName);

                    }

                    @Override
                    public void impress(ViewGroup container, List<View> clickViews, String eventName,
                                        String eventLabel) {
                        super.impress(container, clickViews, eventName, eventLabel);

                    }


                    @Override
                    public void render() {
                        // Rendering waits until the host calls render on the AdInfo, unlike
                        // loadExpressAd, which renders right after delivery.
                        mNativeExpressADViews[0].render();

                    }

                    @Override
                    public void click(View view, String eventName) {
                        super.click(view, eventName);
                    }
                });

                // No ad type or request time is set here, unlike the other AdInfo paths.
                adInfo.setView(mNativeExpressADViews[0]);
                callback.onADLoaded(adInfo);
            }

            @Override
            public void onRenderFail(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onRenderSuccess(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onADExposure(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onADClicked(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onADClosed(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {

            }
        });
        nativeExpressAD.setVideoOption(new VideoOption.Builder()
                .setAutoPlayPolicy(0)
                .setAutoPlayMuted(true)
                .build());
        nativeExpressAD.loadAD(1);
    }


    @Override
    public void loadBannerAd(RequestInfo reqInfo, IAdBannerCallback callback) {
        final String posId = reqInfo.getId();
        // context must be an Activity, or this cast throws ClassCastException.
        final BannerView bv = new BannerView((Activity) context, com.qq.e.ads.banner.ADSize.BANNER, AdManager.getInstance().getTecentAppId(), posId);
        bv.setRefresh(30);
        bv.setADListener(new AbstractBannerADListener() {
            @Override
            public void onNoAD(AdError adError) {
                // A missing ad is signalled by onADLoaded(null) rather than a separate error call,
                // so the host must treat a null view as failure.
                callback.onADLoaded(null);
                Log.i("AD_DEMO", String.format("Banner onNoAD，eCode = %d, eMsg = %s", adError.getErrorCode(), adError.getErrorMsg()));
            }

            @Override
            public void onADReceiv() {
                // On receipt, the BannerView itself is delivered as the loaded ad.
                callback.onADLoaded(bv);
                Log.i("AD_DEMO", "ONBannerReceive");
            }
        });
        bv.loadAD();
    }

    @Override
    public void loadRewardVideo(RequestInfo reqInfo, IAdCallback callback) {
        // The rewarded video is shown as soon as it loads, so each load call is also a show call.
        // Show, reward, completion, click and close each map onto a single callback method.
        rewardVideoAD = new RewardVideoAD(context, AdManager.getInstance().getTecentAppId(),
                reqInfo.getId(), new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                rewardVideoAD.showAD();
            }

            @Override
            public void onVideoCached() {
            }

            @Override
            public void onADShow() {
                EventUtils.logEvent(context, "ad_show");
                EventUtils.logEvent(context, "ad_video_show");
                EventUtils.logEvent(context, "ad_gdt_show");

                callback.onShow();

            }

            @Override
            public void onADExpose() {
            }

            @Override
            public void onReward() {
                // Reward and completion are separate SDK callbacks, so onRewardVerify and
                // onVideoPlayFinish are reported independently.
                callback.onRewardVerify();
            }

            @Override
            public void onADClick() {
                EventUtils.logEvent(context, "ad_click");
                EventUtils.logEvent(context, "ad_video_click");
                EventUtils.logEvent(context, "ad_gdt_click");
                callback.onClicked();
            }

            @Override
            public void onVideoComplete() {
                callback.onVideoPlayFinish();
            }

            @Override
            public void onADClose() {
                callback.onVideoClose();
            }

            @Override
            public void onError(AdError adError) {
                // The error is logged with its message and code, then reported as onADError
                // without those details.
                Log.e("优良汇报错", adError.getErrorMsg() + "-" + adError.getErrorCode());
                callback.onADError();
            }
        });
        rewardVideoAD.loadAD();
    }


}
