/*
 * Shows the jar screen: unclaimed jar rewards float as icons, claimed jar indexes go to a
 * horizontal list, totals fill three text views, a ball pool tilts with the accelerometer, and a
 * native ad fills a banner slot with one fallback source. Jar data is requested when the view is
 * created and returns as a JarMoneyEvent on the main thread, and totals return as a
 * TotalGoldNumEvent. Bus registration spans onViewCreated to onDestroyView, the sensor listener
 * spans onResume to onPause, and the ball animation spans onStart to onStop.
 */
package com.pelrara.town.main;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ad.lib.AdInfo;
import com.ad.lib.AdManager;
import com.ad.lib.AdViewGeneral;
import com.ad.lib.IAdCallback;
import com.ad.lib.RequestInfo;
import com.pelrara.town.DataBean.JarMoney;
import com.pelrara.town.R;
import com.pelrara.town.api.ApiHelper;
import com.pelrara.town.config.AdPlacement;
import com.pelrara.town.dialog.FirstDialog;
import com.pelrara.town.dialog.IconDialog;
import com.pelrara.town.dialog.RulesDialog;
import com.pelrara.town.event.JarMoneyEvent;
import com.pelrara.town.event.TotalGoldNumEvent;
import com.pelrara.town.helper.AnimationUtils;
import com.pelrara.town.helper.DensityUtils;
import com.pelrara.town.helper.NumberHelper;
import com.pelrara.town.helper.SoundPoolUtil;
import com.pelrara.town.TownDataStore;
import com.pelrara.town.widget.LazyLoadFragment;
import com.pelrara.town.widget.PoolBallView;
import com.ming.supercircleview.waterview.model.Water;
import com.ming.supercircleview.waterview.view.IconView;
import com.sdk.AppState;
import com.utils.EventUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JarFragment extends LazyLoadFragment {
    @BindView(R.id.sroollview)
    ScrollView sroollview;
    @BindView(R.id.water_view)
    IconView waterView;
    @BindView(R.id.rc_time)
    RecyclerView rcTime;
    @BindView(R.id.tv_tv_icon)
    TextView tvTvIcon;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    Unbinder unbinder;
    @BindView(R.id.tv_to_wallet)
    TextView tvToWallet;
    @BindView(R.id.pool_icon)
    PoolBallView poolIcon;
    private SensorManager mSensorManager;
    /**
     * Last accelerometer pair after scaling and truncation; an impulse is sent only when this pair
     * changes.
     */
    private int lastX;
    private int lastY;
    private Sensor mDefaultSensor;
    /**
     * Both lists are filled in the same order from the unclaimed jars, so a position in one
     * matches the same jar in the other; the icon click handler indexes mJarmonies with its y
     * argument.
     */
    private List<Water> mWaters = new ArrayList<>();
    private List<JarMoney> mJarmonies = new ArrayList<>();
    private TimeAdapter mTimeAdapter;
    /**
     * Counts the entries of the total jar list that already have a ball in the pool, and
     * getJarMoney adds balls only from this position on. Example: a first event with 3 totals adds
     * 3 balls and stores 3, and a later event with 5 adds only 2.
     */
    private int jarNumber = 0;
    @BindView(R.id.tv_jar_number)
    TextView tvJarNumber;
    @BindView(R.id.ad_general)
    FrameLayout adGeneral;
    /**
     * Ad sources that failed for the current request, so that each source is tried once.
     */
    private int adFailures;



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife sets every annotated field from this view; the returned Unbinder is released
        // in onDestroyView.
        View view = inflater.inflate(R.layout.fragment_jar, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registering before the request at the end of this method lets the reply event reach this
        // subscriber.
        EventBus.getDefault().register(this);
         mSensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
         mDefaultSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        tvMoney.setTypeface(NumberHelper.getTextType());
        tvTvIcon.setTypeface(NumberHelper.getTextType());
        tvJarNumber.setTypeface(NumberHelper.getTextType());
        tvToWallet.startAnimation(AnimationUtils.breath(getContext()));
        // Claimed jar indexes reach this horizontal list through setIndex in getJarMoney.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcTime.setLayoutManager(linearLayoutManager);
        mTimeAdapter = new TimeAdapter();
        rcTime.setAdapter(mTimeAdapter);

        waterView.setOnIconClik(new IconView.onIconClik() {
            @Override
            public void onclick(int x, int y) {

                SoundPoolUtil.getInstance(getActivity()).play(3);
                EventUtils.logEvent(getActivity(), "get_jar");
                // The selected jar is sent before the reward dialog opens and before the totals
                // are refreshed.
                ApiHelper.getInstance(getActivity()).setJarMoney(mJarmonies.get(y));
                new IconDialog(getActivity(), mJarmonies.get(y).getNumber(), mJarmonies.get(y).getIndex(), 5, 1, false).showDialog();
                ApiHelper.getInstance(getActivity()).totalGoldNum();


            }
        });
        // The reply is handled by getJarMoney, which also builds the jar list that the click
        // handler above indexes.
        ApiHelper.getInstance(getActivity()).getJarMoney();
    }

    @Override
    protected void loadData() {
        EventUtils.logEvent(getActivity(), "to_jar");
        if (!TownDataStore.getInstance(AppState.getContext()).getTodayRedMoney()) {
            TownDataStore.getInstance(AppState.getContext()).setTodayRedMoney();
            new FirstDialog(getActivity(), getActivity()).showDialog();
        }
        if (!AppState.enabled) {
            // Each load resets the failure count, so a failure from an earlier load does not block
            // this load's fallback.
            adFailures = 0;
            initAd(1);
        }
    }



    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            EventUtils.logEvent(getActivity(), "open_earn");

        }
    }


    @OnClick({R.id.ln_icon, R.id.ln_money, R.id.tv_to_wallet})
    public void toWallet(View view) {
        Intent intent = new Intent(getContext(), WalletActivity.class);
        // The icon area opens the wallet with REWARD_TYPE 0, and the money area and the wallet
        // button open it with 1.
        switch (view.getId()) {
            case R.id.ln_icon:
                intent.putExtra("REWARD_TYPE", 0);
                break;
            case R.id.ln_money:
                intent.putExtra("REWARD_TYPE", 1);
                break;
            case R.id.tv_to_wallet:
                intent.putExtra("REWARD_TYPE", 1);
                break;
            default:
                intent.putExtra("REWARD_TYPE", 0);
                break;
        }
        startActivity(intent);
    }

    /**
     * The money value goes to both tvMoney and tvJarNumber, and intValue drops any fraction before
     * NumberHelper formats it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateIcon(TotalGoldNumEvent jarEvent) {

        tvMoney.setText(NumberHelper.getMoney(jarEvent.getMoneyNum().intValue()) + "");
        tvTvIcon.setText(jarEvent.getGoldNum() + "");
        tvJarNumber.setText(NumberHelper.getMoney(jarEvent.getMoneyNum().intValue()) + "");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getJarMoney(JarMoneyEvent jarMoneyEvent) {

        // Each event rebuilds both lists from scratch. A claimed jar adds only its index to the
        // timeline; an unclaimed jar goes to mJarmonies and becomes a Water holding its number and
        // its position in the event list. Example: four jars with the second claimed give one
        // claimed index, three jars, and Waters named 0, 2 and 3.
        List<Integer> claimedIndexes = new ArrayList<>();
        mWaters.clear();
        mJarmonies.clear();
        for (int i = 0; i < jarMoneyEvent.getJarMonies().size(); i++) {

            if (jarMoneyEvent.getJarMonies().get(i).getIsGet()) {
                claimedIndexes.add(jarMoneyEvent.getJarMonies().get(i).getIndex());
            } else {
                mJarmonies.add(jarMoneyEvent.getJarMonies().get(i));

                mWaters.add(new Water(jarMoneyEvent.getJarMonies().get(i).getNumber(), i + ""));

            }
        }
        mTimeAdapter.setIndex(claimedIndexes);
        mTimeAdapter.notifyDataSetChanged();

        waterView.setWaters(mWaters);

        // This method only adds balls and never removes them, so only total entries past jarNumber
        // get a new ball.
        for (int i = jarNumber; i < jarMoneyEvent.getTotalJarMoney().size(); i++) {
            ImageView imageView = new ImageView(getActivity());
            imageView.setImageResource(R.mipmap.ic_jar_money);
            FrameLayout.LayoutParams layoutParams = null;
            // Jars worth more than 10000 get a 53 dp ball and all others a 31 dp ball; 10000
            // exactly gets 31 dp.
            if (jarMoneyEvent.getTotalJarMoney().get(i).getNumber() > 10000) {
                layoutParams = new FrameLayout.LayoutParams((int) DensityUtils.dip2px(53), (int) DensityUtils.dip2px(53));

            } else {
                layoutParams = new FrameLayout.LayoutParams((int) DensityUtils.dip2px(31), (int) DensityUtils.dip2px(31));
            }
            layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            imageView.setTag(R.id.circle_tag, true);
            poolIcon.addView(imageView, layoutParams);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
        jarNumber = jarMoneyEvent.getTotalJarMoney().size();
    }

    @Override
    public void onStart() {
        super.onStart();
        poolIcon.getBallView().onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        poolIcon.getBallView().onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        mSensorManager.registerListener(listener, mDefaultSensor, SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public void onPause() {
        super.onPause();
        mSensorManager.unregisterListener(listener);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Unregistering here stops events from reaching a fragment whose bound views are now null.
        EventBus.getDefault().unregister(this);
        // The next view starts with an empty pool, so its first event adds every ball again.
        jarNumber = 0;
    }

    private SensorEventListener listener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                // X is truncated to whole units, and Y is doubled before truncation. Example:
                // readings of 1.7 and 4.6 give x 1 and y 9, and the pool gets the impulse -1, 9
                // because x is negated.
                int x = (int) event.values[0];
                int y = (int) (event.values[1] * 2);
                if (lastX != x || lastY != y) {
                    poolIcon.getBallView().rockBallByImpulse(-x, y);
                }
                // The stored pair updates on every reading, so a repeated value sends no second
                // impulse.
                lastX = x;
                lastY = y;
            }

        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };

    @OnClick(R.id.tv_guide)
    public void guide() {
        new RulesDialog(getActivity()).showDialog();
    }

    @OnClick(R.id.pool_icon)
    public void move() {
        poolIcon.getBallView().rockBallByImpulse();

    }

    /**
     * 加载原生广告,失败时切换到另一个广告源
     */
    public void initAd(int flag) {
        // flag chooses both the placement id and the ad controller, so a retry with the other flag
        // uses the other source.
        RequestInfo requestInfo = new RequestInfo();
        requestInfo.setId(AdPlacement.getBannerAD(flag));
        // The width is the screen width less 24 dp, converted back to dp for the request.
        requestInfo.setWidth((int) DensityUtils.px2dip(getActivity(), DensityUtils.deviceWidthPX() - DensityUtils.dip2px(24)));
        requestInfo.setHeight(720);
        requestInfo.setType(5);
        AdManager.getInstance().getAdController(getActivity(), flag).loadNativeAd(requestInfo, new IAdCallback() {
            @Override
            public void onADLoaded(AdInfo adInfo) {
                // An ad that arrives after the view is unbound has no container to go in.
                if (adGeneral == null) {
                    return;
                }
                // An ad without its own view is rendered by AdViewGeneral to fill the container;
                // otherwise the ad's own view is added. In both cases the container is emptied
                // first, so it holds one ad at a time.
                if (adInfo.getView() == null) {
                    adGeneral.setVisibility(View.VISIBLE);
                    adGeneral.removeAllViews();
                    View adViewGeneral = AdViewGeneral.getView(getActivity(), adInfo);
                    adViewGeneral.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    adGeneral.addView(adViewGeneral);
                } else {
                    adGeneral.setVisibility(View.VISIBLE);
                    adGeneral.removeAllViews();
                    adGeneral.addView(adInfo.getView());
                }
            }

            @Override
            public void onADError() {
                // The other source is tried once: after its failure too, or once the fragment has
                // left its activity, nothing more is requested.
                if (++adFailures > 1 || getActivity() == null) {
                    return;
                }
                // Flag 1 falls back to 0, and any other flag falls back to 1. Example: initAd(1)
                // fails, adFailures becomes 1 and initAd(0) runs; if that also fails, adFailures
                // becomes 2 and loading stops.
                int i = 0;
                if (flag == 1) {
                    i = 0;
                } else {
                    i = 1;
                }
                // The retry calls initAd again with the other source.
                initAd(i);
            }

            @Override
            public void onClicked() {

                EventUtils.logEvent(getActivity(), "ad_walk_click");

            }

            @Override
            public void onShow() {

            }
        });
    }
}
