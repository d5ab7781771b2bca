package com.melvatia.android.withframework.screens.reservationconfirmation;

/**
 * Injects a ReservationConfirmationActivity by setting its presenter field from the presenter
 * provider given at construction.
 */
public final class ReservationConfirmationActivityMembersInjector implements b.a_2<ReservationConfirmationActivity> {
  private final javax.a.a_2<ReservationConfirmationPresenter> presenterProvider;
  
  private static final boolean assertionsOff;
  
  static  {
    // This is always true, so the null check in the constructor never throws and a null provider
    // is stored as given.
    assertionsOff = true;
  }
  
  public ReservationConfirmationActivityMembersInjector(javax.a.a_2<ReservationConfirmationPresenter> presenterProvider) {
    if (!assertionsOff && presenterProvider == null)
      throw new AssertionError(); 
    this.presenterProvider = presenterProvider;
  }
  
  public static b.a_2<ReservationConfirmationActivity> create(javax.a.a_2<ReservationConfirmationPresenter> presenterProvider) {
    return new ReservationConfirmationActivityMembersInjector(presenterProvider);
  }
  
  @Override
  public void a(ReservationConfirmationActivity instance) {
    if (instance == null)
      throw new NullPointerException("Cannot inject members into a null reference"); 
    // The provider is asked on every call, so injecting the same activity again replaces its
    // presenter.
    instance.reservationConfirmationPresenter = this.presenterProvider.b();
  }
}
