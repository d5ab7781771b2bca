/*
 * Wires an AvailabilityRangeHourLayout to its child views and one dimension. bind builds a Binding
 * that fills the target's fields at once, and unbind later clears the view fields.
 */
package com.melvatia.android.ui;

import android.content.Context;
import android.content.res.Resources;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvatia.android.R;

public class AvailabilityRangeHourLayout$$ViewBinder<T extends AvailabilityRangeHourLayout> implements ViewBinder<T> {
  /**
   * Takes the Context from the source so that dimension lookups use that context's resources.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    return new Binding<T>(target, finder, source, res);
  }

  protected static class Binding<T extends AvailabilityRangeHourLayout> implements Unbinder {
    protected T target;

    protected Binding(T target, Finder finder, Object source, Resources res) {
      this.target = target;

      // Each required lookup fails at bind time if the id is missing or the view has another type.
      // The string names the field in that error.
      target.textView = finder.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
      target.arrowView = finder.findRequiredViewAsType(source, R.id.arrow, "field 'arrowView'", ImageView.class);
      target.spacingMedium = res.getDimensionPixelSize(R.dimen.spacing_medium);
    }

    /**
     * A second call throws, since the first one nulls target. spacingMedium is an int and keeps
     * its value.
     */
    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.textView = null;
      target.arrowView = null;

      this.target = null;
    }
  }
}
