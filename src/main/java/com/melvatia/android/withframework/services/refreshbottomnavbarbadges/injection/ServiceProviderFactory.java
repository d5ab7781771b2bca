/*
 * Adapts ServiceModule to a provider: every get() returns the module's stored service, rejecting
 * null with a NullPointerException.
 */
package com.melvatia.android.withframework.services.refreshbottomnavbarbadges.injection;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;

import com.melvatia.android.withframework.services.refreshbottomnavbarbadges.RefreshBottomNavBarBadgesService;

public final class ServiceProviderFactory implements Factory<RefreshBottomNavBarBadgesService> {
  private final ServiceModule module;

  public ServiceProviderFactory(ServiceModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public RefreshBottomNavBarBadgesService get() {  
    // The same service instance is returned on every call. A module built with null passes
    // construction but fails here, on the first get().
    return checkNotNull(module.getService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RefreshBottomNavBarBadgesService> create(ServiceModule module) {  
      return new ServiceProviderFactory(module);
  }
}
