/*
 * Binds the bottomNavigationView field of a BottomNavigationBarView target by looking up the
 * required view with id bottom_navigation_view through the supplied Finder. It returns a Binding
 * that keeps the target until unbind() clears both that field and its own reference, so a second
 * unbind() throws IllegalStateException.
 */
package com.melvatia.android.withframework.modules.bottomnavigationbar;

import android.support.design.widget.BottomNavigationView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvatia.android.R;

/**
 * Auto-generated class
 *
 */
public class BottomNavigationBarView$$ViewBinder<T extends BottomNavigationBarView> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new Binding<>(target, finder, source);
  }

  protected static class Binding<T extends BottomNavigationBarView> implements Unbinder {
    protected T target;

    protected Binding(T target, Finder finder, Object source) {
      this.target = target;

      // The description string is only used in the failure message when the id cannot be found or
      // has the wrong type.
      target.bottomNavigationView = finder.findRequiredViewAsType(source, R.id.bottom_navigation_view, "field 'bottomNavigationView'", BottomNavigationView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      ((BottomNavigationBarView)target).bottomNavigationView = null;

      this.target = null;
    }
  }
}
