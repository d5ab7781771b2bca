/*
 * Puts the location_list RecyclerView of the given layout into an AddressSelectionDialog's
 * locationRecyclerView field, and returns an Unbinder that clears the field again.
 */
package com.melvatia.android.withframework.screens.vehiclecalendar.dialogs;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvatia.android.R;

public class AddressSelectionDialog$$ViewBinder<T extends AddressSelectionDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new AddressSelectionDialogBinding<>(target, finder, source);
  }

  protected static class AddressSelectionDialogBinding<T extends AddressSelectionDialog> implements Unbinder {
    protected T target;

    protected AddressSelectionDialogBinding(T target, Finder finder, Object source) {
      this.target = target;

      // Fails if the id is missing from the layout or the view is not a RecyclerView, and the
      // quoted text names the field in that error.
      target.locationRecyclerView = finder.findRequiredViewAsType(source, R.id.location_list, "field 'locationRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The first unbind nulls target, so calling unbind a second time throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.locationRecyclerView = null;

      this.target = null;
    }
  }
}
