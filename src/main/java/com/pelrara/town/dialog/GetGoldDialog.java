/*
 * Shows a popup for a gold reward, with a close button locked by a three-second countdown, a
 * native ad slot and, when showDouble is true, a button that plays a reward video for a double
 * claim. The constructor stores the reward values and passes the callback and this dialog through
 * the com.lxj.xpopup builder. b() registers with EventBus, builds the views, starts the countdown
 * and the ad load, and passes rewardType, gold, a double flag and extra to abx; a() unregisters.
 * Closing reaches closeListener, first through a ResultDialog when the double option was shown.
 * After the double video closes, o() is called and a new GetGoldDialog for the same gold, without
 * the double option, is opened with its close chained to the same listener.
 */
package com.pelrara.town.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ad.lib.AdInfo;
import com.ad.lib.AdManager;
import com.ad.lib.AdViewGeneral;
import com.ad.lib.IAdCallback;
import com.ad.lib.RequestInfo;
import com.ad.lib.RewardManager;
import com.bytedance.bdtracker.abx;
import com.bytedance.bdtracker.ach;
import com.bytedance.bdtracker.acw;
import com.bytedance.bdtracker.ada;
import com.bytedance.bdtracker.add;
import com.bytedance.bdtracker.aee;
import com.bytedance.bdtracker.aeo;
import com.pelrara.town.R;
import com.pelrara.town.TaskManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GetGoldDialog extends aee {

    /**
     * Used for toasts and reward videos; the follow-up dialogs and the ad view use getContext()
     * cast to Activity instead.
     */
    private Activity activity;

    /**
     * 金币数量
     */
    private int gold;

    /**
     * 当前是否显示观看视频双倍收益
     */
    private boolean showDouble;

    /**
     * Passed unchanged to abx and to any follow-up GetGoldDialog.
     */
    private int rewardType;

    /**
     * Forwarded as is, like rewardType.
     */
    private int extra;

    /**
     * Read only in initViews, so both must be set before b() runs; a null logo or an empty
     * description keeps what the layout shows.
     */
    private Integer titleLogo;
    private String titleDescribe;

    private ImageView titleLogoView;
    /**
     * 标题描述
     */
    private TextView titleDescribeView;


    private TextView goldNumText;

    private TextView moneyNumText;

    private TextView iconText;

    private FrameLayout adContainer;

    private LinearLayout doubleButton;


    /**
     * callback may be null, which is what the five-argument overload passes; the fields are stored
     * first so initViews can read them.
     */
    public GetGoldDialog(Activity activity, int gold, boolean showDouble, int rewardType, int extra, aeo callback) {
        super(activity);

        this.activity = activity;
        this.gold = gold;
        this.showDouble = showDouble;
        this.rewardType = rewardType;
        this.extra = extra;

        new com.lxj.xpopup.a.a_2(activity)
                .a(callback)
                .a(false)
                .b(false).a(this);

    }

    public GetGoldDialog(Activity activity, int gold, boolean showDouble, int rewardType, int extra) {
        this(activity, gold, showDouble, rewardType, extra, null);
    }


    /**
     * Registering twice with EventBus throws, so each b() must be followed by a() before b() runs
     * again.
     */
    @Override
    protected void b() {
        super.b();
        EventBus.getDefault().register(this);
        initViews();

        // The third argument is 0 when the double option is offered and 1 when it is not, so a
        // follow-up dialog from the double video sends 1.
        abx.a(getContext()).a(rewardType, gold, showDouble ? 0 : 1, extra);
    }

    /**
     * Runs on the main thread for each ach event posted between b() and a(); data.a() fills the
     * gold hint, and its int value, converted by add.a, gives the yuan estimate.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateDay(ach data) {
        goldNumText.setText(getContext().getString(R.string.walk_get_exchange_gold_hint, data.a() + ""));
        moneyNumText.setText("≈" + add.a(data.a().intValue()) + "元");
    }

    @Override
    protected void a() {
        EventBus.getDefault().unregister(this);
        super.a();
    }


    @Override
    protected int getMaxWidth() {
        return ada.a();
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_loetty_get_gold;
    }

    /**
     * 未显示时展示弹窗，设置了先看视频时同时播放激励视频
     */
    public void showDialog() {
        // Nothing happens when q() is true; setShowVideoFirst must be called before this for the
        // video to start with the popup.
        if (!q()) {
            h();
            if (showVideoFirst) {
                showVideoAd();
            }
        }
    }

    /**
     * 外部控制广告展示
     */
    private boolean showVideoFirst = false;


    /**
     * Reached after ResultDialog when the double option was shown, otherwise directly from the
     * close button or from the follow-up dialog of the double video.
     */
    public CloseListener closeListener;

    private ResultCallback resultCallback;

    /**
     * 关闭按钮，提供监听
     */
    private ImageView closeImage;

    private ImageView flashImage;



    /**
     * No method in this class changes it; when false the countdown never starts and the close
     * button stays clickable from initViews on.
     */
    private boolean countdownEnabled = true;
    /**
     * 3 means no countdown is running; the ticks step it through 2, 1 and 0, and the 0 step puts
     * it back to 3.
     */
    private int countdown = 3;

    /**
     * Trace: initViews sends an immediate message, so at 0 s the value 3 shows cancel_3 and
     * re-arms the timer with a 1000 ms delay; at 1 s cancel_2, at 2 s cancel_1, at 3 s the else
     * branch re-enables the close button with gray_close and restores 3 for a later run. Each
     * non-final step leaves the button unclickable, locking it for about three seconds.
     */
    private CountdownTimer countdownTimer = new CountdownTimer(msg -> {
        if (countdown == 3) {
            countdown = 2;
            closeImage.setImageResource(R.drawable.cancel_3);
            this.countdownTimer.sendMessage(0, 1000L);
            closeImage.setClickable(false);
        } else if (countdown == 2) {
            closeImage.setClickable(false);
            countdown = 1;
            closeImage.setImageResource(R.drawable.cancel_2);
            this.countdownTimer.sendMessage(0, 1000L);
        } else if (countdown == 1) {
            closeImage.setClickable(false);
            countdown = 0;
            closeImage.setImageResource(R.drawable.cancel_1);
            this.countdownTimer.sendMessage(0, 1000L);
        } else {

            countdown = 3;
            closeImage.setClickable(true);
            closeImage.setImageResource(R.mipmap.gray_close);

        }

        return false;
    });


    /**
     * Every lookup below assumes the ids of dialog_loetty_get_gold, so this runs only from b(),
     * after the layout is used.
     */
    private void initViews() {
        this.closeImage = (ImageView) findViewById(R.id.img_close);
        closeImage.setOnClickListener(v -> {
            // o() is called before the close is routed on.
            o();

            // When the double option was shown, a ResultDialog sits between this popup and
            // closeListener; its own close forwards to closeListener, which may still be null.
            if (showDouble) {
                ResultDialog resultDialog = new ResultDialog((Activity) getContext());
                resultDialog.setCloseListener(new CloseListener() {
                    @Override
                    public void onClose() {
                        if (closeListener != null) {
                            closeListener.onClose();
                        }
                    }
                });

                resultDialog.showDialog();
            } else {
                if (closeListener != null) {
                    closeListener.onClose();
                }
            }
        });
        this.titleDescribeView = (TextView) findViewById(R.id.sign_coin_tv);
        this.goldNumText = (TextView) findViewById(R.id.tv_my_gold_num);
        this.moneyNumText = (TextView) findViewById(R.id.tv_my_money_num);
        this.iconText = (TextView) findViewById(R.id.tv_icon);
        this.doubleButton = (LinearLayout) findViewById(R.id.btn_double);
        this.adContainer = (FrameLayout) findViewById(R.id.ad_container);
        this.titleLogoView = (ImageView) findViewById(R.id.iv_title_logo);
        this.flashImage = (ImageView) findViewById(R.id.img_flash);

        flashImage.startAnimation(acw.a(getContext()));


        doubleButton.startAnimation(acw.c(getContext()));


        if (!TextUtils.isEmpty(titleDescribe)) {
            titleDescribeView.setText(titleDescribe);
        }

        if (titleLogo != null) {
            titleLogoView.setImageResource(titleLogo);
        }


        if (showDouble) {
            doubleButton.setVisibility(View.VISIBLE);
        } else {
            doubleButton.setVisibility(View.GONE);
        }

        // Shows the base amount only, e.g. gold 100 gives "100金币".
        iconText.setText(gold + "金币");

        // Double claim: only onVideoClose opens the follow-up popup, and only onVideoPlayFinish
        // credits the video task.
        doubleButton.setOnClickListener(v -> {
            RewardManager.video(activity, new RewardManager.RewardListener() {


                @Override
                public void onVideoClose() {
                    o();
                    // Same gold, rewardType and extra; showDouble false hides its double button,
                    // makes abx receive 1 and sends its close straight to closeListener.
                    GetGoldDialog getGoldDialog = new GetGoldDialog((Activity) getContext(), gold, false, rewardType, extra);
                    getGoldDialog.setCloseListener(new CloseListener() {
                        @Override
                        public void onClose() {
                            if (closeListener != null) {
                                closeListener.onClose();
                            }

                        }
                    });
                    getGoldDialog.showDialog();
                }


                @Override
                public void onVideoError() {
                    // Only a toast here; no follow-up dialog is created in this callback.
                    Toast.makeText(activity, "视频加载失败", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onVideoPlayFinish() {
                    super.onVideoPlayFinish();
                    TaskManager.getInstance(getContext()).finishVideoTask();
                }

            });
        });



        // The ad loads while the countdown runs; the close button is made clickable with
        // gray_close here, and the countdown's first tick then locks it.
        loadAd();

        closeImage.setClickable(true);
        closeImage.setImageResource(R.mipmap.gray_close);

        if (countdownEnabled) {
            countdownTimer.sendMessage(0);

        }
    }

    /**
     * Requests one native ad at 1280x720 from loader 0; adContainer becomes visible only after a
     * successful load.
     */
    public void loadAd() {
        RequestInfo adRequest = new RequestInfo();

        adRequest.setId("YOUR_AD_CODE_ID");
        adRequest.setWidth(1280);
        adRequest.setHeight(720);

        AdManager.getInstance().getLoader(getContext(), 0).loadNativeAd(adRequest, new IAdCallback() {
            @Override
            public void onClicked() {
            }

            @Override
            public void onADError() {
                loadAd();
            }

            @Override
            public void onShow() {
            }

            @Override
            public void onADLoaded(AdInfo ad) {
                adContainer.setVisibility(View.VISIBLE);

                ArrayList<View> clickableViews = new ArrayList<>();

                View adView = AdViewGeneral.getAdNewView((Activity) getContext(), ad, clickableViews);

                // MATCH_PARENT on both axes makes the ad view fill adContainer.
                ViewGroup.LayoutParams lp = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                adView.setLayoutParams(lp);

                // 将广告视图添加到容器中
                adContainer.addView(adView);
            }


        });
    }

    /**
     * Returns this so it can be chained with setResultCallback and setCloseListener.
     */
    public GetGoldDialog setType(GetType type) {
        this.getType = type;
        return this;

    }

    public enum GetType {
        /**
         * 普通领取金币
         */
        COMMON,


        /**
         * 双倍领取金币
         */
        DOUBLE
        ;
    }

    private GetType getType = GetType.DOUBLE;

    public Integer getTitleLogo() {
        return titleLogo;
    }

    public void setTitleLogo(Integer titleLogo) {
        this.titleLogo = titleLogo;
    }

    public String getTitleDescribe() {
        return titleDescribe;
    }

    public void setTitleDescribe(String titleDescribe) {
        this.titleDescribe = titleDescribe;
    }


    public GetGoldDialog setResultCallback(ResultCallback resultCallback) {
        this.resultCallback = resultCallback;
        return this;
    }

    /**
     * Each call site checks for null first, so leaving this unset just ends the flow with no
     * notification.
     */
    public GetGoldDialog setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
        return this;
    }

    /**
     * Read only in showDialog, so set it before that call.
     */
    public void setShowVideoFirst(boolean showVideoFirst) {
        this.showVideoFirst = showVideoFirst;
    }


    /**
     * Unlike the double button, closing this video does nothing and no new dialog opens; only a
     * finished play credits the video task.
     */
    public void showVideoAd() {
        Toast.makeText(activity, "视频加载中", Toast.LENGTH_SHORT).show();
        RewardManager.video(activity, new RewardManager.RewardListener() {
            @Override
            public void onVideoError() {
                Toast.makeText(activity, "视频加载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onVideoPlayFinish() {
                super.onVideoPlayFinish();
                TaskManager.getInstance(getContext()).finishVideoTask();
            }

            @Override
            public void onVideoClose() {
            }

        });
    }
}
