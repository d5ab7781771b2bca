/*
 * Supplies SearchParameters to a Dagger graph by calling SearchModule.createSearchCriteria on each
 * request, so every get() returns a new object.
 */
package com.melvatia.android.withframework.screens.search.di;

import com.melvatia.android.withframework.models.SearchParameters;

public final class UserFactory implements dagger.internal.Factory<SearchParameters> {
  private final SearchModule searchModule;

  public UserFactory(SearchModule searchModule) {
    assert searchModule != null;
    this.searchModule = searchModule;
  }

  @Override
  public SearchParameters get() {
    return provideUser();
  }

  public SearchParameters provideUser() {
    // checkNotNull throws NullPointerException with this message if the module returns null,
    // rather than passing null on to consumers.
    return dagger.internal.Preconditions.checkNotNull(searchModule.createSearchCriteria(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<SearchParameters> create(SearchModule searchModule) {
    return new UserFactory(searchModule);
  }
}
