/*
 * Builds the graph for the reservation confirmation screen once, in the constructor, and then
 * serves injection requests from it. The Builder collects an ActivityHolder, the screen's
 * ReservationConfirmationArgs and the app-wide AppComponent, and build refuses to continue unless
 * all three are set. initialize turns these into providers. The nested wrapper classes adapt
 * AppComponent getters, and factory classes chain them into repositories, use cases, the
 * navigator, the tracker and the presenter. Only the activity provider is wrapped in DoubleCheck,
 * so the Activity is the only cached value, and every other get builds or fetches anew.
 */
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
import com.melvatia.android.withframework.network.mapper.BillingStatusMapperFactory;
import com.melvatia.android.withframework.network.mapper.ChatMessageMapperFactory;
import com.melvatia.android.withframework.network.mapper.PriceEstimationMapperFactory;
import com.melvatia.android.withframework.network.mapper.PricingCategoryMapperFactory;
import com.melvatia.android.withframework.network.mapper.ItemProvider;
import com.melvatia.android.withframework.network.mapper.RentalLockMapperFactory;
import com.melvatia.android.withframework.network.mapper.RentalLockConfirmationMapperFactory;
import com.melvatia.android.withframework.network.mapper.SingletonFactory;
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
 * inject.
 */
public final class DaggerReservationConfirmationComponent implements ReservationConfirmationInjector {
  private javax.inject.Provider<RentalLock> rentalLockProvider;
  
  private javax.inject.Provider<ReservationDetails> reservationDetailsProvider;
  
  /**
   * Supplies the analytics Tracker taken from the AppComponent, and is used only to build the
   * screen tracker.
   */
  private javax.inject.Provider<com.google.android.gms.analytics.Tracker> playServicesClientProvider;
  
  private static final boolean assertionsOff;
  
  /**
   * Despite its name, this supplies the main-thread scheduler. Each use case receives it second,
   * after the IO scheduler.
   */
  private javax.inject.Provider<MainThreadSchedulerProvider> frameworkStorageProvider;
  
  private javax.inject.Provider<ApiService> apiClientProvider;
  
  private javax.inject.Provider<RentalLockRepository> rentalLockRepositoryProvider;
  
  private javax.inject.Provider<com.pusher.client.Pusher> eventBusProvider;
  
  private javax.inject.Provider<BillingRepository> billingRepositoryProvider;
  
  private javax.inject.Provider<ConfirmRentalLockUseCase> confirmRentalLockUseCaseProvider;
  
  /**
   * Despite its name, this supplies the IO scheduler. Each use case receives it first.
   */
  private javax.inject.Provider<IoSchedulerProvider> gmsApiClientProvider;
  
  private javax.inject.Provider<VehicleApi> vehicleApiProvider;
  
  private javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider;
  
  private javax.inject.Provider<VehicleByIdUseCase> vehicleByIdUseCaseProvider;
  
  private javax.inject.Provider<RentalDemandApi> rentalDemandApiProvider;
  
  private javax.inject.Provider<RentalDemandRepository> rentalDemandRepositoryProvider;
  
  private javax.inject.Provider<VehicleSearchApi> vehicleSearchApiProvider;
  
  private javax.inject.Provider<AddressConverter> addressConverterProvider;
  
  private javax.inject.Provider<UserPreferences> userPreferencesProvider;
  
  private javax.inject.Provider<RecentAddressService> recentAddressServiceProvider;
  
  /**
   * Assigned last in initialize, because it needs the presenter provider. inject depends on it.
   */
  private dagger.MembersInjector<ReservationConfirmationActivity> reservationConfirmationActivityMembersInjector;
  
  private javax.inject.Provider<ReservationConfirmationTracker> reservationConfirmationTrackerProvider;
  
  private javax.inject.Provider<VehicleSearchUseCase> vehicleSearchUseCaseProvider;
  
  private javax.inject.Provider<Navigator> navigatorProvider;
  
  private javax.inject.Provider<ReservationConfirmationPresenter> reservationConfirmationPresenterProvider;
  
  /**
   * Cached through DoubleCheck, so every Navigator built by this component wraps the same
   * Activity.
   */
  private javax.inject.Provider<Activity> activityProvider;
  
  static  {
    assertionsOff = true;
  }
  
  /**
   * The wrapper providers call AppComponent only when get runs. Because of this, a null from an
   * AppComponent getter surfaces during inject, not during build.
   */
  private DaggerReservationConfirmationComponent(Builder builder) {
    if (!assertionsOff && builder == null)
      throw new AssertionError(); 
    initialize(builder);
  }
  
  public static Builder builder() {
    return new Builder();
  }
  
  /**
   * Order matters here. Each create call captures the field's current value, so a provider must be
   * assigned before any line that passes it. A forward reference would store null without error,
   * because the null checks are off.
   */
  private void initialize(Builder builder) {
    this.activityProvider = dagger.internal.DoubleCheck.provider(ProvideActivityFactory.create(builder.appModule));
    // Neither of these two providers caches, so the args object is read again for every new
    // presenter.
    this.rentalLockProvider = RentalLockFactory.create(builder.reservationConfirmationModule);
    this.reservationDetailsProvider = ReservationDetailsFactory.create(builder.reservationConfirmationModule);
    this.gmsApiClientProvider = new FrameworkTaskProvider(builder.applicationComponent);
    this.frameworkStorageProvider = new FrameworkStorageProvider(builder.applicationComponent);
    this.apiClientProvider = new ApiClientProvider(builder.applicationComponent);
    // The lock repository combines the ApiService provider with two mapper factories and a
    // pricing-category mapper. All three mappers come from static accessors, not from
    // AppComponent.
    this.rentalLockRepositoryProvider = AccountServiceFactory.create(dagger.internal.MembersInjectors.noOp(), this.apiClientProvider, RentalLockMapperFactory.factory(), RentalLockConfirmationMapperFactory.factory(), PricingCategoryMapperFactory.getInstance());
    this.eventBusProvider = new EventBusProvider(builder.applicationComponent);
    // The billing repository depends on the Pusher client from AppComponent and a billing-status
    // mapper.
    this.billingRepositoryProvider = ProfileServiceFactory.create(dagger.internal.MembersInjectors.noOp(), this.eventBusProvider, BillingStatusMapperFactory.getInstance());
    // The confirm use case takes the IO scheduler, the main-thread scheduler, the lock repository
    // and the billing repository, in that order.
    this.confirmRentalLockUseCaseProvider = ConfirmRentalLockUseCaseFactory.create(dagger.internal.MembersInjectors.noOp(), this.gmsApiClientProvider, this.frameworkStorageProvider, this.rentalLockRepositoryProvider, this.billingRepositoryProvider);
    this.vehicleApiProvider = new ApiServiceProvider(builder.applicationComponent);
    this.vehicleRepositoryProvider = VehicleRepositoryFactory.create(dagger.internal.MembersInjectors.noOp(), this.vehicleApiProvider, PriceEstimationMapperFactory.getInstance(), ItemProvider.provider());
    // The vehicle-by-id use case takes the two schedulers and the vehicle repository. Its only
    // consumer here is the search use case.
    this.vehicleByIdUseCaseProvider = VehicleListFactoryBase.create(dagger.internal.MembersInjectors.noOp(), this.gmsApiClientProvider, this.frameworkStorageProvider, this.vehicleRepositoryProvider);
    this.rentalDemandApiProvider = new NetworkClientProvider(builder.applicationComponent);
    // The rental demand repository reuses the same pricing-category mapper accessor as the lock
    // repository, plus a chat-message mapper.
    this.rentalDemandRepositoryProvider = VehicleServiceFactory.create(dagger.internal.MembersInjectors.noOp(), this.rentalDemandApiProvider, PricingCategoryMapperFactory.getInstance(), ChatMessageMapperFactory.getInstance());
    this.vehicleSearchApiProvider = new NetworkServiceProvider(builder.applicationComponent);
    // The address converter is built from a static singleton factory rather than from
    // AppComponent.
    this.addressConverterProvider = AddressConverterFactory.factory(SingletonFactory.getInstance());
    this.userPreferencesProvider = new AnalyticsServiceProvider(builder.applicationComponent);
    // Recent addresses combine the search API, the address converter and user preferences.
    this.recentAddressServiceProvider = RecentAddressServiceFactory.create(dagger.internal.MembersInjectors.noOp(), this.vehicleSearchApiProvider, this.addressConverterProvider, this.userPreferencesProvider);
    // The search use case takes the two schedulers, then vehicle-by-id, rental demand and recent
    // addresses, in that order. This gives it the largest dependency set in this graph.
    this.vehicleSearchUseCaseProvider = ScreenFactory.create(dagger.internal.MembersInjectors.noOp(), this.gmsApiClientProvider, this.frameworkStorageProvider, this.vehicleByIdUseCaseProvider, this.rentalDemandRepositoryProvider, this.recentAddressServiceProvider);
    // The Navigator is built on the cached activity provider, so it always targets the Activity
    // from the ActivityHolder.
    this.navigatorProvider = ActivityObjectFactory.createFactory(this.activityProvider);
    this.playServicesClientProvider = new GmsApiClientProvider(builder.applicationComponent);
    this.reservationConfirmationTrackerProvider = ReservationConfirmationFactory.create(dagger.internal.MembersInjectors.noOp(), this.playServicesClientProvider);
    // The presenter receives its six providers in constructor order, with the tracker last. The
    // no-op injector means no extra fields are set after construction.
    this.reservationConfirmationPresenterProvider = ReservationConfirmationPresenterFactory.create(dagger.internal.MembersInjectors.noOp(), this.rentalLockProvider, this.reservationDetailsProvider, this.confirmRentalLockUseCaseProvider, this.vehicleSearchUseCaseProvider, this.navigatorProvider, this.reservationConfirmationTrackerProvider);
    this.reservationConfirmationActivityMembersInjector = ReservationConfirmationActivityMembersInjector.create(this.reservationConfirmationPresenterProvider);
  }
  
  @Override
  public void inject(ReservationConfirmationActivity activity) {
    // Each call makes the members injector ask the presenter provider for a value, so injecting
    // two activities gives each one its own presenter.
    this.reservationConfirmationActivityMembersInjector.injectMembers(activity);
  }
  
  /**
   * Each setter rejects null at once through checkNotNull, and calling a setter twice keeps the
   * later value. Every build call creates a separate component with its own cached Activity.
   */
  public static final class Builder {
    private ReservationConfirmationArgs reservationConfirmationModule;
    
    private ActivityHolder appModule;
    
    private AppComponent applicationComponent;
    
    private Builder() {}
    
    public Builder setAppModule(ActivityHolder appModule) {
      this.appModule = dagger.internal.Preconditions.checkNotNull(appModule);
      return this;
    }
    
    public Builder setReservationConfirmationModule(ReservationConfirmationArgs reservationConfirmationModule) {
      this.reservationConfirmationModule = dagger.internal.Preconditions.checkNotNull(reservationConfirmationModule);
      return this;
    }
    
    public Builder setApplicationComponent(AppComponent applicationComponent) {
      this.applicationComponent = dagger.internal.Preconditions.checkNotNull(applicationComponent);
      return this;
    }
    
    /**
     * The three inputs are checked in the order activity holder, args, then application component,
     * and only the first missing one is named in the exception.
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
   * Each of the eight nested providers follows this pattern. It keeps the AppComponent and calls
   * one getter on every get, without caching. checkNotNull turns a null result into a
   * NullPointerException that carries the given message.
   */
  private static class GmsApiClientProvider implements javax.inject.Provider<com.google.android.gms.analytics.Tracker> {
    private final AppComponent component;
    
    GmsApiClientProvider(AppComponent component) {
      this.component = component;
    }
    
    @Override
    public com.google.android.gms.analytics.Tracker get() {
      return provideGmsApiClient();
    }
    
    public com.google.android.gms.analytics.Tracker provideGmsApiClient() {
      return dagger.internal.Preconditions.checkNotNull(this.component.getPlayServicesClient(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  /**
   * Despite its name, this returns the UserPreferences used by the recent address service.
   */
  private static class AnalyticsServiceProvider implements javax.inject.Provider<UserPreferences> {
    private final AppComponent component;
    
    AnalyticsServiceProvider(AppComponent component) {
      this.component = component;
    }
    
    @Override
    public UserPreferences get() {
      return provideAnalyticsService();
    }
    
    public UserPreferences provideAnalyticsService() {
      return dagger.internal.Preconditions.checkNotNull(this.component.getUserPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  /**
   * Despite its name, this returns the VehicleSearchApi that backs the recent address service.
   */
  private static class NetworkServiceProvider implements javax.inject.Provider<VehicleSearchApi> {
    private final AppComponent component;
    
    NetworkServiceProvider(AppComponent component) {
      this.component = component;
    }
    
    @Override
    public VehicleSearchApi get() {
      return provideNetworkService();
    }
    
    public VehicleSearchApi provideNetworkService() {
      return dagger.internal.Preconditions.checkNotNull(this.component.getVehicleSearchApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  /**
   * Despite its name, this returns the RentalDemandApi used by the rental demand repository.
   */
  private static class NetworkClientProvider implements javax.inject.Provider<RentalDemandApi> {
    private final AppComponent component;
    
    NetworkClientProvider(AppComponent component) {
      this.component = component;
    }
    
    @Override
    public RentalDemandApi get() {
      return provideNetworkClient();
    }
    
    public RentalDemandApi provideNetworkClient() {
      return dagger.internal.Preconditions.checkNotNull(this.component.getRentalDemandApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  /**
   * Despite its name, this returns the VehicleApi used by the vehicle repository.
   */
  private static class ApiServiceProvider implements javax.inject.Provider<VehicleApi> {
    private final AppComponent component;
    
    ApiServiceProvider(AppComponent component) {
      this.component = component;
    }
    
    @Override
    public VehicleApi get() {
      return provideApiService();
    }
    
    public VehicleApi provideApiService() {
      return dagger.internal.Preconditions.checkNotNull(this.component.getVehicleApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  /**
   * Despite its name, this returns the Pusher client used by the billing repository.
   */
  private static class EventBusProvider implements javax.inject.Provider<com.pusher.client.Pusher> {
    private final AppComponent component;
    
    EventBusProvider(AppComponent component) {
      this.component = component;
    }
    
    @Override
    public com.pusher.client.Pusher get() {
      return provideEventBus();
    }
    
    public com.pusher.client.Pusher provideEventBus() {
      return dagger.internal.Preconditions.checkNotNull(this.component.getEventBus(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  /**
   * Despite its name, this returns the ApiService used by the lock repository.
   */
  private static class ApiClientProvider implements javax.inject.Provider<ApiService> {
    private final AppComponent component;
    
    ApiClientProvider(AppComponent component) {
      this.component = component;
    }
    
    @Override
    public ApiService get() {
      return provideApiClient();
    }
    
    public ApiService provideApiClient() {
      return dagger.internal.Preconditions.checkNotNull(this.component.getApiService(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  /**
   * Despite its name, this returns the main-thread scheduler.
   */
  private static class FrameworkStorageProvider implements javax.inject.Provider<MainThreadSchedulerProvider> {
    private final AppComponent component;
    
    FrameworkStorageProvider(AppComponent component) {
      this.component = component;
    }
    
    @Override
    public MainThreadSchedulerProvider get() {
      return provideFrameworkStorage();
    }
    
    public MainThreadSchedulerProvider provideFrameworkStorage() {
      return dagger.internal.Preconditions.checkNotNull(this.component.getMainThreadSchedulerProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  /**
   * Despite its name, this returns the IO scheduler.
   */
  private static class FrameworkTaskProvider implements javax.inject.Provider<IoSchedulerProvider> {
    private final AppComponent component;
    
    FrameworkTaskProvider(AppComponent component) {
      this.component = component;
    }
    
    @Override
    public IoSchedulerProvider get() {
      return provideFrameworkTask();
    }
    
    public IoSchedulerProvider provideFrameworkTask() {
      return dagger.internal.Preconditions.checkNotNull(this.component.getIoSchedulerProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
