/*
 * Binds and later releases the five views of an address-list row holder. bind creates an Unbinder
 * whose constructor looks up each view by id in the source and stores it in the holder's fields.
 * unbind sets those fields, and its own target reference, back to null.
 */
package com.melvatia.android.withframework.modules.placepicker.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvatia.android.R;

public class AddressesSuggestionsAdapter$AutoCompletedPlacesViewHolder$$ViewBinder<T extends AddressesSuggestionsAdapter.AutoCompletedPlacesViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new AddressesViewHolderUnbinder<>(target, finder, source);
  }

  protected static class AddressesViewHolderUnbinder<T extends AddressesSuggestionsAdapter.AutoCompletedPlacesViewHolder>
        implements Unbinder {
    protected T target;

    protected AddressesViewHolderUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required, so a row layout that lacks one of these ids fails during binding
      // instead of leaving a null field.
      target.mainLayout = finder.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", ViewGroup.class);
      target.icon = finder.findRequiredViewAsType(source, R.id.place_icon, "field 'icon'", ImageView.class);
      target.clearIcon = finder.findRequiredViewAsType(source, R.id.place_clear_icon, "field 'clearIcon'", ImageView.class);
      target.name = finder.findRequiredViewAsType(source, R.id.place_name, "field 'name'", TextView.class);
      target.address = finder.findRequiredViewAsType(source, R.id.place_address, "field 'address'", TextView.class);
    }

    @Override
    public void unbind() {
      // Because target is set to null at the end, a second unbind call throws instead of silently
      // succeeding.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mainLayout = null;
      target.icon = null;
      target.clearIcon = null;
      target.name = null;
      target.address = null;

      target = null;
    }
  }
}
