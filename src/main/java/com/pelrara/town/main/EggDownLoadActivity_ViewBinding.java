/*
 * Attaches debounced click listeners that forward tv_download taps to onViewClicked and iv_back
 * taps to back on the bound activity, and keeps both views so unbind can remove the listeners. No
 * fields of the activity are assigned, so unbind only nulls target and the two views.
 */
package com.pelrara.town.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrara.town.R;

public class EggDownLoadActivity_ViewBinding implements Unbinder {
  private EggDownLoadActivity target;

  private View viewTvDownload;

  private View viewIvBack;

  public EggDownLoadActivity_ViewBinding(final EggDownLoadActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_download, "method 'onViewClicked'");
    this.viewTvDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    this.viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws here, because target is nulled on the first call.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    this.viewTvDownload.setOnClickListener(null);
    this.viewTvDownload = null;
    this.viewIvBack.setOnClickListener(null);
    this.viewIvBack = null;
  }
}
