/*
 * Binds Secure3DActivity's web view and progress layout on top of the base activity binding,
 * looking each one up by id and checking its type. unbind() clears both fields again after the
 * base unbind has run.
 */
package com.melvatia.android.activities;

import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.melvatia.android.R;

/**
 * Target class: com.melvatia.android.activities.Secure3DActivity
 */
public class Secure3DActivity$$ViewBinder<T extends Secure3DActivity> extends BaseActivity$$ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new Secure3DBoundViews<>(target, finder, source);
  }

  protected static class Secure3DBoundViews<T extends Secure3DActivity> extends BaseActivity$$ViewBinder.BaseActivityUnbinder<T> {


    protected Secure3DBoundViews(final T target, Finder finder, Object source) {
      // findRequiredViewAsType throws with the quoted description when the layout lacks the id or
      // the view has another type.
      super(target, finder, source);
      // field 'mWebView'
      target.mWebView = finder.findRequiredViewAsType(source, R.id.webview_3d_secure, "field 'mWebView'", WebView.class);
      // field 'mProgressBarLayout'
      target.mProgressBarLayout = finder.findRequiredViewAsType(source, R.id.progressbar_3d_secure, "field 'mProgressBarLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      super.unbind();
      target.mWebView = null;
      target.mProgressBarLayout = null;
    }

  }

}
