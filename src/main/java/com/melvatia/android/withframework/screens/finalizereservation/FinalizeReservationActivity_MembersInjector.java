/*
 * Assigns FinalizeReservationActivity's presenter field from a provider whenever injectMembers is
 * called.
 */
package com.melvatia.android.withframework.screens.finalizereservation;

public final class FinalizeReservationActivity_MembersInjector implements dagger.MembersInjector<FinalizeReservationActivity> {
  private final javax.inject.Provider<FinalizeReservationPresenter> presenterProvider;

  public FinalizeReservationActivity_MembersInjector(javax.inject.Provider<FinalizeReservationPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<FinalizeReservationActivity> create(javax.inject.Provider<FinalizeReservationPresenter> presenterProvider) {  
      return new FinalizeReservationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FinalizeReservationActivity instance) {  
    // A null activity is rejected with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      // The provider is asked on every call, so injecting the same activity twice overwrites the
      // field with whatever the second get() returns.
      instance.finalizeReservationPresenter = presenterProvider.get();
  }
}
