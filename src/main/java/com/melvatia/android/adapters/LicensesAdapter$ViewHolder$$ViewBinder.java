/*
 * Binds a LicensesAdapter.ViewHolder's two TextView fields to the license_name and license_link
 * views of a row, and returns an Unbinder that later sets them back to null. bind only creates the
 * unbinder, and its constructor does the lookups; unbind may run once per binding.
 */
package com.melvatia.android.adapters;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvatia.android.R;

public class LicensesAdapter$ViewHolder$$ViewBinder<T extends LicensesAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new LicensesAdapter$ViewHolder$$ViewBinder.LicensesViewHolderUnbinder<T>(target, finder, source);
  }

  protected static class LicensesViewHolderUnbinder<T extends LicensesAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected LicensesViewHolderUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.name = finder.findRequiredViewAsType(source, R.id.license_name, "field 'name'", TextView.class);
      target.link = finder.findRequiredViewAsType(source, R.id.license_link, "field 'link'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws, so each unbinder clears its holder
      // exactly once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.name = null;
      target.link = null;

      this.target = null;
    }
  }
}
