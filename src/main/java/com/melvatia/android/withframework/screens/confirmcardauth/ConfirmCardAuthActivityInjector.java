/*
 * Fills the confirmCardAuthPresenter field of a ConfirmCardAuthActivity from a presenter provider.
 * create wraps the constructor, and injectMembers must run before the activity uses that field.
 */
package com.melvatia.android.withframework.screens.confirmcardauth;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ConfirmCardAuthActivityInjector implements MembersInjector<ConfirmCardAuthActivity> {
  private final Provider<ConfirmCardAuthPresenter> presenterProvider;

  public ConfirmCardAuthActivityInjector(
      Provider<ConfirmCardAuthPresenter> presenterProvider) {  assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConfirmCardAuthActivity> create(
      Provider<ConfirmCardAuthPresenter> presenterProvider) {  return new ConfirmCardAuthActivityInjector(presenterProvider);
  }

 @Override 
  public void injectMembers(ConfirmCardAuthActivity instance) {  
    // A null activity fails fast with NullPointerException instead of failing later on field
    // access.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call, so injecting again assigns whatever a new get()
    // returns.
    instance.confirmCardAuthPresenter = presenterProvider.get();
  }
}
