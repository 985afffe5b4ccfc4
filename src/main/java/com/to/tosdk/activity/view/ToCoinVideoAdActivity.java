/*
 * Plays a coin-reward video ad full screen, taken from the static currentAd that must be set
 * before launch. initView builds a StyleAdController, reads the coin counts and commit flag from
 * the intent, and wires views to listener objects that reach back into this activity through the
 * static accessors. It then loads the video, reports the display and raises a per-day show
 * counter. A close tap either closes, opens a retain dialog, or is turned into an ad click. finish
 * stops playback, releases the controller, reports the close and removes the ad from the manager.
 */
package com.to.tosdk.activity.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import common.CommonUtils;
import tosdk.internal.core.ad.coin.CoinVideoAdManager;
import tosdk.internal.core.ad.listener.AdListenerManager;
import tosdk.internal.core.ad.listener.ListenerHolder;
import tosdk.internal.core.config.AdUnitConfig;
import tosdk.internal.core.config.ConfigManager;
import tosdk.internal.core.dialog.RetainDialog;
import tosdk.internal.core.report.ReportCallback;
import tosdk.internal.core.report.ReportHelper;
import tosdk.internal.core.ui.activity.BaseAdActivity;
import tosdk.internal.core.ui.activity.CoinVideoActivatedListener;
import tosdk.internal.core.ui.activity.CoinVideoAdControllerListener;
import tosdk.internal.core.ui.activity.CoinVideoCenterAdClickListener;
import tosdk.internal.core.ui.activity.CoinVideoGuideRunnable;
import tosdk.internal.core.ui.activity.CoinVideoPlayerListener;
import tosdk.internal.core.ui.activity.CoinVideoRetainDialogListener;
import tosdk.internal.core.ui.controller.AdController;
import tosdk.internal.core.ui.controller.StyleAdController;
import tosdk.internal.core.util.ClickUtils;
import tosdk.internal.core.util.ImageLoader;
import tosdk.internal.core.util.ScreenUtils;
import tosdk.internal.core.util.SpUtils;

import com.lib.tosdk.R;
import com.tmsdk.TMSDKContext;
import com.tmsdk.module.ad.StyleAdEntity;
import com.to.tosdk.ToSdk;
import com.to.tosdk.activity.web.ToWebViewActivity;
import com.to.tosdk.ad.ToBaseAd;
import com.to.tosdk.ad.video.ToRewardVideoAd;
import com.to.tosdk.widget.AdGuideView;
import com.to.tosdk.widget.CoinBottomAdView;
import com.to.tosdk.widget.ToCenterAdView;
import com.to.tosdk.widget.VideoLoadingView;
import com.to.tosdk.widget.VideoPlayer;

import java.util.List;
import java.util.UUID;

public class ToCoinVideoAdActivity extends BaseAdActivity implements View.OnClickListener {
    /**
     * Shared by every instance and read throughout; when it is null at initView the activity
     * finishes at once without building any views.
     */
    public static ToRewardVideoAd currentAd;
    /**
     * Cleared in finish; nothing in this class sets it to true.
     */
    public static boolean isActive;
    // 剩余次数
    public int remainingTimes = 1;
    // 广告管理器
    public CoinVideoAdManager adManager = CoinVideoAdManager.Holder.INSTANCE;
    /**
     * Starts true and is read and written only through the static accessors used by the helper
     * listener classes.
     */
    public boolean isPlayable = true;
    // 是否已经点击关闭按钮
    public boolean isClosing = false;
    public VideoPlayer videoPlayer;
    public AdController<StyleAdEntity> adController;
    public CoinBottomAdView bottomAdView;
    public ImageView adIconView;
    public ImageView closeView;
    public VideoLoadingView loadingView;
    public ToCenterAdView centerAdView;
    public AdGuideView guideView;
    public View overlayView;
    /**
     * Filled from the intent in initView; only element 0 is read in this class, as the coin amount
     * shown to the user.
     */
    public List<Integer> coinCounts;
    /**
     * Defaults to false when the intent carries no such extra.
     */
    public boolean needCommitCoin;
    /**
     * Each listener object is handed this activity and calls back through the static accessors
     * below.
     */
    public AdController.Listener adListener = new CoinVideoAdControllerListener(this);
    public ActivatedListener activatedListener = new CoinVideoActivatedListener(this);
    /**
     * 留存弹窗内的操作回调
     */
    public RetainDialog.Listener retainDialogListener = new CoinVideoRetainDialogListener(this);

    /**
     * The static accessors and setters let the listener classes in another package read and change
     * this activity's fields.
     */
    public static ImageView getAdIconView(ToCoinVideoAdActivity activity) {
        return activity.adIconView;
    }

    public static CoinBottomAdView getBottomAdView(ToCoinVideoAdActivity activity) {
        return activity.bottomAdView;
    }

    public static AdGuideView getGuideView(ToCoinVideoAdActivity activity) {
        return activity.guideView;
    }

    // 显示视频遮罩和引导视图
    public static void showGuideView(ToCoinVideoAdActivity activity) {
        // The overlay is shown before the guide is bound, and the guide runnable is queued on the
        // view's message queue so it runs after this call returns.
        activity.overlayView.setVisibility(View.VISIBLE);
        activity.guideView.bindAd(activity.adController, currentAd.getAdEntity(), activity.coinCounts.get(0).intValue(),
                activity.needCommitCoin);
        activity.guideView.post(new CoinVideoGuideRunnable(activity));
    }

    public static boolean isNeedCommitCoin(ToCoinVideoAdActivity activity) {
        return activity.needCommitCoin;
    }

    public static List getCoinCounts(ToCoinVideoAdActivity activity) {
        return activity.coinCounts;
    }

    public static int getRemainingTimes(ToCoinVideoAdActivity activity) {
        return activity.remainingTimes;
    }

    // 返回递减前的值
    public static int decrementRemainingTimes(ToCoinVideoAdActivity activity) {
        // Post-decrement: with remainingTimes at 1 the call returns 1 and leaves the field at 0.
        return activity.remainingTimes--;
    }

    public static CoinVideoAdManager getAdManager(ToCoinVideoAdActivity activity) {
        return activity.adManager;
    }

    public static VideoPlayer getVideoPlayer(ToCoinVideoAdActivity activity) {
        return activity.videoPlayer;
    }

    public static VideoLoadingView getLoadingView(ToCoinVideoAdActivity activity) {
        return activity.loadingView;
    }

    public static ImageView getCloseView(ToCoinVideoAdActivity activity) {
        return activity.closeView;
    }

    public static AdController getAdController(ToCoinVideoAdActivity activity) {
        return activity.adController;
    }

    public static boolean isPlayable(ToCoinVideoAdActivity activity) {
        return activity.isPlayable;
    }

    public static void triggerAdClick(ToCoinVideoAdActivity activity) {
        activity.handleAdClick();
    }

    public static ToCenterAdView getCenterAdView(ToCoinVideoAdActivity activity) {
        return activity.centerAdView;
    }

    public static void report(ToCoinVideoAdActivity activity, int event, AdUnitConfig ad, ReportCallback listener) {
        activity.reportEvent(event, ad, listener);
    }

    /**
     * Returns the value just stored so a caller can use it inline.
     */
    public static boolean setClosing(ToCoinVideoAdActivity activity, boolean isClosing) {
        activity.isClosing = isClosing;
        return isClosing;
    }

    public static boolean setPlayable(ToCoinVideoAdActivity activity, boolean isPlayable) {
        activity.isPlayable = isPlayable;
        return isPlayable;
    }

    @Override
    public void finish() {
        // Each cleanup step is null-checked because initView may call finish before any view or
        // controller exists.
        super.finish();

        if (videoPlayer != null) {
            videoPlayer.stop();
        }

        if (adController != null) {
            ((StyleAdController) adController).release();
        }

        if (currentAd != null) {
            // The close report uses reward type 3, the value getRewardType returns here.
            reportAdEvent(currentAd.getAdEntity(), "AD_CLOSE", getRewardType());
        }

        if (currentAd != null) {
            CoinVideoAdManager.Holder.INSTANCE.removeAd(currentAd);
        }

        if (centerAdView != null) centerAdView.release();

        // Reset last, after the ad has been removed from the manager.
        isActive = false;
    }

    @Override
    public void onClick(View view) {
        // 防抖
        if (ClickUtils.isFastClick()) return;
        // Only the close view has this activity as its click listener, so no other id reaches
        // here.
        if (view.getId() == R.id.iv_close) {
            // Goes to the close path when a close tap already turned into a click, when the bottom
            // view blocks clicks, or when config turns close-clicks off; otherwise the first close
            // tap becomes an ad click and sets isClosing, so the next tap takes this path.
            if (isClosing || bottomAdView.isClickDisabled() || !ConfigManager.isCloseClickEnabled()) {
                // Closes only after the reward is done and the video is prepared, telling the
                // registered listener through onAdClose first; in any other case the user gets the
                // retain dialog instead.
                if (bottomAdView.isRewardDone() && videoPlayer.isPrepared()) {
                    AdListenerManager manager = CoinVideoAdManager.Holder.INSTANCE;
                    ToRewardVideoAd ad = currentAd;
                    ListenerHolder settler = manager.getListenerHolder(ad);
                    // No holder means no listener was registered for this ad, so finish runs
                    // without a callback.
                    if (settler != null) {
                        ((ToRewardVideoAd.CoinVideoAdInteractionListener) settler.listener).onAdClose(ad);
                    }
                    finish();
                } else {
                    // Playback is paused before the dialog appears; what happens next is up to
                    // retainDialogListener.
                    if (videoPlayer != null) videoPlayer.pause();

                    RetainDialog dialog = new RetainDialog();
                    dialog.listener = retainDialogListener;
                    // commitAllowingStateLoss avoids the IllegalStateException a plain commit
                    // throws after the activity's state has been saved.
                    getSupportFragmentManager().beginTransaction()
                            .add(dialog, "to_retain_dialog")
                            .commitAllowingStateLoss();

                    // The literal 3 matches getRewardType in this class.
                    reportAdEvent(currentAd.getAdEntity(), "AD_SHOW_RETAIN_DIALOG", 3);
                }
            } else {
                // 广告点击
                isClosing = true;
                // The click is reported as a new click only after handleAdClick has run its own
                // AD_CLICK report.
                handleAdClick();

                // 因为用户点击了关闭按钮导致的广告点击
                reportAdEvent(currentAd.getAdEntity(), "AD_NEW_CLICK", 3);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoPlayer != null) videoPlayer.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoPlayer != null) videoPlayer.resume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.to_activity_coin_video_ad;
    }

    public final void reportEvent(int event, AdUnitConfig ad, ReportCallback listener) {
        // Each report gets a fresh random UUID, with 3 as the first argument and an empty string
        // passed alongside.
        ReportHelper.report(3, ad, event, ToSdk.appId, UUID.randomUUID().toString(), "", listener);
    }

    @Override
    public void initView() {
        // Guards against a launch without an ad; every later step reads currentAd.
        if (currentAd == null) {
            finish();
            return;
        }

        ScreenUtils.setFullScreen(this);

        // The controller is built from the ad's config and entity, and its listener is assigned
        // right after so callbacks reach this activity.
        adController = new StyleAdController(this, currentAd.getAdConfig(), currentAd.getAdEntity(), getRewardType());
        ((StyleAdController) adController).listener = this.adListener;

        coinCounts = getIntent().getIntegerArrayListExtra("intent_key_coin_count");
        needCommitCoin = getIntent().getBooleanExtra("intent_key_need_commit_coin", false);

        videoPlayer = findViewById(R.id.video_player);
        bottomAdView = findViewById(R.id.coin_bottom_ad_view);
        adIconView = findViewById(R.id.iv_ad_icon);
        closeView = findViewById(R.id.iv_close);
        loadingView = findViewById(R.id.video_loading_view);
        centerAdView = findViewById(R.id.center_view);

        // The close view is the only view that routes its clicks into onClick.
        closeView.setOnClickListener(this);

        videoPlayer.setVideoListener(new CoinVideoPlayerListener(this));

        guideView = findViewById(R.id.ad_guide_view);
        overlayView = findViewById(R.id.v_video_overlay);
        guideView.setAdActivatedListener(activatedListener);
        bottomAdView.setActivatedListener(activatedListener);
        centerAdView.setOnAdClickListener(new CoinVideoCenterAdClickListener(this));

        // Views are bound before the controller's onAdShow, the display report and the manager's
        // notifyAdShow.
        loadAdViews();
        ((StyleAdController) adController).onAdShow(currentAd.getAdEntity());
        reportAdEvent(currentAd.getAdEntity(), "AD_DISPLAY", getRewardType());
        adManager.notifyAdShow(currentAd);

        // 今日视频次数+1
        Integer showTimes = CommonUtils.getTodayInt("to_sdk_coin_video_show_times", 0) + 1;
        // Today's counter is read with a default of 0, raised by one and stored as a string built
        // from the current time, e.g. 2 becomes 3; ToRewardAdActivity writes the same key, so both
        // screens add to one total.
        SpUtils spUtils = SpUtils.getInstance("ToDaySPUtils");
        String value = CommonUtils.formatTodayValue(System.currentTimeMillis(), showTimes);
        spUtils.getEditor().putString("to_sdk_coin_video_show_times", value).apply();
    }

    public int getRewardType() {
        return 3;
    }

    @Override
    public void onAdStateChanged() {
        // Null-checked because this callback may arrive before initView has found the bottom view.
        if (bottomAdView != null) bottomAdView.refreshState();
    }

    public void showCenterView() {
        centerAdView.setVisibility(View.VISIBLE);
        centerAdView.bindAd(currentAd.getAdEntity());
        if (ConfigManager.config.showCenterCoin) {
            // The same first coin count is passed for both arguments.
            centerAdView.setCoinCount(coinCounts.get(0), coinCounts.get(0));
        }
        reportAdEvent(currentAd.getAdEntity(), "AD_SHOW_VIDEO_CENTER_VIEW", getRewardType());
    }

    public void showDailyLimitReached() {
        // The toast says today's coins are all claimed and to come back tomorrow; the bottom view
        // and guide are switched to their limit state to match.
        CommonUtils.showToast("今天现金豆已领取完，请明天再来");
        bottomAdView.showLimitReached();
        guideView.disableGuide();
    }

    public void showRewardSuccess() {
        // With coinCounts [50] the message reports 50 coins claimed.
        CommonUtils.showToast(String.format("成功领取%d现金豆", coinCounts.get(0)));
    }

    /**
     * A non-empty jump URL is handled here: the click is recorded, reported, opened in a web view
     * with the main title, and the activated listener is fired. Otherwise the controller's
     * handleClick decides, and the click is recorded and reported only when it returns true.
     */
    public final void handleAdClick() {
        if (currentAd != null) {
            if (!TextUtils.isEmpty(currentAd.getAdEntity().mJumpUrl)) {
                ((StyleAdController) adController).onAdClick(currentAd.getAdEntity());
                adManager.notifyAdClick(currentAd);
                reportAdEvent(currentAd.getAdEntity(), "AD_CLICK", getRewardType());
                ToWebViewActivity.start(TMSDKContext.getApplicationContext(),
                        currentAd.getAdEntity().mJumpUrl, currentAd.getAdEntity().mMainTitle);
                ((CoinVideoActivatedListener) activatedListener).onActivated();
            } else {
                if (((StyleAdController) adController).handleClick(currentAd.getAdEntity())) {
                    ((StyleAdController) adController).onAdClick(currentAd.getAdEntity());
                    adManager.notifyAdClick(currentAd);
                    reportAdEvent(currentAd.getAdEntity(), "AD_CLICK", getRewardType());
                }
            }
        }
    }

    public void loadAdViews() {
        // The loading view is shown after the video path and the bottom and icon views have been
        // set.
        videoPlayer.setVideoPath(currentAd.getAdEntity().mVideoUrl);
        bottomAdView.bindAd(adController, currentAd, coinCounts, needCommitCoin);
        new ImageLoader().loadIcon(adIconView, currentAd.getIconUrl());
        loadingView.show();
    }

    /**
     * Empty type for activatedListener; the instance is a CoinVideoActivatedListener, which
     * handleAdClick casts to.
     */
    public interface ActivatedListener {
    }


}
