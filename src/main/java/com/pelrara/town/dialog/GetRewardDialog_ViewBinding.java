/*
 * Looks up each of GetRewardDialog's nine bound views by id in the inflated layout through
 * ButterKnife's required-view lookup, which throws if a view is missing or of the wrong type. It
 * routes clicks on the close view to close() through a debouncing listener. unbind() works once; a
 * repeat call throws.
 */
package com.pelrara.town.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelrara.town.R;
import com.pelrara.town.widget.icon.LoveLayout;

/**
 * Fills GetRewardDialog's view fields from the inflated layout and wires the close icon; unbind()
 * releases them all.
 */
public class GetRewardDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind() call is detected.
   */
  private GetRewardDialog target;

  /**
   * Kept so that unbind() can detach the click listener set below.
   */
  private View closeView;

  @UiThread
  public GetRewardDialog_ViewBinding(final GetRewardDialog target, View source) {
    this.target = target;

    target.tvTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLeft = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvRight = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.dialogAd = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.dialog_ad, "field 'dialogAd'", FrameLayout.class);
    target.iconLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.icon_layout, "field 'iconLayout'", LoveLayout.class);
    target.ivLight = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_light, "field 'ivLight'", ImageView.class);
    View view;
    // The close view is fetched untyped because it serves both the ivClose field and the click
    // listener; it is cast only for the field.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'close'");
    target.ivClose = butterknife.internal.Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeView = view;
    // The listener calls close on the target passed to the constructor, not on the field that unbind()
    // clears.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.close(clickedView);
      }
    });
    target.tvNumber = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvType = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetRewardDialog target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.dialogAd = null;
    target.iconLayout = null;
    target.ivLight = null;
    target.ivClose = null;
    target.tvNumber = null;
    target.tvType = null;

    // Detaching the listener drops the view's hold on the dialog through the captured target.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
