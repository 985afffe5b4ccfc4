/*
 * Shows four hidden reward tiles; opening one reveals a random amount, reports it to the server
 * and starts a rewarded video. The tile listener fills clickPositon and rewardMoney step by step,
 * and the get button, the close button and showResult read them. While any tile is unopened, the
 * get button opens the lowest one. Once all four are open, it closes the popup and shows
 * ResultDialog with the sum. A failed video request moves on to another ad type, up to three types
 * per tile.
 */
package com.pelrara.town.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ad.lib.RequestInfo;
import com.ad.lib.RewardManager;
import com.pelrara.town.R;
import com.pelrara.town.api.ApiHelper;
import com.pelrara.town.config.AdPlacement;
import com.pelrara.town.helper.DensityUtils;
import com.pelrara.town.helper.NumberHelper;
import com.pelrara.town.dao.HubDatabaseHelper;
import com.pelrara.town.widget.ClockItem;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.List;

public class ClockDialog extends CenterPopupView {

    ImageView ivClose;
    /**
     * Positions 0 to 3 of the opened tiles, in the order opened; its size is the number of tiles
     * opened.
     */
    private List<Integer> clickPositon = new ArrayList<>();
    /**
     * Amounts in the same order as clickPositon, so that showResult can add them up.
     */
    private List<Integer> rewardMoney = new ArrayList<>();
    ClockItem itemOne;
    ClockItem itemTwo;
    ClockItem itemThree;
    ClockItem itemFour;
    TextView tvGet;

    public ClockDialog(Context context) {
        super(context);
        new XPopup.Builder(getContext())
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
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
        show();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ivClose = findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Closing with no tile opened shows nothing. Otherwise the result shows the sum of
                // the tiles opened so far, even if fewer than four.
                if (clickPositon.size() != 0){
                    showResult();
                }

            }
        });

        tvGet = findViewById(R.id.tv_get);
        tvGet.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickPositon.size() == 4) {
                    dismiss();
                    showResult();
                } else {
                    // open the first item that has not been clicked yet
                    for (int i = 0; i < 4; i++) {
                        if (!clickPositon.contains(i)) {
                            // itemOne is only a starting value; for i from 0 to 3 the switch
                            // always replaces it.
                            ClockItem needclick = itemOne;
                            switch (i) {
                                case 0:
                                    needclick = itemOne;
                                    break;
                                case 1:
                                    needclick = itemTwo;
                                    break;
                                case 2:
                                    needclick = itemThree;
                                    break;
                                case 3:
                                    needclick = itemFour;
                                    break;
                            }
                            // performClick runs that tile's ItemClick, which adds i to
                            // clickPositon, so the next tap moves on to the following tile.
                            needclick.performClick();
                            return;
                        }
                    }
                }
            }
        });

        // The tiles are looked up after tvGet's listener is set. This works because that listener
        // reads them only when tapped, after onCreate has finished.
        itemOne = findViewById(R.id.item_one);
        itemTwo = findViewById(R.id.item_two);
        itemThree = findViewById(R.id.item_three);
        itemFour = findViewById(R.id.item_four);

        itemOne.setOnClickListener(new ItemClick(0));
        itemTwo.setOnClickListener(new ItemClick(1));
        itemThree.setOnClickListener(new ItemClick(2));
        itemFour.setOnClickListener(new ItemClick(3));
    }


    /**
     * Handles a tap on one tile. position is 0 to 3 and is sent to the server as 1 to 4.
     */
    public class ItemClick implements OnClickListener {

        private int position;

        private ItemClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            ClockItem item = (ClockItem) v;
            int rewardNum = NumberHelper.getRedMoney();
            item.setStatus(rewardNum);
            // An opened tile takes no more taps, so each position and amount is added once.
            v.setOnClickListener(null);
            clickPositon.add(position);
            rewardMoney.add(rewardNum);
            // At four opened tiles the get button's label changes, and its next tap closes the
            // popup and shows the result.
            if (clickPositon.size() == 4) {
                tvGet.setText("收下奖励");
            }
            // Reports this tile's amount together with its 1-based index; the other arguments are
            // passed as given.
            ApiHelper.getInstance(getContext())
                    .obtailnGoldTypeNum(6, rewardNum, 0, 1 + position, 1);
            // Each tile opened starts its own video request at tried 1, so opening all four tiles
            // asks for four videos.
            showRewardVideo(NumberHelper.getVideoAdType(), rewardNum, 1);
        }
    }


    /**
     * Adds up every amount collected so far: two tiles of 30 and 50 give ResultDialog a total of
     * 80.
     */
    public void showResult() {
        int total = 0;
        for (int i = 0; i < rewardMoney.size(); i++) {
            total = total + rewardMoney.get(i);
        }
        new ResultDialog(getContext(),total).showDialog();
    }

    /**
     * tried counts the ad types asked so far for this tile, this one included.
     */
    public void showRewardVideo(final int adType, final int goldNum, final int tried) {
        // The toast appears on every attempt, fallbacks included.
        Toast.makeText(getContext(), "视频加载中", Toast.LENGTH_SHORT).show();

        RequestInfo requestInfo = new RequestInfo();
        requestInfo.setId(AdPlacement.getRewardVideo(adType));
        requestInfo.setType(7);
        requestInfo.setDownloadIcon(NumberHelper.getDownloadIcon());
        requestInfo.setRewardIcon(goldNum);
        // getContext() must be an Activity, or this cast throws ClassCastException.
        RewardManager.reward((Activity) getContext(), adType, requestInfo, new RewardManager.RewardListener() {
            @Override
            public void onCoinReward(int goldNum, int type) {

            }

            @Override
            public void onRewardVerify() {
                super.onRewardVerify();
                // The watched video is counted in the local database only when the SDK verifies
                // the reward.
                HubDatabaseHelper.getInstance(getContext()).addWatchVideo();
            }

            @Override
            public void onVideoError() {
                // Fallbacks go 0 to 1, 1 to 3, 2 to 0, and any other type to 0. After the third
                // type has failed it stops, so each type is asked once.
                int toType = 0;
                if (adType == 0) {
                    toType = 1;
                } else if (adType == 1) {
                    toType = 3;
                } else if (adType == 2) {
                    toType = 0;
                }
                // Starting from type 0: 0 fails at tried 1, so 1 is asked at tried 2; that fails,
                // so 3 is asked at tried 3, and a failure there ends the chain.
                if (tried < 3) {
                    showRewardVideo(toType, goldNum, tried + 1);
                }
            }

            @Override
            public void onVideoClose() {

            }

            @Override
            public void onClicked() {
            }

        });
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_clock;
    }

}
