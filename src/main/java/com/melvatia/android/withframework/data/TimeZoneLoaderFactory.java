/*
 * Builds a new TimeZoneLoader on each get() by asking apiProvider for a TimezoneService, then
 * passes the loader through membersInjector before returning it.
 */
package com.melvatia.android.withframework.data;

import dagger.internal.Factory;

import com.melvatia.android.withframework.network.maps.service.TimezoneService;

public final class TimeZoneLoaderFactory implements Factory<TimeZoneLoader> {
  private final dagger.MembersInjector<TimeZoneLoader> membersInjector;

  private final javax.inject.Provider<TimezoneService> apiProvider;

  public TimeZoneLoaderFactory(
      dagger.MembersInjector<TimeZoneLoader> membersInjector, javax.inject.Provider<TimezoneService> apiProvider) {
    // These null checks take effect only when assertions are enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public TimeZoneLoader b() {
    return get();
  }

  /**
   * Calls apiProvider once per call and keeps nothing, so repeated calls give separate loaders.
   */
  public TimeZoneLoader get() {
    return dagger.internal.MembersInjectors.injectMembers(membersInjector, new TimeZoneLoader(apiProvider.get()));
  }

  public static Factory<TimeZoneLoader> create(
      dagger.MembersInjector<TimeZoneLoader> membersInjector, javax.inject.Provider<TimezoneService> apiProvider) {
    return new TimeZoneLoaderFactory(membersInjector, apiProvider);
  }
}
