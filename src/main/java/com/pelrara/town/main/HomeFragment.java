/*
 * Home tab showing the current day, today's gold as money, a seven-day reward strip and a barrage
 * of 20 messages. Views are bound by ButterKnife and EventBus is registered in onCreateView; both
 * are undone in onDestroyView. onViewCreated asks ApiHelper for the current day and the total
 * gold; the CurrentDayEvent handler stores the day and then requests the reward list, and the
 * GoldRewardListEvent handler fills the day items and scrolls to the current day's item.
 * bindDayItem compares each entry against currentDay, so the reward list is only requested once
 * the day is known.
 */
package com.pelrara.town.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pelrara.town.api.ApiHelper;
import com.pelrara.town.event.CurrentDayEvent;
import com.pelrara.town.event.GoldRewardListEvent;
import com.pelrara.town.event.TodayTotalGoldNumEvent;
import com.pelrara.town.helper.AnimationUtils;
import com.pelrara.town.helper.NumberHelper;
import com.pelrara.town.DataBean.GoldRewardEntity;
import com.pelrara.town.R;
import com.pelrara.town.dialog.RulesDialog;
import com.pelrara.town.widget.DayItem;
import com.pelrara.town.widget.barrage.BarrageView;
import com.pelrara.town.widget.barrage.Barrage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment {

    /**
     * Filled in onViewCreated and handed to barrageView.
     */
    private List<Barrage> barrages = new ArrayList<>();

    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.ln_continue)
    LinearLayout lnContinue;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_law)
    TextView tvLaw;//规则文本
    @BindView(R.id.seven_top)
    ImageView sevenTop;
    /**
     * One annotation covers all seven declarators; the binding class looks each one up by its own
     * id, day_one through day_seven.
     */
    @BindView(R.id.day_one)
    DayItem dayOne, dayTwo, dayThree, dayFour, dayFive, daySix, daySeven;
    @BindView(R.id.tv_wallet)
    TextView tvWallet;
    @BindView(R.id.barrageView)
    BarrageView barrageView;
    @BindView(R.id.nested_scroll)
    NestedScrollView nestedScroll;
    Unbinder unbinder;
    /**
     * Screen y of the scroll view's top, cached by the first scrollToY; 0 means not measured yet.
     */
    private int scrollOffset;

    /**
     * Has no id; HomeFragment_ViewBinding attaches it to tv_wallet.
     */
    @OnClick
    public void toWallet() {
        //金额详情
        startActivity(new Intent(getContext(), WalletActivity.class));
    }

    /**
     * Has no id; HomeFragment_ViewBinding attaches it to tv_law.
     */
    @OnClick
    public void toLaw() {
        //规则说明
        new RulesDialog(getActivity()).showDialog();

    }

    /**
     * Stays 0 until the first CurrentDayEvent, so until then only an entry with dayIndex 0 would
     * count as the current day.
     */
    private int currentDay = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout_ attributes get no params from a
        // container.
        final View rootView = inflater.inflate(R.layout.fragment_home, null);
        unbinder = ButterKnife.bind(this, rootView);

        // Undone in onDestroyView; registering again without that would make EventBus throw.
        EventBus.getDefault().register(this);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ApiHelper.getInstance(getActivity()).getCurrentDay();
        ApiHelper.getInstance(getActivity())
                .totalGoldNum();
        tvWallet.startAnimation(AnimationUtils.breath(getActivity()));
        // Adds 20 entries, numbered 0 to 19.
        for (int i = 0; i < 20; i++) {
            barrages.add(new Barrage("弹幕数据" + i));
        }
        barrageView.setBarrages(barrages);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateDay(CurrentDayEvent day) {
        // Stored before the list is requested, because bindDayItem compares each entry's dayIndex
        // against it.
        currentDay = day.getDay();
        tvDay.setText(day.getDay() + "");

        ApiHelper.getInstance(getActivity()).getGoldRewardList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateIcon(TodayTotalGoldNumEvent icon) {
        // getGoldNum() is unboxed here, so a null value would throw.
        tvMoney.setText(NumberHelper.getMoney(icon.getGoldNum().intValue()) + "");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateDayItems(GoldRewardListEvent data) {
        // Entry i goes to the i-th DayItem; entries past the seventh are ignored, and a shorter
        // list leaves the remaining items as they were.
        List<GoldRewardEntity> list = data.getGoldRewardEntities();
        for (int i = 0; i < list.size(); i++) {
            switch (i) {
                case 0:
                    bindDayItem(list.get(i), dayOne);

                    break;
                case 1:
                    bindDayItem(list.get(i), dayTwo);
                    break;
                case 2:
                    bindDayItem(list.get(i), dayThree);
                    break;
                case 3:
                    bindDayItem(list.get(i), dayFour);
                    break;
                case 4:
                    bindDayItem(list.get(i), dayFive);
                    break;
                case 5:
                    bindDayItem(list.get(i), daySix);
                    break;
                case 6:
                    bindDayItem(list.get(i), daySeven);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Any nonzero isFinished counts as finished. For the current day's entry it also requests
     * todayGoldNum and scrolls to the item, e.g. currentDay 3 with dayIndex 3 and isFinished 0
     * scrolls and sets status 1, while dayIndex 5 with isFinished 0 only sets status 3.
     */
    public void bindDayItem(GoldRewardEntity data, DayItem item) {
        if (data.getIsFinished() == 0) {

            if (currentDay == data.getDayIndex()) {
                ApiHelper.getInstance(getContext()).todayGoldNum();
                int[] location = new int[2];
                // Screen coordinates come back as 0 until the item has been laid out, so the
                // scroll target depends on layout having happened.
                item.getLocationOnScreen(location);
                scrollToY(location[1]);
                item.setStatus(1, data);//正在走的那天
            } else {
                item.setStatus(3, data);//未到的那天
            }

        } else {
            if (currentDay == data.getDayIndex()) {
                ApiHelper.getInstance(getContext()).todayGoldNum();
                int[] location = new int[2];
                item.getLocationOnScreen(location);
                scrollToY(location[1]);
            }
            item.setStatus(2, data);//走过了
        }
    }


    /**
     * dy is the item's screen y minus the scroll view's screen top, e.g. an item at 1500 with the
     * scroll view at 200 gives 1300; both fling and smoothScrollBy receive it.
     */
    public void scrollToY(int toLocationY) {
        //核心代码，让 NestedScrollView 滚动到该位置。
        if (scrollOffset == 0) {
            int[] location = new int[2];
            nestedScroll.getLocationOnScreen(location);
            scrollOffset = location[1];
        }

        int dy = toLocationY - scrollOffset;
        nestedScroll.fling(dy);
        nestedScroll.smoothScrollBy(0, dy);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Unbinding nulls the view fields, so the subscribers are unregistered first, on the line
        // above.
        unbinder.unbind();
    }
}
