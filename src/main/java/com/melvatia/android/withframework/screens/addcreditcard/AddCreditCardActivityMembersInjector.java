/*
 * Dagger members injector for AddCreditCardActivity: each injectMembers call sets the presenter
 * field from the provider and nothing else, rejecting a null activity with NullPointerException.
 * The constructor's null check runs only when assertions are enabled.
 */
package com.melvatia.android.withframework.screens.addcreditcard;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCreditCardActivityMembersInjector implements MembersInjector<AddCreditCardActivity> {
  private final Provider<AddCreditCardPresenter> presenterProvider;

  public AddCreditCardActivityMembersInjector(Provider<AddCreditCardPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddCreditCardActivity> create(Provider<AddCreditCardPresenter> presenterProvider) {
      return new AddCreditCardActivityMembersInjector(presenterProvider); 
  }

  @Override
  public void injectMembers(AddCreditCardActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether repeated calls share one presenter depends on the provider's scope.
    instance.presenter = presenterProvider.get();
  }
}
