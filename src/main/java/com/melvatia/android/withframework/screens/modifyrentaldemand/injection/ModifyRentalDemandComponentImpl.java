/*
 * Builds and holds the object graph that fills a ModifyRentalDemandActivity's injected members.
 * The builder collects an ActivityHolder, a RentalDemandModule and an AppComponent, and build()
 * hands them to the private constructor, which wires every provider once in initialize(). App-wide
 * services are pulled from the AppComponent through small nested provider classes, and
 * screen-level objects come from factories chained on top of them. inject() passes the activity to
 * a members injector fed by three providers: the rental demand presenter, the place-picker
 * controller and the full-screen edit text module. Callers must set all three builder inputs, call
 * build(), then inject().
 */
package com.melvatia.android.withframework.screens.modifyrentaldemand.injection;

import android.app.Activity;
import android.location.Geocoder;

import com.google.android.gms.analytics.Tracker;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.di.factory.ActivityHolder;
import com.melvatia.android.withframework.di.factory.ProvideActivityFactory;
import com.melvatia.android.withframework.data.CountryRepository;
import com.melvatia.android.withframework.data.RecentAddressService;
import com.melvatia.android.withframework.data.RecentAddressServiceFactory;
import com.melvatia.android.withframework.data.RentalDemandRepository;
import com.melvatia.android.withframework.data.SessionServiceFactory;
import com.melvatia.android.withframework.data.VehicleServiceFactory;
import com.melvatia.android.withframework.models.RentalDemand;
import com.melvatia.android.withframework.modules.fullscreenedittext.FullScreenEditTextModule;
import com.melvatia.android.withframework.modules.fullscreenedittext.FullScreenEditTextModule_Factory;
import com.melvatia.android.withframework.modules.fullscreenedittext.FullScreenEditTextPresenter_Factory;
import com.melvatia.android.withframework.modules.fullscreenedittext.FullScreenEditTextView;
import com.melvatia.android.withframework.modules.fullscreenedittext.FullScreenEditTextView_Factory;
import com.melvatia.android.withframework.modules.placepicker.PlacePickerController;
import com.melvatia.android.withframework.modules.placepicker.PlacePickerHelperFactory;
import com.melvatia.android.withframework.modules.placepicker.PlacePickerPresenterFactory;
import com.melvatia.android.withframework.modules.placepicker.PlacePickerViewFactory;
import com.melvatia.android.withframework.network.api.RentalDemandApi;
import com.melvatia.android.withframework.network.api.VehicleSearchApi;
import com.melvatia.android.withframework.network.maps.service.PlaceAutocompleteService;
import com.melvatia.android.withframework.network.mapper.AddressConverter;
import com.melvatia.android.withframework.network.mapper.AddressConverterFactory;
import com.melvatia.android.withframework.network.mapper.PricingCategoryMapperFactory;
import com.melvatia.android.withframework.network.mapper.ChatMessageMapperFactory;
import com.melvatia.android.withframework.network.mapper.SingletonFactory;
import com.melvatia.android.withframework.screens.modifyrentaldemand.ModifyRentalDemandActivity;
import com.melvatia.android.withframework.screens.modifyrentaldemand.ModifyRentalDemandActivityMembersInjector;
import com.melvatia.android.withframework.screens.modifyrentaldemand.ModifyRentalDemandPresenter_Factory;
import com.melvatia.android.withframework.screens.modifyrentaldemand.factory.ModifyRentalDemandFactory;
import com.melvatia.android.withframework.screens.modifyrentaldemand.factory.ModifyRentalDemandTracker;
import com.melvatia.android.withframework.storage.UserPreferences;
import com.melvatia.android.withframework.usecases.AddressListFactory;
import com.melvatia.android.withframework.usecases.AddressListUseCase;
import com.melvatia.android.withframework.usecases.AddressLoader;
import com.melvatia.android.withframework.usecases.AddressLoaderFactory;
import com.melvatia.android.withframework.usecases.AddressesUseCase;
import com.melvatia.android.withframework.usecases.AddressesUseCaseFactory;
import com.melvatia.android.withframework.usecases.GeocodeUseCase2;
import com.melvatia.android.withframework.usecases.GeocodeUseCaseFactory2;
import com.melvatia.android.withframework.usecases.FetchListUseCase;
import com.melvatia.android.withframework.usecases.FetchListUseCaseFactory;
import com.melvatia.android.withframework.usecases.GeocodeUseCase;
import com.melvatia.android.withframework.usecases.GeocodeUseCaseFactory;
import com.meldeno.android.framework.locator.LocationSourceFactory;
import com.meldeno.android.framework.locator.PermissionLocationSource;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;

public final class ModifyRentalDemandComponentImpl implements ModifyRentalDemandComponent {
  /**
   * Supplies the FullScreenEditTextModule that the activity receives; built from
   * fullScreenEditTextViewProvider.
   */
  private javax.inject.Provider<FullScreenEditTextModule> fullScreenEditTextPresenterProvider;

  /**
   * Supplies the PlacePickerController that the activity receives, the last link of the
   * place-picker chain.
   */
  private javax.inject.Provider<PlacePickerController> placePickerPresenterProvider;

  private javax.inject.Provider<FullScreenEditTextView> fullScreenEditTextViewProvider;

  /**
   * Assigned last in initialize(), so it is always set once the constructor returns and inject()
   * can use it.
   */
  private dagger.MembersInjector<ModifyRentalDemandActivity> activityMembersInjector;

  /**
   * Declared without a type argument; holds the place-picker view factory that
   * placePickerPresenterProvider wraps.
   */
  private javax.inject.Provider placePickerViewModuleProvider;

  private javax.inject.Provider<IoSchedulerProvider> taskProvider;

  private javax.inject.Provider<Geocoder> geocoderProvider;

  private javax.inject.Provider<GeocodeUseCase2> currentLocationProvider;

  private javax.inject.Provider<PermissionLocationSource> sessionProvider;

  private javax.inject.Provider<AddressLoader> pricingProvider;

  private javax.inject.Provider<AddressListUseCase> reservationProvider;

  private javax.inject.Provider<FetchListUseCase> searchProvider;

  private javax.inject.Provider<GeocodeUseCase> locationResolverProvider;

  private javax.inject.Provider<VehicleSearchApi> httpClientProvider;

  /**
   * The only provider this component caches itself: DoubleCheck makes every get() return the same
   * Activity instance.
   */
  private javax.inject.Provider<Activity> activityProvider;

  /**
   * Reads the RentalDemand held by the RentalDemandModule passed to the builder.
   */
  private javax.inject.Provider<RentalDemand> rentalDemandProvider;

  private javax.inject.Provider<AddressConverter> retrofitProvider;

  private javax.inject.Provider placePickerModuleProvider;

  private javax.inject.Provider<Tracker> googleApiClientProvider;

  private javax.inject.Provider<RentalDemandApi> apiServiceProvider;

  private javax.inject.Provider<RentalDemandRepository> requestFactoryProvider;

  private javax.inject.Provider<ModifyRentalDemandTracker> rentalDemandPresenterProvider;

  private javax.inject.Provider rentalDemandPresenterModuleProvider;

  private javax.inject.Provider<CountryRepository> repositoryProvider;

  private javax.inject.Provider<MainThreadSchedulerProvider> requestProvider;

  private javax.inject.Provider<PlaceAutocompleteService> networkClientProvider;

  private javax.inject.Provider<UserPreferences> analyticsProvider;

  private javax.inject.Provider<RecentAddressService> userRepositoryProvider;

  private javax.inject.Provider<AddressesUseCase> vehicleProvider;

  /**
   * Private, so instances come only from build(), which has already checked all three inputs; the
   * assert runs only when the JVM enables assertions.
   */
  private ModifyRentalDemandComponentImpl(ModifyRentalDemandComponentBuilder builder) {  assert builder != null;
  initialize(builder);
}

  /**
   * Typical use:
   * builder().activityHolder(h).rentalDemandModule(m).appComponent(c).build().inject(activity);
   * the setters may be called in any order.
   */
  public static ModifyRentalDemandComponentBuilder builder() {  return new ModifyRentalDemandComponentBuilder();
}

  // Providers are created in dependency order; each one only uses providers created before it.
  private void initialize(final ModifyRentalDemandComponentBuilder builder) {  this.activityProvider = dagger.internal.DoubleCheck.provider(ProvideActivityFactory.create(builder.appModule));
  this.rentalDemandProvider = RentalDemandFactory.create(builder.rentalDemandModule);
  // Nothing is fetched from the AppComponent here; the nested provider only stores the component
  // and calls it when a factory asks for the value.
  this.apiServiceProvider = new ApiServiceProvider(builder.appComponent);
  // Builds the RentalDemandRepository from the rental demand API and two mapper instances;
  // MembersInjectors.noOp() tells the factory to do no field injection on the object it creates.
  this.requestFactoryProvider = VehicleServiceFactory.create(dagger.internal.MembersInjectors.noOp(), apiServiceProvider, PricingCategoryMapperFactory.getInstance(), ChatMessageMapperFactory.getInstance());
  this.googleApiClientProvider = new GoogleApiClientProvider(builder.appComponent);
  this.rentalDemandPresenterProvider = ModifyRentalDemandFactory.create(dagger.internal.MembersInjectors.noOp(), googleApiClientProvider);
  // Example of the required order: this line reads rentalDemandProvider, requestFactoryProvider
  // and rentalDemandPresenterProvider, set on lines above it; moving it higher would hand the
  // factory null fields.
  this.rentalDemandPresenterModuleProvider = ModifyRentalDemandPresenter_Factory.create(dagger.internal.MembersInjectors.noOp(), rentalDemandProvider, requestFactoryProvider, rentalDemandPresenterProvider);
  // taskProvider and requestProvider go to all six use-case factories below, so each use case gets
  // both the I/O and the main-thread scheduler providers.
  this.taskProvider = new FrameworkTaskProvider(builder.appComponent);
  this.requestProvider = new FrameworkRequestProvider(builder.appComponent);
  this.networkClientProvider = new NetworkServiceProvider(builder.appComponent);
  // Builds the CountryRepository on the place autocomplete service; FetchListUseCase on the next
  // line is its only reader here.
  this.repositoryProvider = SessionServiceFactory.create(dagger.internal.MembersInjectors.noOp(), networkClientProvider);
  this.searchProvider = FetchListUseCaseFactory.create(dagger.internal.MembersInjectors.noOp(), taskProvider, requestProvider, repositoryProvider);
  // The same geocoderProvider feeds both GeocodeUseCase on the next line and GeocodeUseCase2
  // further down.
  this.geocoderProvider = new GeocoderProvider(builder.appComponent);
  this.locationResolverProvider = GeocodeUseCaseFactory.create(dagger.internal.MembersInjectors.noOp(), taskProvider, requestProvider, geocoderProvider);
  this.httpClientProvider = new HttpClientProvider(builder.appComponent);
  // The AddressConverter built here is passed, with the vehicle search API and user preferences,
  // into the recent address service.
  this.retrofitProvider = AddressConverterFactory.factory(SingletonFactory.getInstance());
  this.analyticsProvider = new ConfigProvider(builder.appComponent);
  this.userRepositoryProvider = RecentAddressServiceFactory.create(dagger.internal.MembersInjectors.noOp(), httpClientProvider, retrofitProvider, analyticsProvider);
  // reservationProvider is used twice: as input to AddressesUseCase on the next line and directly
  // by the place-picker presenter factory.
  this.reservationProvider = AddressListFactory.create(dagger.internal.MembersInjectors.noOp(), taskProvider, requestProvider, userRepositoryProvider);
  this.vehicleProvider = AddressesUseCaseFactory.create(dagger.internal.MembersInjectors.noOp(), taskProvider, requestProvider, userRepositoryProvider, reservationProvider);
  // The location source reads the cached activityProvider, so it sees the same Activity as the
  // views built below.
  this.sessionProvider = LocationSourceFactory.create(dagger.internal.MembersInjectors.noOp(), activityProvider);
  this.currentLocationProvider = GeocodeUseCaseFactory2.create(dagger.internal.MembersInjectors.noOp(), taskProvider, requestProvider, geocoderProvider);
  // AddressLoader combines the permission-based location source with GeocodeUseCase2.
  this.pricingProvider = AddressLoaderFactory.create(dagger.internal.MembersInjectors.noOp(), taskProvider, requestProvider, sessionProvider, currentLocationProvider);
  // Place-picker chain, in order: presenter from five use cases, then the view from the activity
  // plus that presenter, then the controller the activity receives.
  this.placePickerModuleProvider = PlacePickerPresenterFactory.create(searchProvider, locationResolverProvider, reservationProvider, vehicleProvider, pricingProvider);
  this.placePickerViewModuleProvider = PlacePickerViewFactory.create(dagger.internal.MembersInjectors.noOp(), activityProvider, placePickerModuleProvider);
  this.placePickerPresenterProvider = PlacePickerHelperFactory.create(placePickerViewModuleProvider);
  // Edit-text chain: a view built from the activity and the presenter factory, wrapped by the
  // module factory on the next line.
  this.fullScreenEditTextViewProvider = FullScreenEditTextView_Factory.create(dagger.internal.MembersInjectors.noOp(), activityProvider, FullScreenEditTextPresenter_Factory.create());
  this.fullScreenEditTextPresenterProvider = FullScreenEditTextModule_Factory.create(fullScreenEditTextViewProvider);
  // Must stay last, because it reads the three top-level providers that end up in the activity.
  this.activityMembersInjector = ModifyRentalDemandActivityMembersInjector.create(rentalDemandPresenterModuleProvider, placePickerPresenterProvider, fullScreenEditTextPresenterProvider);
}

  /**
   * Fills the activity's injected members from the providers wired in initialize().
   */
  @Override
  public void inject(ModifyRentalDemandActivity activity) {  activityMembersInjector.injectMembers(activity);
}

  /**
   * Setters reject a null argument at once with NullPointerException, while build() rejects any
   * input never set with IllegalStateException.
   */
  public static final class ModifyRentalDemandComponentBuilder {
    private ActivityHolder appModule;

    private RentalDemandModule rentalDemandModule;

    private AppComponent appComponent;

    private ModifyRentalDemandComponentBuilder() {}

    /**
     * Checks run in a fixed order, so with nothing set the message names ActivityHolder; each
     * successful call returns a new component with its own providers.
     */
    public ModifyRentalDemandComponent build() {      if (appModule == null) {    throw new IllegalStateException(ActivityHolder.class.getCanonicalName() + " must be set");
  }
      if (rentalDemandModule == null) {    throw new IllegalStateException(RentalDemandModule.class.getCanonicalName() + " must be set");
  }
      if (appComponent == null) {    throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
  }
      return new ModifyRentalDemandComponentImpl(this);
  }

    /**
     * Stores the ActivityHolder in the field named appModule, which initialize() hands to
     * ProvideActivityFactory; a second call replaces the earlier value.
     */
    public ModifyRentalDemandComponentBuilder activityHolder(ActivityHolder appModule) {      this.appModule = dagger.internal.Preconditions.checkNotNull(appModule);
  return this;
  }

    /**
     * The module's RentalDemand itself is not checked here; only the module reference must be
     * non-null.
     */
    public ModifyRentalDemandComponentBuilder rentalDemandModule(RentalDemandModule rentalDemandModule) {      this.rentalDemandModule = dagger.internal.Preconditions.checkNotNull(rentalDemandModule);
  return this;
  }

    public ModifyRentalDemandComponentBuilder appComponent(AppComponent appComponent) {      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
  return this;
  }
  }

  /**
   * Fetches the service from the app component on every get() call and keeps no instance of its own.
   * The other provider classes below follow the same pattern.
   */
  private static class NetworkServiceProvider implements javax.inject.Provider<PlaceAutocompleteService> {
    private final AppComponent appComponent;

    NetworkServiceProvider(AppComponent appComponent) {  this.appComponent = appComponent;
  }

    /**
     * If the app component returns null, checkNotNull throws NullPointerException with this
     * message instead of passing null into a factory.
     */
    @Override
    public PlaceAutocompleteService get() {      return dagger.internal.Preconditions.checkNotNull(appComponent.getPlaceAutocompleteService(), "Cannot return null from a non-@Nullable component method");
  }
  }

  private static class HttpClientProvider implements javax.inject.Provider<VehicleSearchApi> {
    private final AppComponent appComponent;

    HttpClientProvider(AppComponent appComponent) {  this.appComponent = appComponent;
  }

    @Override
    public VehicleSearchApi get() {      return dagger.internal.Preconditions.checkNotNull(appComponent.getVehicleSearchApi(), "Cannot return null from a non-@Nullable component method");
  }
  }

  private static class GeocoderProvider implements javax.inject.Provider<Geocoder> {
    private final AppComponent appComponent;

    GeocoderProvider(AppComponent appComponent) {  this.appComponent = appComponent;
  }

    @Override
    public Geocoder get() {      return dagger.internal.Preconditions.checkNotNull(appComponent.getGeocoder(), "Cannot return null from a non-@Nullable component method");
  }
  }

  /**
   * Supplies the analytics Tracker by calling getPlayServicesClient() on the app component; it
   * feeds only ModifyRentalDemandTracker here.
   */
  private static class GoogleApiClientProvider implements javax.inject.Provider<Tracker> {
    private final AppComponent appComponent;

    GoogleApiClientProvider(AppComponent appComponent) {  this.appComponent = appComponent;
  }

    @Override
    public Tracker get() {      return dagger.internal.Preconditions.checkNotNull(appComponent.getPlayServicesClient(), "Cannot return null from a non-@Nullable component method");
  }
  }

  private static class ApiServiceProvider implements javax.inject.Provider<RentalDemandApi> {
    private final AppComponent appComponent;

    ApiServiceProvider(AppComponent appComponent) {  this.appComponent = appComponent;
  }

    @Override
    public RentalDemandApi get() {      return dagger.internal.Preconditions.checkNotNull(appComponent.getRentalDemandApi(), "Cannot return null from a non-@Nullable component method");
  }
  }

  private static class ConfigProvider implements javax.inject.Provider<UserPreferences> {
    private final AppComponent appComponent;

    ConfigProvider(AppComponent appComponent) {  this.appComponent = appComponent;
  }

    @Override
    public UserPreferences get() {      return dagger.internal.Preconditions.checkNotNull(appComponent.getUserPreferences(), "Cannot return null from a non-@Nullable component method");
  }
  }

  /**
   * Backs taskProvider, the I/O scheduler source given to every use case in initialize().
   */
  private static class FrameworkTaskProvider implements javax.inject.Provider<IoSchedulerProvider> {
    private final AppComponent appComponent;

    FrameworkTaskProvider(AppComponent appComponent) {  this.appComponent = appComponent;
  }

    @Override
    public IoSchedulerProvider get() {      return dagger.internal.Preconditions.checkNotNull(appComponent.getIoSchedulerProvider(), "Cannot return null from a non-@Nullable component method");
  }
  }

  /**
   * Backs requestProvider, the main-thread scheduler source paired with taskProvider in every use
   * case.
   */
  private static class FrameworkRequestProvider implements javax.inject.Provider<MainThreadSchedulerProvider> {
    private final AppComponent appComponent;

    FrameworkRequestProvider(AppComponent appComponent) {  this.appComponent = appComponent;
  }

    @Override
    public MainThreadSchedulerProvider get() {      return dagger.internal.Preconditions.checkNotNull(appComponent.getMainThreadSchedulerProvider(), "Cannot return null from a non-@Nullable component method");
  }
  }
}
