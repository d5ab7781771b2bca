/*
 * Binds the eight views of an availability row to the holder's fields when bind is called and
 * clears them all on unbind. layout and innerDividerView are taken as plain Views,
 * hoursRangeLayout as a ViewGroup and the other five as TextViews. Each id must be present in the
 * source, or binding throws.
 */
package com.melvatia.android.withframework.screens.vehiclecalendar.adapters;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvatia.android.R;

public class AvailabilitiesAdapter$AvailabilitiesAdapterViewHolder$$ViewBinder<T extends AvailabilitiesAdapter.AvailabilitiesAdapterViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new AvailabilitiesViewHolderUnbinder<>(target, finder, source);
  }

  protected static class AvailabilitiesViewHolderUnbinder<T extends AvailabilitiesAdapter.AvailabilitiesAdapterViewHolder>
          implements Unbinder {
    protected T target;

    protected AvailabilitiesViewHolderUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.layout = finder.findRequiredView(source, R.id.availability_layout,
          "field 'layout'");
      target.titleView = finder.findRequiredViewAsType(source, R.id.availability_title,
          "field 'titleView'", TextView.class);
      target.startDateView = finder.findRequiredViewAsType(source, R.id.availability_start_date,
          "field 'startDateView'", TextView.class);
      target.endDateView = finder.findRequiredViewAsType(source, R.id.availability_end_date,
          "field 'endDateView'", TextView.class);
      target.innerDividerView = finder.findRequiredView(source, R.id.availability_inner_divider,
          "field 'innerDividerView'");
      target.typeView = finder.findRequiredViewAsType(source, R.id.availability_type,
          "field 'typeView'", TextView.class);
      target.addressView = finder.findRequiredViewAsType(source, R.id.availability_address,
          "field 'addressView'", TextView.class);
      // Typed as ViewGroup so the whole hours block can be shown or hidden at once.
      target.hoursRangeLayout = finder.findRequiredViewAsType(source, R.id.hours_range_layout,
          "field 'hoursRangeLayout'", ViewGroup.class);
    }

    public void unbind() {
      // The first unbind sets target to null, so a second unbind throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Every field set in the constructor is nulled here so the holder keeps no views after
      // unbinding; a field added above must be cleared here too.
      target.layout = null;
      target.titleView = null;
      target.startDateView = null;
      target.endDateView = null;
      target.innerDividerView = null;
      target.typeView = null;
      target.addressView = null;
      target.hoursRangeLayout = null;
      target = null;
    }
  }
}
