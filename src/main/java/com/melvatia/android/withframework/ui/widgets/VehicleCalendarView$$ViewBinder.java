/*
 * Butter Knife binder for VehicleCalendarView. bind takes the Resources and Theme from the
 * source's Context so the Binding can resolve the colours and the no-availability drawable, along
 * with the three container views and the medium spacing. These values are on the target before its
 * constructor calls initPaints, which copies the colours into Paint objects.
 */
package com.melvatia.android.withframework.ui.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.melvatia.android.R;

public class VehicleCalendarView$$ViewBinder<T extends VehicleCalendarView> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    return new Binding<>(target, finder, source, res, theme);
  }

  protected static class Binding<T extends VehicleCalendarView> implements Unbinder {
    protected T target;

    protected Binding(final T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
      this.target = target;

      // The ids week_days, months_scrollView and months must all exist under the source view,
      // because each lookup is a required one.
      target.weekDaysView = finder.findRequiredViewAsType(source, R.id.week_days, "field 'weekDaysView'", LinearLayout.class);
      target.monthsScrollView = finder.findRequiredViewAsType(source, R.id.months_scrollView, "field 'monthsScrollView'", ScrollView.class);
      target.monthsView = finder.findRequiredViewAsType(source, R.id.months, "field 'monthsView'", LinearLayout.class);
      target.noneAvailabilityBackground = Utils.getDrawable(res, theme, R.drawable.bg_calendar_day_availability_none);
      target.rentalAvailabilityColor = Utils.getColor(res, theme, R.color.vehicle_availability_rental);
      target.automaticAvailabilityColor = Utils.getColor(res, theme, R.color.vehicle_availability_automatic_50_alpha);
      target.onDemandAvailabilityColor = Utils.getColor(res, theme, R.color.vehicle_availability_on_demand_50_alpha);
      target.spacingMedium = res.getDimensionPixelSize(R.dimen.spacing_medium);
    }

    /**
     * unbind clears only the three view fields; the colours, drawable and spacing stay on the
     * target, and a repeated unbind throws.
     */
    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.weekDaysView = null;
      target.monthsScrollView = null;
      target.monthsView = null;

      this.target = null;
    }
  }
}
