/*
 * Binds the activity's webView field on top of the base activity's binder. The base constructor
 * runs first, then the view is looked up by id and type. unbind() runs the base unbind and then
 * clears webView.
 */
package com.melvatia.android.withframework.screens.vehicledashboardwebview;

import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.melvatia.android.R;
import com.melvatia.android.withframework.screens.MelvatiaBaseActivity$$ViewBinder;

public class VehicleDashboardWebViewActivity$$ViewBinder<T extends VehicleDashboardWebViewActivity> extends MelvatiaBaseActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new BoundViewHolder<>(target, finder, source);
  }

  protected static class BoundViewHolder<T extends VehicleDashboardWebViewActivity>
      extends MelvatiaBaseActivity$$ViewBinder.MelvatiaBaseViewUnbinder<T> {

    protected BoundViewHolder(T target, Finder finder, Object source) {
      super(target, finder, source);
      // If the view is missing or is not a WebView, this lookup throws, and the field description
      // appears in the message.
      target.webView = finder.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
      // Copies target into a local before the base unbind runs, and webView is cleared only after
      // that.
      T target = this.target;

      super.unbind();

      target.webView = null;
    }
  }
}
