/*
 * Attaches debounced click listeners to the submit button and the later link, forwarding them to
 * the activity's onSubmitClick and onLaterLinkClick. The base binder does its own binding first.
 * The returned binding keeps both views so unbind can detach the listeners and drop the
 * references.
 */
package com.melvatia.android.withframework.screens.vehicleregistrationcard;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.melvatia.android.R;
import com.melvatia.android.withframework.screens.MelvatiaBaseActivity$$ViewBinder;

public class VehicleRegistrationCardActivity$$ViewBinder<T extends VehicleRegistrationCardActivity> extends MelvatiaBaseActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ViewBinding<T> unbinder = new ViewBinding<>(target, finder, source);
    return unbinder;
  }

  protected static class ViewBinding<T extends VehicleRegistrationCardActivity> extends MelvatiaBaseActivity$$ViewBinder.MelvatiaBaseViewUnbinder<T> {
    private View view2131297296;

    private View view2131296683;

    protected ViewBinding(final T target, Finder finder, Object source) {
      super(target, finder, source);

      View view;
      // findRequiredView fails when the id is absent from the layout, and the last argument names
      // the target method in that error message.
      view = finder.findRequiredView(source, R.id.submit, "method 'onSubmitClick'");
      view2131297296 = view;
      // DebouncingOnClickListener drops repeated clicks that arrive before it re-enables itself,
      // so a quick double tap reaches the presenter once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSubmitClick();
        }
      });
      view = finder.findRequiredView(source, R.id.later_link, "method 'onLaterLinkClick'");
      view2131296683 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onLaterLinkClick();
        }
      });
    }

    @Override
    public void unbind() {
      // The base unbind runs first. Clearing the listeners then releases their references to the
      // target activity.
      super.unbind();
      view2131297296.setOnClickListener(null);
      view2131297296 = null;
      view2131296683.setOnClickListener(null);
      view2131296683 = null;
    }
  }
}
