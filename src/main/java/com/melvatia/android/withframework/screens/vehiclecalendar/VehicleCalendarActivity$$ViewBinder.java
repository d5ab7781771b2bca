/*
 * Binds and clears the calendar activity's views. bind() creates an ActivityUnbinder. Its
 * constructor first lets the base binder bind the inherited fields, then looks up the bottom bar,
 * loader, loader arrows and view pager by id. A missing view, or one of the wrong type, makes the
 * lookup throw. unbind() runs the base unbind first and then nulls these four fields.
 */
package com.melvatia.android.withframework.screens.vehiclecalendar;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.melvatia.android.R;
import com.melvatia.android.withframework.modules.bottomnavigationbar.BottomNavigationBarView;
import com.melvatia.android.withframework.screens.MelvatiaBaseActivity$$ViewBinder;

public class VehicleCalendarActivity$$ViewBinder<T extends VehicleCalendarActivity> extends MelvatiaBaseActivity$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new ActivityUnbinder<>(target, finder, source);
    }

    protected static class ActivityUnbinder<T extends VehicleCalendarActivity> extends MelvatiaBaseActivity$$ViewBinder.MelvatiaBaseViewUnbinder<T> {
        protected ActivityUnbinder(T target, Finder finder, Object source) {
            super(target, finder, source);
            // The quoted field name is used in the exception message when the view is absent.
            target.bottomNavigationBarView = finder.findRequiredViewAsType(source, R.id.bottom_navigation_bar, "field 'bottomNavigationBarView'", BottomNavigationBarView.class);
            // Bound as a plain View, so no type check is made for the loader.
            target.loaderView = finder.findRequiredView(source, R.id.melvatia_loader, "field 'loaderView'");
            target.loaderArrows = finder.findRequiredViewAsType(source, R.id.loader_arrows, "field 'loaderArrows'", ImageView.class);
            target.fragmentViewPager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'fragmentViewPager'", ViewPager.class);
        }

        @Override
        public void unbind() {
            // Kept in a local before the base unbind runs, so the fields below are cleared on this
            // same target.
            T target = this.target;

            super.unbind();

            // Nulling the fields releases this activity's references to its views.
            target.bottomNavigationBarView = null;
            target.loaderView = null;
            target.loaderArrows = null;
            target.fragmentViewPager = null;
        }
    }
}
