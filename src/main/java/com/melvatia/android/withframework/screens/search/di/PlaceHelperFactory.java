/*
 * Supplies a LocationSource to a Dagger graph by asking SearchModule.createHelper on every request
 * and rejecting a null result.
 */
package com.melvatia.android.withframework.screens.search.di;

import com.meldeno.android.framework.locator.LocationSource;

public final class PlaceHelperFactory implements dagger.internal.Factory<LocationSource> {
  private final SearchModule searchModule;

  public PlaceHelperFactory(SearchModule searchModule) {
    assert searchModule != null;
    this.searchModule = searchModule;
  }

  @Override
  public LocationSource get() {
    return provideHelper();
  }

  public LocationSource provideHelper() {
    // Nothing is cached here, so each call runs createHelper again and yields a new
    // PermissionLocationSource; a null return makes checkNotNull throw NullPointerException with
    // this message.
    return dagger.internal.Preconditions.checkNotNull(searchModule.createHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<LocationSource> create(SearchModule searchModule) {
    return new PlaceHelperFactory(searchModule);
  }
}
