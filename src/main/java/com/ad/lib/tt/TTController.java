/*
 * Adapts an ad SDK to the app's IAdController contract. Each load method builds an AdSlot from a
 * RequestInfo, gets a new TTAdNative from TTAdManagerHolder, requests one ad, and turns SDK
 * callbacks into calls on the caller's IAdCallback or IAdBannerCallback. Express ads (template
 * banner, interstitial, feed) are rendered first. They are reported loaded only on render success,
 * through bindBannerListener or bindExpressInteractionListener, which also log show and click
 * events. Full-screen and reward videos are reported loaded at once, wrapped in an AdInfo whose
 * Reporter attaches the interaction listener in impress and plays the video in showRewardVideo.
 * The Context passed to the constructor is shared by all loading, permission and analytics calls.
 */
package com.ad.lib.tt;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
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
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTBannerAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.sdk.AppState;
import com.sdk.network.ApiService;
import com.sdk.network.NetWorkManager;
import com.umeng.analytics.MobclickAgent;
import com.utils.EventUtils;

import java.util.List;
import java.util.Random;

/**
 * Keeps no ad state between calls: every load creates its own TTAdNative, AdSlot and listeners, so
 * two loads in flight do not share callbacks.
 */
public class TTController extends IAdController  {
    /**
     * Used to create TTAdNative, to request permissions and to log events. loadBannerAd casts it
     * to Activity, so that method needs an Activity context or the cast throws ClassCastException.
     */
    private Context mContext;
    private ApiService mApiService;



    public TTController(Context context) {
        mContext = context;
        mApiService= NetWorkManager.getInstance().create(ApiService.class);
    }



    /**
     * Requests one template banner using the id, width, height and native type from requestInfo.
     * The caller hears onADLoaded only later, from bindBannerListener after a successful render,
     * or onADError if loading or rendering fails.
     */
    @Override
    public void loadBanner(RequestInfo requestInfo, IAdCallback adListener) {
        //1.创建AdNative
        TTAdNative mTTAdNative = TTAdManagerHolder.get().createAdNative(mContext);
        //申请权限
        TTAdManagerHolder.get().requestPermissionIfNecessary(mContext);

        //2.准备广告参数，这里以Banner为例：
        int imageWidth=requestInfo.getWidth();
        // The height goes only into the image size; the express view size below passes 0 as its
        // height.
        int imageHeight=requestInfo.getHeight();
        //3.1 Banner广告模版参数
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(requestInfo.getId()) //广告位id
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(imageWidth, 0) //期望模版广告view的size
                .setImageAcceptedSize(imageWidth, imageHeight)
                .setAdCount(1)//请求广告数量为1
                .setNativeAdType(requestInfo.getType())//信息流广告类型
                .build();
        //4.加载广告
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {

            // The SDK error code and message are dropped; the caller gets only onADError.
            @Override
            public void onError(int i, String s) {
                adListener.onADError();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // An empty or null list is reported to adListener as an error.
                if(list==null || list.size()==0) {
                    adListener.onADError();
                    return;
                }
                // Only the first ad is used, which matches the count of 1 set on the slot.
                TTNativeExpressAd ad = list.get(0);
                AdInfo adInfo = new AdInfo();
                // The request time is stamped when the ad arrives, before rendering starts, so it
                // does not include render time.
                adInfo.setRequestTime(System.currentTimeMillis());
                adInfo.setAdType(requestInfo.getAdType());
                // Listeners are bound before render() so the render success or failure callback
                // has somewhere to go.
                bindBannerListener(ad, adListener, adInfo,requestInfo);
                ad.render();// 调用render开始渲染广告
            }
        });
    }




    /**
     * 模板banner、插屏和信息流广告
     * @param requestInfo
     */
    @Override
    public void loadNativeAd(RequestInfo requestInfo, IAdCallback adListener) {
        //1.创建AdNative
        TTAdNative mTTAdNative = TTAdManagerHolder.get().createAdNative(mContext);
        //申请权限
        TTAdManagerHolder.get().requestPermissionIfNecessary(mContext);
        //2.准备广告参数，这里以Banner为例：
        int imageWidth=requestInfo.getWidth();
        // Unlike loadBanner, this slot does not pass requestInfo's native type; the type is used
        // only to pick the load call below.
        int imageHeight=requestInfo.getHeight();
        //3.1 Banner广告模版参数
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(requestInfo.getId()) //广告位id
                .setSupportDeepLink(true)
                .setImageAcceptedSize(imageWidth, imageHeight)
                .setAdCount(1)//请求广告数量为1
                .setExpressViewAcceptedSize(imageWidth,0)
                .build();
        // Dispatches on requestInfo.getType(): 1 loads a template banner, 2 an interstitial, 5 a
        // feed ad. Any other value starts no request, and no adListener method is called.
        if(requestInfo.getType()==1) {//模板banner
            mTTAdNative.loadBannerExpressAd(adSlot,new TTAdNative.NativeExpressAdListener() {
                @Override
                public void onError(int i, String s) {
                    adListener.onADError();
                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                    // Same empty-result rule as loadBanner: the caller hears an error.
                    if(list==null || list.size()==0) {
                        adListener.onADError();
                        return;
                    }



                    TTNativeExpressAd ad = list.get(0);

                    AdInfo adInfo = new AdInfo();
                    adInfo.setRequestTime(System.currentTimeMillis());
                    adInfo.setAdType(requestInfo.getAdType());

                    bindBannerListener(ad, adListener, adInfo,requestInfo);
                    ad.render();// 调用render开始渲染广告
                }
            });
        }
        else if(requestInfo.getType()==2) {//插屏
            // Interstitials use bindExpressInteractionListener. Its show events come from the
            // SDK's onAdShow rather than from render success, as they do for banners.
            mTTAdNative.loadInteractionExpressAd(adSlot,new TTAdNative.NativeExpressAdListener() {

                @Override
                public void onError(int i, String s) {
                    adListener.onADError();
                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                    if(list==null || list.size()==0) {
                        adListener.onADError();
                        return;
                    }


                    TTNativeExpressAd ad = list.get(0);
                    AdInfo adInfo = new AdInfo();
                    adInfo.setRequestTime(System.currentTimeMillis());

                    adInfo.setAdType(requestInfo.getAdType());
                    bindExpressInteractionListener(ad, adListener, adInfo,requestInfo);
                    ad.render();// 调用render开始渲染广告

                }
            });
        }
       else if(requestInfo.getType()==5){//信息流
            // This branch does the same as loadFeedAd. Show events fire at render success, through
            // bindBannerListener.
            mTTAdNative.loadNativeExpressAd(adSlot,new TTAdNative.NativeExpressAdListener(){
                @Override
                public void onError(int i, String s) {
                    adListener.onADError();
                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                    if(list==null || list.size()==0) {
                        adListener.onADError();
                        return;
                    }


                    TTNativeExpressAd ad = list.get(0);

                    AdInfo adInfo = new AdInfo();
                    adInfo.setRequestTime(System.currentTimeMillis());
                    adInfo.setAdType(requestInfo.getAdType());
                    bindBannerListener(ad, adListener, adInfo,requestInfo);
                    ad.render();// 调用render开始渲染广告
                    Log.v("XPC","render");
                }
            });

        }
    }

    /**
     * Makes a click on dislikeView open the SDK's default dislike dialog for ad. The choice made
     * in the dialog is not passed on anywhere.
     */
    private void bindDislikeAction(Activity act, TTNativeAd ad, View dislikeView) {
        if (!(act instanceof Activity)) {
            Log.e("TT", "bindDislikeAction  context must be activity");
        }

        //使用默认模板中默认dislike弹出样式
        final TTAdDislike ttAdDislike = ad.getDislikeDialog(act);
        // If the SDK returns no dialog, no callback is set and the click handler below does
        // nothing.
        if (ttAdDislike != null) {
            ttAdDislike.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int position, String value) {
                }

                @Override
                public void onCancel() {
                }
            });
        }

        // The dialog is captured once here, so every later click reuses the same instance.
        dislikeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ttAdDislike != null)
                    ttAdDislike.showDislikeDialog();
            }
        });
    }

    /**
     * Sends the event to MobclickAgent with the install channel from getUmengChannel. The channel
     * is read again from package metadata on every call.
     */
    private void logEventShow(Context mContext, String event) {
        MobclickAgent.onEvent(mContext, event, getUmengChannel(mContext));
    }

    private String getUmengChannel(Context ctx) {
        try {
            // If the manifest has metadata without a UMENG_CHANNEL key, getString returns null and
            // that null is returned. If there is no metadata Bundle at all, the resulting
            // NullPointerException is caught and the fallback below is used.
            return ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA).metaData.getString("UMENG_CHANNEL");
        } catch (Exception ex) {
        }
        // Also covers a failed package lookup, so this method never throws.
        return "UNKNOWN";
    }


    /**
     * Loads one feed (native express) ad with the same slot shape as loadNativeAd. Like the other
     * express loads, the caller gets onADLoaded only from bindBannerListener once rendering
     * succeeds.
     */
    @Override
    public void loadFeedAd(RequestInfo requestInfo, IAdCallback adListener) {

        //2.创建AdNative
        TTAdNative mTTAdNative = TTAdManagerHolder.get().createAdNative(mContext);
        //3.申请权限
        TTAdManagerHolder.get().requestPermissionIfNecessary(mContext);
        //4.准备广告参数
        int imageWidth=requestInfo.getWidth();
        // The height is used only for the image size; the express height is passed as 0.
        int imageHeight=requestInfo.getHeight();
        //4.1 模版广告参数
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(requestInfo.getId()) //广告位id
                .setSupportDeepLink(true)
                .setImageAcceptedSize(imageWidth, imageHeight)
                .setAdCount(1)//请求广告数量为1
                .setExpressViewAcceptedSize(imageWidth,0)
                .build();

        //5.加载信息流广告
        mTTAdNative.loadNativeExpressAd(adSlot,new TTAdNative.NativeExpressAdListener(){
            @Override
            public void onError(int i, String s) {
                adListener.onADError();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // A null or empty result is reported to the caller as an error.
                if(list==null ||list.size()==0) {
                    adListener.onADError();
                    return;
                }
                TTNativeExpressAd ad=list.get(0);


                AdInfo adInfo = new AdInfo();
                adInfo.setRequestTime(System.currentTimeMillis());
                adInfo.setAdType(requestInfo.getAdType());
                bindBannerListener(ad, adListener, adInfo,requestInfo);
                ad.render();// 调用render开始渲染广告
                Log.v("XPC","render");
            }
        });

    }

    /**
     * Loads a classic, non-express banner. The caller gets the banner View itself in onADLoaded,
     * not an AdInfo, and no show or click events are logged for it.
     */
    @Override
    public void loadBannerAd(RequestInfo requestInfo, IAdBannerCallback adListener) {
        //2.创建AdNative
        TTAdNative mTTAdNative = TTAdManagerHolder.get().createAdNative((Activity)mContext);
        //3.申请权限
        TTAdManagerHolder.get().requestPermissionIfNecessary(mContext);

        // The slot sets only the id, deep-link support and image size; no ad count or express size
        // is given.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(requestInfo.getId())
                .setSupportDeepLink(true)
                .setImageAcceptedSize(requestInfo.getWidth(), requestInfo.getHeight())
                .build();


        mTTAdNative.loadBannerAd(adSlot, new TTAdNative.BannerAdListener() {
            @Override
            public void onError(int i, String s) {
                adListener.onADError();
            }

            @Override
            public void onBannerAdLoad(TTBannerAd ttBannerAd) {
                // A null banner is reported as a load with a null view, not as an error, so
                // IAdBannerCallback implementations must accept null.
                if (ttBannerAd == null) {
                    adListener.onADLoaded(null);
                    return;
                }
                //获取广告的View
                View bannerView = ttBannerAd.getBannerView();
                if (bannerView == null) {
                    return;
                }

                // The view is handed over before the slide interval and listeners are set, but all
                // of this happens in the same callback.
                adListener.onADLoaded(bannerView);

                //设置轮播的时间间隔
                ttBannerAd.setSlideIntervalTime(30 * 1000);



                // Both interaction callbacks are empty, so clicks and shows on this banner reach
                // neither the caller nor analytics.
                ttBannerAd.setBannerInteractionListener(new TTBannerAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                    }

                });

                //设置广告dislike
                ttBannerAd.setShowDislikeIcon(new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onSelected(int position, String value) {
                        // Only a dislike selection reaches the caller; the selected position and
                        // text are dropped, and a cancel does nothing.
                        adListener.onADUnlike();
                    }

                    @Override
                    public void onCancel() {
                    }


                });
            }
        });



    }

    /**全屏视频广告
     *
     */
    @Override
    public void loadFullScrenAd(RequestInfo requestInfo, IAdCallback adListener) {
        //2.创建AdNative
        TTAdNative mTTAdNative = TTAdManagerHolder.get().createAdNative(mContext);
        //3.申请权限
        TTAdManagerHolder.get().requestPermissionIfNecessary(mContext);

        // Only the id comes from requestInfo. The image size is fixed at 1080 by 1920 and the
        // orientation is vertical, whatever width and height were requested.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(requestInfo.getId())//全屏视频广告位id
                .setSupportDeepLink(true)
                //广告接受的图片尺寸
                .setImageAcceptedSize(1080, 1920)
                .setOrientation(TTAdConstant.VERTICAL)// 期望视频的播放方向：竖屏
                .build();

        //4.加载广告
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {

            @Override
            public void onError(int i, String s) {
                //广告加载错误回调
                adListener.onADError();
            }

            @Override
            public void onFullScreenVideoCached() {
                //广告缓存完成回调
            }

            // The ad is reported as loaded here, before onFullScreenVideoCached, so the caller may
            // show it while the video is still caching.
            @Override
            public void onFullScreenVideoAdLoad(final TTFullScreenVideoAd ad) {
                //广告加载成功回调
                AdInfo adInfo=new AdInfo(new AdInfo.Reporter() {
                    @Override
                    public void impress(final ViewGroup view, List<View> clickables, String id, String clickId) {
                        ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                            @Override
                            public void onAdShow() {
                                //广告展示回调
                                logEventShow(mContext,"ad_show");
                               // For this full-screen video the caller's onRewardVerify fires as
                               // soon as the ad shows; no separate verification is waited for.
                               adListener.onRewardVerify();
                                MobclickAgent.onEvent(mContext,id);
                            }

                            @Override
                            public void onAdVideoBarClick() {
                                //广告点击回调
                                AppState.getAnalytics().reportEvent(mContext,"a_ad_c");
                                logEventShow(mContext,"ad_click");
                                // mRewardListener stays null until showRewardVideo runs, hence the
                                // null checks in each callback.
                                if(mRewardListener!=null)
                                    mRewardListener.onClicked();
                                MobclickAgent.onEvent(mContext,clickId);
                            }

                            @Override
                            public void onAdClose() {
                                //广告关闭回调
                                if(mRewardListener!=null)
                                    mRewardListener.onVideoClose();
                            }

                            @Override
                            public void onVideoComplete() {
                                //视频播放完成回调
                                if(mRewardListener!=null)
                                    mRewardListener.onVideoPlayFinish();
                                // The reward listener hears about completion before adListener
                                // does; loadRewardVideo uses the opposite order.
                                adListener.onVideoPlayFinish();
                            }

                            @Override
                            public void onSkippedVideo() {
                                //广告跳过回调
                                adListener.onVideoSkip();
                            }
                        });
                    }

                    // One per loaded ad, because each load creates its own anonymous Reporter; it
                    // is read by the listener installed in impress.
                    RewardManager.RewardListener mRewardListener;
                    @Override
                    public void showRewardVideo(Activity activity,RewardManager.RewardListener listener) {
                        // The listener is stored before the video is shown, so callbacks fired
                        // during playback can see it.
                        mRewardListener=listener;
                        ad.showFullScreenVideoAd(activity);
                    }

                    @Override
                    public void bindDislikeView(Activity activity, View ignoreCheckView) {

                    }

                    @Override
                    public void click(View view, String id) {

                    }
                });
                adListener.onADLoaded(adInfo);
            }
        });
    }

    @Override
    public void loadExpressAd(RequestInfo requestInfo, IAdCallback adListener) {

    }

    @Override
    public void loadDrawVideo(RequestInfo requestInfo, IAdCallback adListener) {

    }


    /**
     * 激励视频
     */
    @Override
    public void loadRewardVideo(RequestInfo requestInfo, IAdCallback adListener) {


        // nextDouble returns a value in [0.0, 1.0). Concatenated with the empty string it becomes
        // text such as "0.73154...", so each request sends a different user id.
        Random seed=new Random();
        double randomId=seed.nextDouble();
        // The reward name "code" and amount 3 are fixed. The only value taken from requestInfo is
        // the slot id; width and height are ignored.
        AdSlot adSlot = new AdSlot.Builder()
            .setCodeId(requestInfo.getId())//广告位id
            .setSupportDeepLink(true)
            //图片尺寸      1080 1920
            .setImageAcceptedSize(1080, 1920)
            .setRewardName("code") //奖励的名称
            .setRewardAmount(3)  //奖励的数量
            .setUserID("" + randomId) //用户id

                .setOrientation(TTAdConstant.VERTICAL) //期望视频的播放方向：竖屏
            .build();

        //2.创建AdNative
        TTAdNative mTTAdNative = TTAdManagerHolder.get().createAdNative(mContext);
         //3.申请权限
         TTAdManagerHolder.get().requestPermissionIfNecessary(mContext);
        //4.加载广告
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {

                // As with the other loads, the error details are dropped.
                adListener.onADError();
            }



            @Override
            public void onRewardVideoAdLoad(final TTRewardVideoAd ad) {
                // Same Reporter pattern as loadFullScrenAd. Here the RewardListener gets
                // onRewardVerify only from the SDK's verification callback, not when the ad shows.
                AdInfo adInfo=new AdInfo(new AdInfo.Reporter() {
                    @Override
                    public void impress(final ViewGroup view, List<View> clickables, String id, String clickId) {
                        ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                            @Override
                            public void onAdShow() {
                                // A show is logged under three event names: generic,
                                // video-specific and SDK-specific.
                                EventUtils.logEvent(mContext,"ad_show");
                                EventUtils.logEvent(mContext,"ad_video_show");
                                EventUtils.logEvent(mContext,"ad_tt_show");
                            }

                            @Override
                            public void onAdVideoBarClick() {
                                // A click is reported twice through AppState analytics and three
                                // times through EventUtils, then passed on to the RewardListener
                                // if one is set.
                                AppState.getAnalytics().reportEvent(mContext,"a_ad_c");
                                AppState.getAnalytics().reportEvent(mContext,"ad_click_reward");
                                EventUtils.logEvent(mContext,"ad_click");
                                EventUtils.logEvent(mContext,"ad_video_click");
                                EventUtils.logEvent(mContext,"ad_tt_click");
                                if(mRewardListener!=null)
                                    mRewardListener.onClicked();
                            }

                            @Override
                            public void onAdClose() {
                                // Closing the ad is reported only to the RewardListener;
                                // adListener gets nothing on close.
                                if(mRewardListener!=null)
                                    mRewardListener.onVideoClose();//广告关闭
                            }



                            @Override
                            public void onVideoComplete() {
                                // adListener is told before the RewardListener, the reverse of the
                                // full-screen video order.
                                adListener.onVideoPlayFinish();

                                if(mRewardListener!=null)
                                    //视频播放完成
                                    mRewardListener.onVideoPlayFinish();
                            }

                            // A playback error is only counted in analytics; neither listener is
                            // told, so callers waiting for completion get no callback.
                            @Override
                            public void onVideoError() {
                                //视频播放出错
                                AppState.getAnalytics().reportEvent(mContext,"ad_error_reward");

                            }

                            // Only a verified reward reaches the reward listener; the amount and
                            // name are not used.
                            @Override
                            public void onRewardVerify(boolean b, int i, String s) {
                                // Counted for every verification result, whether it succeeds or
                                // fails.
                                AppState.getAnalytics().reportEvent(mContext,"ad_verify_reward");

                                //奖励验证结果
                                if(b && mRewardListener!=null)
                                    mRewardListener.onRewardVerify();
                            }

                            // Unlike the full-screen video, a skip here reaches neither listener.
                            @Override
                            public void onSkippedVideo() {
                                //点击跳过广告
                            }
                        });
                        // Every download callback is empty, so download progress for this ad is
                        // not reported.
                        ad.setDownloadListener(new TTAppDownloadListener() {
                            @Override
                            public void onIdle() {

                            }

                            @Override
                            public void onDownloadActive(long l, long l1, String s, String s1) {

                            }

                            @Override
                            public void onDownloadPaused(long l, long l1, String s, String s1) {

                            }

                            @Override
                            public void onDownloadFailed(long l, long l1, String s, String s1) {

                            }

                            @Override
                            public void onInstalled(String s, String s1) {

                            }

                            @Override
                            public void onDownloadFinished(long l, String s, String s1) {

                            }
                        });
                    }

                    RewardManager.RewardListener mRewardListener;
                    @Override
                    public void showRewardVideo(Activity activity,RewardManager.RewardListener listener) {
                        mRewardListener=listener;
                        // The RewardListener is set first so onRewardVerify and the other
                        // callbacks, which run during playback, can reach it.
                        ad.showRewardVideoAd(activity);
                    }

                    @Override
                    public void bindDislikeView(Activity activity, View ignoreCheckView) {

                    }

                    @Override
                    public void click(View view, String id) {

                    }
                });
                // Reported on load rather than after onRewardVideoCached, so showing right away
                // may start an uncached video.
                adListener.onADLoaded(adInfo);
                //广告加载成功回调
            }

            @Override
            public void onRewardVideoCached() {
                //广告缓存完成回调
            }


        });
    }



    /**
     * Binds the interstitial listener, the TTNativeExpressAd.AdInteractionListener type that also
     * has onAdDismiss. adInfo gets the rendered view and is reported loaded only on render
     * success. Shows and clicks are logged and then forwarded to adListener as the SDK reports
     * them.
     */
    private void bindExpressInteractionListener(TTNativeExpressAd ad, final IAdCallback adListener, final AdInfo adInfo,RequestInfo requestInfo) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                // A click is logged four times: once to MobclickAgent with the channel label, and
                // under three EventUtils names.
                logEventShow(mContext,"ad_click");
                EventUtils.logEvent(mContext,"ad_click");
                EventUtils.logEvent(mContext,"ad_banner_click");
                EventUtils.logEvent(mContext,"ad_tt_click");
                adListener.onClicked();
            }

            @Override
            public void onAdShow(View view, int type) {
                // Show events here follow the SDK's own show callback, which can come after
                // onADLoaded, not at render time.
                EventUtils.logEvent(mContext,"ad_show");
                EventUtils.logEvent(mContext,"ad_banner_show");
                EventUtils.logEvent(mContext,"ad_tt_show");
                adListener.onShow();
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                // The render message and code are dropped; the caller gets only onADError.
                adListener.onADError();
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // The view is stored before onADLoaded so the caller finds it on adInfo inside
                // that callback.
                adInfo.setView(view);
                adListener.onADLoaded(adInfo);
            }

            // Dismissal of the interstitial is not passed on to adListener.
            @Override
            public void onAdDismiss() {

            }

        });

        // A download listener is attached only to ads whose interaction type is download; for
        // other types the method stops here.
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {

            }

            @Override
            public void onDownloadActive(long l, long l1, String s, String s1) {

            }

            @Override
            public void onDownloadPaused(long l, long l1, String s, String s1) {

            }

            @Override
            public void onDownloadFailed(long l, long l1, String s, String s1) {

            }

            @Override
            public void onInstalled(String s, String s1) {

            }

            @Override
            public void onDownloadFinished(long l, String s, String s1) {

            }
        });
    }

    /**
     * Binds the listener used for template banners and feed ads. Unlike
     * bindExpressInteractionListener, show events fire at render success and the SDK's onAdShow is
     * ignored, so the caller gets onADLoaded and then onShow in the same callback.
     */
    private void bindBannerListener(TTNativeExpressAd ad, final IAdCallback adListener, final AdInfo adInfo,RequestInfo requestInfo) {
        ad. setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                // A click is logged under three EventUtils names; unlike interstitials, nothing is
                // sent to MobclickAgent.
                EventUtils.logEvent(mContext,"ad_click");
                EventUtils.logEvent(mContext,"ad_banner_click");
                EventUtils.logEvent(mContext,"ad_tt_click");
                adListener.onClicked();
            }

            @Override
            public void onAdShow(View view, int type) {
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                // The message is logged only after the caller has been told about the failure.
                adListener.onADError();
                Log.v("XPC","onADError  message="+msg);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.e("广告","渲染成功");
                // Order: store the view, report the load, log the three show events, then call
                // onShow. Anything that onADLoaded needs from adInfo is already set when it runs.
                adInfo.setView(view);
                adListener.onADLoaded(adInfo);
                EventUtils.logEvent(mContext,"ad_show");
                EventUtils.logEvent(mContext,"ad_banner_show");
                EventUtils.logEvent(mContext,"ad_tt_show");
                adListener.onShow();
            }
        });

        // As for interstitials, only download-type ads get the empty download listener below.
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {

            }

            @Override
            public void onDownloadActive(long l, long l1, String s, String s1) {

            }

            @Override
            public void onDownloadPaused(long l, long l1, String s, String s1) {

            }

            @Override
            public void onDownloadFailed(long l, long l1, String s, String s1) {

            }

            @Override
            public void onInstalled(String s, String s1) {

            }

            @Override
            public void onDownloadFinished(long l, String s, String s1) {

            }
        });
    }


}
