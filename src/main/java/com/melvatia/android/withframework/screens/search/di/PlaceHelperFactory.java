package com.melvatia.android.withframework.screens.search.di;

import com.meldeno.android.framework.locator.LocationSource;

/**
 * Supplies the LocationSource from SearchModule.createHelper. Each call to b() asks the module
 * again, so each call yields a new instance.
 */
public final class PlaceHelperFactory implements b.a.b_2<LocationSource> {
  private final SearchModule searchModule;

  public PlaceHelperFactory(SearchModule searchModule) {
    assert searchModule != null;
    this.searchModule = searchModule;
  }

  @Override
  public LocationSource b() {
    return provideHelper();
  }

  public LocationSource provideHelper() {
    return b.a.d_2.a(searchModule.createHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b.a.b_2<LocationSource> create(SearchModule searchModule) {
    return new PlaceHelperFactory(searchModule);
  }
}
