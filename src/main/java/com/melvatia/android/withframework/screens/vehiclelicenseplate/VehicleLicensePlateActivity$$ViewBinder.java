/*
 * Connects the activity's view fields to its layout on top of the base activity's bindings, and
 * releases them on unbind.
 */
package com.melvatia.android.withframework.screens.vehiclelicenseplate;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.melvatia.android.R;
import com.melvatia.android.withframework.screens.MelvatiaBaseActivity$$ViewBinder;
import com.meldeno.android.framework.widgets.ConfigurableViewPager;

public class VehicleLicensePlateActivity$$ViewBinder<T extends VehicleLicensePlateActivity> extends MelvatiaBaseActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new ActivityBinder<T>(target, finder, source);
  }

  protected static class ActivityBinder<T extends VehicleLicensePlateActivity> extends MelvatiaBaseActivity$$ViewBinder.MelvatiaBaseViewUnbinder<T> {
    protected ActivityBinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      // Base bindings run first in super(); the lookup then fails if R.id.viewpager is missing or
      // is not a ConfigurableViewPager.
      target.fragmentViewPager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'fragmentViewPager'", ConfigurableViewPager.class);
    }

    /**
     * The target is read before super.unbind(), so the field can still be cleared after the base
     * releases its own state.
     */
    @Override public void unbind() {
      T target = this.target;

      super.unbind();

      target.fragmentViewPager = null;
    }
  }
}
