/*
 * Sets the optional toolbar field of a BaseActivity2 when ButterKnife binds it, leaving it null
 * when the layout has no toolbar id. unbind clears the field and drops the target.
 */
package com.melvatia.android.activities;

import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvatia.android.R;

public class BaseActivity2$$ViewBinder<T extends BaseActivity2> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new BaseActivity2Unbinder<>(target, finder, source);
  }

  protected static class BaseActivity2Unbinder<T extends BaseActivity2> implements Unbinder {
    protected T target;

    protected BaseActivity2Unbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.toolbar = finder.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws, because the target was released by the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.toolbar = null;

      this.target = null;
    }
  }
}
