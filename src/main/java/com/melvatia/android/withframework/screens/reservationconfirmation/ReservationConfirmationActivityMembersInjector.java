/*
 * Fills the presenter field of a ReservationConfirmationActivity from a provider given once at
 * construction. Each injectMembers call asks that provider for a value, so whether activities
 * share a presenter depends on that provider.
 */
package com.melvatia.android.withframework.screens.reservationconfirmation;

public final class ReservationConfirmationActivityMembersInjector implements dagger.MembersInjector<ReservationConfirmationActivity> {
  private final javax.inject.Provider<ReservationConfirmationPresenter> presenterProvider;
  
  private static final boolean assertionsOff;
  
  static  {
    // Because this is always true, the constructor's null check is skipped, and a null provider
    // would only fail when injectMembers calls get.
    assertionsOff = true;
  }
  
  public ReservationConfirmationActivityMembersInjector(javax.inject.Provider<ReservationConfirmationPresenter> presenterProvider) {
    if (!assertionsOff && presenterProvider == null)
      throw new AssertionError(); 
    this.presenterProvider = presenterProvider;
  }
  
  public static dagger.MembersInjector<ReservationConfirmationActivity> create(javax.inject.Provider<ReservationConfirmationPresenter> presenterProvider) {
    return new ReservationConfirmationActivityMembersInjector(presenterProvider);
  }
  
  @Override
  public void injectMembers(ReservationConfirmationActivity instance) {
    // The null instance is rejected before the provider is asked, so a failed injection creates no
    // presenter.
    if (instance == null)
      throw new NullPointerException("Cannot inject members into a null reference"); 
    instance.reservationConfirmationPresenter = this.presenterProvider.get();
  }
}
