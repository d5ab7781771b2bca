/*
 * Assembles the search screen's object graph and injects it into a SearchActivity.
 * SearchComponentBuilder collects an ActivityHolder, a SearchModule and an AppComponent, and
 * build() checks all three before calling the private constructor. The constructor runs
 * initialize, which creates every provider field once, in dependency order. App-wide services such
 * as APIs, scheduler providers, the Geocoder and trackers come from the AppComponent through small
 * forwarding Provider classes, while screen-level pieces come from SearchModule and the imported
 * factories. inject hands the activity to a members injector that draws on the presenter, place
 * picker, filters and criteria providers.
 */
package com.melvatia.android.withframework.screens.search.di;

import android.app.Activity;
import android.location.Geocoder;

import com.melvatia.android.withframework.data.CguRepository;
import com.melvatia.android.withframework.data.LongMessageRepository;
import com.melvatia.android.withframework.data.NotificationServiceFactory;
import com.melvatia.android.withframework.data.PaymentServiceFactory;
import com.melvatia.android.withframework.data.CountryRepository;
import com.melvatia.android.withframework.data.RentalDemandRepository;
import com.melvatia.android.withframework.data.UserRepository;
import com.melvatia.android.withframework.data.UserRepositoryFactory;
import com.melvatia.android.withframework.data.RecentAddressService;
import com.melvatia.android.withframework.data.RecentAddressServiceFactory;
import com.melvatia.android.withframework.data.VehicleServiceFactory;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.di.factory.ActivityHolder;
import com.melvatia.android.withframework.di.factory.ProvideActivityFactory;
import com.melvatia.android.withframework.models.SearchParameters;
import com.melvatia.android.withframework.navigation.ActivityObjectFactory;
import com.melvatia.android.withframework.navigation.Navigator;
import com.melvatia.android.withframework.network.api.AccountApi;
import com.melvatia.android.withframework.network.api.AuthService;
import com.melvatia.android.withframework.network.api.RentalDemandApi;
import com.melvatia.android.withframework.network.api.UserApi;
import com.melvatia.android.withframework.network.api.VehicleSearchApi;
import com.melvatia.android.withframework.network.maps.service.PlaceAutocompleteService;
import com.melvatia.android.withframework.network.maps.service.TimezoneService;
import com.melvatia.android.withframework.network.mapper.AddressConverter;
import com.melvatia.android.withframework.network.mapper.AddressConverterFactory;
import com.melvatia.android.withframework.network.mapper.ChatMessageMapperFactory;
import com.melvatia.android.withframework.network.mapper.PricingCategoryMapperFactory;
import com.melvatia.android.withframework.network.mapper.SingletonFactory;
import com.melvatia.android.withframework.modules.cgucheck.CguStateFactory;
import com.melvatia.android.withframework.modules.cgucheck.CguUseCase;
import com.melvatia.android.withframework.modules.longmessage.ActivityScopedFactory;
import com.melvatia.android.withframework.modules.longmessage.ComponentFactory;
import com.melvatia.android.withframework.modules.longmessage.LongMessagePresenter;
import com.melvatia.android.withframework.modules.longmessage.MessageDialogView;
import com.melvatia.android.withframework.modules.tracking.LongMessageCampaignTracker;
import com.melvatia.android.withframework.modules.tracking.UserInfoFactory;
import com.melvatia.android.withframework.modules.placepicker.PlacePickerController;
import com.melvatia.android.withframework.modules.placepicker.PlacePickerHelperFactory;
import com.melvatia.android.withframework.modules.placepicker.PlacePickerPresenterFactory;
import com.melvatia.android.withframework.modules.placepicker.PlacePickerViewFactory;
import com.melvatia.android.withframework.modules.rentaldemand.RentalDemandDialog;
import com.melvatia.android.withframework.modules.rentaldemand.RentalDemandDialogFactory;
import com.melvatia.android.withframework.modules.rentaldemand.RentalDemandPresenterFactory;
import com.melvatia.android.withframework.screens.search.SearchActivity;
import com.melvatia.android.withframework.screens.search.SearchActivityMembersInjector;
import com.melvatia.android.withframework.screens.search.SearchPresenter;
import com.melvatia.android.withframework.screens.search.SearchPresenterFactory;
import com.melvatia.android.withframework.screens.search.tracking.SearchScreenTracker;
import com.melvatia.android.withframework.screens.search.modules.filters.SearchFiltersLayout;
import com.melvatia.android.withframework.screens.search.modules.filters.SearchFiltersModule;
import com.melvatia.android.withframework.screens.search.modules.filters.SearchFiltersModuleFactory;
import com.melvatia.android.withframework.screens.search.modules.filters.SearchFiltersPresenter;
import com.melvatia.android.withframework.screens.search.modules.filters.SearchFiltersPresenterFactory;
import com.melvatia.android.withframework.screens.search.modules.filters.SearchFiltersViewFactory;
import com.melvatia.android.withframework.screens.search.modules.presenter.SearchCriteriaModule;
import com.melvatia.android.withframework.screens.search.modules.presenter.SearchCriteriaModuleFactory;
import com.melvatia.android.withframework.screens.search.modules.presenter.SearchCriteriaPresenter;
import com.melvatia.android.withframework.screens.search.modules.presenter.SearchCriteriaPresenterFactory;
import com.melvatia.android.withframework.screens.search.modules.presenter.SearchCriteriaView;
import com.melvatia.android.withframework.screens.search.modules.presenter.SearchCriteriaViewFactory;
import com.melvatia.android.withframework.storage.UserPreferences;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;
import com.melvatia.android.withframework.usecases.AddressListUseCase;
import com.melvatia.android.withframework.usecases.AddressLoader;
import com.melvatia.android.withframework.usecases.AddressLoaderFactory;
import com.melvatia.android.withframework.usecases.AddressesUseCase;
import com.melvatia.android.withframework.usecases.AddressesUseCaseFactory;
import com.melvatia.android.withframework.usecases.CountdownUseCase;
import com.melvatia.android.withframework.usecases.CountdownUseCaseFactory;
import com.melvatia.android.withframework.usecases.CurrentUserUseCase;
import com.melvatia.android.withframework.usecases.FetchListUseCase;
import com.melvatia.android.withframework.usecases.FetchListUseCaseFactory;
import com.melvatia.android.withframework.usecases.GeocodeUseCase;
import com.melvatia.android.withframework.usecases.GeocodeUseCase2;
import com.melvatia.android.withframework.usecases.GeocodeUseCaseFactory;
import com.melvatia.android.withframework.usecases.GeocodeUseCaseFactory2;
import com.melvatia.android.withframework.usecases.LongMessagesUseCase;
import com.melvatia.android.withframework.usecases.MarkLongMessageReadUseCase;
import com.melvatia.android.withframework.usecases.ProfileFactory;
import com.melvatia.android.withframework.usecases.RentalDemandsUseCase;
import com.melvatia.android.withframework.usecases.RentalDemandsUseCaseFactory;
import com.melvatia.android.withframework.usecases.SearchLoader;
import com.melvatia.android.withframework.usecases.SearchLoaderFactory;
import com.melvatia.android.withframework.usecases.TimeZoneLoaderFactory;
import com.melvatia.android.withframework.usecases.TimeZoneLoader;
import com.meldeno.android.framework.locator.LocationSource;
import com.meldeno.android.framework.locator.LocationSourceFactory;
import com.meldeno.android.framework.locator.PermissionLocationSource;
import com.meldeno.android.framework.scheduler.ComputationSchedulerProvider;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;

public final class SearchComponentImpl implements SearchComponent {
  /**
   * Wrapped in DoubleCheck in initialize, so the Activity from ProvideActivityFactory is obtained
   * once and that same instance reaches every dialog, view and navigator factory that takes this
   * provider.
   */
  private javax.inject.Provider<Activity> activityProvider;
  private javax.inject.Provider<VehicleSearchApi> apiProvider;
  private javax.inject.Provider<AddressConverter> gsonConverter;
  private javax.inject.Provider<UserPreferences> appConfig;
  private javax.inject.Provider<RecentAddressService> sessionStore;
  private javax.inject.Provider<UserApi> authClient;
  private javax.inject.Provider<UserRepository> tokenStore;
  private javax.inject.Provider<LocationSource> geoHelper;
  /**
   * Holds the IO scheduler provider from the AppComponent. It is paired with storage in twelve
   * factory calls in initialize; CountdownUseCaseFactory instead pairs storage with preferences.
   */
  private javax.inject.Provider<IoSchedulerProvider> configStore;
  private javax.inject.Provider<MainThreadSchedulerProvider> storage;
  private javax.inject.Provider<CurrentUserUseCase> userSession;
  private javax.inject.Provider<SearchLoader> tokenService;
  private javax.inject.Provider<TimezoneService> serviceFactory;
  /**
   * The data-package TimeZoneLoader, a different type from the usecases TimeZoneLoader held by
   * cacheManager, which is built on top of this provider.
   */
  private javax.inject.Provider<com.melvatia.android.withframework.data.TimeZoneLoader> cacheStore;
  private javax.inject.Provider<TimeZoneLoader> cacheManager;
  private javax.inject.Provider<Geocoder> geocoder;
  private javax.inject.Provider<GeocodeUseCase2> placesRepository;
  private javax.inject.Provider<SearchParameters> searchCriteria;
  private javax.inject.Provider<RentalDemandApi> apiClient;
  private javax.inject.Provider<RentalDemandRepository> rateStore;
  private javax.inject.Provider<RentalDemandsUseCase> statsRepository;
  private javax.inject.Provider<ComputationSchedulerProvider> preferences;
  private javax.inject.Provider<CountdownUseCase> routeRepository;
  private javax.inject.Provider<AnalyticsTracker> mapSession;
  /**
   * Raw Provider holding the RentalDemandPresenterFactory result; its only consumer is
   * RentalDemandDialogFactory.
   */
  private javax.inject.Provider paramsHolder;
  private javax.inject.Provider<RentalDemandDialog> searchManager;
  private javax.inject.Provider<AuthService> httpClient;
  private javax.inject.Provider<LongMessageRepository> settingsStore;
  private javax.inject.Provider<LongMessagesUseCase> userRepository;
  private javax.inject.Provider<MarkLongMessageReadUseCase> bookingRepository;
  private javax.inject.Provider<Navigator> networkState;
  private javax.inject.Provider<com.google.android.gms.analytics.Tracker> playServicesClient;
  private javax.inject.Provider<LongMessageCampaignTracker> mapFetcher;
  private javax.inject.Provider<LongMessagePresenter> filterCombiner;
  private javax.inject.Provider<MessageDialogView> placeFilter;
  private javax.inject.Provider<AccountApi> requestFactory;
  private javax.inject.Provider<CguRepository> priceCalculator;
  private javax.inject.Provider<CguUseCase> termsChecker;
  private javax.inject.Provider<SearchScreenTracker> resultsLoader;
  private javax.inject.Provider<SearchPresenter> searchPresenter;
  private javax.inject.Provider<PlaceAutocompleteService> serviceClient;
  private javax.inject.Provider<CountryRepository> prefsHelper;
  private javax.inject.Provider<FetchListUseCase> fetchListUseCase;
  private javax.inject.Provider<GeocodeUseCase> addressResolver;
  private javax.inject.Provider<AddressListUseCase> placeSuggester;
  private javax.inject.Provider<AddressesUseCase> nearbyFinder;
  private javax.inject.Provider<PermissionLocationSource> locationService;
  private javax.inject.Provider<AddressLoader> currentLocationSource;
  /**
   * This field and pickerController are raw providers in a three-step chain, presenter to view,
   * that ends in pickerView.
   */
  private javax.inject.Provider pickerState;
  private javax.inject.Provider pickerController;
  /**
   * Shared by sortView and the activity injector, so the criteria view and the activity draw the
   * picker from the same provider.
   */
  private javax.inject.Provider<PlacePickerController> pickerView;
  private javax.inject.Provider<SearchFiltersPresenter> filterState;
  private javax.inject.Provider<SearchFiltersLayout> filterView;
  private javax.inject.Provider<SearchFiltersModule> filterController;
  private javax.inject.Provider<SearchCriteriaPresenter> sortState;
  private javax.inject.Provider<SearchCriteriaView> sortView;
  private javax.inject.Provider<SearchCriteriaModule> sortController;
  /**
   * Assigned last in initialize, because it captures four providers that must already exist;
   * inject delegates to it.
   */
  private dagger.MembersInjector<SearchActivity> searchInjector;

  /**
   * Reached only through SearchComponentBuilder.build, which has already rejected any missing
   * input; the assert itself runs only when JVM assertions are enabled.
   */
  private SearchComponentImpl(SearchComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a new builder on each call; setAppModule, setSearchModule and setNetworkComponent must
   * all run before build().
   */
  public static SearchComponentBuilder builder() {
    return new SearchComponentBuilder();
  }

  // Builds the provider graph backing the search screen's injection.
  private void initialize(final SearchComponentBuilder builder) {
    // Only this provider is wrapped in DoubleCheck, which caches its first result; every other
    // field is stored unwrapped. Each field must be assigned before a later create call reads it,
    // because create receives the field's current value, and a field not yet assigned would pass
    // null.
    this.activityProvider = dagger.internal.DoubleCheck.provider(ProvideActivityFactory.create(builder.appModule));
    this.apiProvider = new RequestClientProvider(builder.networkComponent);
    this.gsonConverter = AddressConverterFactory.factory(SingletonFactory.getInstance());
    this.appConfig = new AnalyticsProvider(builder.networkComponent);
    // Built from the vehicle search API, the address converter and user preferences. sessionStore
    // then feeds SearchLoader, the search presenter, placeSuggester and nearbyFinder.
    this.sessionStore =
        RecentAddressServiceFactory.create(dagger.internal.MembersInjectors.noOp(), apiProvider, gsonConverter, appConfig);
    this.authClient = new AuthClientProvider(builder.networkComponent);
    // tokenStore, the UserRepository, is shared by userSession, the rental demand presenter and
    // the search presenter.
    this.tokenStore =
        UserRepositoryFactory.create(dagger.internal.MembersInjectors.noOp(), authClient, appConfig);
    // Each get() on this provider calls SearchModule.createHelper, which builds a new
    // PermissionLocationSource around the module's activity.
    this.geoHelper = PlaceHelperFactory.create(builder.searchModule);
    this.configStore = new ConfigProvider(builder.networkComponent);
    this.storage = new StorageProvider(builder.networkComponent);
    // userSession, the CurrentUserUseCase, also feeds termsChecker, the search presenter and the
    // filters presenter.
    this.userSession =
        ProfileFactory.create(dagger.internal.MembersInjectors.noOp(), configStore, storage, tokenStore);
    this.tokenService =
        SearchLoaderFactory.create(dagger.internal.MembersInjectors.noOp(), configStore, storage, sessionStore);
    this.serviceFactory = new ServiceClientProvider(builder.networkComponent);
    // Written fully qualified because the unqualified TimeZoneLoaderFactory import names the
    // usecases factory, which the next statement uses to wrap this data-level loader.
    this.cacheStore = com.melvatia.android.withframework.data.TimeZoneLoaderFactory.create(dagger.internal.MembersInjectors.noOp(), serviceFactory);
    this.cacheManager =
        TimeZoneLoaderFactory.create(dagger.internal.MembersInjectors.noOp(), configStore, storage, cacheStore);
    // The same Geocoder provider backs both placesRepository (GeocodeUseCase2) and addressResolver
    // (GeocodeUseCase).
    this.geocoder = new GeocoderProvider(builder.networkComponent);
    this.placesRepository =
        GeocodeUseCaseFactory2.create(dagger.internal.MembersInjectors.noOp(), configStore, storage, geocoder);
    // UserFactory asks SearchModule.createSearchCriteria on every request, so each get() yields a
    // new default SearchParameters.
    this.searchCriteria = UserFactory.create(builder.searchModule);
    this.apiClient = new ApiClientProvider(builder.networkComponent);
    // The RentalDemandRepository combines the rental demand API with the shared
    // PricingCategoryMapperFactory and ChatMessageMapperFactory instances rather than with
    // provider fields.
    this.rateStore = VehicleServiceFactory.create(
                    dagger.internal.MembersInjectors.noOp(), apiClient, PricingCategoryMapperFactory.getInstance(), ChatMessageMapperFactory.getInstance());
    this.statsRepository =
        RentalDemandsUseCaseFactory.create(dagger.internal.MembersInjectors.noOp(), configStore, storage, rateStore);
    this.preferences = new PreferencesProvider(builder.networkComponent);
    this.routeRepository =
        CountdownUseCaseFactory.create(dagger.internal.MembersInjectors.noOp(), preferences, storage);
    this.mapSession = new SessionProvider(builder.networkComponent);
    // The rental demand presenter combines rental demands, the countdown, the user repository and
    // the AppComponent's AnalyticsTracker; RentalDemandDialogFactory then pairs it with the cached
    // Activity.
    this.paramsHolder =
        RentalDemandPresenterFactory.create(dagger.internal.MembersInjectors.noOp(), statsRepository, routeRepository, tokenStore, mapSession);
    this.searchManager =
        RentalDemandDialogFactory.create(activityProvider, paramsHolder);
    this.httpClient = new HttpClientProvider(builder.networkComponent);
    // This LongMessageRepository is built over AuthService and is shared by the two long-message
    // use cases below.
    this.settingsStore =
        NotificationServiceFactory.create(dagger.internal.MembersInjectors.noOp(), httpClient);
    this.userRepository =
        com.melvatia.android.withframework.usecases.VehicleListFactory.create(dagger.internal.MembersInjectors.noOp(), configStore, storage, settingsStore);
    this.bookingRepository =
        com.melvatia.android.withframework.usecases.RepositoryUseCaseFactory.create(dagger.internal.MembersInjectors.noOp(), configStore, storage, settingsStore);
    // networkState, the Navigator, is derived from the cached Activity and reused by the
    // long-message component, termsChecker and the search presenter.
    this.networkState = ActivityObjectFactory.createFactory(activityProvider);
    // The analytics Tracker from getPlayServicesClient feeds the long-message campaign tracker
    // and, through PresenterFactory, the SearchScreenTracker.
    this.playServicesClient = new LocationClientProvider(builder.networkComponent);
    this.mapFetcher =
        UserInfoFactory.create(dagger.internal.MembersInjectors.noOp(), playServicesClient);
    this.filterCombiner =
        ComponentFactory.create(userRepository, bookingRepository, networkState, mapFetcher);
    // The MessageDialogView binds the cached Activity to the long-message presenter assembled just
    // above.
    this.placeFilter =
        ActivityScopedFactory.create(activityProvider, filterCombiner);
    this.requestFactory = new RemoteClientProvider(builder.networkComponent);
    // The CguRepository is built from AccountApi and the CguMapperFactory instance; termsChecker
    // then combines it with navigation and the current user.
    this.priceCalculator =
        PaymentServiceFactory.create(dagger.internal.MembersInjectors.noOp(), requestFactory, com.melvatia.android.withframework.network.mapper.CguMapperFactory.getInstance());
    this.termsChecker =
        CguStateFactory.create(priceCalculator, networkState, userSession);
    this.resultsLoader = PresenterFactory.create(builder.searchModule, playServicesClient);
    // Thirteen providers follow the no-op injector, and their positions must match
    // SearchPresenterFactory.create. Everything built after this statement serves only the place
    // picker, filters and criteria modules, not the presenter.
    this.searchPresenter =
        SearchPresenterFactory.create(dagger.internal.MembersInjectors.noOp(), sessionStore, tokenStore, geoHelper, userSession, tokenService, cacheManager, placesRepository, searchCriteria, searchManager, placeFilter, termsChecker, resultsLoader, networkState);
    this.serviceClient = new NetworkServiceProvider(builder.networkComponent);
    // Written fully qualified; wraps the PlaceAutocompleteService into the CountryRepository,
    // whose only consumer is fetchListUseCase.
    this.prefsHelper =
        com.melvatia.android.withframework.data.SessionServiceFactory.create(dagger.internal.MembersInjectors.noOp(), serviceClient);
    this.fetchListUseCase =
        FetchListUseCaseFactory.create(dagger.internal.MembersInjectors.noOp(), configStore, storage, prefsHelper);
    this.addressResolver =
        GeocodeUseCaseFactory.create(dagger.internal.MembersInjectors.noOp(), configStore, storage, geocoder);
    // placeSuggester goes both into nearbyFinder and straight to the picker presenter, so both
    // draw from one provider.
    this.placeSuggester =
        com.melvatia.android.withframework.usecases.AddressListFactory.create(dagger.internal.MembersInjectors.noOp(), configStore, storage, sessionStore);
    this.nearbyFinder =
        AddressesUseCaseFactory.create(dagger.internal.MembersInjectors.noOp(), configStore, storage, sessionStore, placeSuggester);
    // This PermissionLocationSource comes from LocationSourceFactory over the cached Activity,
    // separately from geoHelper, which SearchModule supplies to the search presenter.
    this.locationService =
        LocationSourceFactory.create(dagger.internal.MembersInjectors.noOp(), activityProvider);
    // Reuses placesRepository, the same GeocodeUseCase2 provider given to the search presenter, to
    // resolve the current location.
    this.currentLocationSource =
        AddressLoaderFactory.create(dagger.internal.MembersInjectors.noOp(), configStore, storage, locationService, placesRepository);
    // The picker is wired in three stages: a presenter from five use-case providers, a view from
    // the Activity and that presenter, then PlacePickerHelperFactory wraps the view into
    // pickerView.
    this.pickerState =
        PlacePickerPresenterFactory.create(fetchListUseCase, addressResolver, placeSuggester, nearbyFinder, currentLocationSource);
    this.pickerController =
        PlacePickerViewFactory.create(dagger.internal.MembersInjectors.noOp(), activityProvider, pickerState);
    this.pickerView = PlacePickerHelperFactory.create(pickerController);
    // The filters presenter depends only on the current user, and the same filterState provider
    // goes to both the view factory and the module factory.
    this.filterState = SearchFiltersPresenterFactory.create(userSession);
    this.filterView =
        SearchFiltersViewFactory.create(dagger.internal.MembersInjectors.noOp(), activityProvider, filterState);
    this.filterController =
        SearchFiltersModuleFactory.create(filterView, filterState);
    // The criteria presenter uses the time-zone loader. The criteria view also takes pickerView,
    // which is why the picker chain must be built first.
    this.sortState = SearchCriteriaPresenterFactory.create(cacheManager);
    this.sortView =
        SearchCriteriaViewFactory.create(dagger.internal.MembersInjectors.noOp(), activityProvider, sortState, pickerView);
    this.sortController =
        SearchCriteriaModuleFactory.create(sortView, sortState);
    // Receives the search presenter, place picker, filters module and criteria module providers,
    // in that order.
    this.searchInjector =
        SearchActivityMembersInjector.create(searchPresenter, pickerView, filterController, sortController);
  }

  @Override
  public void inject(SearchActivity activity) {
    // Only a component produced by build() reaches here, so initialize has already filled every
    // provider the injector reads.
    searchInjector.injectMembers(activity);
  }

  /**
   * Each provider class below forwards to one AppComponent getter on every call.
   */
  private static class NetworkServiceProvider implements javax.inject.Provider<PlaceAutocompleteService> {
    /**
     * The AppComponent passed to setNetworkComponent; each provider class below holds its own
     * reference to it.
     */
    private final AppComponent component;

    NetworkServiceProvider(final AppComponent component) {
      this.component = component;
    }

    /**
     * Feeds serviceClient. A null from getPlaceAutocompleteService throws NullPointerException at
     * this get(), not when the component is built.
     */
    public PlaceAutocompleteService get() {
      return dagger.internal.Preconditions.checkNotNull(component.getPlaceAutocompleteService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RemoteClientProvider implements javax.inject.Provider<AccountApi> {
    /**
     * Holds the AppComponent given to the builder.
     */
    private final AppComponent component;

    RemoteClientProvider(final AppComponent component) {
      this.component = component;
    }


    /**
     * Feeds requestFactory, which becomes the CguRepository; a null AccountApi throws
     * NullPointerException here.
     */
    public AccountApi get() {
      return dagger.internal.Preconditions.checkNotNull(component.getAccountApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LocationClientProvider implements javax.inject.Provider<com.google.android.gms.analytics.Tracker> {
    /**
     * Holds the AppComponent given to the builder.
     */
    private final AppComponent component;

    LocationClientProvider(final AppComponent component) {
      this.component = component;
    }


    /**
     * Feeds playServicesClient, read by both mapFetcher and resultsLoader; a null Tracker throws
     * NullPointerException on each get().
     */
    public com.google.android.gms.analytics.Tracker get() {
      return dagger.internal.Preconditions.checkNotNull(component.getPlayServicesClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class HttpClientProvider implements javax.inject.Provider<AuthService> {
    /**
     * Holds the AppComponent given to the builder.
     */
    private final AppComponent component;

    HttpClientProvider(final AppComponent component) {
      this.component = component;
    }


    /**
     * Feeds httpClient, the base of the LongMessageRepository; a null AuthService throws
     * NullPointerException here.
     */
    public AuthService get() {
      return dagger.internal.Preconditions.checkNotNull(component.getAuthService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SessionProvider implements javax.inject.Provider<AnalyticsTracker> {
    /**
     * Holds the AppComponent given to the builder.
     */
    private final AppComponent component;

    SessionProvider(final AppComponent component) {
      this.component = component;
    }


    /**
     * Feeds mapSession, consumed only by the rental demand presenter; a null AnalyticsTracker
     * throws NullPointerException.
     */
    public AnalyticsTracker get() {
      return dagger.internal.Preconditions.checkNotNull(component.getAnalyticsTracker(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RequestClientProvider implements javax.inject.Provider<VehicleSearchApi> {
    /**
     * Holds the AppComponent given to the builder.
     */
    private final AppComponent component;

    RequestClientProvider(final AppComponent component) {
      this.component = component;
    }


    /**
     * Feeds apiProvider, which backs the RecentAddressService; a null VehicleSearchApi throws
     * NullPointerException here.
     */
    public VehicleSearchApi get() {
      return dagger.internal.Preconditions.checkNotNull(component.getVehicleSearchApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApiClientProvider implements javax.inject.Provider<RentalDemandApi> {
    /**
     * Holds the AppComponent given to the builder.
     */
    private final AppComponent component;

    ApiClientProvider(final AppComponent component) {
      this.component = component;
    }


    /**
     * Feeds apiClient, the base of the RentalDemandRepository; a null RentalDemandApi throws
     * NullPointerException.
     */
    public RentalDemandApi get() {
      return dagger.internal.Preconditions.checkNotNull(component.getRentalDemandApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GeocoderProvider implements javax.inject.Provider<Geocoder> {
    /**
     * Holds the AppComponent given to the builder.
     */
    private final AppComponent component;

    GeocoderProvider(final AppComponent component) {
      this.component = component;
    }


    /**
     * Feeds geocoder, shared by both geocode use cases; a null Geocoder throws
     * NullPointerException at this get().
     */
    public Geocoder get() {
      return dagger.internal.Preconditions.checkNotNull(component.getGeocoder(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AnalyticsProvider implements javax.inject.Provider<UserPreferences> {
    /**
     * Holds the AppComponent given to the builder.
     */
    private final AppComponent component;

    AnalyticsProvider(final AppComponent component) {
      this.component = component;
    }


    /**
     * Feeds appConfig, used by both the RecentAddressService and the UserRepository; a null
     * UserPreferences throws NullPointerException.
     */
    public UserPreferences get() {
      return dagger.internal.Preconditions.checkNotNull(component.getUserPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ConfigProvider implements javax.inject.Provider<IoSchedulerProvider> {
    /**
     * Holds the AppComponent given to the builder.
     */
    private final AppComponent component;

    ConfigProvider(final AppComponent component) {
      this.component = component;
    }


    /**
     * Feeds configStore. The AppComponent is asked again on every get(), so a scheduler provider
     * that turns null later still fails here.
     */
    public IoSchedulerProvider get() {
      return dagger.internal.Preconditions.checkNotNull(component.getIoSchedulerProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class StorageProvider implements javax.inject.Provider<MainThreadSchedulerProvider> {
    /**
     * Holds the AppComponent given to the builder.
     */
    private final AppComponent component;

    StorageProvider(final AppComponent component) {
      this.component = component;
    }


    /**
     * Feeds storage, the main-thread scheduler provider handed to every use-case factory that also
     * takes an IO or computation scheduler.
     */
    public MainThreadSchedulerProvider get() {
      return dagger.internal.Preconditions.checkNotNull(component.getMainThreadSchedulerProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ServiceClientProvider implements javax.inject.Provider<TimezoneService> {
    /**
     * Holds the AppComponent given to the builder.
     */
    private final AppComponent component;

    ServiceClientProvider(final AppComponent component) {
      this.component = component;
    }


    /**
     * Feeds serviceFactory, the base of the data-level TimeZoneLoader; a null TimezoneService
     * throws NullPointerException.
     */
    public TimezoneService get() {
      return dagger.internal.Preconditions.checkNotNull(component.getTimezoneService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AuthClientProvider implements javax.inject.Provider<UserApi> {
    /**
     * Holds the AppComponent given to the builder.
     */
    private final AppComponent component;

    AuthClientProvider(final AppComponent component) {
      this.component = component;
    }


    /**
     * Feeds authClient, the base of the UserRepository; a null UserApi throws NullPointerException
     * here.
     */
    public UserApi get() {
      return dagger.internal.Preconditions.checkNotNull(component.getUserApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PreferencesProvider implements javax.inject.Provider<ComputationSchedulerProvider> {
    /**
     * Holds the AppComponent given to the builder.
     */
    private final AppComponent component;

    PreferencesProvider(final AppComponent component) {
      this.component = component;
    }


    /**
     * Feeds preferences, used only by CountdownUseCaseFactory; a null ComputationSchedulerProvider
     * throws NullPointerException.
     */
    public ComputationSchedulerProvider get() {
      return dagger.internal.Preconditions.checkNotNull(component.getComputationSchedulerProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the three inputs initialize reads; each field stays null until its setter runs.
   */
  public static final class SearchComponentBuilder {
    private ActivityHolder appModule;

    private SearchModule searchModule;

    private AppComponent networkComponent;

    /**
     * Private, so instances come only from SearchComponentImpl.builder().
     */
    private SearchComponentBuilder() {}

    /**
     * Inputs are checked in the order ActivityHolder, SearchModule, AppComponent, and the first
     * missing one raises IllegalStateException naming its canonical class. For example, a builder
     * with only setSearchModule called fails on ActivityHolder, even though AppComponent is
     * missing too.
     */
    public SearchComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(ActivityHolder.class.getCanonicalName() + " must be set");
      }
      if (searchModule == null) {
        throw new IllegalStateException(SearchModule.class.getCanonicalName() + " must be set");
      }
      if (networkComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new SearchComponentImpl(this);
    }

    /**
     * checkNotNull throws NullPointerException at once for a null argument, so build()'s checks
     * only catch setters never called. A repeat call replaces the earlier value, and returning
     * this allows chaining.
     */
    public SearchComponentBuilder setAppModule(ActivityHolder appModule) {
      this.appModule = dagger.internal.Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Same null rule as setAppModule; this module also backs PlaceHelperFactory, UserFactory and
     * PresenterFactory.
     */
    public SearchComponentBuilder setSearchModule(SearchModule searchModule) {
      this.searchModule = dagger.internal.Preconditions.checkNotNull(searchModule);
      return this;
    }

    /**
     * Same null rule; this AppComponent backs all fourteen forwarding provider classes above.
     */
    public SearchComponentBuilder setNetworkComponent(AppComponent networkComponent) {
      this.networkComponent = dagger.internal.Preconditions.checkNotNull(networkComponent);
      return this;
    }
  }
}
