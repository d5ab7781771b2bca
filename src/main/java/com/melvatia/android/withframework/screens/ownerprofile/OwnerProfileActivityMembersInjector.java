/*
 * A Dagger members injector that sets OwnerProfileActivity.presenter from a provider. create wraps
 * the constructor. Each injectMembers call takes a fresh get() from the provider and rejects a
 * null activity with a NullPointerException.
 */
package com.melvatia.android.withframework.screens.ownerprofile;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OwnerProfileActivityMembersInjector implements MembersInjector<OwnerProfileActivity> {
  private final Provider<OwnerProfilePresenter> presenterProvider;

  public OwnerProfileActivityMembersInjector(
      Provider<OwnerProfilePresenter> presenterProvider) {
    // This check runs only when JVM assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OwnerProfileActivity> create(
      Provider<OwnerProfilePresenter> presenterProvider) {
    return new OwnerProfileActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OwnerProfileActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

}
