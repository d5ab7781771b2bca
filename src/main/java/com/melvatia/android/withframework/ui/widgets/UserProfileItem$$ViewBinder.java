/*
 * Butter Knife binder for UserProfileItem. bind needs no resources, so the Binding constructor
 * only looks up the title and legend TextViews by id and stores them on the target. unbind nulls
 * both fields and then its own target reference. A second unbind throws IllegalStateException
 * because target is already null.
 */
package com.melvatia.android.withframework.ui.widgets;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvatia.android.R;

public class UserProfileItem$$ViewBinder<T extends UserProfileItem> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new Binding<>(target, finder, source);
  }

  protected static class Binding<T extends UserProfileItem> implements Unbinder {
    protected T target;

    protected Binding(T target, Finder finder, Object source) {
      this.target = target;

      target.titleTextView = finder.findRequiredViewAsType(source, R.id.profile_entry_title, "field 'titleTextView'", TextView.class);
      target.legendTextView = finder.findRequiredViewAsType(source, R.id.profile_entry_legend, "field 'legendTextView'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.titleTextView = null;
      target.legendTextView = null;

      this.target = null;
    }
  }
}
