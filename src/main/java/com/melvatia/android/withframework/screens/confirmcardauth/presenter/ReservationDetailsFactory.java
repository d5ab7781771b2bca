/*
 * Adapts ConfirmCardAuthParams into a Dagger factory for ReservationDetails. Each get() reads the
 * details again through getReservationDetails, with nothing cached.
 */
package com.melvatia.android.withframework.screens.confirmcardauth.presenter;

import com.melvatia.android.withframework.models.viewmodels.ReservationDetails;

public final class ReservationDetailsFactory implements dagger.internal.Factory  {
  private static final boolean $assertionsOff;

  static {
    $assertionsOff = true;
  }

  private final ConfirmCardAuthParams component;

  @Override
  public Object get() {
    return getReservationDetails();
  }

  public ReservationDetailsFactory(ConfirmCardAuthParams component) {
    // Never fires, because $assertionsOff is always true, so a null params object is stored.
    if (!$assertionsOff && component == null) {
      throw new AssertionError();
    }
    this.component = component;
  }

  /**
   * checkNotNull throws a NullPointerException with this message when the params return null, so
   * the presenter never receives null details.
   */
  public ReservationDetails getReservationDetails() {
    return dagger.internal.Preconditions.checkNotNull(component.getReservationDetails(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<ReservationDetails> create(ConfirmCardAuthParams component) {
    return new ReservationDetailsFactory(component);
  }
}
