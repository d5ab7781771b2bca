/*
 * Fills the view fields of a BaseActivity when ButterKnife binds it, and clears them on unbind.
 * bind returns an Unbinder whose constructor does every lookup at once. Each lookup is optional,
 * so a layout missing one of these ids leaves that field null rather than failing. BaseActivity
 * null-checks its toolbar, loader, error-view and retry-button fields before use.
 */
package com.melvatia.android.activities;

import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvatia.android.R;

public class BaseActivity$$ViewBinder<T extends BaseActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new BaseActivityUnbinder<>(target, finder, source);
  }

  protected static class BaseActivityUnbinder<T extends BaseActivity> implements Unbinder {
    protected T target;

    protected BaseActivityUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each id is looked up in the given source, and the value is cast to the field's type; the
      // quoted field name only labels a lookup error.
      target.mToolbar = finder.findOptionalViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
      target.mLoaderLayout = finder.findOptionalViewAsType(source, R.id.melvatia_loader, "field 'mLoaderLayout'", FrameLayout.class);
      target.mLoaderArrows = finder.findOptionalViewAsType(source, R.id.loader_arrows, "field 'mLoaderArrows'", ImageView.class);
      target.mRequestErrorView = finder.findOptionalViewAsType(source, R.id.request_error, "field 'mRequestErrorView'", LinearLayout.class);
      target.mErrorText = finder.findOptionalViewAsType(source, R.id.error_text, "field 'mErrorText'", TextView.class);
      target.mRetryButton = finder.findOptionalViewAsType(source, R.id.error_retry_button, "field 'mRetryButton'", Button.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The target is kept only until the first unbind, so a second call throws instead of
      // clearing a released activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mToolbar = null;
      target.mLoaderLayout = null;
      target.mLoaderArrows = null;
      target.mRequestErrorView = null;
      target.mErrorText = null;
      target.mRetryButton = null;

      // Dropping the reference makes this Unbinder single-use and lets the activity be collected.
      this.target = null;
    }
  }
}
