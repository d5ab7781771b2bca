/*
 * Injects members into a RefreshBottomNavBarBadgesService. It fills the service's package-private
 * refresher field with a BadgeRefresher taken from the provider.
 */
package com.melvatia.android.withframework.services.refreshbottomnavbarbadges;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefreshBadgesMembersInjector implements MembersInjector<RefreshBottomNavBarBadgesService> {
  private final Provider<BadgeRefresher> refresherProvider;

  public RefreshBadgesMembersInjector(Provider<BadgeRefresher> refresherProvider) {  
    assert refresherProvider != null;
    this.refresherProvider = refresherProvider;
  }

  public static MembersInjector<RefreshBottomNavBarBadgesService> create(Provider<BadgeRefresher> refresherProvider) {  
      return new RefreshBadgesMembersInjector(refresherProvider);
  }

  @Override
  public void injectMembers(RefreshBottomNavBarBadgesService instance) {  
    // A null service is rejected with a NullPointerException before the provider is consulted, so
    // no refresher is built for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field access only works because this class is in the same package as the service.
    instance.refresher = refresherProvider.get();
  }
}
