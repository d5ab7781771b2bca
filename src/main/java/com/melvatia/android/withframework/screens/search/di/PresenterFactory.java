/*
 * Supplies a SearchScreenTracker to a Dagger graph. On each request it pulls a Google Analytics
 * Tracker from the injected provider and passes it to SearchModule.createResultsLoader.
 */
package com.melvatia.android.withframework.screens.search.di;

import com.melvatia.android.withframework.screens.search.tracking.SearchScreenTracker;

public final class PresenterFactory implements dagger.internal.Factory<SearchScreenTracker> {
  private final SearchModule searchModule;

  /**
   * Kept as a Provider rather than a Tracker, so the Tracker is fetched on each providePresenter
   * call instead of when this factory is constructed.
   */
  private final javax.inject.Provider<com.google.android.gms.analytics.Tracker> gmsClientProvider;

  public PresenterFactory(SearchModule searchModule, javax.inject.Provider<com.google.android.gms.analytics.Tracker> gmsClientProvider) {
    assert searchModule != null;
    this.searchModule = searchModule;
    assert gmsClientProvider != null;
    this.gmsClientProvider = gmsClientProvider;
  }

  @Override
  public SearchScreenTracker get() {
    return providePresenter();
  }

  public SearchScreenTracker providePresenter() {
    // The Tracker is obtained before createResultsLoader runs, and each call builds a new
    // SearchScreenTracker; a null from the module throws NullPointerException with this message.
    return dagger.internal.Preconditions.checkNotNull(searchModule.createResultsLoader(gmsClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<SearchScreenTracker> create(SearchModule searchModule, javax.inject.Provider<com.google.android.gms.analytics.Tracker> gmsClientProvider) {
    return new PresenterFactory(searchModule, gmsClientProvider);
  }
}
