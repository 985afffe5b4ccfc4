/*
 * Binds a ClockFragment to its inflated layout. The constructor finds each required view under
 * source, stores the typed views in the fragment's fields, and attaches listeners: item clicks on
 * the two grids call getIcon or sign with the tapped position, and clicks on either of two other
 * views call toWallet with that view. Views that carry listeners are also kept here so unbind can
 * detach them; unbind clears both the fragment's fields and this binding's references, and only
 * the first call succeeds.
 */
package com.pelrara.town.main;

import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrara.town.R;
import com.pelrara.town.widget.NoScrollGridView;

public class ClockFragment_ViewBinding implements Unbinder {
  private ClockFragment target;

  private View viewGvRedEnvelopes;

  private View viewGvSign;

  private View viewLnIcon;

  private View viewLnMoney;

  public ClockFragment_ViewBinding(final ClockFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method for that error; the same view is then cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.gv_red_envelopes, "field 'gvRedEnvelopes' and method 'getIcon'");
    target.gvRedEnvelopes = Utils.castView(view, R.id.gv_red_envelopes, "field 'gvRedEnvelopes'", NoScrollGridView.class);
    // The cast to AdapterView lets an item listener be set, so the grid's onItemClick position
    // reaches getIcon unchanged; the reference is kept so unbind can clear the listener.
    this.viewGvRedEnvelopes = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.getIcon(position);
      }
    });
    target.tvSignDay = Utils.findRequiredViewAsType(source, R.id.tv_sign_day, "field 'tvSignDay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.gv_sign, "field 'gvSign' and method 'sign'");
    target.gvSign = Utils.castView(view, R.id.gv_sign, "field 'gvSign'", NoScrollGridView.class);
    this.viewGvSign = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.sign(position);
      }
    });
    target.tvIcon = Utils.findRequiredViewAsType(source, R.id.tv_icon, "field 'tvIcon'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    // Both ln_icon here and ln_money below forward to toWallet with the clicked view; the
    // debouncing listener drops a tap that follows another too closely.
    view = Utils.findRequiredView(source, R.id.ln_icon, "method 'toWallet'");
    this.viewLnIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toWallet(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_money, "method 'toWallet'");
    this.viewLnMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toWallet(v);
      }
    });
  }

  @Override
  public void unbind() {
    ClockFragment target = this.target;
    // target doubles as the bound flag: it is nulled right after this check, so a second unbind
    // throws instead of touching already-cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvRedEnvelopes = null;
    target.tvSignDay = null;
    target.gvSign = null;
    target.tvIcon = null;
    target.tvMoney = null;
    target.container = null;

    ((AdapterView<?>) this.viewGvRedEnvelopes).setOnItemClickListener(null);
    this.viewGvRedEnvelopes = null;
    ((AdapterView<?>) this.viewGvSign).setOnItemClickListener(null);
    this.viewGvSign = null;
    this.viewLnIcon.setOnClickListener(null);
    this.viewLnIcon = null;
    this.viewLnMoney.setOnClickListener(null);
    this.viewLnMoney = null;
  }
}
