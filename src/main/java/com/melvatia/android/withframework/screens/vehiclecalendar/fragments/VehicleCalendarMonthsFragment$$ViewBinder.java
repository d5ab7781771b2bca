/*
 * Binds the calendar view of a VehicleCalendarMonthsFragment on bind and clears it on unbind. The
 * unbinder holds the fragment until unbind(), which nulls the calendar field and then its own
 * reference. No click listeners are attached.
 */
package com.melvatia.android.withframework.screens.vehiclecalendar.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvatia.android.R;
import com.melvatia.android.withframework.ui.widgets.VehicleCalendarView;

public class VehicleCalendarMonthsFragment$$ViewBinder<T extends VehicleCalendarMonthsFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new VehicleCalendarMonthsUnbinder<T>(target, finder, source);
  }

  protected static class VehicleCalendarMonthsUnbinder<T extends VehicleCalendarMonthsFragment> implements Unbinder {
    protected T target;

    protected VehicleCalendarMonthsUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // A required lookup: a layout without the calendar id fails here, with a message naming the
      // field.
      target.vehicleCalendarView = finder.findRequiredViewAsType(source, R.id.vehicle_calendar_view, "field 'vehicleCalendarView'", VehicleCalendarView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind() throws, since target is already null after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.vehicleCalendarView = null;

      this.target = null;
    }
  }
}
