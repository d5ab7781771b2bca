package com.melvatia.android.withframework.screens.reservationconfirmation.injection;

import android.app.Activity;

import com.melvatia.android.withframework.data.AccountServiceFactory;
import com.melvatia.android.withframework.data.BillingRepository;
import com.melvatia.android.withframework.data.ProfileServiceFactory;
import com.melvatia.android.withframework.data.RecentAddressService;
import com.melvatia.android.withframework.data.RecentAddressServiceFactory;
import com.melvatia.android.withframework.data.RentalDemandRepository;
import com.melvatia.android.withframework.data.RentalLockRepository;
import com.melvatia.android.withframework.data.VehicleRepository;
import com.melvatia.android.withframework.data.VehicleRepositoryFactory;
import com.melvatia.android.withframework.data.VehicleServiceFactory;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.di.factory.ActivityHolder;
import com.melvatia.android.withframework.di.factory.ProvideActivityFactory;
import com.melvatia.android.withframework.models.RentalLock;
import com.melvatia.android.withframework.models.viewmodels.ReservationDetails;
import com.melvatia.android.withframework.navigation.ActivityObjectFactory;
import com.melvatia.android.withframework.navigation.Navigator;
import com.melvatia.android.withframework.network.api.ApiService;
import com.melvatia.android.withframework.network.api.RentalDemandApi;
import com.melvatia.android.withframework.network.api.VehicleApi;
import com.melvatia.android.withframework.network.api.VehicleSearchApi;
import com.melvatia.android.withframework.network.mapper.AddressConverter;
import com.melvatia.android.withframework.network.mapper.AddressConverterFactory;
import com.melvatia.android.withframework.network.mapper.BillingMapperFactory;
import com.melvatia.android.withframework.network.mapper.ErrorMapperFactory;
import com.melvatia.android.withframework.network.mapper.ItemProvider;
import com.melvatia.android.withframework.network.mapper.RentalDemandMapperFactory;
import com.melvatia.android.withframework.network.mapper.RentalLockMapperFactory;
import com.melvatia.android.withframework.network.mapper.RentalLockResponseMapperFactory;
import com.melvatia.android.withframework.network.mapper.SingletonFactory;
import com.melvatia.android.withframework.network.mapper.VehicleMapperFactory;
import com.melvatia.android.withframework.screens.reservationconfirmation.ReservationConfirmationActivity;
import com.melvatia.android.withframework.screens.reservationconfirmation.ReservationConfirmationActivityMembersInjector;
import com.melvatia.android.withframework.screens.reservationconfirmation.ReservationConfirmationPresenter;
import com.melvatia.android.withframework.screens.reservationconfirmation.ReservationConfirmationPresenterFactory;
import com.melvatia.android.withframework.screens.reservationconfirmation.factories.ReservationConfirmationFactory;
import com.melvatia.android.withframework.screens.reservationconfirmation.factories.ReservationConfirmationTracker;
import com.melvatia.android.withframework.storage.UserPreferences;
import com.melvatia.android.withframework.usecases.ConfirmRentalLockUseCase;
import com.melvatia.android.withframework.usecases.ConfirmRentalLockUseCaseFactory;
import com.melvatia.android.withframework.usecases.ScreenFactory;
import com.melvatia.android.withframework.usecases.VehicleByIdUseCase;
import com.melvatia.android.withframework.usecases.VehicleListFactoryBase;
import com.melvatia.android.withframework.usecases.VehicleSearchUseCase;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;

/**
 * Wires the reservation confirmation screen from three builder inputs. It creates providers for
 * the presenter and everything the presenter needs, and hands the activity injector out through
 * injectMembers.
 */
public final class DaggerReservationConfirmationComponent implements ReservationConfirmationInjector {
  private javax.a.a_2<RentalLock> rentalLockProvider;
  
  private javax.a.a_2<ReservationDetails> reservationDetailsProvider;
  
  private javax.a.a_2<com.google.android.gms.a.f_2> playServicesClientProvider;
  
  private static final boolean assertionsOff;
  
  private javax.a.a_2<MainThreadSchedulerProvider> frameworkStorageProvider;
  
  private javax.a.a_2<ApiService> apiClientProvider;
  
  private javax.a.a_2<RentalLockRepository> rentalLockRepositoryProvider;
  
  private javax.a.a_2<com.f.a.b_2> eventBusProvider;
  
  private javax.a.a_2<BillingRepository> billingRepositoryProvider;
  
  private javax.a.a_2<ConfirmRentalLockUseCase> confirmRentalLockUseCaseProvider;
  
  private javax.a.a_2<IoSchedulerProvider> gmsApiClientProvider;
  
  private javax.a.a_2<VehicleApi> vehicleApiProvider;
  
  private javax.a.a_2<VehicleRepository> vehicleRepositoryProvider;
  
  private javax.a.a_2<VehicleByIdUseCase> vehicleByIdUseCaseProvider;
  
  private javax.a.a_2<RentalDemandApi> rentalDemandApiProvider;
  
  private javax.a.a_2<RentalDemandRepository> rentalDemandRepositoryProvider;
  
  private javax.a.a_2<VehicleSearchApi> vehicleSearchApiProvider;
  
  private javax.a.a_2<AddressConverter> addressConverterProvider;
  
  private javax.a.a_2<UserPreferences> userPreferencesProvider;
  
  private javax.a.a_2<RecentAddressService> recentAddressServiceProvider;
  
  private b.a_2<ReservationConfirmationActivity> reservationConfirmationActivityMembersInjector;
  
  private javax.a.a_2<ReservationConfirmationTracker> reservationConfirmationTrackerProvider;
  
  private javax.a.a_2<VehicleSearchUseCase> vehicleSearchUseCaseProvider;
  
  private javax.a.a_2<Navigator> navigatorProvider;
  
  private javax.a.a_2<ReservationConfirmationPresenter> reservationConfirmationPresenterProvider;
  
  private javax.a.a_2<Activity> activityProvider;
  
  static  {
    // This is always true, so the constructor never rejects a null builder; build() is where
    // missing inputs are caught.
    assertionsOff = true;
  }
  
  private DaggerReservationConfirmationComponent(Builder builder) {
    if (!assertionsOff && builder == null)
      throw new AssertionError(); 
    initialize(builder);
  }
  
  public static Builder builder() {
    return new Builder();
  }
  
  /**
   * Order matters. Each create call reads the provider fields as they are at that moment, so a
   * provider must be assigned before any later step passes it on, or null is captured in its
   * place.
   */
  private void initialize(Builder builder) {
    // Assigned first because navigatorProvider is built from it further down.
    this.activityProvider = b.a.a_2.a(ProvideActivityFactory.create(builder.appModule));
    this.rentalLockProvider = RentalLockFactory.create(builder.reservationConfirmationModule);
    this.reservationDetailsProvider = ReservationDetailsFactory.create(builder.reservationConfirmationModule);
    // The field names do not match their contents. gmsApiClientProvider holds the
    // IoSchedulerProvider adapter, and playServicesClientProvider holds the Play Services client
    // adapter.
    this.gmsApiClientProvider = new FrameworkTaskProvider(builder.applicationComponent);
    this.frameworkStorageProvider = new FrameworkStorageProvider(builder.applicationComponent);
    this.apiClientProvider = new ApiClientProvider(builder.applicationComponent);
    this.rentalLockRepositoryProvider = AccountServiceFactory.create(b.a.c_2.a(), this.apiClientProvider, RentalLockMapperFactory.factory(), RentalLockResponseMapperFactory.factory(), ErrorMapperFactory.getInstance());
    this.eventBusProvider = new EventBusProvider(builder.applicationComponent);
    this.billingRepositoryProvider = ProfileServiceFactory.create(b.a.c_2.a(), this.eventBusProvider, BillingMapperFactory.getInstance());
    // Needs both scheduler providers and both repository providers, so it must stay after all
    // four.
    this.confirmRentalLockUseCaseProvider = ConfirmRentalLockUseCaseFactory.create(b.a.c_2.a(), this.gmsApiClientProvider, this.frameworkStorageProvider, this.rentalLockRepositoryProvider, this.billingRepositoryProvider);
    this.vehicleApiProvider = new ApiServiceProvider(builder.applicationComponent);
    this.vehicleRepositoryProvider = VehicleRepositoryFactory.create(b.a.c_2.a(), this.vehicleApiProvider, VehicleMapperFactory.getInstance(), ItemProvider.provider());
    this.vehicleByIdUseCaseProvider = VehicleListFactoryBase.create(b.a.c_2.a(), this.gmsApiClientProvider, this.frameworkStorageProvider, this.vehicleRepositoryProvider);
    this.rentalDemandApiProvider = new NetworkClientProvider(builder.applicationComponent);
    this.rentalDemandRepositoryProvider = VehicleServiceFactory.create(b.a.c_2.a(), this.rentalDemandApiProvider, ErrorMapperFactory.getInstance(), RentalDemandMapperFactory.getInstance());
    this.vehicleSearchApiProvider = new NetworkServiceProvider(builder.applicationComponent);
    this.addressConverterProvider = AddressConverterFactory.factory(SingletonFactory.getInstance());
    this.userPreferencesProvider = new AnalyticsServiceProvider(builder.applicationComponent);
    this.recentAddressServiceProvider = RecentAddressServiceFactory.create(b.a.c_2.a(), this.vehicleSearchApiProvider, this.addressConverterProvider, this.userPreferencesProvider);
    // Needs vehicleByIdUseCaseProvider, rentalDemandRepositoryProvider and
    // recentAddressServiceProvider, so it must stay after them.
    this.vehicleSearchUseCaseProvider = ScreenFactory.create(b.a.c_2.a(), this.gmsApiClientProvider, this.frameworkStorageProvider, this.vehicleByIdUseCaseProvider, this.rentalDemandRepositoryProvider, this.recentAddressServiceProvider);
    this.navigatorProvider = ActivityObjectFactory.createFactory(this.activityProvider);
    // Only the tracker uses this, but it must still be assigned before the tracker provider is
    // created.
    this.playServicesClientProvider = new GmsApiClientProvider(builder.applicationComponent);
    this.reservationConfirmationTrackerProvider = ReservationConfirmationFactory.create(b.a.c_2.a(), this.playServicesClientProvider);
    // Arguments must stay in this order: lock, details, confirm use case, search use case,
    // navigator, tracker. That is the order ReservationConfirmationPresenterFactory.create
    // expects.
    this.reservationConfirmationPresenterProvider = ReservationConfirmationPresenterFactory.create(b.a.c_2.a(), this.rentalLockProvider, this.reservationDetailsProvider, this.confirmRentalLockUseCaseProvider, this.vehicleSearchUseCaseProvider, this.navigatorProvider, this.reservationConfirmationTrackerProvider);
    // Must be the last step, since the injector captures the presenter provider; built earlier, it
    // would hold null.
    this.reservationConfirmationActivityMembersInjector = ReservationConfirmationActivityMembersInjector.create(this.reservationConfirmationPresenterProvider);
  }
  
  @Override
  public void injectMembers(ReservationConfirmationActivity activity) {
    // A null activity makes the injector throw NullPointerException.
    this.reservationConfirmationActivityMembersInjector.a(activity);
  }
  
  /**
   * The only way to create the component. Setters return this for chaining, and a later call
   * replaces an earlier value.
   */
  public static final class Builder {
    /**
     * Feeds both RentalLockFactory and ReservationDetailsFactory.
     */
    private ReservationConfirmationArgs reservationConfirmationModule;
    
    /**
     * Feeds activityProvider, and through it the navigator.
     */
    private ActivityHolder appModule;
    
    /**
     * Source of every component-backed adapter below.
     */
    private AppComponent applicationComponent;
    
    private Builder() {}
    
    public Builder setAppModule(ActivityHolder appModule) {
      this.appModule = b.a.d_2.a(appModule);
      return this;
    }
    
    public Builder setReservationConfirmationModule(ReservationConfirmationArgs reservationConfirmationModule) {
      this.reservationConfirmationModule = b.a.d_2.a(reservationConfirmationModule);
      return this;
    }
    
    public Builder setApplicationComponent(AppComponent applicationComponent) {
      this.applicationComponent = b.a.d_2.a(applicationComponent);
      return this;
    }
    
    /**
     * The checks run in this order, so the message names the first input that is unset. All three
     * inputs are required.
     */
    public ReservationConfirmationInjector build() {
      if (this.appModule == null)
        throw new IllegalStateException(ActivityHolder.class.getCanonicalName() + " must be set"); 
      if (this.reservationConfirmationModule == null)
        throw new IllegalStateException(ReservationConfirmationArgs.class.getCanonicalName() + " must be set"); 
      if (this.applicationComponent == null)
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set"); 
      return new DaggerReservationConfirmationComponent(this);
    }
  }
  
  /**
   * Asks the AppComponent for its Play Services client on every call and keeps no value. The
   * adapters below follow the same pattern.
   */
  private static class GmsApiClientProvider implements javax.a.a_2<com.google.android.gms.a.f_2> {
    private final AppComponent component;
    
    GmsApiClientProvider(AppComponent component) {
      this.component = component;
    }
    
    @Override
    public com.google.android.gms.a.f_2 b() {
      return provideGmsApiClient();
    }
    
    public com.google.android.gms.a.f_2 provideGmsApiClient() {
      return b.a.d_2.a(this.component.getPlayServicesClient(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  /**
   * Despite its name, returns the component's UserPreferences.
   */
  private static class AnalyticsServiceProvider implements javax.a.a_2<UserPreferences> {
    private final AppComponent component;
    
    AnalyticsServiceProvider(AppComponent component) {
      this.component = component;
    }
    
    @Override
    public UserPreferences b() {
      return provideAnalyticsService();
    }
    
    public UserPreferences provideAnalyticsService() {
      return b.a.d_2.a(this.component.getUserPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  /**
   * Despite its name, returns the component's VehicleSearchApi.
   */
  private static class NetworkServiceProvider implements javax.a.a_2<VehicleSearchApi> {
    private final AppComponent component;
    
    NetworkServiceProvider(AppComponent component) {
      this.component = component;
    }
    
    @Override
    public VehicleSearchApi b() {
      return provideNetworkService();
    }
    
    public VehicleSearchApi provideNetworkService() {
      return b.a.d_2.a(this.component.getVehicleSearchApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  /**
   * Despite its name, returns the component's RentalDemandApi.
   */
  private static class NetworkClientProvider implements javax.a.a_2<RentalDemandApi> {
    private final AppComponent component;
    
    NetworkClientProvider(AppComponent component) {
      this.component = component;
    }
    
    @Override
    public RentalDemandApi b() {
      return provideNetworkClient();
    }
    
    public RentalDemandApi provideNetworkClient() {
      return b.a.d_2.a(this.component.getRentalDemandApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  /**
   * Despite its name, returns the component's VehicleApi.
   */
  private static class ApiServiceProvider implements javax.a.a_2<VehicleApi> {
    private final AppComponent component;
    
    ApiServiceProvider(AppComponent component) {
      this.component = component;
    }
    
    @Override
    public VehicleApi b() {
      return provideApiService();
    }
    
    public VehicleApi provideApiService() {
      return b.a.d_2.a(this.component.getVehicleApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  private static class EventBusProvider implements javax.a.a_2<com.f.a.b_2> {
    private final AppComponent component;
    
    EventBusProvider(AppComponent component) {
      this.component = component;
    }
    
    @Override
    public com.f.a.b_2 b() {
      return provideEventBus();
    }
    
    public com.f.a.b_2 provideEventBus() {
      return b.a.d_2.a(this.component.getEventBus(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  /**
   * Returns the component's ApiService, which the rental lock repository uses.
   */
  private static class ApiClientProvider implements javax.a.a_2<ApiService> {
    private final AppComponent component;
    
    ApiClientProvider(AppComponent component) {
      this.component = component;
    }
    
    @Override
    public ApiService b() {
      return provideApiClient();
    }
    
    public ApiService provideApiClient() {
      return b.a.d_2.a(this.component.getApiService(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  /**
   * Despite its name, returns the component's MainThreadSchedulerProvider.
   */
  private static class FrameworkStorageProvider implements javax.a.a_2<MainThreadSchedulerProvider> {
    private final AppComponent component;
    
    FrameworkStorageProvider(AppComponent component) {
      this.component = component;
    }
    
    @Override
    public MainThreadSchedulerProvider b() {
      return provideFrameworkStorage();
    }
    
    public MainThreadSchedulerProvider provideFrameworkStorage() {
      return b.a.d_2.a(this.component.getMainThreadSchedulerProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  /**
   * Despite its name, returns the component's IoSchedulerProvider.
   */
  private static class FrameworkTaskProvider implements javax.a.a_2<IoSchedulerProvider> {
    private final AppComponent component;
    
    FrameworkTaskProvider(AppComponent component) {
      this.component = component;
    }
    
    @Override
    public IoSchedulerProvider b() {
      return provideFrameworkTask();
    }
    
    public IoSchedulerProvider provideFrameworkTask() {
      return b.a.d_2.a(this.component.getIoSchedulerProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
