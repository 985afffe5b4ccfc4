/*
 * ButterKnife-style binding for WalkFragment. The constructor looks up each required view in the
 * source layout, casts it into the fragment's fields, and wires debounced click listeners that
 * call the fragment's handler methods. It keeps each clicked view in its own field for later
 * cleanup. unbind reverses this once by nulling the fragment's fields and detaching every
 * listener; a second call throws IllegalStateException.
 */
package com.pelrara.town.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrara.town.R;
import com.ming.supercircleview.DashboardView;
import com.ming.supercircleview.SuperCircleView;
import com.ming.supercircleview.waterview.view.WaterView;
import com.robinhood.ticker.TickerView;

public class WalkFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null doubles as the marker that the bindings were already
   * released.
   */
  private WalkFragment target;

  /**
   * Each view field here holds a view that got a click listener so unbind can detach it; ln_icon
   * and ln_money are kept only here because the fragment has no field for them.
   */
  private View viewRlFlog;

  private View viewLnWatchVideo;

  private View viewIvChangeIcon;

  private View viewLnIcon;

  private View viewLnMoney;

  private View viewIvEgg;

  @UiThread
  public WalkFragment_ViewBinding(final WalkFragment target, View source) {
    this.target = target;

    View view;
    target.tvStepNumber = Utils.findRequiredViewAsType(source, R.id.tv_step_number, "field 'tvStepNumber'", TickerView.class);
    target.tvIcon = Utils.findRequiredViewAsType(source, R.id.tv_icon, "field 'tvIcon'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_flog, "field 'rlFlog' and method 'downLoadFlog'");
    target.rlFlog = Utils.castView(view, R.id.rl_flog, "field 'rlFlog'", RelativeLayout.class);
    viewRlFlog = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a rapid double
    // tap on rl_flog calls downLoadFlog once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.downLoadFlog();
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_watch_video, "field 'lnWatchVideo' and method 'watchVideo'");
    target.lnWatchVideo = Utils.castView(view, R.id.ln_watch_video, "field 'lnWatchVideo'", LinearLayout.class);
    viewLnWatchVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.watchVideo();
      }
    });
    target.adGeneral = Utils.findRequiredViewAsType(source, R.id.ad_general, "field 'adGeneral'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_change_icon, "field 'ivChangeIcon' and method 'changeIcon'");
    target.ivChangeIcon = Utils.castView(view, R.id.iv_change_icon, "field 'ivChangeIcon'", TextView.class);
    viewIvChangeIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeIcon();
      }
    });
    target.superview = Utils.findRequiredViewAsType(source, R.id.superview, "field 'superview'", SuperCircleView.class);
    target.dashBoardView = Utils.findRequiredViewAsType(source, R.id.dash_board_view, "field 'dashBoardView'", DashboardView.class);
    target.waterView = Utils.findRequiredViewAsType(source, R.id.water_view, "field 'waterView'", WaterView.class);
    target.tvChangeMoneyDescribe = Utils.findRequiredViewAsType(source, R.id.tv_change_money_describe, "field 'tvChangeMoneyDescribe'", TextView.class);
    target.ivGif = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'ivGif'", ImageView.class);
    target.ivZcwLogo = Utils.findRequiredViewAsType(source, R.id.iv_zcw_logo, "field 'ivZcwLogo'", ImageView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_egg, "field 'ivEgg' and method 'downloadEgg'");
    target.ivEgg = Utils.castView(view, R.id.iv_egg, "field 'ivEgg'", ImageView.class);
    viewIvEgg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.downloadEgg();
      }
    });
    // ln_icon and ln_money both route to toWallet and pass the clicked view as its argument; the
    // description names only the method because no fragment field is bound for these ids.
    view = Utils.findRequiredView(source, R.id.ln_icon, "method 'toWallet'");
    viewLnIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toWallet(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_money, "method 'toWallet'");
    viewLnMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toWallet(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WalkFragment target = this.target;
    // Copying target into a local before nulling the field lets the rest of the method clear the
    // fragment, while any repeat call fails fast at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStepNumber = null;
    target.tvIcon = null;
    target.tvMoney = null;
    target.rlFlog = null;
    target.lnWatchVideo = null;
    target.adGeneral = null;
    target.ivChangeIcon = null;
    target.superview = null;
    target.dashBoardView = null;
    target.waterView = null;
    target.tvChangeMoneyDescribe = null;
    target.ivGif = null;
    target.ivZcwLogo = null;
    target.tvDescribe = null;
    target.ivEgg = null;

    // Setting each listener to null removes the views' references to the anonymous listeners,
    // which reach the fragment through target.
    viewRlFlog.setOnClickListener(null);
    viewRlFlog = null;
    viewLnWatchVideo.setOnClickListener(null);
    viewLnWatchVideo = null;
    viewIvChangeIcon.setOnClickListener(null);
    viewIvChangeIcon = null;
    viewIvEgg.setOnClickListener(null);
    viewIvEgg = null;
    viewLnIcon.setOnClickListener(null);
    viewLnIcon = null;
    viewLnMoney.setOnClickListener(null);
    viewLnMoney = null;
  }
}
