package com.melvatia.android.withframework.screens.finalizereservation;

public final class FinalizeReservationActivity_MembersInjector implements b.a_2<FinalizeReservationActivity> {
  private final javax.a.a_2<FinalizeReservationPresenter> presenterProvider;

  /**
   * The assert is checked only when assertions are enabled.
   */
  public FinalizeReservationActivity_MembersInjector(javax.a.a_2<FinalizeReservationPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static b.a_2<FinalizeReservationActivity> create(javax.a.a_2<FinalizeReservationPresenter> presenterProvider) {  
      return new FinalizeReservationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void a(FinalizeReservationActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      instance.presenter = presenterProvider.b();
  }
}
