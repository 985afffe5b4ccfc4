/*
 * Binds JarFragment's annotated fields to views in its layout and routes clicks on five views to
 * its handler methods, and unbind undoes both. The constructor needs a view that contains every
 * bound id, and unbind may be called only once for each binding.
 */
package com.pelrara.town.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrara.town.R;
import com.pelrara.town.widget.PoolBallView;
import com.ming.supercircleview.waterview.view.IconView;

public class JarFragment_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can clear the fragment's fields; it is null after unbind.
   */
  private JarFragment target;

  /**
   * Each click view is kept only so that unbind can detach its listener.
   */
  private View tvToWalletView;

  private View poolIconView;

  private View lnIconView;

  private View lnMoneyView;

  private View tvGuideView;

  @UiThread
  public JarFragment_ViewBinding(final JarFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.sroollview = Utils.findRequiredViewAsType(source, R.id.sroollview, "field 'sroollview'", ScrollView.class);
    target.waterView = Utils.findRequiredViewAsType(source, R.id.water_view, "field 'waterView'", IconView.class);
    target.rcTime = Utils.findRequiredViewAsType(source, R.id.rc_time, "field 'rcTime'", RecyclerView.class);
    target.tvTvIcon = Utils.findRequiredViewAsType(source, R.id.tv_tv_icon, "field 'tvTvIcon'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // tv_to_wallet is both a field and a click source, so it is found once, then cast and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_to_wallet, "field 'tvToWallet' and method 'toWallet'");
    target.tvToWallet = Utils.castView(view, R.id.tv_to_wallet, "field 'tvToWallet'", TextView.class);
    tvToWalletView = view;
    // The debouncing listener ignores a repeat click delivered before the main thread has run
    // again, so a fast double tap makes one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toWallet(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pool_icon, "field 'poolIcon' and method 'move'");
    target.poolIcon = Utils.castView(view, R.id.pool_icon, "field 'poolIcon'", PoolBallView.class);
    poolIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.move();
      }
    });
    target.tvJarNumber = Utils.findRequiredViewAsType(source, R.id.tv_jar_number, "field 'tvJarNumber'", TextView.class);
    target.adGeneral = Utils.findRequiredViewAsType(source, R.id.ad_general, "field 'adGeneral'", FrameLayout.class);
    // ln_icon and ln_money have no field; they are looked up only to route clicks to toWallet,
    // which tells them apart by id.
    view = Utils.findRequiredView(source, R.id.ln_icon, "method 'toWallet'");
    lnIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toWallet(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_money, "method 'toWallet'");
    lnMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toWallet(p0);
      }
    });
    // tv_guide likewise has no field and only routes clicks to guide.
    view = Utils.findRequiredView(source, R.id.tv_guide, "method 'guide'");
    tvGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.guide();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JarFragment target = this.target;
    // A second unbind throws, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's bound fields are null, which its ad callback checks before it
    // uses adGeneral.
    target.sroollview = null;
    target.waterView = null;
    target.rcTime = null;
    target.tvTvIcon = null;
    target.tvMoney = null;
    target.tvToWallet = null;
    target.poolIcon = null;
    target.tvJarNumber = null;
    target.adGeneral = null;

    // Listeners are detached so that the views no longer hold a reference to the fragment.
    tvToWalletView.setOnClickListener(null);
    tvToWalletView = null;
    poolIconView.setOnClickListener(null);
    poolIconView = null;
    lnIconView.setOnClickListener(null);
    lnIconView = null;
    lnMoneyView.setOnClickListener(null);
    lnMoneyView = null;
    tvGuideView.setOnClickListener(null);
    tvGuideView = null;
  }
}
