/*
 * Binds a SuggestedPlacesAdapter.ViewHolder's icon, name, address and clearIcon fields to the
 * place_icon, place_name, place_address and place_clear_icon views of a row. bind creates the
 * unbinder, and its constructor performs all four required lookups in field order. unbind nulls
 * the four fields and then its own target reference, so calling it a second time throws
 * IllegalStateException.
 */
package com.melvatia.android.adapters;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvatia.android.R;

public class SuggestedPlacesAdapter$ViewHolder$$ViewBinder<T extends SuggestedPlacesAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new SuggestedPlacesAdapter$ViewHolder$$ViewBinder.SuggestedPlacesViewHolderUnbinder<T>(target, finder, source);
  }

  protected static class SuggestedPlacesViewHolderUnbinder<T extends SuggestedPlacesAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected SuggestedPlacesViewHolderUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Every lookup here is required, so a row layout missing any of the four ids fails at bind
      // time, not later when the adapter first uses that field.
      target.icon = finder.findRequiredViewAsType(source, R.id.place_icon, "field 'icon'", ImageView.class);
      target.name = finder.findRequiredViewAsType(source, R.id.place_name, "field 'name'", TextView.class);
      target.address = finder.findRequiredViewAsType(source, R.id.place_address, "field 'address'", TextView.class);
      target.clearIcon = finder.findRequiredViewAsType(source, R.id.place_clear_icon, "field 'clearIcon'", ImageView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // Seeing a null target means unbind already ran on this binding.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.icon = null;
      target.name = null;
      target.address = null;
      target.clearIcon = null;

      this.target = null;
    }
  }
}
