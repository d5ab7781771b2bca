/*
 * Wires an AvailabilitiesChooserFragment to its layout: the all-day wrapper and switch, the scroll
 * view, and for each of the morning, afternoon, evening and night sections a wrapper, a switch and
 * a grid of hours. All five switches also get debouncing click listeners that call the fragment's
 * matching handler. The binding keeps those five switch views so unbind() can detach their
 * listeners after nulling all fifteen fragment fields. A second unbind throws.
 */
package com.melvatia.android.withframework.screens.vehiclecalendar.fragments;

import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvatia.android.R;

public class AvailabilitiesChooserFragment$$ViewBinder<T extends AvailabilitiesChooserFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new AvailabilitiesChooserFragmentBinding<>(target, finder, source);
  }

  protected static class AvailabilitiesChooserFragmentBinding<T extends AvailabilitiesChooserFragment> implements Unbinder {
    protected T target;

    /**
     * The five view fields repeat the fragment's switch references. They exist only so the
     * listeners can still be removed after the fragment's own fields have been nulled.
     */
    private View allDaySwitchView;

    private View morningSwitchView;

    private View afternoonSwitchView;

    private View eveningSwitchView;

    private View nightSwitchView;

    /**
     * target is final because each anonymous listener captures it and calls back into the
     * fragment.
     */
    protected AvailabilitiesChooserFragmentBinding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType looks the view up and checks its class in one call, failing with
      // the quoted description when the id is missing or the type differs.
      target.allDayWrapper = finder.findRequiredViewAsType(source, R.id.wrapper_all_day, "field 'allDayWrapper'", RelativeLayout.class);
      // A switch that is both a field and a click target is looked up once with findRequiredView,
      // then cast, and the same view gets the listener.
      view = finder.findRequiredView(source, R.id.switch_all_day, "field 'allDaySwitch' and method 'onAllDaySwitchClicked'");
      target.allDaySwitch = finder.castView(view, R.id.switch_all_day, "field 'allDaySwitch'");
      allDaySwitchView = view;
      // A switch toggles its own checked state before its click listener runs, so the handler
      // reads the new state.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onAllDaySwitchClicked();
        }
      });
      // The scroll view gets no listener, and the fragment only scrolls it.
      target.scrollView = finder.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
      target.morningWrapper = finder.findRequiredViewAsType(source, R.id.wrapper_morning, "field 'morningWrapper'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.switch_morning, "field 'morningSwitch' and method 'onMorningSwitchClicked'");
      target.morningSwitch = finder.castView(view, R.id.switch_morning, "field 'morningSwitch'");
      morningSwitchView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMorningSwitchClicked();
        }
      });
      // Each section's hour grid is bound as a plain field, because the fragment fills it with
      // hour cells itself.
      target.morningHoursLayout = finder.findRequiredViewAsType(source, R.id.layout_hours_morning, "field 'morningHoursLayout'", GridLayout.class);
      target.afternoonWrapper = finder.findRequiredViewAsType(source, R.id.wrapper_afternoon, "field 'afternoonWrapper'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.switch_afternoon, "field 'afternoonSwitch' and method 'onAfternoonSwitchClicked'");
      target.afternoonSwitch = finder.castView(view, R.id.switch_afternoon, "field 'afternoonSwitch'");
      afternoonSwitchView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onAfternoonSwitchClicked();
        }
      });
      target.afternoonHoursLayout = finder.findRequiredViewAsType(source, R.id.layout_hours_afternoon, "field 'afternoonHoursLayout'", GridLayout.class);
      target.eveningWrapper = finder.findRequiredViewAsType(source, R.id.wrapper_evening, "field 'eveningWrapper'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.switch_evening, "field 'eveningSwitch' and method 'onEveningSwitchClicked'");
      target.eveningSwitch = finder.castView(view, R.id.switch_evening, "field 'eveningSwitch'");
      eveningSwitchView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onEveningSwitchClicked();
        }
      });
      target.eveningHoursLayout = finder.findRequiredViewAsType(source, R.id.layout_hours_evening, "field 'eveningHoursLayout'", GridLayout.class);
      target.nightWrapper = finder.findRequiredViewAsType(source, R.id.wrapper_night, "field 'nightWrapper'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.switch_night, "field 'nightSwitch' and method 'onNightSwitchClicked'");
      target.nightSwitch = finder.castView(view, R.id.switch_night, "field 'nightSwitch'");
      nightSwitchView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onNightSwitchClicked();
        }
      });
      target.nightHoursLayout = finder.findRequiredViewAsType(source, R.id.layout_hours_night, "field 'nightHoursLayout'", GridLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The first unbind nulls target, so a repeat call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Fields are cleared first, then listeners, then target last, so that the check above
      // catches any later call.
      target.allDayWrapper = null;
      target.allDaySwitch = null;
      target.scrollView = null;
      target.morningWrapper = null;
      target.morningSwitch = null;
      target.morningHoursLayout = null;
      target.afternoonWrapper = null;
      target.afternoonSwitch = null;
      target.afternoonHoursLayout = null;
      target.eveningWrapper = null;
      target.eveningSwitch = null;
      target.eveningHoursLayout = null;
      target.nightWrapper = null;
      target.nightSwitch = null;
      target.nightHoursLayout = null;

      // Detaching each listener drops the fragment reference it captured, so the switches no
      // longer keep the fragment reachable.
      allDaySwitchView.setOnClickListener(null);
      allDaySwitchView = null;
      morningSwitchView.setOnClickListener(null);
      morningSwitchView = null;
      afternoonSwitchView.setOnClickListener(null);
      afternoonSwitchView = null;
      eveningSwitchView.setOnClickListener(null);
      eveningSwitchView = null;
      nightSwitchView.setOnClickListener(null);
      nightSwitchView = null;

      this.target = null;
    }
  }
}
