/*
 * A sign-in reward popup that shows the gold about to be granted and the user's current gold
 * total, converted to money. Back press and outside touch are disabled, and the close icon becomes
 * clickable only after a three-second countdown driven by refreshHandler. Closing posts a
 * DismissEvent on the EventBus and calls the optional cancel listener. Tapping the reward button
 * reports goldNum through ApiHelper, closes the popup and requests a rewarded video. On error the
 * video request moves to the next ad type, up to three attempts in total, and a verified reward is
 * recorded in HubDatabaseHelper.
 */
package com.pelrara.town.dialog;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;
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
import com.pelrara.town.helper.AnimationUtils;
import com.pelrara.town.helper.DensityUtils;
import com.pelrara.town.helper.NumberHelper;
import com.pelrara.town.dao.HubDatabaseHelper;
import com.pelrara.town.utils.ViewAnimator;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

import org.greenrobot.eventbus.EventBus;

public class SignDialog extends CenterPopupView {
    private Activity activity;
    /**
     * Countdown state read and written by refreshHandler. 3 means idle or about to start, and 2, 1
     * and 0 are steps in progress. Handling a message at 0 resets it to 3.
     */
    private int count = 3;
    private ImageView mCancelIv;
    /**
     * Public and possibly null: setCancelListener fills it, and the close handler checks for null
     * before calling it.
     */
    public DialogLotteryCancelListener cancelListener;
    private int goldNum;

    private TextView tv_number;
    private TextView tv_get_reward;
    private ImageView img_flash;
    private LinearLayout ll_bg;
    private TextView tv_total;

    public SignDialog(Activity activity, int goldNum) {
        this(activity, goldNum, null);
    }

    /**
     * callback is handed to XPopup for popup lifecycle events and is null from the two-argument
     * constructor. With back press and outside touch off, the popup closes only through the close
     * icon or the reward button.
     */
    public SignDialog(Activity activity, int goldNum, SimpleCallback callback) {
        super(activity);
        this.activity = activity;
        this.goldNum = goldNum;

        new XPopup.Builder(activity)
                .setPopupCallback(callback)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(this);
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected int getMaxWidth() {
        return DensityUtils.deviceWidthPX();
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    /**
     * The isShow guard keeps a repeated call from showing the popup again while it is open.
     */
    public void showDialog() {
        if (!isShow()) {
            show();
        }
    }

    // Countdown on the close button: not clickable until the countdown has run out
    private WeakHandler refreshHandler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Traced from count = 3: at 0s cancel_3 shows, at 1s cancel_2, at 2s cancel_1, and at
            // 3s gray_close shows and the icon turns clickable. count is then 3 again, so a later
            // message would restart the countdown.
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
                count = 3;
                mCancelIv.setClickable(true);
                mCancelIv.setImageResource(R.mipmap.gray_close);
            }
            return false;
        }
    });

    private void initView() {
        mCancelIv = (ImageView) findViewById(R.id.img_close);
        mCancelIv.setOnClickListener(view -> {
            dismiss();
            if(cancelListener!=null){
                cancelListener.close();
            }
            EventBus.getDefault().post(new DismissEvent());
        });
        tv_number = (TextView) findViewById(R.id.tv_number);
        // Shown as the raw gold count; only the total below is converted to money.
        tv_number.setText(""+goldNum);

        tv_total = (TextView) findViewById(R.id.tv_total);
        // totalGoldNum(0) is read twice, once shown as is and once converted by getMoney. The text
        // reads as "my gold: N ≈ M yuan".
        tv_total.setText("我的金币：" + HubDatabaseHelper.getInstance(getContext()).totalGoldNum(0) + "≈" + NumberHelper.getMoney(HubDatabaseHelper.getInstance(getContext()).totalGoldNum(0)) + "元");

        tv_get_reward = (TextView) findViewById(R.id.tv_get_reward);
        img_flash = (ImageView) findViewById(R.id.img_flash);

        tv_get_reward.startAnimation(AnimationUtils.breath(getContext()));
        img_flash.startAnimation(AnimationUtils.light(getContext()));

        ll_bg = (LinearLayout) findViewById(R.id.ll_bg);
        ViewAnimator.animate(ll_bg).bounceIn().interpolator(new BounceInterpolator()).start();

        // The icon starts clickable with the close image. sendEmptyMessage queues the first
        // countdown step at once, so this state lasts only until the handler runs.
        mCancelIv.setClickable(true);
        mCancelIv.setImageResource(R.mipmap.gray_close);
        refreshHandler.sendEmptyMessage(0);
        tv_get_reward.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The gold is reported before the video is requested, so the report is made
                // whether or not the video is watched to the end.
                ApiHelper.getInstance(getContext()).obtailnGoldTypeNum(1,goldNum,0,0,0);
                dismiss();
                // tried starts at 1 because this is the first source asked for this tap.
                showRewardVideo(NumberHelper.getVideoAdType(), 1);
            }
        });
    }

    /**
     * Returns this so the listener can be set in a chain right after construction.
     */
    public SignDialog setCancelListener(DialogLotteryCancelListener listener) {
        this.cancelListener = listener;
        return this;
    }
    /**
     * adType selects both the placement id and the ad source passed to RewardManager. The same
     * goldNum is forwarded as the reward icon. tried counts the sources asked so far for this tap,
     * this one included.
     */
    public void showRewardVideo(int adType, int tried) {
        Toast.makeText(getContext(), "视频加载中", Toast.LENGTH_SHORT).show();
        RequestInfo requestInfo = new RequestInfo();
        requestInfo.setId(AdPlacement.getRewardVideo(adType));
        requestInfo.setType(7);
        requestInfo.setDownloadIcon(NumberHelper.getDownloadIcon());
        requestInfo.setRewardIcon(goldNum);
        // The cast holds because the constructors pass an Activity to super, and getContext
        // returns that Activity.
        RewardManager.reward((Activity) getContext(), adType, requestInfo, new RewardManager.RewardListener() {
            @Override
            public void onVideoError() {
                Toast.makeText(activity, "视频加载失败,重新加载", Toast.LENGTH_SHORT).show();
                // Retry with the next ad source, until the three sources have each failed once
                int nextType = adType == 0 ? 1 : adType == 1 ? 3 : 0;
                if (tried < 3) {
                    showRewardVideo(nextType, tried + 1);
                }
            }

            @Override
            public void onCoinReward(int totalReward, int moreReward) {

            }

            @Override
            public void onClicked() {

            }

            @Override
            public void onVideoClose() {

            }

            @Override
            public void onRewardVerify() {
                super.onRewardVerify();
                // Only the watched-video counter is updated here; the gold itself was already
                // reported when the button was tapped.
                HubDatabaseHelper.getInstance(getContext()).addWatchVideo();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_sign;
    }
}
