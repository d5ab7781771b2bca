/*
 * Binds DriverProfileActivity's view fields from the layout and later clears them. bind() returns
 * an unbinder whose constructor first lets the base-activity binder do its part, then looks up
 * each view by id and writes it into the activity's fields. unbind() reverses this by setting the
 * same fields to null.
 */
package com.melvatia.android.withframework.screens.driverprofile;

import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.melvatia.android.R;
import com.melvatia.android.withframework.modules.bottomnavigationbar.BottomNavigationBarView;
import com.melvatia.android.withframework.screens.MelvatiaBaseActivity$$ViewBinder;

public class DriverProfileActivity$$ViewBinder<T extends DriverProfileActivity> extends MelvatiaBaseActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new DriverProfileViewUnbinder<>(target, finder, source);
  }

  protected static class DriverProfileViewUnbinder<T extends DriverProfileActivity> extends MelvatiaBaseActivity$$ViewBinder.MelvatiaBaseViewUnbinder<T> {
    /**
     * super runs first, so the base class's views are bound before these. Each findRequiredView
     * call throws if the id is absent from the source, naming the field in its message.
     */
    protected DriverProfileViewUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);
      // findRequiredViewAsType also casts, so the views at these two ids must be a
      // BottomNavigationBarView and a ViewGroup.
      target.bottomNavigationBarView = finder.findRequiredViewAsType(source, R.id.bottom_navigation_bar, "field 'bottomNavigationBarView'", BottomNavigationBarView.class);
      target.getCertifiedLayout = finder.findRequiredViewAsType(source, R.id.driver_profile_get_certified_layout, "field 'getCertifiedLayout'", ViewGroup.class);
      target.activateBadgeView = finder.findRequiredView(source, R.id.driver_profile_activate_badge, "field 'activateBadgeView'");
      target.myPersonalInfoView = finder.findRequiredView(source, R.id.driver_profile_my_personal_info, "field 'myPersonalInfoView'");
      target.myStatementView = finder.findRequiredView(source, R.id.driver_profile_my_statement, "field 'myStatementView'");
      target.myOffersView = finder.findRequiredView(source, R.id.driver_profile_my_offers, "field 'myOffersView'");
      target.myPaymentCardView = finder.findRequiredView(source, R.id.driver_profile_my_payment_card, "field 'myPaymentCardView'");
      target.signupSigninView = finder.findRequiredView(source, R.id.driver_profile_signup_signin, "field 'signupSigninView'");
      target.logoutView = finder.findRequiredView(source, R.id.driver_profile_logout, "field 'logoutView'");
      target.feedbackView = finder.findRequiredView(source, R.id.driver_profile_feedback, "field 'feedbackView'");
    }

    @Override
    public void unbind() {
      // The target is read into a local before super.unbind(), so the fields below can still be
      // cleared even if the base unbind drops its own reference. Nulling them lets the views be
      // released while the activity object lives on.
      T target = this.target;
      super.unbind();
      target.bottomNavigationBarView = null;
      target.getCertifiedLayout = null;
      target.activateBadgeView = null;
      target.myPersonalInfoView = null;
      target.myStatementView = null;
      target.myOffersView = null;
      target.myPaymentCardView = null;
      target.signupSigninView = null;
      target.logoutView = null;
      target.feedbackView = null;
    }
  }
}
