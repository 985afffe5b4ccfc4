/*
 * Wires HomeFragment's ButterKnife fields and click handlers to the views of its layout, and
 * clears them again. The constructor looks up each id in source, failing when a required view is
 * missing or of the wrong type, and attaches debouncing listeners that call toLaw and toWallet.
 * unbind() drops the fragment reference, nulls each bound field and removes those two listeners;
 * it can succeed only once per binding.
 */
package com.pelrara.town.main;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrara.town.R;
import com.pelrara.town.widget.DayItem;
import com.pelrara.town.widget.barrage.BarrageView;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind(); a null value is how a second unbind is detected.
     */
    private HomeFragment target;

    /**
     * Kept so unbind can remove the listener after target.tvLaw has been nulled.
     */
    private View viewTvLaw;

    private View viewTvWallet;

    /**
     * source is the fragment's root view; every id below is a required lookup, so each one must
     * exist there.
     */
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        View view;
        target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
        target.lnContinue = Utils.findRequiredViewAsType(source, R.id.ln_continue, "field 'lnContinue'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Looked up once as a plain View, cast for the field and reused for the click listener.
        view = Utils.findRequiredView(source, R.id.tv_law, "field 'tvLaw' and method 'toLaw'");
        target.tvLaw = Utils.castView(view, R.id.tv_law, "field 'tvLaw'", TextView.class);
        viewTvLaw = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, so a quick double tap calls toLaw once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toLaw();
            }
        });
        target.sevenTop = Utils.findRequiredViewAsType(source, R.id.seven_top, "field 'sevenTop'", ImageView.class);
        // Each day item has its own id, although the fragment declares all seven under one
        // @BindView.
        target.dayOne = Utils.findRequiredViewAsType(source, R.id.day_one, "field 'dayOne'", DayItem.class);
        target.dayTwo = Utils.findRequiredViewAsType(source, R.id.day_two, "field 'dayTwo'", DayItem.class);
        target.dayThree = Utils.findRequiredViewAsType(source, R.id.day_three, "field 'dayThree'", DayItem.class);
        target.dayFour = Utils.findRequiredViewAsType(source, R.id.day_four, "field 'dayFour'", DayItem.class);
        target.dayFive = Utils.findRequiredViewAsType(source, R.id.day_five, "field 'dayFive'", DayItem.class);
        target.daySix = Utils.findRequiredViewAsType(source, R.id.day_six, "field 'daySix'", DayItem.class);
        target.daySeven = Utils.findRequiredViewAsType(source, R.id.day_seven, "field 'daySeven'", DayItem.class);
        // Same pattern as tv_law: one lookup serves the field and the toWallet listener.
        view = Utils.findRequiredView(source, R.id.tv_wallet, "field 'tvWallet' and method 'toWallet'");
        target.tvWallet = Utils.castView(view, R.id.tv_wallet, "field 'tvWallet'", TextView.class);
        viewTvWallet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toWallet();
            }
        });
        target.barrageView = Utils.findRequiredViewAsType(source, R.id.barrageView, "field 'barrageView'", BarrageView.class);
        target.nestedScroll = Utils.findRequiredViewAsType(source, R.id.nested_scroll, "field 'nestedScroll'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        HomeFragment target = this.target;
        // A second call throws, so the fragment must call unbind only once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding counts as used even if a later step fails.
        this.target = null;

        target.tvDay = null;
        target.tvMoney = null;
        target.ivTitle = null;
        target.lnContinue = null;
        target.tvTitle = null;
        target.tvLaw = null;
        target.sevenTop = null;
        target.dayOne = null;
        target.dayTwo = null;
        target.dayThree = null;
        target.dayFour = null;
        target.dayFive = null;
        target.daySix = null;
        target.daySeven = null;
        target.tvWallet = null;
        target.barrageView = null;
        target.nestedScroll = null;

        // The listeners reference target, so removing them from the stored views stops the views
        // from keeping the fragment alive.
        viewTvLaw.setOnClickListener(null);
        viewTvLaw = null;
        viewTvWallet.setOnClickListener(null);
        viewTvWallet = null;
    }
}
