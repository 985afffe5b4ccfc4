/*
 * Loads and shows reward and full-screen videos and relays their events to a RewardListener. Each
 * path gets a controller from AdManager; when an ad loads, the path reports an impression through
 * the ad's Reporter and then asks the Reporter to show the video. Errors, clicks, playback end,
 * close and reward verification pass through to the listener. video first opens an activity and
 * prefers ads already held in AdCache over a new request. Of the callbacks built here, only the
 * one in reward forwards coin rewards.
 */
package com.ad.lib;

import android.app.Activity;
import android.content.Intent;

import com.controller.NotifyType;
import com.manager.AdCache;
import com.manager.scenes.RewardVideoRequestInfo;
import com.sdk.AppState;

import java.util.Random;

public class RewardManager {
    /**
     * The source number goes straight to AdManager.getAdController, so a source outside 0–3 reuses
     * whichever controller that method built last.
     */
    public static void reward(Activity activity, int source, RequestInfo requestInfo, RewardListener rewardListener) {
        AdManager.getInstance().getAdController(activity, source).loadRewardVideo(requestInfo, new IAdCallback() {
            @Override
            public void onADLoaded(AdInfo adInfo) {
                // A null ad is dropped and the listener hears nothing about it; onVideoError is
                // reached only through onADError.
                if (adInfo != null) {
                    // Reward videos pass null for both the parent and the view list, so only the
                    // two label strings reach the Reporter.
                    adInfo.getReporter().impress(null, null,
                            "r_w_v_a_d", "r_w_v_c");
                    adInfo.getReporter().showRewardVideo(activity, rewardListener);
                }
            }

            @Override
            public void onADError() {
                rewardListener.onVideoError();
            }

            @Override
            public void onClicked() {
                rewardListener.onClicked();
            }

            @Override
            public void onVideoPlayFinish() {
                rewardListener.onVideoPlayFinish();
            }

            @Override
            public void onVideoClose() {
                rewardListener.onVideoClose();
            }

            @Override
            public void onRewardVerify() {
                rewardListener.onRewardVerify();
            }

            @Override
            public void onCoinReward(int type, int amount) {
                rewardListener.onCoinReward(type, amount);
            }
        });
    }

    /**
     * nextInt(2) yields 0 or 1, so this returns true with even odds.
     */
    private static boolean isReward() {
        Random random = new Random();
        return random.nextInt(2) == 1;
    }

    /**
     * Starts the activity first, then shows a cached full-screen ad (FULL_SCREEN_VIDEO_NOTIFY) or
     * else a cached reward video (REWARD_VIDEO_NOTIFY) if there is one, otherwise loads a new
     * reward video from source 0.
     */
    public static void video(Activity activity, RewardListener rewardListener) {
        Intent intent = new Intent();
        // The activity is named by a string and started before any ad is looked up, so it opens
        // even when nothing is cached and the later load fails.
        intent.setClassName(activity, "com.pelrara.town.notify.ResultInterstitialActivity");
        activity.startActivity(intent);
        // The full-screen cache is checked first. A cached ad is shown straight through its
        // Reporter with no impress call, unlike the freshly loaded path below.
        AdInfo cacheAdInfo = AdCache.getInstance().getCacheAdInfo(NotifyType.FULL_SCREEN_VIDEO_NOTIFY);
        if (cacheAdInfo != null) {
            cacheAdInfo.getReporter().showRewardVideo(activity, rewardListener);
        } else {
            AdInfo rewardAdInfo = AdCache.getInstance().getCacheAdInfo(NotifyType.REWARD_VIDEO_NOTIFY);
            if (rewardAdInfo != null) {
                rewardAdInfo.getReporter().showRewardVideo(activity, rewardListener);
            } else {
                // nothing cached: request a reward video directly
                RequestInfo requestInfo = new RewardVideoRequestInfo();
                // Always uses source 0 and the application context. Unlike reward, this callback
                // does not forward onCoinReward.
                AdManager.getInstance().getAdController(AppState.getContext(), 0).loadRewardVideo(requestInfo, new IAdCallback() {
                    @Override
                    public void onADLoaded(AdInfo adInfo) {
                        if (adInfo != null) {
                            adInfo.getReporter().impress(null, null,
                                    "r_w_v_a_d", "r_w_v_c");
                            adInfo.getReporter().showRewardVideo(activity, rewardListener);
                        }
                    }

                    @Override
                    public void onADError() {
                        rewardListener.onVideoError();
                    }

                    @Override
                    public void onClicked() {
                        rewardListener.onClicked();
                    }

                    @Override
                    public void onVideoPlayFinish() {
                        rewardListener.onVideoPlayFinish();
                    }

                    @Override
                    public void onVideoClose() {
                        rewardListener.onVideoClose();
                    }

                    @Override
                    public void onRewardVerify() {
                        rewardListener.onRewardVerify();
                    }
                });
            }
        }
    }


    /**
     * Always uses source 0 and the application context, whatever Activity is passed. The ad is
     * loaded with loadFullScrenAd but reported with the reward-video labels and shown through
     * showRewardVideo, so the listener gets the same events as for a reward video.
     */
    public static void fullVideo(Activity activity, RequestInfo requestInfo, RewardListener rewardListener) {
        AdManager.getInstance().getAdController(AppState.getContext(), 0).loadFullScrenAd(requestInfo, new IAdCallback() {
            @Override
            public void onADLoaded(AdInfo adInfo) {
                if (adInfo != null) {
                    adInfo.getReporter().impress(null, null,
                            "r_w_v_a_d", "r_w_v_c");
                    adInfo.getReporter().showRewardVideo(activity, rewardListener);
                }
            }

            @Override
            public void onADError() {
                rewardListener.onVideoError();
            }

            @Override
            public void onClicked() {
                rewardListener.onClicked();
            }

            @Override
            public void onVideoPlayFinish() {
                rewardListener.onVideoPlayFinish();
            }

            @Override
            public void onVideoClose() {
                rewardListener.onVideoClose();
            }

            @Override
            public void onRewardVerify() {
                rewardListener.onRewardVerify();
            }
        });
    }

    /**
     * Every event has an empty default, so callers override only the events they need;
     * onVideoError is wired to load failure through onADError.
     */
    public static class RewardListener {
        public void onClicked() {
        }

        public void onVideoPlayFinish() {
        }

        public void onVideoClose() {
        }

        public void onVideoError() {
        }

        public void onRewardVerify() {
        }

        public void onCoinReward(int type, int amount) {

        }
    }

}
