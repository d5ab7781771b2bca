package com.melvatia.android.withframework.screens.modifyrentaldemand.injection;

import android.app.Activity;
import android.location.Geocoder;

import com.google.android.gms.a.f_2;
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
import com.melvatia.android.withframework.network.mapper.RentalDemandMapperFactory;
import com.melvatia.android.withframework.network.mapper.RentalDemandRequestMapperFactory;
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
import com.melvatia.android.withframework.usecases.CurrentLocationUseCase;
import com.melvatia.android.withframework.usecases.CurrentLocationUseCaseFactory;
import com.melvatia.android.withframework.usecases.FetchListUseCase;
import com.melvatia.android.withframework.usecases.FetchListUseCaseFactory;
import com.melvatia.android.withframework.usecases.GeocodeUseCase;
import com.melvatia.android.withframework.usecases.GeocodeUseCaseFactory;
import com.meldeno.android.framework.locator.LocationSourceFactory;
import com.meldeno.android.framework.locator.PermissionLocationSource;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;

/**
 * Graph for the rental demand modification screen. Every provider field is assigned once in
 * initialize() and never reassigned afterwards.
 */
public final class ModifyRentalDemandComponentImpl implements ModifyRentalDemandComponent {
  private javax.a.a_2<FullScreenEditTextModule> fullScreenEditTextPresenterProvider;

  private javax.a.a_2<PlacePickerController> placePickerPresenterProvider;

  private javax.a.a_2<FullScreenEditTextView> fullScreenEditTextViewProvider;

  private b.a_2<ModifyRentalDemandActivity> activityMembersInjector;

  private javax.a.a_2 placePickerViewModuleProvider;

  private javax.a.a_2<IoSchedulerProvider> taskProvider;

  private javax.a.a_2<Geocoder> geocoderProvider;

  private javax.a.a_2<CurrentLocationUseCase> currentLocationProvider;

  private javax.a.a_2<PermissionLocationSource> sessionProvider;

  private javax.a.a_2<AddressLoader> pricingProvider;

  private javax.a.a_2<AddressListUseCase> reservationProvider;

  private javax.a.a_2<FetchListUseCase> searchProvider;

  private javax.a.a_2<GeocodeUseCase> locationResolverProvider;

  private javax.a.a_2<VehicleSearchApi> httpClientProvider;

  private javax.a.a_2<Activity> activityProvider;

  private javax.a.a_2<RentalDemand> rentalDemandProvider;

  private javax.a.a_2<AddressConverter> retrofitProvider;

  private javax.a.a_2 placePickerModuleProvider;

  private javax.a.a_2<f_2> googleApiClientProvider;

  private javax.a.a_2<RentalDemandApi> apiServiceProvider;

  private javax.a.a_2<RentalDemandRepository> requestFactoryProvider;

  private javax.a.a_2<ModifyRentalDemandTracker> rentalDemandPresenterProvider;

  private javax.a.a_2 rentalDemandPresenterModuleProvider;

  private javax.a.a_2<CountryRepository> repositoryProvider;

  private javax.a.a_2<MainThreadSchedulerProvider> requestProvider;

  private javax.a.a_2<PlaceAutocompleteService> networkClientProvider;

  private javax.a.a_2<UserPreferences> analyticsProvider;

  private javax.a.a_2<RecentAddressService> userRepositoryProvider;

  private javax.a.a_2<AddressesUseCase> vehicleProvider;

  /**
   * Only build() calls this, after checking all three builder fields. The assert runs only when
   * assertions are enabled.
   */
  private ModifyRentalDemandComponentImpl(ModifyRentalDemandComponentBuilder builder) {  assert builder != null;
  initialize(builder);
}

  /**
   * The only way to create the component. Set all three builder values before calling build().
   */
  public static ModifyRentalDemandComponentBuilder builder() {  return new ModifyRentalDemandComponentBuilder();
}

  // Providers are created in dependency order; each one only uses providers created before it.
  private void initialize(final ModifyRentalDemandComponentBuilder builder) {  this.activityProvider = b.a.a_2.a(ProvideActivityFactory.create(builder.appModule));
  // The demand comes from the module passed to the builder, so each component is tied to one
  // RentalDemand.
  this.rentalDemandProvider = RentalDemandFactory.create(builder.rentalDemandModule);
  this.apiServiceProvider = new ApiServiceProvider(builder.appComponent);
  this.requestFactoryProvider = VehicleServiceFactory.create(b.a.c_2.a(), apiServiceProvider, RentalDemandMapperFactory.getInstance(), RentalDemandRequestMapperFactory.getInstance());
  this.googleApiClientProvider = new GoogleApiClientProvider(builder.appComponent);
  this.rentalDemandPresenterProvider = ModifyRentalDemandFactory.create(b.a.c_2.a(), googleApiClientProvider);
  this.rentalDemandPresenterModuleProvider = ModifyRentalDemandPresenter_Factory.create(b.a.c_2.a(), rentalDemandProvider, requestFactoryProvider, rentalDemandPresenterProvider);
  // Both scheduler providers are passed to every use case below, so they are created before any of
  // them.
  this.taskProvider = new FrameworkTaskProvider(builder.appComponent);
  this.requestProvider = new FrameworkRequestProvider(builder.appComponent);
  this.networkClientProvider = new NetworkServiceProvider(builder.appComponent);
  this.repositoryProvider = SessionServiceFactory.create(b.a.c_2.a(), networkClientProvider);
  this.searchProvider = FetchListUseCaseFactory.create(b.a.c_2.a(), taskProvider, requestProvider, repositoryProvider);
  this.geocoderProvider = new GeocoderProvider(builder.appComponent);
  this.locationResolverProvider = GeocodeUseCaseFactory.create(b.a.c_2.a(), taskProvider, requestProvider, geocoderProvider);
  this.httpClientProvider = new HttpClientProvider(builder.appComponent);
  // The only provider here that uses neither the app component nor the activity.
  this.retrofitProvider = AddressConverterFactory.factory(SingletonFactory.getInstance());
  this.analyticsProvider = new ConfigProvider(builder.appComponent);
  this.userRepositoryProvider = RecentAddressServiceFactory.create(b.a.c_2.a(), httpClientProvider, retrofitProvider, analyticsProvider);
  this.reservationProvider = AddressListFactory.create(b.a.c_2.a(), taskProvider, requestProvider, userRepositoryProvider);
  this.vehicleProvider = AddressesUseCaseFactory.create(b.a.c_2.a(), taskProvider, requestProvider, userRepositoryProvider, reservationProvider);
  // The location source depends on the Activity from the builder's appModule, not on the app
  // component.
  this.sessionProvider = LocationSourceFactory.create(b.a.c_2.a(), activityProvider);
  this.currentLocationProvider = CurrentLocationUseCaseFactory.create(b.a.c_2.a(), taskProvider, requestProvider, geocoderProvider);
  // This depends on sessionProvider and currentLocationProvider, so it must come after both.
  this.pricingProvider = AddressLoaderFactory.create(b.a.c_2.a(), taskProvider, requestProvider, sessionProvider, currentLocationProvider);
  // The place picker presenter takes the five use-case providers built above. Reordering earlier
  // lines would pass an unassigned field.
  this.placePickerModuleProvider = PlacePickerPresenterFactory.create(searchProvider, locationResolverProvider, reservationProvider, vehicleProvider, pricingProvider);
  this.placePickerViewModuleProvider = PlacePickerViewFactory.create(b.a.c_2.a(), activityProvider, placePickerModuleProvider);
  this.placePickerPresenterProvider = PlacePickerHelperFactory.create(placePickerViewModuleProvider);
  this.fullScreenEditTextViewProvider = FullScreenEditTextView_Factory.create(b.a.c_2.a(), activityProvider, FullScreenEditTextPresenter_Factory.create());
  this.fullScreenEditTextPresenterProvider = FullScreenEditTextModule_Factory.create(fullScreenEditTextViewProvider);
  // Must be last: it takes the three top-level providers the activity receives.
  this.activityMembersInjector = ModifyRentalDemandActivityMembersInjector.create(rentalDemandPresenterModuleProvider, placePickerPresenterProvider, fullScreenEditTextPresenterProvider);
}

  @Override
  public void inject(ModifyRentalDemandActivity activity) {  activityMembersInjector.a(activity);
}

  /**
   * All three values are required. Each setter replaces any earlier value and returns this for
   * chaining.
   */
  public static final class ModifyRentalDemandComponentBuilder {
    private ActivityHolder appModule;

    private RentalDemandModule rentalDemandModule;

    private AppComponent appComponent;

    private ModifyRentalDemandComponentBuilder() {}

    /**
     * Fields are checked in a fixed order, so only the first missing one is reported, by its
     * canonical class name.
     */
    public ModifyRentalDemandComponent build() {      if (appModule == null) {    throw new IllegalStateException(ActivityHolder.class.getCanonicalName() + " must be set");
  }
      if (rentalDemandModule == null) {    throw new IllegalStateException(RentalDemandModule.class.getCanonicalName() + " must be set");
  }
      if (appComponent == null) {    throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
  }
      // The new component reads the builder's fields during construction. A second build() gives a
      // separate graph over the same modules.
      return new ModifyRentalDemandComponentImpl(this);
  }

    public ModifyRentalDemandComponentBuilder setAppModule(ActivityHolder appModule) {      this.appModule = b.a.d_2.a(appModule);
  return this;
  }

    public ModifyRentalDemandComponentBuilder setRentalDemandModule(RentalDemandModule rentalDemandModule) {      this.rentalDemandModule = b.a.d_2.a(rentalDemandModule);
  return this;
  }

    public ModifyRentalDemandComponentBuilder setAppComponent(AppComponent appComponent) {      this.appComponent = b.a.d_2.a(appComponent);
  return this;
  }
  }

  /**
   * Fetches the service from the app component on every b() call and keeps no instance of its own.
   * The other provider classes below follow the same pattern.
   */
  private static class NetworkServiceProvider implements javax.a.a_2<PlaceAutocompleteService> {
    private final AppComponent appComponent;

    NetworkServiceProvider(AppComponent appComponent) {  this.appComponent = appComponent;
  }

    @Override
    public PlaceAutocompleteService b() {      return b.a.d_2.a(appComponent.getPlaceAutocompleteService(), "Cannot return null from a non-@Nullable component method");
  }
  }

  private static class HttpClientProvider implements javax.a.a_2<VehicleSearchApi> {
    private final AppComponent appComponent;

    HttpClientProvider(AppComponent appComponent) {  this.appComponent = appComponent;
  }

    @Override
    public VehicleSearchApi b() {      return b.a.d_2.a(appComponent.getVehicleSearchApi(), "Cannot return null from a non-@Nullable component method");
  }
  }

  private static class GeocoderProvider implements javax.a.a_2<Geocoder> {
    private final AppComponent appComponent;

    GeocoderProvider(AppComponent appComponent) {  this.appComponent = appComponent;
  }

    @Override
    public Geocoder b() {      return b.a.d_2.a(appComponent.getGeocoder(), "Cannot return null from a non-@Nullable component method");
  }
  }

  private static class GoogleApiClientProvider implements javax.a.a_2<f_2> {
    private final AppComponent appComponent;

    GoogleApiClientProvider(AppComponent appComponent) {  this.appComponent = appComponent;
  }

    @Override
    public f_2 b() {      return b.a.d_2.a(appComponent.getPlayServicesClient(), "Cannot return null from a non-@Nullable component method");
  }
  }

  private static class ApiServiceProvider implements javax.a.a_2<RentalDemandApi> {
    private final AppComponent appComponent;

    ApiServiceProvider(AppComponent appComponent) {  this.appComponent = appComponent;
  }

    @Override
    public RentalDemandApi b() {      return b.a.d_2.a(appComponent.getRentalDemandApi(), "Cannot return null from a non-@Nullable component method");
  }
  }

  private static class ConfigProvider implements javax.a.a_2<UserPreferences> {
    private final AppComponent appComponent;

    ConfigProvider(AppComponent appComponent) {  this.appComponent = appComponent;
  }

    @Override
    public UserPreferences b() {      return b.a.d_2.a(appComponent.getUserPreferences(), "Cannot return null from a non-@Nullable component method");
  }
  }

  private static class FrameworkTaskProvider implements javax.a.a_2<IoSchedulerProvider> {
    private final AppComponent appComponent;

    FrameworkTaskProvider(AppComponent appComponent) {  this.appComponent = appComponent;
  }

    @Override
    public IoSchedulerProvider b() {      return b.a.d_2.a(appComponent.getIoSchedulerProvider(), "Cannot return null from a non-@Nullable component method");
  }
  }

  private static class FrameworkRequestProvider implements javax.a.a_2<MainThreadSchedulerProvider> {
    private final AppComponent appComponent;

    FrameworkRequestProvider(AppComponent appComponent) {  this.appComponent = appComponent;
  }

    @Override
    public MainThreadSchedulerProvider b() {      return b.a.d_2.a(appComponent.getMainThreadSchedulerProvider(), "Cannot return null from a non-@Nullable component method");
  }
  }
}
