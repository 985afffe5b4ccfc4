/*
 * Adapts the ToSdk ad library to the app's IAdController interface and implements only
 * reward-video and download-list ads. Each of those load calls asks ToSdk to load, shows the ad on
 * the held Context as soon as it is loaded, and turns the SDK's listener events into IAdCallback
 * calls. The reward-video path also logs analytics events. Load failures become onADError. The
 * native, feed and banner methods are empty. The Context passed to the constructor is kept for the
 * controller's lifetime and is used both to show ads and to log events.
 */
package com.ad.lib.tw;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.ad.lib.IAdBannerCallback;
import com.ad.lib.IAdCallback;
import com.ad.lib.IAdController;
import com.ad.lib.RequestInfo;
import com.sdk.AppState;
import com.sdk.PrefsHelper;
import com.sdk.network.ApiService;
import com.sdk.network.NetWorkManager;
import com.to.tosdk.ToSdk;
import com.to.tosdk.ad.ToAdListener;
import com.to.tosdk.ad.download.ToDownloadAd;
import com.to.tosdk.ad.list.ToDownListAd;
import com.to.tosdk.ad.video.ToRewardVideoAd;
import com.utils.EventUtils;

public class TWController extends IAdController {

    /**
     * Cast to Activity whenever an ad is shown, so callers of the reward and download-list paths
     * must pass an Activity or the cast throws ClassCastException.
     */
    private Context mContext;
    private ApiService mApiService;

    public TWController(Context context) {
        mContext = context;
        mApiService = NetWorkManager.getInstance().create(ApiService.class);
    }


    /**
     * Left empty, so the callback is never invoked and a caller waiting on it gets neither a
     * result nor an error; the same holds for loadFeedAd and loadBannerAd.
     */
    @Override
    public void loadNativeAd(RequestInfo requestInfo, IAdCallback callback) {
        // do nothing
    }

    @Override
    public void loadFeedAd(RequestInfo requestInfo, IAdCallback iAdCallback) {
        // do nothing
    }

    @Override
    public void loadRewardVideo(RequestInfo requestInfo, final IAdCallback callback) {
        // Loading and showing are chained: the ad is shown from inside onAdLoaded, and nothing is
        // cached between calls.
        ToSdk.loadRewardVideoAd(new ToAdListener<ToRewardVideoAd>() {
            @Override
            public void onAdLoaded(ToRewardVideoAd toRewardAd) {
                // Passes the request's download count and reward count to the SDK, in that order,
                // as the array that goes with the shown ad.
                int[] adCounts = {requestInfo.getDownloadIcon(), requestInfo.getRewardIcon()};
                toRewardAd.showCoinVideoAd((Activity) mContext, new ToRewardVideoAd.CoinVideoAdInteractionListener() {
                    @Override
                    public void onAdShown(ToRewardVideoAd ad) {
                        // Logs the generic, video-type and network-specific show events in that
                        // order, then notifies the caller.
                        EventUtils.logEvent(mContext, "ad_show");
                        EventUtils.logEvent(mContext, "ad_video_show");
                        EventUtils.logEvent(mContext, "ad_tw_show");
                        callback.onShow();
                    }

                    @Override
                    public void onAdClicked(ToRewardVideoAd ad) {
                        // Logs click events in the same three-level order as the show events
                        // before calling back.
                        EventUtils.logEvent(mContext, "ad_click");
                        EventUtils.logEvent(mContext, "ad_video_click");
                        EventUtils.logEvent(mContext, "ad_tw_click");
                        callback.onClicked();
                    }

                    @Override
                    public void onCoinExcess(ToRewardVideoAd ad) {
                    }

                    @Override
                    public void onDownloadFinished(ToRewardVideoAd ad, String s) {

                    }

                    @Override
                    public void onInstalled(ToRewardVideoAd ad) {

                    }

                    @Override
                    public void onAdActivated(ToRewardVideoAd ad) {

                    }

                    @Override
                    public void onAdClose(ToRewardVideoAd ad) {
                        Log.i("同玩", "激励视频广告关闭");
                        callback.onVideoClose();
                    }

                    @Override
                    public void onVideoReward(ToRewardVideoAd ad) {
                        // The SDK's video reward maps to onRewardVerify, which is separate from
                        // the coin-based onCoinReward below.
                        callback.onRewardVerify();
                    }

                    @Override
                    public void onAdDownloadStarted(ToRewardVideoAd ad) {

                    }

                    // A taskType of 0 is counted as a download in PrefsHelper before the caller is
                    // told. Each coin reward also reports play finished, so callers see the finish
                    // only with a reward.
                    @Override
                    public void onCoinReward(ToRewardVideoAd ad, int taskType, int coin) {
                        if (taskType == 0) {
                            PrefsHelper.addTWDownload(AppState.getContext());
                        }
                        callback.onCoinReward(taskType, coin);
                        callback.onVideoPlayFinish();
                    }
                }, adCounts);
            }

            @Override
            public void onError(String errorMessage) {
                // The SDK's error message is dropped; the caller learns only that loading failed.
                callback.onADError();
            }
        });
    }

    @Override
    public void loadDownAD(RequestInfo requestInfo, IAdCallback callback) {
        // Passes three fixed counts of 100 to showAd; unlike the reward path, none of them comes
        // from requestInfo.
        int[] adCounts = {100, 100, 100};
        ToSdk.loadDownloadListAd(new ToAdListener<ToDownListAd>() {
            @Override
            public void onAdLoaded(ToDownListAd toDownloadListAd) {
                toDownloadListAd.showAd((Activity) mContext, adCounts, new ToDownListAd.DownloadListAdInteractionListener() {

                    @Override
                    public void onAdClose() {
                        callback.onVideoClose();
                    }

                    @Override
                    public void onCoinReward(ToDownloadAd ad, int taskType, int coin) {
                        // Unlike the reward-video path, no download is recorded in PrefsHelper and
                        // no play-finish is reported here.
                        callback.onCoinReward(taskType, coin);
                    }


                    @Override
                    public void onAdClicked(ToDownloadAd ad) {
                        callback.onClicked();
                    }

                    @Override
                    public void onAdShown(ToDownloadAd ad) {

                    }

                    @Override
                    public void onAdTryPlay(ToDownloadAd ad) {

                    }

                    @Override
                    public void onCoinExcess(ToDownloadAd ad) {

                    }

                    @Override
                    public void onDownloadFinished(ToDownloadAd ad, String s) {

                    }

                    @Override
                    public void onInstalled(ToDownloadAd ad) {

                    }

                    @Override
                    public void onAdActivated(ToDownloadAd ad) {
                        // The caller's onShow fires on activation, while onAdShown above does
                        // nothing.
                        callback.onShow();
                    }

                    @Override
                    public void onAdDownloadStarted(ToDownloadAd ad) {

                    }
                });
            }

            @Override
            public void onError(String errorMessage) {
                // As with reward video, the message is discarded and only onADError reaches the
                // caller.
                callback.onADError();
            }
        });
    }


    @Override
    public void loadBannerAd(RequestInfo requestInfo, IAdBannerCallback iAdCallback) {

    }
}
