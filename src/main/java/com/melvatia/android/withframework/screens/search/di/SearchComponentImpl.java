package com.melvatia.android.withframework.screens.search.di;

import android.app.Activity;
import android.location.Geocoder;

import com.melvatia.android.withframework.data.CguRepository;
import com.melvatia.android.withframework.data.LongMessageRepository;
import com.melvatia.android.withframework.data.NotificationServiceFactory;
import com.melvatia.android.withframework.data.PaymentServiceFactory;
import com.melvatia.android.withframework.data.PlaceAutocompleteRepository;
import com.melvatia.android.withframework.data.RentalDemandRepository;
import com.melvatia.android.withframework.data.TimeZoneRepository;
import com.melvatia.android.withframework.data.TimeZoneRepositoryFactory;
import com.melvatia.android.withframework.data.UserRepository;
import com.melvatia.android.withframework.data.UserRepositoryFactory;
import com.melvatia.android.withframework.data.VehicleSearchRepository;
import com.melvatia.android.withframework.data.VehicleSearchRepositoryFactory;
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
import com.melvatia.android.withframework.network.mapper.RentalDemandMapperFactory;
import com.melvatia.android.withframework.network.mapper.RentalDemandRequestMapperFactory;
import com.melvatia.android.withframework.network.mapper.SingletonFactory;
import com.melvatia.android.withframework.network.mapper.VehicleSearchMapper;
import com.melvatia.android.withframework.network.mapper.VehicleSearchMapperFactory;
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

/**
 * Object graph for the search screen. Every dependency is held as a provider built once in
 * initialize, and the screen receives its objects only through inject.
 */
public final class SearchComponentImpl implements SearchComponent {
  /**
   * Go by each field's type argument, not its name: configStore holds the IO scheduler provider,
   * storage the main-thread scheduler provider, appConfig the user preferences and mapSession the
   * analytics tracker.
   */
  private javax.a.a_2<Activity> activityProvider;
  private javax.a.a_2<VehicleSearchApi> apiProvider;
  private javax.a.a_2<VehicleSearchMapper> gsonConverter;
  private javax.a.a_2<UserPreferences> appConfig;
  private javax.a.a_2<VehicleSearchRepository> sessionStore;
  private javax.a.a_2<UserApi> authClient;
  private javax.a.a_2<UserRepository> tokenStore;
  private javax.a.a_2<LocationSource> geoHelper;
  private javax.a.a_2<IoSchedulerProvider> configStore;
  private javax.a.a_2<MainThreadSchedulerProvider> storage;
  private javax.a.a_2<CurrentUserUseCase> userSession;
  private javax.a.a_2<SearchLoader> tokenService;
  private javax.a.a_2<TimezoneService> serviceFactory;
  private javax.a.a_2<TimeZoneRepository> cacheStore;
  private javax.a.a_2<TimeZoneLoader> cacheManager;
  private javax.a.a_2<Geocoder> geocoder;
  private javax.a.a_2<GeocodeUseCase2> placesRepository;
  private javax.a.a_2<SearchParameters> searchCriteria;
  private javax.a.a_2<RentalDemandApi> apiClient;
  private javax.a.a_2<RentalDemandRepository> rateStore;
  private javax.a.a_2<RentalDemandsUseCase> statsRepository;
  private javax.a.a_2<ComputationSchedulerProvider> preferences;
  private javax.a.a_2<CountdownUseCase> routeRepository;
  private javax.a.a_2<AnalyticsTracker> mapSession;
  /**
   * Has no type argument. It holds what RentalDemandPresenterFactory.create returns and is read
   * only when building searchManager.
   */
  private javax.a.a_2 paramsHolder;
  private javax.a.a_2<RentalDemandDialog> searchManager;
  private javax.a.a_2<AuthService> httpClient;
  private javax.a.a_2<LongMessageRepository> settingsStore;
  private javax.a.a_2<LongMessagesUseCase> userRepository;
  private javax.a.a_2<MarkLongMessageReadUseCase> bookingRepository;
  private javax.a.a_2<Navigator> networkState;
  private javax.a.a_2<com.google.android.gms.a.f_2> playServicesClient;
  private javax.a.a_2<LongMessageCampaignTracker> mapFetcher;
  private javax.a.a_2<LongMessagePresenter> filterCombiner;
  private javax.a.a_2<MessageDialogView> placeFilter;
  private javax.a.a_2<AccountApi> requestFactory;
  private javax.a.a_2<CguRepository> priceCalculator;
  private javax.a.a_2<CguUseCase> termsChecker;
  private javax.a.a_2<SearchScreenTracker> resultsLoader;
  private javax.a.a_2<SearchPresenter> searchPresenter;
  private javax.a.a_2<PlaceAutocompleteService> serviceClient;
  private javax.a.a_2<PlaceAutocompleteRepository> prefsHelper;
  private javax.a.a_2<FetchListUseCase> fetchListUseCase;
  private javax.a.a_2<GeocodeUseCase> addressResolver;
  private javax.a.a_2<AddressListUseCase> placeSuggester;
  private javax.a.a_2<AddressesUseCase> nearbyFinder;
  private javax.a.a_2<PermissionLocationSource> locationService;
  private javax.a.a_2<AddressLoader> currentLocationSource;
  /**
   * pickerState and pickerController hold the place-picker presenter and view providers. Each is
   * read once: pickerState by PlacePickerViewFactory, pickerController by
   * PlacePickerHelperFactory.
   */
  private javax.a.a_2 pickerState;
  private javax.a.a_2 pickerController;
  private javax.a.a_2<PlacePickerController> pickerView;
  private javax.a.a_2<SearchFiltersPresenter> filterState;
  private javax.a.a_2<SearchFiltersLayout> filterView;
  private javax.a.a_2<SearchFiltersModule> filterController;
  private javax.a.a_2<SearchCriteriaPresenter> sortState;
  private javax.a.a_2<SearchCriteriaView> sortView;
  private javax.a.a_2<SearchCriteriaModule> sortController;
  /**
   * Applies the presenter and the three screen modules to a SearchActivity. It is assigned last
   * because it needs all four providers.
   */
  private b.a_2<SearchActivity> searchInjector;

  /**
   * Reachable only through SearchComponentBuilder.build, which has already rejected any missing
   * module.
   */
  private SearchComponentImpl(SearchComponentBuilder builder) {
    // Java asserts run only when assertions are enabled for the VM, so this check can be skipped.
    assert builder != null;
    initialize(builder);
  }

  public static SearchComponentBuilder builder() {
    return new SearchComponentBuilder();
  }

  // Builds the provider graph backing the search screen's injection.
  private void initialize(final SearchComponentBuilder builder) {
    // Order matters throughout. Each factory receives the current value of the fields passed to
    // it, so a field read before it is assigned hands null to that factory. Every provider must be
    // assigned above its first use.
    this.activityProvider = b.a.a_2.a(ProvideActivityFactory.create(builder.appModule));
    // Providers built on networkComponent go back to the app component on every request; this
    // class keeps none of the objects they return.
    this.apiProvider = new RequestClientProvider(builder.networkComponent);
    this.gsonConverter = VehicleSearchMapperFactory.factory(SingletonFactory.getInstance());
    this.appConfig = new AnalyticsProvider(builder.networkComponent);
    // sessionStore, the vehicle search repository, is shared by the search loader, the search
    // presenter and both address use cases further down.
    this.sessionStore =
        VehicleSearchRepositoryFactory.create(b.a.c_2.a(), apiProvider, gsonConverter, appConfig);
    this.authClient = new AuthClientProvider(builder.networkComponent);
    this.tokenStore =
        UserRepositoryFactory.create(b.a.c_2.a(), authClient, appConfig);
    this.geoHelper = PlaceHelperFactory.create(builder.searchModule);
    this.configStore = new ConfigProvider(builder.networkComponent);
    this.storage = new StorageProvider(builder.networkComponent);
    // userSession is the current-user use case. It also feeds the terms check and the filters
    // presenter, so it must exist before both.
    this.userSession =
        ProfileFactory.create(b.a.c_2.a(), configStore, storage, tokenStore);
    this.tokenService =
        SearchLoaderFactory.create(b.a.c_2.a(), configStore, storage, sessionStore);
    this.serviceFactory = new ServiceClientProvider(builder.networkComponent);
    this.cacheStore = TimeZoneRepositoryFactory.create(b.a.c_2.a(), serviceFactory);
    // cacheManager, the time zone loader, is used by both the search presenter and the criteria
    // presenter.
    this.cacheManager =
        TimeZoneLoaderFactory.create(b.a.c_2.a(), configStore, storage, cacheStore);
    this.geocoder = new GeocoderProvider(builder.networkComponent);
    // placesRepository comes from GeocodeUseCaseFactory2 and is reused by the current-location
    // loader. addressResolver further down is a separate GeocodeUseCase over the same geocoder.
    this.placesRepository =
        GeocodeUseCaseFactory2.create(b.a.c_2.a(), configStore, storage, geocoder);
    // UserFactory calls SearchModule.createSearchCriteria on every request, so each request yields
    // a new SearchParameters.
    this.searchCriteria = UserFactory.create(builder.searchModule);
    this.apiClient = new ApiClientProvider(builder.networkComponent);
    this.rateStore = VehicleServiceFactory.create(
                    b.a.c_2.a(), apiClient, RentalDemandMapperFactory.getInstance(), RentalDemandRequestMapperFactory.getInstance());
    this.statsRepository =
        RentalDemandsUseCaseFactory.create(b.a.c_2.a(), configStore, storage, rateStore);
    this.preferences = new PreferencesProvider(builder.networkComponent);
    this.routeRepository =
        CountdownUseCaseFactory.create(b.a.c_2.a(), preferences, storage);
    this.mapSession = new SessionProvider(builder.networkComponent);
    // This needs statsRepository, routeRepository and tokenStore, so all three must already be
    // assigned.
    this.paramsHolder =
        RentalDemandPresenterFactory.create(b.a.c_2.a(), statsRepository, routeRepository, tokenStore, mapSession);
    this.searchManager =
        RentalDemandDialogFactory.create(activityProvider, paramsHolder);
    this.httpClient = new HttpClientProvider(builder.networkComponent);
    this.settingsStore =
        NotificationServiceFactory.create(b.a.c_2.a(), httpClient);
    // userRepository and bookingRepository both read settingsStore, the long-message repository
    // built just above, and both feed the long-message presenter.
    this.userRepository =
        com.melvatia.android.withframework.usecases.VehicleListFactory.create(b.a.c_2.a(), configStore, storage, settingsStore);
    this.bookingRepository =
        com.melvatia.android.withframework.usecases.RepositoryUseCaseFactory.create(b.a.c_2.a(), configStore, storage, settingsStore);
    // networkState is the navigator built from the activity provider. It is shared by the
    // long-message presenter, the terms check and the search presenter.
    this.networkState = ActivityObjectFactory.createFactory(activityProvider);
    // Two trackers use this client: the long-message campaign tracker, and the search screen
    // tracker through PresenterFactory.
    this.playServicesClient = new LocationClientProvider(builder.networkComponent);
    this.mapFetcher =
        UserInfoFactory.create(b.a.c_2.a(), playServicesClient);
    this.filterCombiner =
        ComponentFactory.create(userRepository, bookingRepository, networkState, mapFetcher);
    this.placeFilter =
        ActivityScopedFactory.create(activityProvider, filterCombiner);
    this.requestFactory = new RemoteClientProvider(builder.networkComponent);
    this.priceCalculator =
        PaymentServiceFactory.create(b.a.c_2.a(), requestFactory, com.melvatia.android.withframework.network.mapper.CguMapperFactory.getInstance());
    this.termsChecker =
        CguStateFactory.create(priceCalculator, networkState, userSession);
    this.resultsLoader = PresenterFactory.create(builder.searchModule, playServicesClient);
    // Takes fourteen arguments in a fixed order. Every provider listed must be assigned above this
    // line, and swapping two of the same type would go unnoticed by the compiler.
    this.searchPresenter =
        SearchPresenterFactory.create(b.a.c_2.a(), sessionStore, tokenStore, geoHelper, userSession, tokenService, cacheManager, placesRepository, searchCriteria, searchManager, placeFilter, termsChecker, resultsLoader, networkState);
    this.serviceClient = new NetworkServiceProvider(builder.networkComponent);
    this.prefsHelper =
        com.melvatia.android.withframework.data.SessionServiceFactory.create(b.a.c_2.a(), serviceClient);
    this.fetchListUseCase =
        FetchListUseCaseFactory.create(b.a.c_2.a(), configStore, storage, prefsHelper);
    this.addressResolver =
        GeocodeUseCaseFactory.create(b.a.c_2.a(), configStore, storage, geocoder);
    this.placeSuggester =
        com.melvatia.android.withframework.usecases.AddressListFactory.create(b.a.c_2.a(), configStore, storage, sessionStore);
    // nearbyFinder depends on placeSuggester, so placeSuggester has to be assigned first.
    this.nearbyFinder =
        AddressesUseCaseFactory.create(b.a.c_2.a(), configStore, storage, sessionStore, placeSuggester);
    // A second location source built from the activity provider; geoHelper above comes from
    // SearchModule instead.
    this.locationService =
        LocationSourceFactory.create(b.a.c_2.a(), activityProvider);
    this.currentLocationSource =
        AddressLoaderFactory.create(b.a.c_2.a(), configStore, storage, locationService, placesRepository);
    // The place-picker chain runs presenter, then view, then helper: pickerState feeds
    // pickerController, which feeds pickerView.
    this.pickerState =
        PlacePickerPresenterFactory.create(fetchListUseCase, addressResolver, placeSuggester, nearbyFinder, currentLocationSource);
    this.pickerController =
        PlacePickerViewFactory.create(b.a.c_2.a(), activityProvider, pickerState);
    this.pickerView = PlacePickerHelperFactory.create(pickerController);
    this.filterState = SearchFiltersPresenterFactory.create(userSession);
    this.filterView =
        SearchFiltersViewFactory.create(b.a.c_2.a(), activityProvider, filterState);
    this.filterController =
        SearchFiltersModuleFactory.create(filterView, filterState);
    this.sortState = SearchCriteriaPresenterFactory.create(cacheManager);
    // The criteria view needs pickerView, so the whole place-picker chain must be built before
    // this line.
    this.sortView =
        SearchCriteriaViewFactory.create(b.a.c_2.a(), activityProvider, sortState, pickerView);
    this.sortController =
        SearchCriteriaModuleFactory.create(sortView, sortState);
    // Argument order decides which activity member receives which provider.
    this.searchInjector =
        SearchActivityMembersInjector.create(searchPresenter, pickerView, filterController, sortController);
  }

  /**
   * Fills the activity's injected members from the providers built in initialize.
   */
  @Override
  public void inject(SearchActivity activity) {
    searchInjector.a(activity);
  }

  /**
   * Each provider class below forwards to one AppComponent getter on every call. b() and get()
   * return the same value.
   */
  private static class NetworkServiceProvider implements javax.a.a_2<PlaceAutocompleteService> {
    private final AppComponent component;

    NetworkServiceProvider(final AppComponent component) {
      this.component = component;
    }

    @Override
    public PlaceAutocompleteService b() {
      return get();
    }

    /**
     * b() delegates here, so any change to what is returned belongs in get().
     */
    public PlaceAutocompleteService get() {
      return b.a.d_2.a(component.getPlaceAutocompleteService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RemoteClientProvider implements javax.a.a_2<AccountApi> {
    private final AppComponent component;

    RemoteClientProvider(final AppComponent component) {
      this.component = component;
    }

    @Override
    public AccountApi b() {
      return get();
    }

    public AccountApi get() {
      return b.a.d_2.a(component.getAccountApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The Play Services client type is used as it stands; this provider only passes it through from
   * the app component.
   */
  private static class LocationClientProvider implements javax.a.a_2<com.google.android.gms.a.f_2> {
    private final AppComponent component;

    LocationClientProvider(final AppComponent component) {
      this.component = component;
    }

    @Override
    public com.google.android.gms.a.f_2 b() {
      return get();
    }

    public com.google.android.gms.a.f_2 get() {
      return b.a.d_2.a(component.getPlayServicesClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class HttpClientProvider implements javax.a.a_2<AuthService> {
    private final AppComponent component;

    HttpClientProvider(final AppComponent component) {
      this.component = component;
    }

    @Override
    public AuthService b() {
      return get();
    }

    public AuthService get() {
      return b.a.d_2.a(component.getAuthService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the AnalyticsTracker, not a session.
   */
  private static class SessionProvider implements javax.a.a_2<AnalyticsTracker> {
    private final AppComponent component;

    SessionProvider(final AppComponent component) {
      this.component = component;
    }

    @Override
    public AnalyticsTracker b() {
      return get();
    }

    public AnalyticsTracker get() {
      return b.a.d_2.a(component.getAnalyticsTracker(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RequestClientProvider implements javax.a.a_2<VehicleSearchApi> {
    private final AppComponent component;

    RequestClientProvider(final AppComponent component) {
      this.component = component;
    }

    @Override
    public VehicleSearchApi b() {
      return get();
    }

    public VehicleSearchApi get() {
      return b.a.d_2.a(component.getVehicleSearchApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApiClientProvider implements javax.a.a_2<RentalDemandApi> {
    private final AppComponent component;

    ApiClientProvider(final AppComponent component) {
      this.component = component;
    }

    @Override
    public RentalDemandApi b() {
      return get();
    }

    public RentalDemandApi get() {
      return b.a.d_2.a(component.getRentalDemandApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GeocoderProvider implements javax.a.a_2<Geocoder> {
    private final AppComponent component;

    GeocoderProvider(final AppComponent component) {
      this.component = component;
    }

    @Override
    public Geocoder b() {
      return get();
    }

    public Geocoder get() {
      return b.a.d_2.a(component.getGeocoder(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies UserPreferences from the app component.
   */
  private static class AnalyticsProvider implements javax.a.a_2<UserPreferences> {
    private final AppComponent component;

    AnalyticsProvider(final AppComponent component) {
      this.component = component;
    }

    @Override
    public UserPreferences b() {
      return get();
    }

    public UserPreferences get() {
      return b.a.d_2.a(component.getUserPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the IO scheduler provider.
   */
  private static class ConfigProvider implements javax.a.a_2<IoSchedulerProvider> {
    private final AppComponent component;

    ConfigProvider(final AppComponent component) {
      this.component = component;
    }

    @Override
    public IoSchedulerProvider b() {
      return get();
    }

    public IoSchedulerProvider get() {
      return b.a.d_2.a(component.getIoSchedulerProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the main-thread scheduler provider.
   */
  private static class StorageProvider implements javax.a.a_2<MainThreadSchedulerProvider> {
    private final AppComponent component;

    StorageProvider(final AppComponent component) {
      this.component = component;
    }

    @Override
    public MainThreadSchedulerProvider b() {
      return get();
    }

    public MainThreadSchedulerProvider get() {
      return b.a.d_2.a(component.getMainThreadSchedulerProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ServiceClientProvider implements javax.a.a_2<TimezoneService> {
    private final AppComponent component;

    ServiceClientProvider(final AppComponent component) {
      this.component = component;
    }

    @Override
    public TimezoneService b() {
      return get();
    }

    public TimezoneService get() {
      return b.a.d_2.a(component.getTimezoneService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AuthClientProvider implements javax.a.a_2<UserApi> {
    private final AppComponent component;

    AuthClientProvider(final AppComponent component) {
      this.component = component;
    }

    @Override
    public UserApi b() {
      return get();
    }

    public UserApi get() {
      return b.a.d_2.a(component.getUserApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the computation scheduler provider; only the countdown use case reads it.
   */
  private static class PreferencesProvider implements javax.a.a_2<ComputationSchedulerProvider> {
    private final AppComponent component;

    PreferencesProvider(final AppComponent component) {
      this.component = component;
    }

    @Override
    public ComputationSchedulerProvider b() {
      return get();
    }

    public ComputationSchedulerProvider get() {
      return b.a.d_2.a(component.getComputationSchedulerProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * All three modules are required. build checks them in the order appModule, searchModule,
   * networkComponent and reports the first one missing.
   */
  public static final class SearchComponentBuilder {
    private ActivityHolder appModule;

    private SearchModule searchModule;

    private AppComponent networkComponent;

    private SearchComponentBuilder() {}

    /**
     * The IllegalStateException message is the missing type's canonical name followed by "must be
     * set".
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
     * Setters return the builder for chaining. Calling one twice keeps the last value.
     */
    public SearchComponentBuilder setAppModule(ActivityHolder appModule) {
      this.appModule = b.a.d_2.a(appModule);
      return this;
    }

    public SearchComponentBuilder setSearchModule(SearchModule searchModule) {
      this.searchModule = b.a.d_2.a(searchModule);
      return this;
    }

    public SearchComponentBuilder setNetworkComponent(AppComponent networkComponent) {
      this.networkComponent = b.a.d_2.a(networkComponent);
      return this;
    }
  }
}
