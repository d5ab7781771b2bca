package com.melvatia.android.withframework.data;

import b.a.b_2;

import com.melvatia.android.withframework.network.maps.service.TimezoneService;

/**
 * Builds a new TimeZoneLoader on every get(), taking a new value from apiProvider each time.
 */
public final class TimeZoneLoaderFactory implements b_2<TimeZoneLoader> {
  private final b.a_2<TimeZoneLoader> membersInjector;

  private final javax.a.a_2<TimezoneService> apiProvider;

  public TimeZoneLoaderFactory(
      b.a_2<TimeZoneLoader> membersInjector, javax.a.a_2<TimezoneService> apiProvider) {
    // These null checks apply only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public TimeZoneLoader b() {
    return get();
  }

  public TimeZoneLoader get() {
    return b.a.c_2.a(membersInjector, new TimeZoneLoader(apiProvider.b()));
  }

  public static b_2<TimeZoneLoader> create(
      b.a_2<TimeZoneLoader> membersInjector, javax.a.a_2<TimezoneService> apiProvider) {
    return new TimeZoneLoaderFactory(membersInjector, apiProvider);
  }
}
