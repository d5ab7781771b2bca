/*
 * Binds a PlaceAutocompleteAdapter.ViewHolder's placeIcon ImageView and textView TextView to the
 * place_icon and autocomplete_text views of a row. bind builds the unbinder, whose constructor
 * performs both required lookups. unbind then nulls both fields and its own target, so a repeated
 * call throws.
 */
package com.melvatia.android.adapters;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvatia.android.R;

public class PlaceAutocompleteAdapter$ViewHolder$$ViewBinder<T extends PlaceAutocompleteAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new PlaceAutocompleteAdapter$ViewHolder$$ViewBinder.PlaceAutocompleteViewHolderUnbinder<T>(target, finder, source);
  }

  protected static class PlaceAutocompleteViewHolderUnbinder<T extends PlaceAutocompleteAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected PlaceAutocompleteViewHolderUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Required lookups throw if an id is absent or has the wrong view type, naming the field in
      // the message.
      target.placeIcon = finder.findRequiredViewAsType(source, R.id.place_icon, "field 'placeIcon'", ImageView.class);
      target.textView = finder.findRequiredViewAsType(source, R.id.autocomplete_text, "field 'textView'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.placeIcon = null;
      target.textView = null;

      this.target = null;
    }
  }
}
