/*
 * Binds SimpleWebViewActivity's root layout, web view and loader arrows on top of the base
 * activity binding, looking each one up by id with a type check. No listeners are attached here,
 * so unbind() only nulls the three fields after the base unbind.
 */
package com.melvatia.android.activities;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.melvatia.android.R;

/**
 * Target class: com.melvatia.android.activities.SimpleWebViewActivity
 */
public class SimpleWebViewActivity$$ViewBinder<T extends SimpleWebViewActivity> extends BaseActivity$$ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new SimpleWebViewBoundViews<>(target, finder, source);
  }

  protected static class SimpleWebViewBoundViews<T extends SimpleWebViewActivity> extends BaseActivity$$ViewBinder.BaseActivityUnbinder<T> {


    protected SimpleWebViewBoundViews(final T target, Finder finder, Object source) {
      // Each lookup throws with the quoted description if the id is missing or the view's type
      // differs, so a layout mismatch shows up at bind time.
      super(target, finder, source);
      // field 'mRootView'
      target.mRootView = finder.findRequiredViewAsType(source, R.id.activity_simple_webview_content, "field 'mRootView'", LinearLayout.class);
      // field 'mWebView'
      target.mWebView = finder.findRequiredViewAsType(source, R.id.activity_simple_webview_layout, "field 'mWebView'", WebView.class);
      // field 'mLoaderArrows'
      target.mLoaderArrows = finder.findRequiredViewAsType(source, R.id.loader_arrows, "field 'mLoaderArrows'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      super.unbind();
      target.mRootView = null;
      target.mWebView = null;
      target.mLoaderArrows = null;
    }

  }

}
