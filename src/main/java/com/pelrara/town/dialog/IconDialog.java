/*
 * Holds one reward popup that subscribes to EventBus from onCreate until onDismiss, so its balance
 * line can be refreshed. On open it plays a bounce-and-rotate intro, then locks the close button
 * for a three-second countdown before it can be tapped. Closing opens AdDialog and posts
 * DismissEvent. Tapping the reward button logs an event for types 3 and 5, dismisses the popup and
 * asks for a rewarded video, falling back through up to three ad types. Back press and outside
 * touch cannot dismiss this popup.
 */
package com.pelrara.town.dialog;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ad.lib.RequestInfo;
import com.ad.lib.RewardManager;
import com.pelrara.town.R;
import com.pelrara.town.api.ApiHelper;
import com.pelrara.town.config.AdPlacement;
import com.pelrara.town.event.DismissEvent;
import com.pelrara.town.event.ObtailnGoldEvent;
import com.pelrara.town.helper.AnimationUtils;
import com.pelrara.town.helper.AwardRotateAnimation;
import com.pelrara.town.helper.DensityUtils;
import com.pelrara.town.helper.NumberHelper;
import com.pelrara.town.dao.HubDatabaseHelper;
import com.pelrara.town.utils.AnimationListener;
import com.pelrara.town.utils.ViewAnimator;
import com.pelrara.town.widget.fallview.FallObject;
import com.pelrara.town.widget.fallview.FallingView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.utils.EventUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Reward popup for coins (rewardType other than 1) or cash (rewardType 1). "Get reward" dismisses
 * it and plays a rewarded video. When isDouble is true the base credit is sent on open and a
 * second credit with the double flag 1 follows when the video closes after a verified reward. When
 * isDouble is false a single credit is sent on the tap.
 */
public class IconDialog extends CenterPopupView {
    private TextView tv_get_reward;
    private ImageView img_flash;

    private TextView tv_describe;
    private TextView tv_depart;
    private TextView tv_number;
    private TextView tv_total;
    private ImageView iv_open;
    private LinearLayout ll_bg;
    /**
     * Countdown state for the close button, stepping 3, 2, 1, 0 and then back to 3, which is both
     * the start and the idle value.
     */
    private int count = 3;
    private ImageView mCancelIv;

    /**
     * Credited amount; for cash it is shown through getMoney, otherwise raw.
     */
    private int goldNum;
    /**
     * Passed as the first argument of every credit call, and selects the analytics event: 3 or 5.
     */
    private int type;
    /**
     * 1 selects cash, shown with cash total 1; any other value selects coins, shown with coin
     * total 0. It is also the last credit argument.
     */
    private int rewardType;
    /**
     * Passed through unchanged as the fourth credit argument.
     */
    private int index;
    private boolean isDouble;
    /**
     * Called from onDismiss on every dismissal, whichever button or call caused it.
     */
    public DialogLotteryCancelListener cancelListener;

    private FallingView fallingView;

    private Activity activity;

    public IconDialog(Activity activity, int goldNum, int index, int type, int rewardType,boolean isDouble) {
        this(activity, goldNum, index, type, rewardType,isDouble, null);
    }

    /**
     * The shorter constructor passes null for callback.
     */
    public IconDialog(Activity activity, int goldNum, int index, int type, int rewardType, boolean isDouble,SimpleCallback callback) {
        super(activity);
        this.activity=activity;
        this.goldNum=goldNum;
        this.index=index;
        this.type=type;
        this.rewardType=rewardType;
        this.isDouble=isDouble;
        // Neither back press nor outside touch dismisses this popup, so the user leaves through
        // the close or reward button.
        new XPopup.Builder(activity).setPopupCallback(callback)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(this);
    }

    @Override
    protected int getMaxWidth() {
        return DensityUtils.deviceWidthPX();
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    public void showDialog() {
        // The isShow check keeps repeated showDialog calls from showing the popup twice.
        if (!isShow()) {
            show();
        }
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        // Paired with the unregister in onDismiss; registering before initView means tv_total is
        // set before any event is handled, since both run on the main thread.
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    protected void onDismiss() {
        EventBus.getDefault().unregister(this);
        // The listener runs before the superclass dismissal logic.
        if (cancelListener != null) {
            cancelListener.close();
        }
        super.onDismiss();
    }



    /**
     * Runs on the main thread for each ObtailnGoldEvent while this popup is registered, and
     * rewrites the balance in the same format initView uses.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateDay(ObtailnGoldEvent obtailnGoldEvent) {
        if (rewardType==1){
            tv_total.setText("当前已存："+NumberHelper.getMoney(HubDatabaseHelper.getInstance(getContext()).totalGoldNum(1))+"元");
        }else{
            tv_total.setText("我的金币：" + HubDatabaseHelper.getInstance(getContext()).totalGoldNum(0)+"≈"+ NumberHelper.getMoney(HubDatabaseHelper.getInstance(getContext()).totalGoldNum(0))+"元");
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_icon;
    }

    private void initView() {

        mCancelIv = findViewById(R.id.img_close);
        // Order: dismiss, then show AdDialog, then post DismissEvent to other subscribers.
        mCancelIv.setOnClickListener(view -> {
            dismiss();
            new AdDialog(getContext()).showDialog();
            EventBus.getDefault().post(new DismissEvent());
        });

        tv_depart=findViewById(R.id.tv_depart);
        tv_number=findViewById(R.id.tv_number);
        tv_describe=findViewById(R.id.tv_describe);
        tv_total=findViewById(R.id.tv_total);

        // Example: with rewardType 1 and goldNum N the screen shows getMoney(N) with the unit 元;
        // with any other rewardType it shows N with 个.
        if (rewardType==1){
            tv_describe.setText("您获得现金 ");
            tv_number.setText(""+NumberHelper.getMoney(goldNum));
            tv_depart.setText("元");
            tv_total.setText("当前已存："+NumberHelper.getMoney(HubDatabaseHelper.getInstance(getContext()).totalGoldNum(1))+"元");
        }else{
            tv_describe.setText("您获得金币 ");
            tv_total.setText("我的金币：" + HubDatabaseHelper.getInstance(getContext()).totalGoldNum(0)+"≈"+ NumberHelper.getMoney(HubDatabaseHelper.getInstance(getContext()).totalGoldNum(0))+"元");
            tv_depart.setText("个");
            tv_number.setText(""+goldNum);
        }

        tv_get_reward = findViewById(R.id.tv_get_reward);
        img_flash=findViewById(R.id.img_flash);

        tv_get_reward.startAnimation(AnimationUtils.breath(getContext()));
        // Only the non-double case changes the button label; the double case keeps the layout's
        // text.
        if (!isDouble){
            tv_get_reward.setText("收下\n奖励");
        }

        img_flash.startAnimation(AnimationUtils.light(getContext()));

        ll_bg=findViewById(R.id.ll_bg);
        iv_open=findViewById(R.id.iv_open);
        // The intro is a 1500 ms bounce-in followed by one rotation; its end reveals ll_bg and the
        // close button and starts the countdown.
        ViewAnimator.animate(iv_open).bounceIn().interpolator(new BounceInterpolator()).duration(1500)
                .onStop(new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        AwardRotateAnimation mRotateAnimation = new AwardRotateAnimation();
                        mRotateAnimation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                iv_open.setVisibility(View.GONE);
                                ll_bg.setVisibility(View.VISIBLE);
                                mCancelIv.setVisibility(View.VISIBLE);
                                mCancelIv.setClickable(true);
                                mCancelIv.setImageResource(R.mipmap.gray_close);
                                // The message is handled after this callback returns with count at
                                // 3, so it shows cancel_3 and locks the button right after it was
                                // made clickable. It then steps to cancel_2 and cancel_1 at
                                // one-second intervals, and after the third second it unlocks with
                                // gray_close.
                                refreshHandler.sendEmptyMessage(0);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                        });
                        mRotateAnimation.setRepeatCount(0);
                        iv_open.startAnimation(mRotateAnimation);
                    }
                })
                .start();

        tv_get_reward.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type==3){
                    EventUtils.logEvent(getContext(), "get_double_walk_icon");
                }else if (type==5){
                    EventUtils.logEvent(getContext(), "get_jar_reward");
                }
                dismiss();
                // The first attempt uses the configured ad type with tried set to 1.
                showRewardVideo(NumberHelper.getVideoAdType(), 1);
                // Without doubling, the single credit (double flag 0) is sent on the tap whether
                // or not the video plays.
                if (!isDouble){
                    ApiHelper.getInstance(getContext()).obtailnGoldTypeNum(type, goldNum,0,index,rewardType);
                }

            }
        });

        FallObject fallingBitmaps = new FallObject.Builder(getResources().getDrawable(R.drawable.ic_icon))
                .setSpeed(100, true)
                .setSize(130, 130, false)
                .setWind(5, true, true)
                .build();
        fallingView=findViewById(R.id.fallingView);
        fallingView.addFallObject(fallingBitmaps, 20);

        // With doubling, the base credit (flag 0) is sent as soon as the popup opens, so it stands
        // even if the user only taps close.
        if (isDouble){
            ApiHelper.getInstance(getContext()).obtailnGoldTypeNum(type, goldNum,0,index,rewardType);
        }
    }



    /**
     * Each message advances count by one branch; every branch but the last schedules the next
     * message one second later, so a countdown ends after three delayed steps.
     */
    private WeakHandler refreshHandler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (count == 3) {
                count = 2;
                mCancelIv.setImageResource(R.drawable.cancel_3);
                refreshHandler.sendEmptyMessageDelayed(0, 1000);
                mCancelIv.setClickable(false);
            } else if (count == 2) {
                mCancelIv.setClickable(false);
                count = 1;
                mCancelIv.setImageResource(R.drawable.cancel_2);

                refreshHandler.sendEmptyMessageDelayed(0, 1000);
            } else if (count == 1) {
                mCancelIv.setClickable(false);
                count = 0;
                mCancelIv.setImageResource(R.drawable.cancel_1);
                refreshHandler.sendEmptyMessageDelayed(0, 1000);
            } else {
                // Reached with count 0; resetting to 3 lets a later intro start the countdown
                // again.
                count = 3;
                mCancelIv.setClickable(true);
                mCancelIv.setImageResource(R.mipmap.gray_close);
            }

            return false;
        }
    });


    /**
     * Returns this so it can be chained, for example new
     * IconDialog(...).setCancelListener(l).showDialog().
     */
    public IconDialog setCancelListener(DialogLotteryCancelListener cancelListener) {
        this.cancelListener = cancelListener;

        return this;
    }

    /**
     * tried counts the ad types asked so far for this tap, this one included.
     */
    public void showRewardVideo(int adType, int tried) {
        // Shown on every attempt, retries included.
        Toast.makeText(getContext(), "视频加载中", Toast.LENGTH_SHORT).show();
        RequestInfo info = new RequestInfo();
        // The placement ID depends on the current ad type, so each fallback asks for a different
        // placement; the reward icon carries goldNum.
        info.setId(AdPlacement.getRewardVideo(adType));
        info.setType(7);
        info.setDownloadIcon(NumberHelper.getDownloadIcon());
        info.setRewardIcon(goldNum);
        // getContext() is the Activity passed to the constructor, so the cast holds.
        RewardManager.reward((Activity) getContext(), adType, info, new RewardManager.RewardListener() {
            // Retries with a fallback ad type: 0 goes to 1, 1 goes to 3, and any other value goes
            // to 0. After the third type has failed it stops, so each type is asked once.
            @Override
            public void onVideoError() {
                Toast.makeText(activity, "视频加载失败,重新加载",Toast.LENGTH_SHORT).show();
                int requestAdType=0;
                switch (adType){
                    case 0:
                        requestAdType=1;
                        break;
                    case 1:
                        requestAdType=3;
                        break;
                }
                // Example: starting with ad type 0, attempts use 0, 1 and 3 with tried 1, 2 and 3;
                // the failure at tried 3 does not retry.
                if (tried < 3) {
                    showRewardVideo(requestAdType, tried + 1);
                }
            }

            @Override
            public void onClicked() {


            }

            @Override
            public void onCoinReward(int type, int coin) {
            }

            // Set once the video's reward is verified, which comes before its close.
            private boolean verified;

            // Runs on every close; only after a verified reward does it show GiftDialog and send
            // the double credit, flag 1.
            @Override
            public void onVideoClose() {
                // Each attempt builds a new listener, so verified starts false for every retry,
                // and only the attempt whose video was verified sends the double credit.
                if (isDouble && verified){
                    new GiftDialog((Activity) getContext(),goldNum).showDialog();
                    ApiHelper.getInstance(getContext()).obtailnGoldTypeNum(type, goldNum,1,index,rewardType);
                }
            }

            @Override
            public void onRewardVerify() {
                super.onRewardVerify();
                verified = true;
                // The watch count is raised on each verification, including when isDouble is
                // false.
                HubDatabaseHelper.getInstance(getContext()).addWatchVideo();
            }
        });
    }

}
