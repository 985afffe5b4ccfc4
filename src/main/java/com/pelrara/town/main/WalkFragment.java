/*
 * Drives the step screen. Step events from EventBus update the step counter and the four reward
 * bubbles, and the user turns steps or bubbles into coins by watching a video ad. Bubbles 0 to 2
 * and the step exchange go through RewardManager and are credited on the main thread through
 * handler once the reward is verified. Bubble 3 goes through DkAdManage with this fragment as its
 * listener and is credited in onShow from pendingReward. onViewCreated registers the event
 * handlers and builds the bubble list, and onDestroyView undoes the view binding and the
 * registration.
 */
package com.pelrara.town.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ad.lib.RewardManager;
import com.ad.lib.AdInfo;
import com.ad.lib.AdManager;
import com.ad.lib.IAdCallback;
import com.ad.lib.RequestInfo;
import com.ad.lib.AdViewGeneral;
import com.bumptech.glide.Glide;
import com.pelrara.town.DataBean.ProgressBean;
import com.pelrara.town.R;
import com.pelrara.town.TownDataStore;
import com.pelrara.town.dialog.GetRewardDialog;
import com.pelrara.town.event.IconChangedEvent;
import com.pelrara.town.event.IntAttribute;
import com.pelrara.town.service.DefaultDownLoadService;
import com.pelrara.town.dao.HubDatabaseHelper;
import com.pelrara.town.util.PackageUtils;
import com.pelrara.town.utils.ToastUtils;
import com.ming.supercircleview.DashboardView;
import com.ming.supercircleview.SuperCircleView;
import com.ming.supercircleview.waterview.bean.WaterItem;
import com.ming.supercircleview.waterview.view.WaterView;
import com.robinhood.ticker.TickerView;
import com.manager.scenes.FullVideoRequestInfo;
import com.sdk.AppState;
import com.tencent.tmsecure.dksdk.ad.DkAdManage;
import com.tencent.tmsecure.dksdk.util.DkAppDownloadListener;
import com.tencent.tmsecure.dksdk.util.DownloadListenerManage;
import com.tencent.tmsecure.dksdk.util.ToolUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WalkFragment extends BaseFragment implements DkAppDownloadListener {
    @BindView(R.id.dash_board_view)
    DashboardView dashBoardView;
    @BindView(R.id.iv_change_icon)
    TextView ivChangeIcon;
    @BindView(R.id.water_view)
    WaterView waterView;
    Unbinder unbinder;
    @BindView(R.id.tv_icon)
    TextView tvIcon;
    @BindView(R.id.tv_step_number)
    TickerView tvStepNumber;
    @BindView(R.id.iv_zcw_logo)
    ImageView ivZcwLogo;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    @BindView(R.id.rl_flog)
    RelativeLayout rlFlog;
    @BindView(R.id.superview)
    SuperCircleView superview;
    @BindView(R.id.tv_change_money_describe)
    TextView tvChangeMoneyDescribe;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.ln_watch_video)
    LinearLayout lnWatchVideo;
    @BindView(R.id.iv_egg)
    ImageView ivEgg;
    @BindView(R.id.iv_gif)
    ImageView ivGif;

    @BindView(R.id.ad_general)
    FrameLayout adGeneral;

    /**
     * Current bubble values. They are loaded in onViewCreated and replaced on each step event, and
     * getStartTime decides whether the bubbles are redrawn.
     */
    private ProgressBean rewardData;
    /**
     * Raw step total from the latest IntAttribute, plus the day's stored correction from 7:00 on.
     * The shown step count subtracts the stored baseline from this.
     */
    private int totalSteps = 0;

    /**
     * Four bubbles in a fixed order: index 0 to 3 are tier, stars, attempts and wins of
     * rewardData. Only index 3 takes the DkAdManage path.
     */
    private List<WaterItem> waterItems = new ArrayList<>();
    /**
     * The dialog that is open at the moment. The bubble flow and the step-exchange flow both
     * overwrite it, and later callbacks dismiss whatever it points to when they fire.
     */
    GetRewardDialog rewardDialog;

    /**
     * Created in onViewCreated from the activity and the device IMEI. Each load passes this
     * fragment as the listener.
     */
    private DkAdManage adManager;
    /**
     * Coins owed for bubble 3. It is set just before the ad load and credited in onShow, and a new
     * tap can replace it only after adLoading is cleared.
     */
    private int pendingReward;

    /**
     * Coins per 1000 steps, set by updateCoinRate from the total money. It holds 0 until
     * onViewCreated calls updateCoinRate.
     */
    private int coinRate = 0;
    /**
     * Makes loadGeneralAd retry at most once per fragment instance. Nothing resets it.
     */
    private boolean adRetried;
    /**
     * Posts the credits to the UI thread: a video may end after this fragment has left its activity.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_walk, null);
        // Binding here fills every @BindView field before onViewCreated reads them.
        unbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Paired with the unregister in onDestroyView, so each view lifetime registers once.
        // EventBus rejects a second register of the same subscriber.
        EventBus.getDefault().register(this);

        DownloadListenerManage.getInstance().setDownStateListener(this);
        adManager = new DkAdManage(getActivity(), ToolUtil.getIMEI(getActivity()));

        tvIcon.setText(TownDataStore.getInstance(getActivity()).getIconNumber() + "");
        tvMoney.setText(TownDataStore.getInstance(getActivity()).getMoneyText() + "");
        // The animated GIF is read from the app's assets folder.
        Glide.with(getActivity())
                .asGif()
                .load("file:///android_asset/walk.gif")
                .into(ivGif);
        // Sets coinRate and its caption before any exchange tap can read them.
        updateCoinRate();

        tvStepNumber.setTypeface(typeface);
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.breath);
        ivChangeIcon.startAnimation(anim);

        // Each app is recorded as installed the first time it is found, and the stored flag keeps
        // that answer after the app is removed. The promo row advertises the first app until it
        // has been seen, then shows the second app's logo and text until that one has been seen,
        // and after that it gives way to the video row.
        if (PackageUtils.isPackageInstalled(getContext(), "com.ming.flog.zlb")) {
            TownDataStore.getInstance(AppState.getContext()).setHaveInstallFlog(true);

            if (PackageUtils.isPackageInstalled(getContext(), "com.yu.mobilesafe")) {
                TownDataStore.getInstance(AppState.getContext()).setHaveInstallClean(true);
                rlFlog.setVisibility(View.GONE);
                lnWatchVideo.setVisibility(View.VISIBLE);
            } else {
                if (TownDataStore.getInstance(AppState.getContext()).getHaveInstallClean()) {
                    rlFlog.setVisibility(View.GONE);
                    lnWatchVideo.setVisibility(View.VISIBLE);
                } else {
                    ivZcwLogo.setImageResource(R.mipmap.ic_clean_logo);
                    tvDescribe.setText("清理手机，每天赚金币兑换现金");
                    rlFlog.setVisibility(View.VISIBLE);
                    lnWatchVideo.setVisibility(View.GONE);
                }
            }
        } else {
            // The first app is not installed now but was seen before, so the flag keeps its promo
            // from coming back.
            if (TownDataStore.getInstance(AppState.getContext()).getHaveInstallFlog()) {

                if (PackageUtils.isPackageInstalled(getContext(), "com.yu.mobilesafe")) {
                    TownDataStore.getInstance(AppState.getContext()).setHaveInstallClean(true);
                    rlFlog.setVisibility(View.GONE);
                    lnWatchVideo.setVisibility(View.VISIBLE);
                } else {
                    if (TownDataStore.getInstance(AppState.getContext()).getHaveInstallClean()) {
                        rlFlog.setVisibility(View.GONE);
                        lnWatchVideo.setVisibility(View.VISIBLE);
                    } else {
                        ivZcwLogo.setImageResource(R.mipmap.ic_clean_logo);
                        tvDescribe.setText("清理手机，每天赚金币兑换现金");
                        rlFlog.setVisibility(View.VISIBLE);
                        lnWatchVideo.setVisibility(View.GONE);
                    }
                }
            } else {
                // The first app is neither installed now nor seen before, so the promo keeps the
                // logo and text it already has.
                rlFlog.setVisibility(View.VISIBLE);
                lnWatchVideo.setVisibility(View.GONE);
            }
        }
        ivEgg.setVisibility(View.GONE);
        lnWatchVideo.setVisibility(View.VISIBLE);

        if (!AppState.enabled) {
            loadGeneralAd();
        }
        // getWaterIcon gives the stored bubble values. The four getters below set the order that
        // the click listener's index refers to.
        rewardData = HubDatabaseHelper.getInstance(AppState.getContext()).getWaterIcon();
        waterItems.clear();
        waterItems.add(new WaterItem(rewardData.getTier(), "item0"));
        waterItems.add(new WaterItem(rewardData.getStars(), "item1"));
        waterItems.add(new WaterItem(rewardData.getAttempts(), "item2"));
        waterItems.add(new WaterItem(rewardData.getWins(), "item3"));
        waterView.setOnWaterClickListener(new WaterView.OnWaterClickListener() {
            @Override
            public void onWaterClick(final int amount, final int index) {
                // The stored bubble is reset as soon as it is tapped, before the dialog opens. The
                // reset does not wait for either button or for any ad.
                HubDatabaseHelper.getInstance(AppState.getContext()).resetWaterIcon(index);

                // ButtonConfig takes a label and a listener for each button, with the single
                // reward first and the double reward second.
                GetRewardDialog.ButtonConfig config = new GetRewardDialog.ButtonConfig("立即领取", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The index-3 reward is credited in onShow from pendingReward. adLoading
                        // ignores repeat taps and is cleared in onShow or onLoadFail.
                        if (index == 3) {
                            if (adLoading) {
                                return;
                            }
                            adLoading = true;
                            pendingReward = amount;
                            // nextInt(100) gives 0 to 99, so 41 to 99 (59 in 100) load 104 and 0
                            // to 40 (41 in 100) load 103.
                            if (new Random().nextInt(100) > 40) {
                                adManager.loadTmAdById("zoulubao", 104, WalkFragment.this);
                            } else {
                                adManager.loadTmAdById("zoulubao", 103, WalkFragment.this);
                            }
                        } else {
                            // The dialog is closed before the video starts. For bubbles 0 to 2 the
                            // single button plays a full-screen video and credits amount once.
                            rewardDialog.dismiss();
                            RewardManager.fullVideo(getActivity(), new FullVideoRequestInfo(), new RewardManager.RewardListener() {
                                @Override
                                public void onRewardVerify() {
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            TownDataStore.getInstance(AppState.getContext()).addIcons(amount);
                                        }
                                    });
                                }

                                @Override
                                public void onVideoClose() {
                                    // The dialog was already dismissed before the video, so these
                                    // checks stop a second dismiss on a dialog that is gone.
                                    if (rewardDialog != null && rewardDialog.getDialog() != null && rewardDialog.getDialog().isShowing()) {
                                        rewardDialog.dismiss();
                                    }
                                }

                            });
                        }
                    }
                }, "翻倍领取", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This path doubles pendingReward, so a 30-coin bubble credits 60 when
                        // onShow fires. adLoading ignores repeat taps, as on the single path.
                        if (index == 3) {
                            if (adLoading) {
                                return;
                            }
                            adLoading = true;
                            pendingReward = amount * 2;
                            if (new Random().nextInt(100) > 40) {
                                adManager.loadTmAdById("zoulubao", 104, WalkFragment.this);
                            } else {
                                adManager.loadTmAdById("zoulubao", 103, WalkFragment.this);
                            }
                        } else {

                            rewardDialog.dismiss();
                            // The double button uses RewardManager.video rather than fullVideo and
                            // credits twice the amount, so a 25-coin bubble gives 50.
                            RewardManager.video(getActivity(), new RewardManager.RewardListener() {
                                @Override
                                public void onRewardVerify() {
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            TownDataStore.getInstance(AppState.getContext()).addIcons(amount * 2);
                                        }
                                    });
                                }

                                @Override
                                public void onVideoClose() {
                                    if (rewardDialog != null && rewardDialog.getDialog() != null && rewardDialog.getDialog().isShowing()) {
                                        rewardDialog.dismiss();
                                    }
                                }

                            });
                        }
                    }
                });

                // The title carries the bubble amount between dashes. The dialog is shown under
                // the tag SETTING, which changeIcon also uses.
                rewardDialog = GetRewardDialog.newInstance("恭喜你获得-" + amount + "-金币");
                rewardDialog.setButtons(config);
                rewardDialog.show(getFragmentManager(), "SETTING");
            }
        });

        // updateWalk clears this same list, refills it and passes it to the view again.
        waterView.setWaters(waterItems);
    }


    @Override
    public void onResume() {
        super.onResume();
        if (PackageUtils.isPackageInstalled(getContext(), "com.ming.flog.zlb")) {
            TownDataStore.getInstance(AppState.getContext()).setHaveInstallFlog(true);
            if (PackageUtils.isPackageInstalled(getContext(), "com.yu.mobilesafe")) {
                TownDataStore.getInstance(AppState.getContext()).setHaveInstallClean(true);
                rlFlog.setVisibility(View.GONE);
                lnWatchVideo.setVisibility(View.VISIBLE);
            } else {
                if (TownDataStore.getInstance(AppState.getContext()).getHaveInstallClean()) {
                    rlFlog.setVisibility(View.GONE);
                    lnWatchVideo.setVisibility(View.VISIBLE);
                } else {
                    ivZcwLogo.setImageResource(R.mipmap.ic_clean_logo);
                    tvDescribe.setText("清理手机，每天赚金币兑换现金");
                    rlFlog.setVisibility(View.VISIBLE);
                    lnWatchVideo.setVisibility(View.GONE);
                }
            }
        } else {
            if (TownDataStore.getInstance(AppState.getContext()).getHaveInstallFlog()) {

                if (PackageUtils.isPackageInstalled(getContext(), "com.yu.mobilesafe")) {
                    TownDataStore.getInstance(AppState.getContext()).setHaveInstallClean(true);
                    rlFlog.setVisibility(View.GONE);
                    lnWatchVideo.setVisibility(View.VISIBLE);
                } else {

                    if (TownDataStore.getInstance(AppState.getContext()).getHaveInstallClean()) {
                        rlFlog.setVisibility(View.GONE);
                        lnWatchVideo.setVisibility(View.VISIBLE);
                    } else {
                        ivZcwLogo.setImageResource(R.mipmap.ic_clean_logo);
                        tvDescribe.setText("清理手机，每天赚金币兑换现金");
                        rlFlog.setVisibility(View.VISIBLE);
                        lnWatchVideo.setVisibility(View.GONE);
                    }
                }
            } else {
                rlFlog.setVisibility(View.VISIBLE);
                lnWatchVideo.setVisibility(View.GONE);
            }
        }
        ivEgg.setVisibility(View.GONE);
        lnWatchVideo.setVisibility(View.VISIBLE);
    }

    /**
     * Only the DkAdManage path for bubble 3 reads this. The RewardManager paths for the other
     * bubbles and the step exchange ignore it. It starts false for each fragment instance.
     */
    private boolean adLoading = false;

    /**
     * Takes atr.getValue() as the raw step count and shows it minus the stored baseline from
     * getCurrentStep. For example, 5200 raw steps plus a correction of 300 at 8:00, less a
     * baseline of 1000, shows 4500.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateWalk(IntAttribute atr) {
        totalSteps = atr.getValue();

        int lastWakeupSteps = HubDatabaseHelper.getInstance(getContext()).getCurrentStep();
        if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) > 6) {
            totalSteps += HubDatabaseHelper.getInstance(getContext()).getErrorStepByDay();
        }
        superview.setValue(3);
        tvStepNumber.setText((totalSteps - lastWakeupSteps) + "");

        // The store returns the bubble state to use next. The result replaces rewardData, so the
        // next event passes it back in.
        rewardData = HubDatabaseHelper.getInstance(AppState.getContext()).updateWaterIconDao(rewardData);
        // Bubbles are rebuilt only when updateProgress returns a start time of 300L, the value the
        // store restarts the countdown at. Otherwise the ones on screen stay as they are.
        if (rewardData.getStartTime() == 300L) {
            waterItems.clear();
            waterItems.add(new WaterItem(rewardData.getTier(), "item0"));
            waterItems.add(new WaterItem(rewardData.getStars(), "item1"));
            waterItems.add(new WaterItem(rewardData.getAttempts(), "item2"));
            waterItems.add(new WaterItem(rewardData.getWins(), "item3"));
            waterView.setWaters(waterItems);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateIcon(IconChangedEvent atr) {
        // With total money at 29 or more the video row is hidden. That is the same threshold at
        // which watchVideo drops its reward to 1.
        if (TownDataStore.getInstance(AppState.getContext()).getTotalMoney() >= 29) {
            lnWatchVideo.setVisibility(View.GONE);
        } else {
            lnWatchVideo.setVisibility(View.VISIBLE);
        }
        tvIcon.setText(TownDataStore.getInstance(getActivity()).getIconNumber() + "");
        tvMoney.setText(TownDataStore.getInstance(getActivity()).getMoneyText() + "");
        // Keeps coinRate in step with the new money total, so the next exchange uses the new rate.
        updateCoinRate();
    }

    /**
     * Maps total money to a rate: up to 12 gives 100, above 12 up to 28 gives 80, and above 28
     * gives 1. For example, 18 gives 80. The caption and coinRate are always set together.
     */
    public void updateCoinRate() {
        if (TownDataStore.getInstance(AppState.getContext()).getTotalMoney() <= 12) {
            tvChangeMoneyDescribe.setText("满1000步换100金币");
            coinRate = 100;
        } else if (TownDataStore.getInstance(AppState.getContext()).getTotalMoney() <= 16) {
            tvChangeMoneyDescribe.setText("满1000步换80金币");
            coinRate = 80;
        } else if (TownDataStore.getInstance(AppState.getContext()).getTotalMoney() <= 20) {
            tvChangeMoneyDescribe.setText("满1000步换80金币");
            coinRate = 80;
        } else if (TownDataStore.getInstance(AppState.getContext()).getTotalMoney() <= 28) {
            tvChangeMoneyDescribe.setText("满1000步换80金币");
            coinRate = 80;
        } else {
            tvChangeMoneyDescribe.setText("满1000步换1金币");
            coinRate = 1;
        }
    }

    @OnClick({R.id.ln_icon, R.id.ln_money})
    public void toWallet(View view) {
        // The coin row and the money row both open the wallet through the one shared case.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.ln_icon: case R.id.ln_money:
                intent = new Intent(getContext(), WalletActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Unbinding sets the view fields to null. Unregistering right after stops updateWalk and
        // updateIcon, which write to those fields, from running on them.
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.ln_watch_video)
    public void watchVideo() {
        // The stored view count is capped at 5, so a sixth tap only shows a toast and plays
        // nothing.
        if (HubDatabaseHelper.getInstance(AppState.getContext()).getWatchVideo() >= 5) {
            ToastUtils.showShort(getActivity(), "每天最多只能观看5次");

            return;
        }
        // The event is reported on every tap that passes the cap, whether or not the video is then
        // finished.
        AppState.getAnalytics().reportEvent(getContext(), "watch_video");

        RewardManager.video(getActivity(), new RewardManager.RewardListener() {
            @Override
            public void onRewardVerify() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The reward drops as money grows: 100 below 25, 5 from 25, and 1 from 29.
                        // The second check overrides the first, so a total of 30 gives 1.
                        int reward = 100;
                        if (TownDataStore.getInstance(AppState.getContext()).getTotalMoney() >= 25) {
                            reward = 5;
                        }
                        if (TownDataStore.getInstance(AppState.getContext()).getTotalMoney() >= 29) {
                            reward = 1;
                        }

                        TownDataStore.getInstance(getContext()).addIcons(reward);

                        // The count rises only after a verified reward, so a video closed early
                        // does not count toward the cap.
                        HubDatabaseHelper.getInstance(AppState.getContext()).addWatchVideo();
                    }
                });
            }

            @Override
            public void onVideoClose() {

            }
        });
    }

    @OnClick({R.id.iv_change_icon})
    public void changeIcon() {
        // An exchange needs at least 1000 shown steps (the total less the baseline). At 999 the
        // user gets only a toast.
        int lastWakeupSteps = HubDatabaseHelper.getInstance(getContext()).getCurrentStep();
        if ((totalSteps - lastWakeupSteps) < 1000) {
            ToastUtils.showShort(getActivity(), "必须步数大于1000才可以兑换");
            return;
        }

        final int originStep = totalSteps;
        GetRewardDialog.ButtonConfig config = new GetRewardDialog.ButtonConfig("立即领取", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                rewardDialog.dismiss();
                RewardManager.fullVideo(getActivity(), new FullVideoRequestInfo(), new RewardManager.RewardListener() {
                    @Override
                    public void onRewardVerify() {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // 1 * coinRate pays one unit of 1000 steps at the current rate,
                                // for example 80 coins at rate 80. coinRate is read when the
                                // credit runs, not when the dialog opened.
                                TownDataStore.getInstance(getContext()).addIcons(1 * coinRate);
                                // The baseline is changed through setCurrentStep(1000) and then
                                // read back rather than computed here, so the counter shows
                                // whatever the store now holds.
                                HubDatabaseHelper.getInstance(getContext()).setCurrentStep(1000);
                                int lastWakeupSteps = HubDatabaseHelper.getInstance(getContext()).getCurrentStep();
                                // The view may have been unbound while the video played, so the
                                // counter is only updated if it still exists.
                                if (tvStepNumber != null) {
                                    tvStepNumber.setText((totalSteps - lastWakeupSteps) + "");
                                }
                                AppState.getAnalytics().reportEvent(getContext(), "step_to_icon");
                            }
                        });
                    }

                    @Override
                    public void onVideoClose() {
                        // onVideoClose dismisses without the null and isShowing checks used for the
                        // bubble dialogs.
                        rewardDialog.dismiss();
                    }
                });
            }
        }, "翻倍领取", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                rewardDialog.dismiss();
                RewardManager.video(getActivity(), new RewardManager.RewardListener() {
                    @Override
                    public void onRewardVerify() {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // The double button credits 2 * coinRate, for example 200 at rate
                                // 100, and moves the baseline the same way as the single button.
                                TownDataStore.getInstance(getContext()).addIcons(2 * coinRate);
                                HubDatabaseHelper.getInstance(getContext()).setCurrentStep(1000);
                                int lastWakeupSteps = HubDatabaseHelper.getInstance(getContext()).getCurrentStep();
                                if (tvStepNumber != null) {
                                    tvStepNumber.setText((totalSteps - lastWakeupSteps) + "");
                                }
                                AppState.getAnalytics().reportEvent(getContext(), "step_to_icon");
                            }
                        });
                    }

                    @Override
                    public void onVideoClose() {
                        rewardDialog.dismiss();
                    }
                });
            }
        });

        // The title is computed when the dialog opens, while the credit uses coinRate as it stands
        // when the reward is verified.
        rewardDialog = GetRewardDialog.newInstance("恭喜你获得-" + 1 * coinRate + "-金币");
        rewardDialog.setButtons(config);
        rewardDialog.show(getFragmentManager(), "SETTING");
    }


    @OnClick({R.id.rl_flog})
    public void downLoadFlog() {
        String name = "招财蛙.apk";
        String url = "https://ad.toutiao.com/advertiser_package/dl/YOUR_PACKAGE_ID_1";
        String event = "download_flog";

        // The live install check and the stored flag must both hold. The flag alone, left from an
        // earlier install, keeps the first app's download.
        if (PackageUtils.isPackageInstalled(getContext(), "com.ming.flog.zlb") && TownDataStore.getInstance(AppState.getContext()).getHaveInstallFlog()) {
            name = "58清理大师.apk";
            url = "https://ad.toutiao.com/advertiser_package/dl/YOUR_PACKAGE_ID_2";
            event = "download_clean";
        }
        ToastUtils.showShort(getActivity(), "正在下载");

        AppState.getAnalytics().reportEvent(getContext(), event);

        Intent intent = new Intent(getActivity(), DefaultDownLoadService.class);
        intent.putExtra("file_name", name);
        intent.putExtra("url", url);
        intent.putExtra("auto_install", true);
        getActivity().startService(intent);
    }

    /**
     * Requests one native ad of 1280 by 720 from loader 0 and puts the returned view into
     * adGeneral.
     */
    public void loadGeneralAd() {
        RequestInfo requestConfig = new RequestInfo();
        requestConfig.setId("YOUR_AD_CODE_ID");
        requestConfig.setWidth(1280);
        requestConfig.setHeight(720);
        AdManager.getInstance().getLoader(getActivity(), 0).loadNativeAd(requestConfig, new IAdCallback() {
            @Override
            public void onClicked() {
            }

            @Override
            public void onADError() {
                // A failed load is asked again once; after a second failure the container stays as it is.
                if (!adRetried) {
                    adRetried = true;
                    loadGeneralAd();
                }
            }

            @Override
            public void onADLoaded(AdInfo ad) {
                // An ad that arrives after the view is unbound has no container to go in.
                if (adGeneral == null) {
                    return;
                }
                adGeneral.setVisibility(View.VISIBLE);
                View view = AdViewGeneral.getAdView(getActivity(), ad);
                // MATCH_PARENT in both directions makes the ad view fill adGeneral.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                view.setLayoutParams(params);
                adGeneral.addView(view);
            }

            @Override
            public void onVideoClose() {

            }
        });
    }

    /**
     * onInstalled and onDownloadFinished have no work to do here. Of the listener callbacks, only
     * onLoadFail, onShow, onPlayed, onClosed and onAdClick do anything.
     */
    @Override
    public void onInstalled(String s, String s1) {

    }

    @Override
    public void onDownloadFinished(String s, String s1) {

    }

    @Override
    public void onLoadFail(String s, String s1) {
        // The ad did not come: the reward buttons take a tap again.
        adLoading = false;
    }

    @Override
    public void onShow(String s, String s1) {
        // The reward is credited when the ad is shown, not when it is watched to the end. Clearing
        // adLoading here re-enables the reward buttons.
        TownDataStore.getInstance(AppState.getContext()).addIcons(pendingReward);
        adLoading = false;
        // Closes the bubble dialog once the reward is credited, if it is still up.
        if (rewardDialog != null && rewardDialog.getDialog() != null && rewardDialog.getDialog().isShowing()) {
            rewardDialog.dismiss();
        }
    }

    @Override
    public void onPlayed(String s) {

        // Reports each played ad to analytics. Crediting happens in onShow, not here.
        AppState.getAnalytics().reportEvent(getContext(), "DK_AD_SHOW");
    }

    @Override
    public void onClosed(String s, boolean b, String s1, String s2) {
        // Closing the ad dismisses any dialog still open. adLoading stays as onShow or onLoadFail
        // left it.
        if (rewardDialog != null && rewardDialog.getDialog() != null && rewardDialog.getDialog().isShowing()) {
            rewardDialog.dismiss();
        }
    }

    @Override
    public void onAdClick(String s, String s1) {
        AppState.getAnalytics().reportEvent(getContext(), "DK_AD_CLICK");
    }

    @OnClick(R.id.iv_egg)
    public void downloadEgg() {

        // The toast is shown before the service starts, whatever the download does afterwards.
        ToastUtils.showShort(getActivity(), "蛋多多正在下载，下载完安装后打开即可领鸡蛋");

        AppState.getAnalytics().reportEvent(getContext(), "download_egg");

        // As in downLoadFlog, the service is started with a file name, a URL and auto_install set
        // to true.
        Intent intent = new Intent(getContext(), DefaultDownLoadService.class);
        intent.putExtra("file_name", "蛋多多.apk");
        intent.putExtra("url", "https://ad.toutiao.com/advertiser_package/dl/YOUR_PACKAGE_ID_3");
        intent.putExtra("auto_install", true);
        getActivity().startService(intent);
    }

}
