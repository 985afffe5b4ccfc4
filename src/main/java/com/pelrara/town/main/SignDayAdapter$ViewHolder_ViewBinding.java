/*
 * Binds the two text fields of a SignDayAdapter.ViewHolder to views in an item layout with Butter
 * Knife. unbind sets them back to null so the holder no longer references the views.
 */
package com.pelrara.town.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrara.town.R;

public class SignDayAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SignDayAdapter.ViewHolder target;

  public SignDayAdapter$ViewHolder_ViewBinding(SignDayAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
  }

  @Override
  public void unbind() {
    SignDayAdapter.ViewHolder target = this.target;
    // A second unbind throws here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumber = null;
    target.tvDay = null;
  }
}
