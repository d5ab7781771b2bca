/*
 * Fills four fields of a SearchActivity from four providers: the presenter, the place picker
 * controller, the filters module and the criteria module. create() and the constructor only store
 * the providers. injectMembers does the work and calls each provider once per call, so every
 * injection gets whatever those providers return at that moment.
 */
package com.melvatia.android.withframework.screens.search;

import com.melvatia.android.withframework.modules.placepicker.PlacePickerController;
import com.melvatia.android.withframework.screens.search.modules.filters.SearchFiltersModule;
import com.melvatia.android.withframework.screens.search.modules.presenter.SearchCriteriaModule;

public final class SearchActivityMembersInjector
    implements dagger.MembersInjector<SearchActivity> {
  private static final boolean $assertionsOff;

  private final javax.inject.Provider<SearchPresenter> presenterProvider;
  private final javax.inject.Provider<PlacePickerController>
      placePickerProvider;
  private final javax.inject.Provider<SearchFiltersModule>
      filtersProvider;
  private final javax.inject.Provider<SearchCriteriaModule>
      analyticsProvider;

  static {
    $assertionsOff = true;
  }

  public SearchActivityMembersInjector(
      javax.inject.Provider<SearchPresenter> presenterProvider,
      javax.inject.Provider<PlacePickerController>
          placePickerProvider,
      javax.inject.Provider<SearchFiltersModule>
          filtersProvider,
      javax.inject.Provider<SearchCriteriaModule>
          analyticsProvider) {
    // $assertionsOff is fixed to true, so none of these checks throws. A null provider is stored
    // and fails only when injectMembers calls it.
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

  public static dagger.MembersInjector<SearchActivity> create(
      javax.inject.Provider<SearchPresenter> presenterProvider,
      javax.inject.Provider<PlacePickerController>
          placePickerProvider,
      javax.inject.Provider<SearchFiltersModule>
          filtersProvider,
      javax.inject.Provider<SearchCriteriaModule>
          analyticsProvider) {
    return new SearchActivityMembersInjector(
        presenterProvider, placePickerProvider, filtersProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // A null activity is rejected before any provider runs. The fields are then set in order, so
    // if a provider throws, fields already assigned keep their new values and later ones keep
    // their old values.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.searchPresenter = presenterProvider.get();
    instance.placePickerModule = placePickerProvider.get();
    instance.searchFiltersModule = filtersProvider.get();
    // The criteria module comes from analyticsProvider, which is typed
    // Provider<SearchCriteriaModule>.
    instance.searchCriteriaModule = analyticsProvider.get();
  }
}
