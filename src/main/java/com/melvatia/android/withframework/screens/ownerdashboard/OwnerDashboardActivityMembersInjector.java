/*
 * Sets an OwnerDashboardActivity's presenter field from a Provider, asking the provider again on
 * every injectMembers call; a null activity throws NullPointerException.
 */
package com.melvatia.android.withframework.screens.ownerdashboard;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OwnerDashboardActivityMembersInjector implements MembersInjector<OwnerDashboardActivity> {
  private final Provider<OwnerDashboardPresenter> presenterProvider;

  public OwnerDashboardActivityMembersInjector(Provider<OwnerDashboardPresenter> presenterProvider) {
    // The assert checks only when Java assertions are enabled; otherwise a null provider fails
    // later, in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OwnerDashboardActivity> create(Provider<OwnerDashboardPresenter> presenterProvider) {
    return new OwnerDashboardActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OwnerDashboardActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();

  }
}
