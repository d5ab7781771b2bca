/*
 * Connects an AvailabilityRangeHourLayout to its inflated children and resources through Butter
 * Knife. bind reads the Resources from the source's Context and passes them to a Binding. The
 * Binding constructor assigns the text view, the arrow view and the medium spacing in pixels onto
 * the target's fields. The returned Unbinder clears only the two view fields, so spacingMedium
 * keeps its value after unbind.
 */
package com.melvatia.android.withframework.ui.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvatia.android.R;

public class AvailabilityRangeHourLayout$$ViewBinder<T extends AvailabilityRangeHourLayout> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    return new Binding<>(target, finder, source, res);
  }

  protected static class Binding<T extends AvailabilityRangeHourLayout> implements Unbinder {
    protected T target;

    protected Binding(final T target, Finder finder, Object source, Resources res) {
      this.target = target;

      target.textView = finder.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
      target.arrowView = finder.findRequiredViewAsType(source, R.id.arrow, "field 'arrowView'", ImageView.class);
      target.spacingMedium = res.getDimensionPixelSize(R.dimen.spacing_medium);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws, so each Binding can be unbound only
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.textView = null;
      target.arrowView = null;

      this.target = null;
    }
  }
}
