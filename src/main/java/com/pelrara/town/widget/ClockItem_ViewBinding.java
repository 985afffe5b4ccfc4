/*
 * Fills ClockItem's package-level view fields by looking each id up in a source view, and on
 * unbind drops those references along with its own hold on the target.
 */
package com.pelrara.town.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrara.town.R;

/**
 * Binds the four ClockItem fields by id; a missing id or wrong view type fails in the constructor,
 * not later.
 */
public class ClockItem_ViewBinding implements Unbinder {
  private ClockItem target;

  @UiThread
  public ClockItem_ViewBinding(ClockItem target) {
    // Uses the ClockItem itself as the source, so ids are looked up among its own inflated
    // children.
    this(target, target);
  }

  @UiThread
  public ClockItem_ViewBinding(ClockItem target, View source) {
    this.target = target;

    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.lnReward = Utils.findRequiredViewAsType(source, R.id.ln_reward, "field 'lnReward'", LinearLayout.class);
    target.tvClock = Utils.findRequiredViewAsType(source, R.id.tv_clock, "field 'tvClock'", TextView.class);
    target.lnParent = Utils.findRequiredViewAsType(source, R.id.ln_parent, "field 'lnParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClockItem target = this.target;
    // Because target is cleared just below, a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, a setStatus call on the target would dereference null views.
    target.tvNumber = null;
    target.lnReward = null;
    target.tvClock = null;
    target.lnParent = null;
  }
}
