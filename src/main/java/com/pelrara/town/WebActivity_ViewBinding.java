/*
 * Connects a WebActivity to its views: binding looks up the web view and back button under a root
 * view, stores the web view in the activity, and routes back-button clicks to target.back()
 * through a debouncing listener; unbind reverses this exactly once.
 */
package com.pelrara.town;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  private View ivBack;

  @UiThread
  public WebActivity_ViewBinding(WebActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview_layout, "field 'webview'", WebView.class);
    // Throws if no view with this id exists under the root.
    ivBack = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    ivBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebActivity target = this.target;
    // A second unbind throws here because the first one nulled target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.webview = null;

    ivBack.setOnClickListener(null);
    ivBack = null;
  }
}
