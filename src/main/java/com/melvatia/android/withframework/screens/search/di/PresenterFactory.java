package com.melvatia.android.withframework.screens.search.di;

import com.melvatia.android.withframework.screens.search.tracking.SearchScreenTracker;

/**
 * Builds the search screen tracker from the module, fetching the Play Services client only when a
 * tracker is requested.
 */
public final class PresenterFactory implements b.a.b_2<SearchScreenTracker> {
  private final SearchModule searchModule;

  private final javax.a.a_2<com.google.android.gms.a.f_2> gmsClientProvider;

  public PresenterFactory(SearchModule searchModule, javax.a.a_2<com.google.android.gms.a.f_2> gmsClientProvider) {
    assert searchModule != null;
    this.searchModule = searchModule;
    assert gmsClientProvider != null;
    this.gmsClientProvider = gmsClientProvider;
  }

  @Override
  public SearchScreenTracker b() {
    return providePresenter();
  }

  /**
   * The client is requested anew on each call, so every tracker is built with whatever the client
   * provider returns at that moment.
   */
  public SearchScreenTracker providePresenter() {
    return b.a.d_2.a(searchModule.createResultsLoader(gmsClientProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b.a.b_2<SearchScreenTracker> create(SearchModule searchModule, javax.a.a_2<com.google.android.gms.a.f_2> gmsClientProvider) {
    return new PresenterFactory(searchModule, gmsClientProvider);
  }
}
