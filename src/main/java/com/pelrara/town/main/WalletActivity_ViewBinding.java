/*
 * ButterKnife-style binding for WalletActivity. The constructor resolves each required view,
 * stores the typed ones in the activity's fields and attaches debounced click listeners that call
 * its handlers. unbind clears those fields and listeners once and throws IllegalStateException if
 * called again.
 */
package com.pelrara.town.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrara.town.R;

public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  /**
   * These fields keep every view that got a click listener, including tv_change_money and
   * iv_withdraw, which have no activity field, so unbind can remove their listeners.
   */
  private View viewLnOne;

  private View viewLnTwo;

  private View viewLnThree;

  private View viewIvBack;

  private View viewIvWithdraw;

  private View viewTvChangeMoney;

  @UiThread
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    // All three tier rows share onViewClicked, which tells them apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.ln_one, "field 'lnOne' and method 'onViewClicked'");
    target.lnOne = Utils.castView(view, R.id.ln_one, "field 'lnOne'", LinearLayout.class);
    viewLnOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_two, "field 'lnTwo' and method 'onViewClicked'");
    target.lnTwo = Utils.castView(view, R.id.ln_two, "field 'lnTwo'", LinearLayout.class);
    viewLnTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_three, "field 'lnThree' and method 'onViewClicked'");
    target.lnThree = Utils.castView(view, R.id.ln_three, "field 'lnThree'", LinearLayout.class);
    viewLnThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvIcon = Utils.findRequiredViewAsType(source, R.id.tv_icon, "field 'tvIcon'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvPersonTip = Utils.findRequiredViewAsType(source, R.id.tv_person_tip, "field 'tvPersonTip'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.adGeneral = Utils.findRequiredViewAsType(source, R.id.ad_general, "field 'adGeneral'", FrameLayout.class);
    // WalletActivity.onCreate later calls setOnClickListener on ivBack itself and replaces this
    // listener, so after onCreate back is not what runs on that view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'back'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_money, "method 'changeMoney'");
    viewTvChangeMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeMoney();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_withdraw, "method 'withdraw'");
    viewIvWithdraw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.withdraw();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletActivity target = this.target;
    // A null target means unbind already ran; the local copy lets the fields be cleared after
    // this.target is released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lnOne = null;
    target.lnTwo = null;
    target.lnThree = null;
    target.ivIcon = null;
    target.tvIcon = null;
    target.tvMoney = null;
    target.tvPersonTip = null;
    target.container = null;
    target.adGeneral = null;
    target.ivBack = null;

    // Detaching the listeners drops their references to the activity held through target, and each
    // view field is nulled right after its listener is removed.
    viewLnOne.setOnClickListener(null);
    viewLnOne = null;
    viewLnTwo.setOnClickListener(null);
    viewLnTwo = null;
    viewLnThree.setOnClickListener(null);
    viewLnThree = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvChangeMoney.setOnClickListener(null);
    viewTvChangeMoney = null;
    viewIvWithdraw.setOnClickListener(null);
    viewIvWithdraw = null;
  }
}
