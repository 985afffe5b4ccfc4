package com.pelrara.town.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.pelrara.town.R;

public class DayItem_ViewBinding implements Unbinder {
  private DayItem target;

  @UiThread
  public DayItem_ViewBinding(DayItem target) {
    this(target, target);
  }

  @UiThread
  public DayItem_ViewBinding(DayItem target, View source) {
    this.target = target;

    target.ivDay = Utils.findRequiredViewAsType(source, R.id.iv_day, "field 'ivDay'", ImageView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvTargetIconText = Utils.findRequiredViewAsType(source, R.id.tv_target_icon_text, "field 'tvTargetIconText'", TextView.class);
    target.tvTargetMoneyText = Utils.findRequiredViewAsType(source, R.id.tv_target_money_text, "field 'tvTargetMoneyText'", TextView.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", RoundCornerProgressBar.class);
    target.tvDouble = Utils.findRequiredViewAsType(source, R.id.tv_double, "field 'tvDouble'", TextView.class);
    target.tvGet = Utils.findRequiredViewAsType(source, R.id.tv_get, "field 'tvGet'", TextView.class);
    target.tvActually = Utils.findRequiredViewAsType(source, R.id.tv_actually, "field 'tvActually'", TextView.class);
    target.ivBox = Utils.findRequiredViewAsType(source, R.id.iv_box, "field 'ivBox'", ImageView.class);
    target.ivLight = Utils.findRequiredViewAsType(source, R.id.iv_light, "field 'ivLight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DayItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDay = null;
    target.tvNumber = null;
    target.tvTargetIconText = null;
    target.tvTargetMoneyText = null;
    target.pb = null;
    target.tvDouble = null;
    target.tvGet = null;
    target.tvActually = null;
    target.ivBox = null;
    target.ivLight = null;
  }
}
