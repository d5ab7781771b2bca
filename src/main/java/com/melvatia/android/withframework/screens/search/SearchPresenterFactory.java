/*
 * Builds SearchPresenter instances for Dagger. The constructor and create() store a members
 * injector plus thirteen providers, and get() delegates to createPresenter(), which constructs a
 * presenter from fresh provider values and runs member injection on it. The factory keeps no
 * presenter, so every get() produces a separate one, and sharing a single instance needs a caching
 * wrapper such as DoubleCheck around this factory. The providers cover recent addresses, user
 * data, location, the loading and geocoding use cases, search parameters, two dialogs, CguUseCase,
 * tracking and navigation.
 */
package com.melvatia.android.withframework.screens.search;

import com.melvatia.android.withframework.usecases.CurrentUserUseCase;
import com.melvatia.android.withframework.usecases.SearchLoader;
import com.melvatia.android.withframework.usecases.TimeZoneLoader;
import com.melvatia.android.withframework.usecases.GeocodeUseCase2;
import com.melvatia.android.withframework.data.RecentAddressService;
import com.melvatia.android.withframework.data.UserRepository;
import com.melvatia.android.withframework.navigation.Navigator;
import com.melvatia.android.withframework.models.SearchParameters;
import com.melvatia.android.withframework.modules.rentaldemand.RentalDemandDialog;
import com.melvatia.android.withframework.modules.longmessage.MessageDialogView;
import com.melvatia.android.withframework.modules.cgucheck.CguUseCase;
import com.melvatia.android.withframework.screens.search.tracking.SearchScreenTracker;
import com.meldeno.android.framework.locator.LocationSource;

public final class SearchPresenterFactory implements dagger.internal.Factory {
  private static final boolean $assertionsOff;

  /**
   * Applied to each new presenter after its constructor returns, for members the constructor does
   * not set.
   */
  private final dagger.MembersInjector<SearchPresenter>
      presenterMembersInjector;
  /**
   * First provider called in createPresenter(). If it throws, none of the other twelve run.
   */
  private final javax.inject.Provider<RecentAddressService> recentAddressServiceProvider;
  private final javax.inject.Provider<UserRepository> userRepositoryProvider;
  private final javax.inject.Provider<LocationSource> locationSourceProvider;
  private final javax.inject.Provider<CurrentUserUseCase> currentUserUseCaseProvider;
  private final javax.inject.Provider<SearchLoader> searchLoaderProvider;
  private final javax.inject.Provider<TimeZoneLoader> timeZoneLoaderProvider;
  private final javax.inject.Provider<GeocodeUseCase2> geocodeUseCaseProvider;
  /**
   * Supplies the SearchParameters passed as the eighth constructor argument. If it returns one
   * shared object, every presenter built here sees the same parameters.
   */
  private final javax.inject.Provider<SearchParameters> searchParametersProvider;
  /**
   * Called once per createPresenter(), right after searchParametersProvider and before
   * messageDialogViewProvider.
   */
  private final javax.inject.Provider<RentalDemandDialog>
      rentalDemandDialogProvider;
  private final javax.inject.Provider<MessageDialogView> messageDialogViewProvider;
  private final javax.inject.Provider<CguUseCase> cguUseCaseProvider;
  private final javax.inject.Provider<SearchScreenTracker>
      searchScreenTrackerProvider;
  /**
   * Called last in createPresenter(), so a failure here comes after all twelve other providers
   * have already run.
   */
  private final javax.inject.Provider<Navigator> navigatorProvider;

  static {
    // Set to true once, so every !$assertionsOff test in the constructor is false and those null
    // checks are skipped.
    $assertionsOff = true;
  }

  @Override
  public Object get() {
    // create() exposes this class as Factory<SearchPresenter>, so callers receive the Object
    // returned here as a SearchPresenter built by createPresenter().
    return createPresenter();
  }

  /**
   * Stores the injector and the thirteen providers in parameter order, and each check guards the
   * assignment after it. Because $assertionsOff is true, a null argument is kept and only surfaces
   * when createPresenter() uses it.
   */
  public SearchPresenterFactory(
      dagger.MembersInjector<SearchPresenter> presenterMembersInjector,
      javax.inject.Provider<RecentAddressService> recentAddressServiceProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<LocationSource> locationSourceProvider,
      javax.inject.Provider<CurrentUserUseCase> currentUserUseCaseProvider,
      javax.inject.Provider<SearchLoader> searchLoaderProvider,
      javax.inject.Provider<TimeZoneLoader> timeZoneLoaderProvider,
      javax.inject.Provider<GeocodeUseCase2> geocodeUseCaseProvider,
      javax.inject.Provider<SearchParameters> searchParametersProvider,
      javax.inject.Provider<RentalDemandDialog> rentalDemandDialogProvider,
      javax.inject.Provider<MessageDialogView> messageDialogViewProvider,
      javax.inject.Provider<CguUseCase> cguUseCaseProvider,
      javax.inject.Provider<SearchScreenTracker> searchScreenTrackerProvider,
      javax.inject.Provider<Navigator> navigatorProvider) {
    if (!$assertionsOff && presenterMembersInjector == null) {
      throw new AssertionError();
    }
    this.presenterMembersInjector = presenterMembersInjector;
    if (!$assertionsOff && recentAddressServiceProvider == null) {
      throw new AssertionError();
    }
    this.recentAddressServiceProvider = recentAddressServiceProvider;
    if (!$assertionsOff && userRepositoryProvider == null) {
      throw new AssertionError();
    }
    this.userRepositoryProvider = userRepositoryProvider;
    if (!$assertionsOff && locationSourceProvider == null) {
      throw new AssertionError();
    }
    this.locationSourceProvider = locationSourceProvider;
    if (!$assertionsOff && currentUserUseCaseProvider == null) {
      throw new AssertionError();
    }
    this.currentUserUseCaseProvider = currentUserUseCaseProvider;
    if (!$assertionsOff && searchLoaderProvider == null) {
      throw new AssertionError();
    }
    this.searchLoaderProvider = searchLoaderProvider;
    if (!$assertionsOff && timeZoneLoaderProvider == null) {
      throw new AssertionError();
    }
    this.timeZoneLoaderProvider = timeZoneLoaderProvider;
    if (!$assertionsOff && geocodeUseCaseProvider == null) {
      throw new AssertionError();
    }
    this.geocodeUseCaseProvider = geocodeUseCaseProvider;
    if (!$assertionsOff && searchParametersProvider == null) {
      throw new AssertionError();
    }
    this.searchParametersProvider = searchParametersProvider;
    if (!$assertionsOff && rentalDemandDialogProvider == null) {
      throw new AssertionError();
    }
    this.rentalDemandDialogProvider = rentalDemandDialogProvider;
    if (!$assertionsOff && messageDialogViewProvider == null) {
      throw new AssertionError();
    }
    this.messageDialogViewProvider = messageDialogViewProvider;
    if (!$assertionsOff && cguUseCaseProvider == null) {
      throw new AssertionError();
    }
    this.cguUseCaseProvider = cguUseCaseProvider;
    if (!$assertionsOff && searchScreenTrackerProvider == null) {
      throw new AssertionError();
    }
    this.searchScreenTrackerProvider = searchScreenTrackerProvider;
    if (!$assertionsOff && navigatorProvider == null) {
      throw new AssertionError();
    }
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Each call builds a new SearchPresenter and calls b() on all thirteen dependency providers
   * again, left to right in argument order. Presenters share only what those providers themselves
   * return. The arguments must keep the order of the SearchPresenter constructor parameters. If
   * one provider throws, the ones after it are never called and no presenter is built. The new
   * instance is then passed with presenterMembersInjector to MembersInjectors.injectMembers, and that call's result is
   * returned.
   */
  public SearchPresenter createPresenter() {
    // All thirteen arguments are evaluated before the constructor runs, so no SearchPresenter code
    // executes until every get() has returned. For example, if navigatorProvider throws, twelve
    // providers have already been called and no presenter exists.
    return dagger.internal.MembersInjectors.injectMembers(
        presenterMembersInjector,
        new SearchPresenter(
            recentAddressServiceProvider.get(),
            userRepositoryProvider.get(),
            locationSourceProvider.get(),
            currentUserUseCaseProvider.get(),
            searchLoaderProvider.get(),
            timeZoneLoaderProvider.get(),
            geocodeUseCaseProvider.get(),
            searchParametersProvider.get(),
            rentalDemandDialogProvider.get(),
            messageDialogViewProvider.get(),
            cguUseCaseProvider.get(),
            searchScreenTrackerProvider.get(),
            navigatorProvider.get()));
  }

  /**
   * Forwards its fourteen arguments unchanged to the constructor and returns the new factory.
   * Nothing is cached between calls, so each call makes a separate factory with the same null
   * handling.
   */
  public static dagger.internal.Factory<SearchPresenter> create(
      dagger.MembersInjector<SearchPresenter> presenterMembersInjector,
      javax.inject.Provider<RecentAddressService> recentAddressServiceProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<LocationSource> locationSourceProvider,
      javax.inject.Provider<CurrentUserUseCase> currentUserUseCaseProvider,
      javax.inject.Provider<SearchLoader> searchLoaderProvider,
      javax.inject.Provider<TimeZoneLoader> timeZoneLoaderProvider,
      javax.inject.Provider<GeocodeUseCase2> geocodeUseCaseProvider,
      javax.inject.Provider<SearchParameters> searchParametersProvider,
      javax.inject.Provider<RentalDemandDialog> rentalDemandDialogProvider,
      javax.inject.Provider<MessageDialogView> messageDialogViewProvider,
      javax.inject.Provider<CguUseCase> cguUseCaseProvider,
      javax.inject.Provider<SearchScreenTracker> searchScreenTrackerProvider,
      javax.inject.Provider<Navigator> navigatorProvider) {
    return new SearchPresenterFactory(
        presenterMembersInjector,
        recentAddressServiceProvider,
        userRepositoryProvider,
        locationSourceProvider,
        currentUserUseCaseProvider,
        searchLoaderProvider,
        timeZoneLoaderProvider,
        geocodeUseCaseProvider,
        searchParametersProvider,
        rentalDemandDialogProvider,
        messageDialogViewProvider,
        cguUseCaseProvider,
        searchScreenTrackerProvider,
        navigatorProvider);
  }
}
