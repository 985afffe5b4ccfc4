/*
 * Plays a rewarded video ad full screen in a platform VideoView, using the static currentAd.
 * initView wires the close and check buttons, schedules a delayed runnable after 5 s, sets
 * prepared, error and completion listeners, starts playback, reports the display and raises the
 * same daily counter as the coin video screen. startCountdown, called from outside, starts an 18 s
 * timer and fills the header and footer views from the ad entity. onPause saves the position and
 * pauses video and timer, and onResume restores them unless playback is blocked. A close tap
 * closes once the ad was clicked or close-clicks are off; otherwise it is turned into an ad click.
 */
package com.to.tosdk.activity.view;

import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import common.CommonUtils;
import tosdk.internal.core.ad.listener.AdListenerManager;
import tosdk.internal.core.ad.listener.ListenerHolder;
import tosdk.internal.core.ad.reward.RewardVideoAdManager;
import tosdk.internal.core.config.ConfigManager;
import tosdk.internal.core.timer.PausableCountDownTimer;
import tosdk.internal.core.ui.activity.BaseAdActivity;
import tosdk.internal.core.ui.activity.RewardAdCenterClickListener;
import tosdk.internal.core.ui.activity.RewardAdCompletionListener;
import tosdk.internal.core.ui.activity.RewardAdControllerListener;
import tosdk.internal.core.ui.activity.RewardAdCountDownTimer;
import tosdk.internal.core.ui.activity.RewardAdDelayRunnable;
import tosdk.internal.core.ui.activity.RewardAdErrorListener;
import tosdk.internal.core.ui.activity.RewardAdPreparedListener;
import tosdk.internal.core.ui.controller.AdController;
import tosdk.internal.core.ui.controller.StyleAdController;
import tosdk.internal.core.util.ClickUtils;
import tosdk.internal.core.util.ImageLoader;
import tosdk.internal.core.util.ScreenUtils;
import tosdk.internal.core.util.SpUtils;

import com.lib.tosdk.R;
import com.tmsdk.TMSDKContext;
import com.tmsdk.module.ad.StyleAdEntity;
import com.to.tosdk.activity.web.ToWebViewActivity;
import com.to.tosdk.ad.video.ToRewardVideoAd;
import com.to.tosdk.widget.ToCenterAdView;

public class ToRewardAdActivity extends BaseAdActivity implements View.OnClickListener {

    /**
     * Shared by all instances; initView finishes at once when it is null.
     */
    public static ToRewardVideoAd currentAd;

    /**
     * 视频播放
     */
    public VideoView videoView;

    /**
     * Assigned in initView, so it is still null if initView finished early; onClick checks for
     * that.
     */
    public RewardVideoAdManager coinManager;

    /**
     * 控制器
     */
    public AdController adController;
    /**
     * Set to true by startCountdown when the countdown begins, not when it ends.
     */
    public boolean isCountdownFinished;

    /**
     * Emptied of every pending callback in finish, so the 5 s runnable never runs after the
     * activity closes.
     */
    public Handler mHandler = new Handler();
    public ImageView topIconView;
    public ImageView topCloseView;
    public TextView countDownView;
    public ImageView bottomIconView;
    public TextView bottomDescView;
    public TextView bottomTitleView;
    public TextView checkButton;
    public PausableCountDownTimer countDownTimer;
    public ToCenterAdView centerAdView;
    /**
     * Zero means there is nothing to restore; onPause fills it and onResume clears it.
     */
    public int playbackPosition = 0;

    public AdController.Listener adListener = new RewardAdControllerListener(this);

    /**
     * Once true, a close tap closes the ad instead of being turned into a click.
     */
    public boolean isAdClicked = false;
    /**
     * Reset to false in finish; this class never sets it to true.
     */
    public static boolean isClosed;
    /**
     * While true, onResume leaves the video stopped.
     */
    public boolean isPlaybackBlocked;

    /**
     * The static accessors let the listener and timer classes reach this activity's fields.
     */
    public static boolean isCountdownFinished(ToRewardAdActivity activity) {
        return activity.isCountdownFinished;
    }

    public static ImageView getTopCloseView(ToRewardAdActivity activity) {
        return activity.topCloseView;
    }

    public static TextView getCountDownView(ToRewardAdActivity activity) {
        return activity.countDownView;
    }

    public static void triggerAdClick(ToRewardAdActivity activity) {
        activity.handleAdClick();
    }

    public static RewardVideoAdManager getCoinManager(ToRewardAdActivity activity) {
        return activity.coinManager;
    }

    public static AdController getAdController(ToRewardAdActivity activity) {
        return activity.adController;
    }

    public static boolean isPlaybackBlocked(ToRewardAdActivity activity) {
        return activity.isPlaybackBlocked;
    }

    public static boolean setPlaybackBlocked(ToRewardAdActivity activity, boolean isPlaybackBlocked) {
        activity.isPlaybackBlocked = isPlaybackBlocked;
        return isPlaybackBlocked;
    }

    @Override
    public void finish() {
        // Timer and handler are stopped first so no tick or delayed task touches views after
        // closing.
        super.finish();
        if (countDownTimer != null) countDownTimer.cancel();
        if (mHandler != null) mHandler.removeCallbacksAndMessages(null);
        if (adController != null) ((StyleAdController) adController).release();

        if (currentAd != null) {
            reportAdEvent(currentAd.getAdEntity(), "AD_CLOSE", getRewardType());
        }

        if (currentAd != null) {
            RewardVideoAdManager.Holder.INSTANCE.removeAd(currentAd);
        }

        isClosed = false;
    }

    @Override
    public void onClick(View view) {
        // 防抖
        if (ClickUtils.isFastClick()) return;
        // The check button always counts as an ad click, with no close logic.
        if (view.getId() == R.id.bottom_check_tv) {
            handleAdClick();
        } else if (view.getId() == R.id.top_close_iv) {
            if (isAdClicked || !ConfigManager.isCloseClickEnabled()) {
                // The cast assumes the listener registered for this ad is a
                // RewardAdInteractionListener.
                AdListenerManager manager = coinManager;
                if (manager != null) {
                    ToRewardVideoAd ad = currentAd;
                    ListenerHolder settler = manager.getListenerHolder(ad);
                    if (settler != null) {
                        ((ToRewardVideoAd.RewardAdInteractionListener) settler.listener).onAdClose(ad);
                    }
                }
                finish();
            } else {
                // 广告点击
                reportAdEvent(currentAd.getAdEntity(), "AD_NEW_CLICK", getRewardType());
                handleAdClick();
            }
        }
    }

    @Override
    public void onPause() {
        if (videoView != null) {
            // The position is read before pausing so onResume can seek back to it.
            playbackPosition = videoView.getCurrentPosition();
            videoView.pause();
        }

        if (countDownTimer != null) {
            countDownTimer.pause();
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        // Example: paused at 7300 ms gives start then seekTo(7300) and resets to 0, so a later
        // resume with no pause will not seek again; a pause at 0 ms skips the restore.
        if (playbackPosition > 0 && videoView != null && !isPlaybackBlocked) {
            videoView.start();
            videoView.seekTo(playbackPosition);
            playbackPosition = 0;
        }

        if (countDownTimer != null) {
            countDownTimer.resume();
        }

        super.onResume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.to_activity_to_reward_video;
    }

    @Override
    public void initView() {
        if (currentAd == null) {
            finish();
            return;
        }

        ScreenUtils.setFullScreen(this);

        adController = new StyleAdController(this, currentAd.getAdConfig(), currentAd.getAdEntity(), getRewardType());
        ((StyleAdController) adController).listener = this.adListener;

        coinManager = RewardVideoAdManager.Holder.INSTANCE;
        centerAdView = findViewById(R.id.center_view);

        topIconView = findViewById(R.id.top_icon_iv);

        countDownView = findViewById(R.id.top_count_down_tv);
        bottomIconView = findViewById(R.id.bottom_icon_iv);
        bottomDescView = findViewById(R.id.bottom_desc_tv);
        bottomTitleView = findViewById(R.id.bottom_title_tv);

        checkButton = findViewById(R.id.bottom_check_tv);
        topCloseView = findViewById(R.id.top_close_iv);
        topCloseView.setOnClickListener(this);
        checkButton.setOnClickListener(this);

        // Runs RewardAdDelayRunnable after 5000 ms unless finish clears the handler first.
        mHandler.postDelayed(new RewardAdDelayRunnable(this), 5 * 1000L);

        videoView = findViewById(R.id.video_view);
        final StyleAdEntity entity = currentAd.getAdEntity();
        videoView.setVideoURI(Uri.parse(entity.mVideoUrl));
        videoView.setOnPreparedListener(new RewardAdPreparedListener(this, entity));
        videoView.setOnErrorListener(new RewardAdErrorListener(this));
        videoView.setOnCompletionListener(new RewardAdCompletionListener(this));

        // The platform VideoView defers playback until the video is prepared.
        videoView.start();

        centerAdView.setOnAdClickListener(new RewardAdCenterClickListener(this));

        ((StyleAdController) adController).onAdShow(currentAd.getAdEntity());
        reportAdEvent(currentAd.getAdEntity(), "AD_DISPLAY", getRewardType());
        coinManager.notifyAdShow(currentAd);

        // 今日视频次数+1
        Integer showTimes = CommonUtils.getTodayInt("to_sdk_coin_video_show_times", 0) + 1;
        SpUtils spUtils = SpUtils.getInstance("ToDaySPUtils");
        String value = CommonUtils.formatTodayValue(System.currentTimeMillis(), showTimes);
        spUtils.getEditor().putString("to_sdk_coin_video_show_times", value).apply();
    }

    @Override
    public void onAdStateChanged() {
        // A state change is handled as an ad click here, while the coin video screen only
        // refreshes its bottom view.
        handleAdClick();
    }

    public int getRewardType() {
        // Reward type 1 tags every report from this screen; the coin video screen uses 3.
        return 1;
    }

    public final void handleAdClick() {
        if (currentAd != null) {
            // Set before either branch, so the close button closes next time even when handleClick
            // returns false.
            isAdClicked = true;
            if (!TextUtils.isEmpty(currentAd.getAdEntity().mJumpUrl)) {
                ((StyleAdController) adController).onAdClick(currentAd.getAdEntity());
                coinManager.notifyAdClick(currentAd);
                reportAdEvent(currentAd.getAdEntity(), "AD_CLICK", getRewardType());
                // The web view is titled from the ad's getTitle, not from the entity's main title.
                ToWebViewActivity.start(TMSDKContext.getApplicationContext(),
                        currentAd.getAdEntity().mJumpUrl, currentAd.getTitle());
            } else {
                if (((StyleAdController) adController).handleClick(currentAd.getAdEntity())) {
                    ((StyleAdController) adController).onAdClick(currentAd.getAdEntity());
                    coinManager.notifyAdClick(currentAd);
                    reportAdEvent(currentAd.getAdEntity(), "AD_CLICK", getRewardType());
                }
            }
        }
    }

    public static void startCountdown(ToRewardAdActivity activity, StyleAdEntity entity) {
        // 首先去掉之前已经启动的, 免得后面影响
        if (activity.countDownTimer != null) activity.countDownTimer.cancel();

        // The flag is raised and the close icon hidden as the countdown view becomes visible.
        activity.isCountdownFinished = true;
        activity.topCloseView.setVisibility(View.GONE);
        activity.countDownView.setVisibility(View.VISIBLE);
        // 18000 ms total with a 1000 ms interval, i.e. 18 ticks; tick and finish handling live in
        // RewardAdCountDownTimer.
        activity.countDownTimer = new RewardAdCountDownTimer(activity, 18000L, 1000L, entity);
        activity.countDownTimer.start();

        // A null entity still starts the countdown but leaves the icons and texts unset.
        if (entity != null) {
            new ImageLoader().load(activity.topIconView, entity.mIconUrl);
            new ImageLoader().load(activity.bottomIconView, entity.mIconUrl);
            activity.bottomTitleView.setText(entity.mSubTitle);
            activity.bottomDescView.setText(entity.mMainTitle);
            activity.checkButton.setText(entity.mBtnText);
        }
    }

    public static void showCenterAd(ToRewardAdActivity activity, StyleAdEntity entity) {
        // The view is made visible before it is bound to the entity.
        activity.centerAdView.setVisibility(View.VISIBLE);
        activity.centerAdView.bindAd(entity);
    }
}
