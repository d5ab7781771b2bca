/*
 * Binds the row container and the text view of an autocomplete holder, and clears them again on
 * unbind. The Unbinder keeps the holder as its target until unbind; after that, a repeat call
 * throws IllegalStateException.
 */
package com.melvatia.android.withframework.modules.placepicker.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvatia.android.R;

public class AutoCompletedSuggestionsAdapter$AutoCompletedPlacesViewHolder$$ViewBinder<T extends AutoCompletedSuggestionsAdapter.AutoCompletedPlacesViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new AutoCompletedViewHolderUnbinder<>(target, finder, source);
  }

  protected static class AutoCompletedViewHolderUnbinder<T extends AutoCompletedSuggestionsAdapter.AutoCompletedPlacesViewHolder>
        implements Unbinder {
    protected T target;

    protected AutoCompletedViewHolderUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Both lookups are required, so a layout lacking main_layout or autocomplete_text fails at
      // bind time.
      target.mainLayout = finder.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", ViewGroup.class);
      target.addressName = finder.findRequiredViewAsType(source, R.id.autocomplete_text, "field 'addressName'", TextView.class);
    }

    @Override
    public void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mainLayout = null;
      target.addressName = null;

      // Dropping the target reference releases the holder and marks the bindings as cleared.
      target = null;
    }
  }
}
