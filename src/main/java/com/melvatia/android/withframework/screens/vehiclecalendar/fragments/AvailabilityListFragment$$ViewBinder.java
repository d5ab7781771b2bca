/*
 * Connects an AvailabilityListFragment to its inflated views and click handlers, and later undoes
 * that connection. bind() hands all the work to the unbinder's constructor, which fills the
 * fragment's three view fields and attaches click listeners to the confirm button and the help
 * view. unbind() clears those fields and listeners. The unbinder keeps its own references to the
 * two clickable views so it can detach their listeners even after the fragment's fields are
 * nulled.
 */
package com.melvatia.android.withframework.screens.vehiclecalendar.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvatia.android.R;

public class AvailabilityListFragment$$ViewBinder<T extends AvailabilityListFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new AvailabilityListUnbinder<T>(target, finder, source);
  }

  protected static class AvailabilityListUnbinder<T extends AvailabilityListFragment> implements Unbinder {
    protected T target;

    private View confirmAvailabilitiesButtonView;

    private View helpView;

    /**
     * Every lookup is required, so a layout missing any of the four ids fails here instead of
     * leaving a null field; the string argument names the field or method in that failure message.
     */
    protected AvailabilityListUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.dateView = finder.findRequiredViewAsType(source, R.id.textview_date, "field 'dateView'", TextView.class);
      target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerview_availabilities, "field 'recyclerView'", RecyclerView.class);
      // The confirm button is looked up once as a plain View and then reused both as the typed
      // fragment field and as the host for the click listener.
      view = finder.findRequiredView(source, R.id.button_confirm_availabilities, "field 'confirmAvailabilitiesButton' and method 'onConfirmAvailabilitiesButtonClicked'");
      target.confirmAvailabilitiesButton = finder.castView(view, R.id.button_confirm_availabilities, "field 'confirmAvailabilitiesButton'");
      confirmAvailabilitiesButtonView = view;
      // The debouncing listener drops further clicks until the current one has been handled, so a
      // quick double tap does not reach the presenter twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onConfirmAvailabilitiesButtonClicked();
        }
      });
      // The help view gets no fragment field; only helpView keeps it, so that unbind() can remove
      // its listener.
      view = finder.findRequiredView(source, R.id.help, "method 'onHelpClicked'");
      helpView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onHelpClicked();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind() call throws, because target is set to null at the end of the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.dateView = null;
      target.recyclerView = null;
      target.confirmAvailabilitiesButton = null;

      confirmAvailabilitiesButtonView.setOnClickListener(null);
      confirmAvailabilitiesButtonView = null;
      helpView.setOnClickListener(null);
      helpView = null;

      this.target = null;
    }
  }
}
