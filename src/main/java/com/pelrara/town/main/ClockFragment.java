/*
 * Runs a rewards screen with two grids: envelope positions 0 to 7 that pay random coin amounts on
 * a timer, and a seven-entry sign-in row, plus an optional native ad in a container. One record
 * loaded from HubDatabaseHelper holds every envelope's countdown. A one-second task on the
 * main-looper handler decrements those countdowns, redraws the grid and saves the record, while a
 * claim resets one countdown and saves the record again. Coin and money totals live in
 * TownDataStore, and EventBus events redraw the counters when they change elsewhere. onViewCreated
 * starts the tick, registers for events and may request the ad; onDestroyView stops the tick and
 * unregisters before ButterKnife unbinds the views.
 */
package com.pelrara.town.main;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;
import butterknife.Unbinder;

import com.ad.lib.RewardManager;
import com.pelrara.town.DataBean.StatsBean;
import com.pelrara.town.R;
import com.pelrara.town.event.IconChangedEvent;
import com.pelrara.town.event.SignEvent;
import com.pelrara.town.TownDataStore;
import com.pelrara.town.utils.ToastUtils;
import com.pelrara.town.dialog.GetRewardDialog;
import com.pelrara.town.widget.NoScrollGridView;
import com.pelrara.town.dao.HubDatabaseHelper;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.constants.AdPatternType;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;
import com.sdk.AppState;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also acts as the listener for its own native express ad, so load results, clicks and closes come
 * back to the callback methods at the end of the class.
 */
public class ClockFragment extends BaseFragment implements NativeExpressAD.NativeExpressADListener {
    @BindView(R.id.gv_red_envelopes)
    NoScrollGridView gvRedEnvelopes;
    @BindView(R.id.gv_sign)
    NoScrollGridView gvSign;
    @BindView(R.id.tv_sign_day)
    TextView tvSignDay;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_icon)
    TextView tvIcon;

    /**
     * Shows the countdowns held in userData; the tick notifies it every second so the displayed
     * times stay current.
     */
    private RedAdapter redAdapter;
    /**
     * Holds the seven per-day coin rewards; sign reads a cell's reward back through getItem, both
     * for the dialog text and for the credited amount.
     */
    private SignDayAdapter signDayAdapter;
    /**
     * Single record shared by the tick, the envelope claims and the reward-video save; its
     * countdown fields are what getIcon checks before paying out.
     */
    private StatsBean userData;

    /**
     * Released in onDestroyView, after which the bound view fields can no longer be used.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_clock, null);
        // Binding here makes the @BindView fields and the @OnClick and @OnItemClick handlers
        // usable from onViewCreated on.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Paired with the unregister in onDestroyView; without this registration neither
        // updateIcon handler is called.
        EventBus.getDefault().register(this);

        //拆红包列表
        userData = HubDatabaseHelper.getInstance(getContext()).getRedEnvelopes();
        redAdapter = new RedAdapter(getContext());
        redAdapter.setData(userData);
        gvRedEnvelopes.setAdapter(redAdapter);
        // The first tick fires one second after the view is created; userData and redAdapter must
        // already be set because the task uses both.
        handler.postDelayed(countdownTask, 1000);

        //签到记录
        signDayAdapter = new SignDayAdapter(getContext());
        gvSign.setAdapter(signDayAdapter);
        // The sign count shown here is the same value that sign compares against the tapped cell
        // index.
        tvSignDay.setText("已签到" + TownDataStore.getInstance(getContext()).getSignCount() + "天");
        tvIcon.setText("" + TownDataStore.getInstance(getActivity()).getIconNumber());
        tvMoney.setText("" + TownDataStore.getInstance(getActivity()).getMoneyText());//余额文本
        // Index i holds the coins for day i+1; for example the third cell, index 2, pays 300.
        List<Integer> signRewards = Arrays.asList(100, 200, 300, 400, 500, 600, 700);
        signDayAdapter.setData(signRewards);
        // Once total money reaches 29.0 the list is swapped for all ones, so each sign-in pays 1
        // coin; at 28.99 the 100 to 700 list stays.
        if (TownDataStore.getInstance(AppState.getContext()).getTotalMoney() >= 29.0) {
            List<Integer> datas = Arrays.asList(1, 1, 1, 1, 1, 1, 1);
            signDayAdapter.setData(datas);
        }
        //加载原生模板广告
        if (!AppState.enabled) {
            // When AppState.enabled is true no ad is requested at all.
            loadNativeExpressAd();
        }
    }

    /**
     * Runs on the main thread whichever thread posts the event, because it touches views; it
     * redraws the sign grid and the sign-day and coin texts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateIcon(SignEvent event) {
        signDayAdapter.notifyDataSetChanged();
        tvSignDay.setText("已签到" + TownDataStore.getInstance(getContext()).getSignCount() + "天");
        tvIcon.setText("" + TownDataStore.getInstance(getActivity()).getIconNumber());
    }

    /**
     * Overload for coin changes: only the coin and money texts are refreshed, and both grids are
     * left as they are.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateIcon(IconChangedEvent event) {
        tvIcon.setText("" + TownDataStore.getInstance(getActivity()).getIconNumber());
        tvMoney.setText("" + TownDataStore.getInstance(getActivity()).getMoneyText());
    }

    /**
     * Accepts only the cell whose index equals the current sign count, and only if today is not
     * yet marked signed; with a count of 2, tapping index 2 opens the dialog while index 1 or 3
     * shows the refusal toast.
     */
    @OnItemClick(R.id.gv_sign)
    public void sign(int position) {

        if (position != TownDataStore.getInstance(getContext()).getSignCount() || HubDatabaseHelper.getInstance(getContext()).getSignByDay()) {
            ToastUtils.showShort(getActivity(), "无法签到");
            return;
        }

        // Reported when the dialog opens, before the user presses claim, so a dialog closed
        // without claiming is still counted.
        AppState.getAnalytics().reportEvent(getContext(), "sign");

        // The amount in the text comes from the same adapter cell that the claim button later
        // credits.
        GetRewardDialog dialog = GetRewardDialog.newInstance("恭喜获得" + "-" + signDayAdapter.getItem(position) + "-" + "金币奖励");
        dialog.show(getFragmentManager(), "SETTING");
        dialog.setButtons(new GetRewardDialog.ButtonConfig("", null, "立即领取", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is stored until this button is pressed; advancing the count is what
                // moves the accepted cell on to the next index.
                int iconNum = signDayAdapter.getItem(position);
                TownDataStore.getInstance(getContext()).addIcons(iconNum);
                TownDataStore.getInstance(getContext()).advanceSign();
                // Marking the day signed blocks a second claim today, even though the advanced
                // count now matches the next cell.
                HubDatabaseHelper.getInstance(getContext()).setSignByDay(true);
                showInterstitialAd();
                dialog.dismiss();
            }
        }));
    }

    @OnClick({R.id.ln_icon, R.id.ln_money})
    public void toWallet(View view) {
        // Both rows open the wallet; the switch below has only a default branch, so the clicked id
        // changes nothing.
        startActivity(new Intent(getContext(), WalletActivity.class));
        switch (view.getId()) {
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering and removing the tick happen before unbind, so no event handler or tick
        // reaches the views or adapters after release; countdownTask re-posts itself and would
        // otherwise keep running.
        EventBus.getDefault().unregister(this);
        handler.removeCallbacks(countdownTask);
        unbinder.unbind();
    }

    //每秒递减各红包的倒计时并保存
    Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            // Each countdown drops by one per tick and stops at zero, never going negative; 300
            // reaches 0 after 300 ticks, about five minutes, after which getIcon accepts that
            // envelope.
            userData.setStatB(userData.getStatB() == 0 ? 0 : userData.getStatB() - 1);
            userData.setStatF(userData.getStatF() == 0 ? 0 : userData.getStatF() - 1);
            userData.setStatJ(userData.getStatJ() == 0 ? 0 : userData.getStatJ() - 1);
            userData.setStatN(userData.getStatN() == 0 ? 0 : userData.getStatN() - 1);
            userData.setStatR(userData.getStatR() == 0 ? 0 : userData.getStatR() - 1);
            userData.setStatV(userData.getStatV() == 0 ? 0 : userData.getStatV() - 1);
            userData.setStatZ(userData.getStatZ() == 0 ? 0 : userData.getStatZ() - 1);
            userData.setStatCapD(userData.getStatCapD() == 0 ? 0 : userData.getStatCapD() - 1);
            redAdapter.notifyDataSetChanged();
            // Saving on every tick keeps the stored countdowns in step with the screen, so
            // reopening the screen resumes from the last saved second.
            HubDatabaseHelper.getInstance(com.sdk.AppState.getContext()).updateRedEnvelopes(userData);
            // Re-posting itself makes the task a loop that only removeCallbacks in onDestroyView
            // ends.
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * Pays a random coin amount for the tapped envelope once its countdown has run out. The
     * position picks both the countdown field and the reward range, and the range narrows as
     * TownDataStore's total money passes the 12, 16, 20, 25 and 28 tiers; above 28 every envelope
     * pays exactly 1.
     */
    @OnItemClick(R.id.gv_red_envelopes)
    public void getIcon(int position) {
        /**根据物品获取相应的金额**/
        int iconCount = 0;
        // Each case sets this to its own envelope's countdown, which the check after the switch
        // reads.
        Long second = null;
        // Ends up true only in cases 4 to 7; those claims play a rewarded video before the save.
        boolean useAd = false;
        int minIconCount = 1;
        switch (position) {
            case 0:
                // Position 0 has no 25 tier, so any total above 20 up to 28 falls into the branch
                // paying 1 to 2 coins.
                if (TownDataStore.getInstance(com.sdk.AppState.getContext()).getTotalMoney() <= 12.00) {
                    minIconCount = 1;
                    iconCount = 5;
                    useAd = false;
                } else if (TownDataStore.getInstance(com.sdk.AppState.getContext()).getTotalMoney() <= 16.00) {
                    minIconCount = 1;
                    iconCount = 4;
                    useAd = false;
                } else if (TownDataStore.getInstance(com.sdk.AppState.getContext()).getTotalMoney() <= 20.00) {
                    minIconCount = 1;
                    iconCount = 3;
                } else if (TownDataStore.getInstance(com.sdk.AppState.getContext()).getTotalMoney() <= 28.00) {
                    minIconCount = 1;
                    iconCount = 2;
                } else {
                    minIconCount = 1;
                    iconCount = 1;
                    useAd = false;
                }
                second = userData.getStatB();
                break;
            case 1:
                // A total of 14.0 fails the 12 test and passes the 16 test, giving a range of 3 to
                // 21 coins.
                if (TownDataStore.getInstance(com.sdk.AppState.getContext()).getTotalMoney() <= 12.00) {
                    minIconCount = 5;
                    iconCount = 26;
                } else if (TownDataStore.getInstance(com.sdk.AppState.getContext()).getTotalMoney() <= 16.00) {
                    minIconCount = 3;
                    iconCount = 21;
                    useAd = false;
                } else if (TownDataStore.getInstance(com.sdk.AppState.getContext()).getTotalMoney() <= 20.00) {
                    minIconCount = 2;
                    iconCount = 16;
                    useAd = false;
                } else if (TownDataStore.getInstance(com.sdk.AppState.getContext()).getTotalMoney() <= 25.00) {
                    minIconCount = 1;
                    iconCount = 11;
                    useAd = false;
                } else if (TownDataStore.getInstance(com.sdk.AppState.getContext()).getTotalMoney() <= 28.00) {
                    minIconCount = 1;
                    iconCount = 6;
                    useAd = false;
                } else {
                    minIconCount = 1;
                    iconCount = 1;
                    useAd = false;
                }
                second = userData.getStatF();
                break;
            case 2:
                if (TownDataStore.getInstance(com.sdk.AppState.getContext()).getTotalMoney() <= 12.00) {
                    minIconCount = 20;
                    iconCount = 30;
                } else if (TownDataStore.getInstance(com.sdk.AppState.getContext()).getTotalMoney() <= 16.00) {
                    minIconCount = 15;
                    iconCount = 26;
                    useAd = false;
                } else if (TownDataStore.getInstance(com.sdk.AppState.getContext()).getTotalMoney() <= 20.00) {
                    minIconCount = 10;
                    iconCount = 16;
                    useAd = false;
                } else if (TownDataStore.getInstance(com.sdk.AppState.getContext()).getTotalMoney() <= 25.00) {
                    minIconCount = 5;
                    iconCount = 11;
                    useAd = false;
                } else if (TownDataStore.getInstance(com.sdk.AppState.getContext()).getTotalMoney() <= 28.00) {
                    minIconCount = 3;
                    iconCount = 9;
                } else {
                    minIconCount = 1;
                    iconCount = 1;
                    useAd = false;
                }
                second = userData.getStatJ();
                break;
            case 3:
                if (TownDataStore.getInstance(com.sdk.AppState.getContext()).getTotalMoney() <= 12.00) {
                    minIconCount = 29;
                    iconCount = 50;
                    useAd = false;
                } else if (TownDataStore.getInstance(com.sdk.AppState.getContext()).getTotalMoney() <= 16.00) {
                    minIconCount = 22;
                    iconCount = 43;
                    useAd = false;
                } else if (TownDataStore.getInstance(com.sdk.AppState.getContext()).getTotalMoney() <= 20.00) {
                    minIconCount = 20;
                    iconCount = 31;
                    useAd = false;
                } else if (TownDataStore.getInstance(com.sdk.AppState.getContext()).getTotalMoney() <= 25.00) {
                    minIconCount = 10;
                    iconCount = 21;
                } else if (TownDataStore.getInstance(com.sdk.AppState.getContext()).getTotalMoney() <= 28.00) {
                    minIconCount = 5;
                    iconCount = 11;
                    useAd = false;
                } else {
                    minIconCount = 1;
                    iconCount = 1;
                    useAd = false;
                }

                second = userData.getStatN();
                break;
            case 4:
                if (TownDataStore.getInstance(com.sdk.AppState.getContext()).getTotalMoney() <= 12.00) {
                    minIconCount = 39;
                    iconCount = 60;
                    useAd = true;
                } else if (TownDataStore.getInstance(com.sdk.AppState.getContext()).getTotalMoney() <= 16.00) {
                    minIconCount = 29;
                    iconCount = 50;
                    useAd = true;
                } else if (TownDataStore.getInstance(com.sdk.AppState.getContext()).getTotalMoney() <= 20.00) {
                    minIconCount = 19;
                    iconCount = 40;
                    useAd = true;
                } else if (TownDataStore.getInstance(com.sdk.AppState.getContext()).getTotalMoney() <= 25.00) {
                    minIconCount = 9;
                    iconCount = 20;
                    useAd = true;
                } else if (TownDataStore.getInstance(com.sdk.AppState.getContext()).getTotalMoney() <= 28.00) {
                    minIconCount = 7;
                    iconCount = 16;
                    useAd = true;
                } else {
                    minIconCount = 1;
                    iconCount = 1;
                    useAd = true;
                }
                second = userData.getStatR();
                break;
            case 5:
                if (TownDataStore.getInstance(com.sdk.AppState.getContext()).getTotalMoney() <= 12.00) {
                    minIconCount = 99;
                    iconCount = 200;
                    useAd = true;
                } else if (TownDataStore.getInstance(com.sdk.AppState.getContext()).getTotalMoney() <= 16.00) {
                    minIconCount = 70;
                    iconCount = 161;
                    useAd = true;
                } else if (TownDataStore.getInstance(com.sdk.AppState.getContext()).getTotalMoney() <= 20.00) {
                    minIconCount = 50;
                    iconCount = 151;
                    useAd = true;
                } else if (TownDataStore.getInstance(com.sdk.AppState.getContext()).getTotalMoney() <= 25.00) {
                    minIconCount = 30;
                    iconCount = 121;
                    useAd = true;
                } else if (TownDataStore.getInstance(com.sdk.AppState.getContext()).getTotalMoney() <= 28.00) {
                    minIconCount = 20;
                    iconCount = 101;
                    useAd = true;
                } else {
                    minIconCount = 1;
                    iconCount = 1;
                    useAd = true;
                }
                second = userData.getStatV();

                break;
            case 6:
                if (TownDataStore.getInstance(com.sdk.AppState.getContext()).getTotalMoney() <= 12.00) {
                    minIconCount = 199;
                    iconCount = 300;
                    useAd = true;
                } else if (TownDataStore.getInstance(com.sdk.AppState.getContext()).getTotalMoney() <= 16.00) {
                    minIconCount = 170;
                    iconCount = 271;
                    useAd = true;
                } else if (TownDataStore.getInstance(com.sdk.AppState.getContext()).getTotalMoney() <= 20.00) {
                    minIconCount = 141;
                    iconCount = 201;
                    useAd = true;
                } else if (TownDataStore.getInstance(com.sdk.AppState.getContext()).getTotalMoney() <= 25.00) {
                    minIconCount = 80;
                    iconCount = 151;
                    useAd = true;
                } else if (TownDataStore.getInstance(com.sdk.AppState.getContext()).getTotalMoney() <= 28.00) {
                    minIconCount = 60;
                    iconCount = 101;
                    useAd = true;
                } else {
                    minIconCount = 1;
                    iconCount = 1;
                    useAd = true;
                }

                second = userData.getStatZ();
                break;
            case 7:
                if (TownDataStore.getInstance(com.sdk.AppState.getContext()).getTotalMoney() <= 12.00) {
                    minIconCount = 299;
                    iconCount = 500;
                    useAd = true;
                } else if (TownDataStore.getInstance(com.sdk.AppState.getContext()).getTotalMoney() <= 16.00) {
                    minIconCount = 250;
                    iconCount = 351;
                    useAd = true;
                } else if (TownDataStore.getInstance(com.sdk.AppState.getContext()).getTotalMoney() <= 20.00) {
                    minIconCount = 200;
                    iconCount = 251;
                    useAd = true;
                } else if (TownDataStore.getInstance(com.sdk.AppState.getContext()).getTotalMoney() <= 25.00) {
                    minIconCount = 150;
                    iconCount = 201;
                    useAd = true;
                } else if (TownDataStore.getInstance(com.sdk.AppState.getContext()).getTotalMoney() <= 28.00) {
                    minIconCount = 100;
                    iconCount = 130;
                    useAd = true;
                } else {
                    minIconCount = 1;
                    iconCount = 1;
                    useAd = true;
                }
                second = userData.getStatCapD();

                break;
        }
        // Any remaining seconds block the claim; only a countdown of exactly zero opens the
        // dialog.
        if (second > 0) {
            ToastUtils.showShort(getActivity(), "暂未到时间");
            return;
        }


        // nextInt(max - min + 1) + min yields min to max inclusive; with min 3 and max 21 this is
        // nextInt(19) + 3, so 3 to 21.
        final int reward = new Random().nextInt(iconCount - minIconCount + 1) + minIconCount;
        final GetRewardDialog dialog = GetRewardDialog.newInstance("恭喜获得" + "-" + reward + "-" + "金币奖励");
        // Copied into a final local so the anonymous listener below can read it.
        final boolean use_ad = useAd;

        dialog.setButtons(
                new GetRewardDialog.ButtonConfig("", null, "立即领取", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Coins are credited as soon as the button is pressed, before any video
                        // plays.
                        TownDataStore.getInstance(getContext()).addIcons(reward);

                        // Each case stores this claim time, restarts that envelope's countdown and
                        // adds one to its claim count.
                        long current = System.currentTimeMillis();
                        switch (position) {
                            case 0:
                                // Resets are counted in one-second ticks: 300 here, then 600,
                                // 1800, 3600, 10800, 21600, 32400 and 43200 for positions 1 to 7,
                                // from five minutes up to twelve hours.
                                userData.setStatB(300);
                                userData.setStatC(current);
                                userData.setStatE(userData.getStatE() + 1);

                                // The updated claim count is reported, so the second through fifth
                                // claims of this envelope each send an event.
                                reportGiftProgress(userData.getStatE());
                                break;
                            case 1:
                                userData.setStatF(600);
                                userData.setStatG(current);
                                userData.setStatI(userData.getStatI() + 1);

                                reportGiftProgress(userData.getStatI());
                                break;
                            case 2:
                                userData.setStatJ(1800);
                                userData.setStatK(current);
                                userData.setStatM(userData.getStatM() + 1);

                                reportGiftProgress(userData.getStatM());
                                break;
                            case 3:
                                userData.setStatN(3600);
                                userData.setStatO(current);
                                userData.setStatQ(userData.getStatQ() + 1);

                                reportGiftProgress(userData.getStatQ());
                                break;
                            case 4:
                                userData.setStatR(10800);
                                userData.setStatS(current);
                                userData.setStatU(userData.getStatU() + 1);

                                reportGiftProgress(userData.getStatU());
                                break;
                            case 5:
                                userData.setStatV(21600);
                                userData.setStatW(current);
                                userData.setStatY(userData.getStatY() + 1);

                                reportGiftProgress(userData.getStatY());
                                break;
                            case 6:
                                userData.setStatZ(32400);
                                userData.setStatCapA(current);
                                userData.setStatCapC(userData.getStatCapC() + 1);

                                reportGiftProgress(userData.getStatCapC());
                                break;
                            case 7:
                                userData.setStatCapD(43200);
                                userData.setStatCapE(current);
                                userData.setStatCapG(userData.getStatCapG() + 1);

                                reportGiftProgress(userData.getStatCapG());
                                break;
                        }
                        // Video envelopes dismiss the dialog first and save from onRewardVerify;
                        // the others save and dismiss at once. The tick also saves userData every
                        // second while it runs.
                        if (use_ad) {
                            dialog.dismiss();
                            RewardManager.video(getActivity(), new RewardManager.RewardListener() {
                                @Override
                                public void onRewardVerify() {
                                    // The save is posted to the UI thread through countdownTask's
                                    // handler, so the two writers never run at once, and it needs
                                    // no activity: the video may end after this fragment left it.
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            HubDatabaseHelper.getInstance(AppState.getContext()).updateRedEnvelopes(userData);
                                        }
                                    });
                                }

                                @Override
                                public void onVideoClose() {
                                    dialog.dismiss();
                                }
                            });
                        } else {
                            HubDatabaseHelper.getInstance(AppState.getContext()).updateRedEnvelopes(userData);
                            dialog.dismiss();
                        }
                    }
                })

        );
        // Here the buttons are set before show, whereas sign sets them after show.
        dialog.show(getFragmentManager(), "SETTING");
    }

    /**
     * Counts 2 to 5 each send their own event; a first claim, or a sixth or later one, sends
     * nothing.
     */
    public void reportGiftProgress(long time) {

        if (time == 2) {
            AppState.getAnalytics().reportEvent(getContext(), "get_gift_two_time");
        } else if (time == 3) {
            AppState.getAnalytics().reportEvent(getContext(), "get_gift_three_time");
        } else if (time == 4) {
            AppState.getAnalytics().reportEvent(getContext(), "get_gift_four_time");
        } else if (time == 5) {
            AppState.getAnalytics().reportEvent(getContext(), "get_gift_five_time");
        }
    }

    /**
     * Used only to post runnables on the main thread; handleMessage is empty because this class
     * sends no Message through it.
     */
    protected Handler handler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message msg) {

        }
    };

    /**
     * Attached in onADLoaded only to video ads; each callback just logs, adding state, duration
     * and position where the ad's video player data is available.
     */
    private NativeExpressMediaListener mediaListener = new NativeExpressMediaListener() {
        @Override
        public void onVideoInit(NativeExpressADView nativeExpressADView) {
            Log.i("ADERROR", "onVideoInit: "
                    + describeVideo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }

        @Override
        public void onVideoLoading(NativeExpressADView nativeExpressADView) {
            Log.i("ADERROR", "onVideoLoading");
        }

        @Override
        public void onVideoReady(NativeExpressADView nativeExpressADView, long l) {
            Log.i("ADERROR", "onVideoReady");
        }

        @Override
        public void onVideoStart(NativeExpressADView nativeExpressADView) {
            Log.i("ADERROR", "onVideoStart: "
                    + describeVideo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }

        @Override
        public void onVideoPause(NativeExpressADView nativeExpressADView) {
            Log.i("ADERROR", "onVideoPause: "
                    + describeVideo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }

        @Override
        public void onVideoComplete(NativeExpressADView nativeExpressADView) {
            Log.i("ADERROR", "onVideoComplete: "
                    + describeVideo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }

        @Override
        public void onVideoError(NativeExpressADView nativeExpressADView, AdError error) {
            Log.i("ADERROR", "onVideoError");
        }

        @Override
        public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
            Log.i("ADERROR", "onVideoPageOpen");
        }

        @Override
        public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
            Log.i("ADERROR", "onVideoPageClose");
        }
    };


    private NativeExpressAD nativeAd;
    private NativeExpressADView adView;
    /**
     * Set by the first onNoAD and never cleared, so each fragment instance retries at most once.
     */
    private boolean adRetried;

    /**
     * Creates a fresh ad object on each call, full width with automatic height and this fragment
     * as listener; loadAD(1) asks for one ad, which onADLoaded takes as list.get(0).
     */
    public void loadNativeExpressAd() {

        try {
            nativeAd = new NativeExpressAD(getActivity(), new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT),
                    "YOUR_APP_ID", "YOUR_POS_ID", this);
            // Videos auto-play muted under the ALWAYS policy.
            VideoOption option = new VideoOption.Builder()
                    .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.ALWAYS)
                    .setAutoPlayMuted(true)
                    .build();
            nativeAd.setVideoOption(option);
            nativeAd.setMaxVideoDuration(0);
            // Passing ALWAYS always returns 1 from getVideoPlayPolicy, so the Wi-Fi check is not
            // reached from here.
            nativeAd.setVideoPlayPolicy(getVideoPlayPolicy(VideoOption.AutoPlayPolicy.ALWAYS, getActivity()));
            nativeAd.loadAD(1);
        } catch (NumberFormatException e) {
            Log.w("ADERROR", "ad size invalid.");
        }
    }

    /**
     * Maps the requested auto-play policy to a play policy. ALWAYS returns 1. WIFI returns 1 on
     * connected Wi-Fi and 2 otherwise. NEVER returns 2. Any other value returns 0.
     */
    public static int getVideoPlayPolicy(int videoPolicy, Context context) {
        if (videoPolicy == VideoOption.AutoPlayPolicy.ALWAYS) {
            return 1;
        } else if (videoPolicy == VideoOption.AutoPlayPolicy.WIFI) {
            // Reached only for the WIFI policy; the context's connectivity service reports whether
            // the Wi-Fi network is connected.
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (info != null && info.isConnected()) {
                return 1;
            } else {
                return 2;
            }
        }
        if (videoPolicy == VideoOption.AutoPlayPolicy.NEVER) {
            return 2;
        }
        return 0;
    }

    /**
     * Builds a one-line log string of title, description and pattern type, plus video details for
     * video ads; returns null when the view has no bound data.
     */
    private String describeAd(NativeExpressADView adView) {
        String str = null;
        AdData adData = adView.getBoundData();
        if (adData != null) {
            StringBuilder sb = new StringBuilder();
            sb.append("title:");
            sb.append(adData.getTitle());
            sb.append(",");
            sb.append("desc:");
            sb.append(adData.getDesc());
            sb.append(",");
            sb.append("patternType:");
            sb.append(adData.getAdPatternType());
            // 2 为视频类广告
            if (adData.getAdPatternType() == AdPatternType.NATIVE_VIDEO) {
                sb.append(", video info: ");
                sb.append(describeVideo(adData.getProperty(AdData.VideoPlayer.class)));
            }
            str = sb.toString();
        }
        return str;
    }

    /**
     * Returns null for a null player, which the log lines then print as the text null.
     */
    private String describeVideo(AdData.VideoPlayer vi) {
        String str = null;
        if (vi != null) {
            str = "{state:" + vi.getVideoState() + ",duration:" + vi.getDuration() + ",position:"
                    + vi.getCurrentPosition() + "}";
        }
        return str;
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> list) {
        // Runs for each successful load, including one triggered by the retry in onNoAD.
        Log.i("ADERROR", "onADLoaded: " + list.size());
        // An ad that arrives after the view is unbound has no container to go in.
        if (container == null) {
            return;
        }
        // The previous ad is destroyed before being replaced, so only the newest one stays in the
        // container.
        if (adView != null) {
            adView.destroy();
        }

        // onADClosed may have hidden the container, so it is made visible again.
        if (container.getVisibility() != View.VISIBLE) {
            container.setVisibility(View.VISIBLE);
        }
        if (container.getChildCount() > 0) {
            container.removeAllViews();
        }

        adView = list.get(0);

        Log.i("ADERROR", "onADLoaded, video info: " + describeAd(adView));
        // Only video ads get the media listener; other pattern types produce no video callbacks.
        if (adView.getBoundData().getAdPatternType() == AdPatternType.NATIVE_VIDEO) {
            adView.setMediaListener(mediaListener);
        }

        // render is called only after the view is in the container.
        container.addView(adView);
        adView.render();
    }

    @Override
    public void onADExposure(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onADClicked(NativeExpressADView nativeExpressADView) {
        // Clicks are counted through AppState's analytics, while exposure and render results are
        // ignored.
        AppState.getAnalytics().reportEvent(getContext(), "YLH_AD_CLICK");
    }

    @Override
    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onRenderFail(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onADClosed(NativeExpressADView nativeExpressADView) {
        // Removes the ad and hides the container; a null container after unbind, or an empty one,
        // is left untouched.
        if (container != null && container.getChildCount() > 0) {
            container.removeAllViews();
            container.setVisibility(View.GONE);
        }
    }

    /**
     * Bound with the other views in onCreateView and set back to null by unbind, which is why
     * onADLoaded and onADClosed test it for null.
     */
    @BindView(R.id.container)
    FrameLayout container;

    @Override
    public void onNoAD(AdError adError) {
        // A failed load is asked again once; after a second failure the container stays as it is.
        if (!adRetried) {
            adRetried = true;
            loadNativeExpressAd();
        }
    }

    @Override
    public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {

    }
}
