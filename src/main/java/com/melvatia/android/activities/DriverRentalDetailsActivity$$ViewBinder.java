/*
 * Binds DriverRentalDetailsActivity's views and click handlers after the parent class's bindings,
 * and undoes them in unbind. bind takes the Resources from the source's context so that
 * BindingHolder can read the long animation duration. The holder's constructor looks up each
 * required view, wires the Koolkey and customer-service buttons to the activity's handlers, and
 * keeps those two views so that unbind can detach their listeners and clear the activity's view
 * fields.
 */
package com.melvatia.android.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.melvatia.android.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class DriverRentalDetailsActivity$$ViewBinder<T extends DriverRentalDetailsActivity> extends AbsRentalDetailsActivity$$ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    return new BindingHolder<>(target, finder, source, res);
  }

  protected static class BindingHolder<T extends DriverRentalDetailsActivity> extends AbsRentalDetailsActivity$$ViewBinder.Bindings<T> {
    protected BindingHolder(final T target, Finder finder, Object source, Resources res) {
      super(target, finder, source);

      View view;
      target.mSlidingLayout = finder.findRequiredViewAsType(source, R.id.sliding_layout, "field 'mSlidingLayout'", SlidingUpPanelLayout.class);
      target.mKoolkeyWord = finder.findRequiredViewAsType(source, R.id.koolkey_word, "field 'mKoolkeyWord'", TextView.class);
      // One lookup serves both the stored mKoolkeyButton field and its click handler.
      view = finder.findRequiredView(source, R.id.koolkey_button, "field 'mKoolkeyButton' and method 'onKoolkeyButtonClicked'");
      target.mKoolkeyButton = finder.castView(view, R.id.koolkey_button, "field 'mKoolkeyButton'");
      view2 = view;
      // The debouncing listener ignores repeat clicks that arrive in quick succession, so rapid
      // taps reach the handler once.
      view2.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {

        @Override public void doClick(View clickedView) {
          target.onKoolkeyButtonClicked();
        }
      });
      target.mKoolkeyButtonText = finder.findRequiredViewAsType(source, R.id.koolkey_button_text, "field 'mKoolkeyButtonText'", TextView.class);
      target.mKoolkeyProgressBar = finder.findRequiredViewAsType(source, R.id.koolkey_progressbar, "field 'mKoolkeyProgressBar'", ProgressBar.class);
      view3 = finder.findRequiredView(source, R.id.button_customer_service, "method 'onCustomerServiceButtonClicked'");
      view3.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {

        @Override public void doClick(View clickedView) {
          target.onCustomerServiceButtonClicked();
        }
      });
      target.mLongAnimDuration = res.getInteger(android.R.integer.config_longAnimTime);
    }

    private View view2;

    private View view3;

    @Override public void unbind() {
      T target = this.target;
      super.unbind();

      target.mSlidingLayout = null;
      target.mKoolkeyWord = null;
      target.mKoolkeyButton = null;
      target.mKoolkeyButtonText = null;
      target.mKoolkeyProgressBar = null;

      // Removing the listeners drops the anonymous classes, which capture the activity, so the
      // views no longer point back to it after unbind.
      view2.setOnClickListener(null);
      view2 = null;

      view3.setOnClickListener(null);
      view3 = null;
    }
  }
}
