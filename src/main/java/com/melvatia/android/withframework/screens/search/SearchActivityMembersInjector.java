package com.melvatia.android.withframework.screens.search;

import com.melvatia.android.withframework.modules.placepicker.PlacePickerController;
import com.melvatia.android.withframework.screens.search.modules.filters.SearchFiltersModule;
import com.melvatia.android.withframework.screens.search.modules.presenter.SearchCriteriaModule;

/**
 * Fills the four injected fields of a SearchActivity from the providers given at creation.
 */
public final class SearchActivityMembersInjector
    implements b.a_2<SearchActivity> {
  private static final boolean $assertionsOff;

  private final javax.a.a_2<SearchPresenter> presenterProvider;
  private final javax.a.a_2<PlacePickerController>
      placePickerProvider;
  private final javax.a.a_2<SearchFiltersModule>
      filtersProvider;
  private final javax.a.a_2<SearchCriteriaModule>
      analyticsProvider;

  static {
    $assertionsOff = true;
  }

  public SearchActivityMembersInjector(
      javax.a.a_2<SearchPresenter> presenterProvider,
      javax.a.a_2<PlacePickerController>
          placePickerProvider,
      javax.a.a_2<SearchFiltersModule>
          filtersProvider,
      javax.a.a_2<SearchCriteriaModule>
          analyticsProvider) {
    // $assertionsOff is always true, so these checks never throw and null providers are stored. A
    // null provider then fails inside a() when b() is called on it.
    if (!$assertionsOff && presenterProvider == null) {
      throw new AssertionError();
    }
    this.presenterProvider = presenterProvider;
    if (!$assertionsOff && placePickerProvider == null) {
      throw new AssertionError();
    }
    this.placePickerProvider = placePickerProvider;
    if (!$assertionsOff && filtersProvider == null) {
      throw new AssertionError();
    }
    this.filtersProvider = filtersProvider;
    if (!$assertionsOff && analyticsProvider == null) {
      throw new AssertionError();
    }
    this.analyticsProvider = analyticsProvider;
  }

  public static b.a_2<SearchActivity> create(
      javax.a.a_2<SearchPresenter> presenterProvider,
      javax.a.a_2<PlacePickerController>
          placePickerProvider,
      javax.a.a_2<SearchFiltersModule>
          filtersProvider,
      javax.a.a_2<SearchCriteriaModule>
          analyticsProvider) {
    return new SearchActivityMembersInjector(
        presenterProvider, placePickerProvider, filtersProvider, analyticsProvider);
  }

  @Override
  public void a(SearchActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.searchPresenter = presenterProvider.b();
    instance.placePickerModule = placePickerProvider.b();
    instance.searchFiltersModule = filtersProvider.b();
    instance.searchCriteriaModule = analyticsProvider.b();
  }
}
