/*
 * Wires the object graph for the driver rental-demand screen and fills a
 * DriverRentalDemandActivity through inject. A Builder collects an ActivityHolder, a
 * RentalDemandIdModule and an AppComponent, and build refuses to continue unless all three are
 * set. The constructor then runs initialize once. initialize chains javax.inject providers
 * together: app-wide pieces such as the APIs, schedulers and analytics tracker are read from
 * AppComponent, and screen-level pieces are composed from them up to presenterProvider. inject
 * hands the activity to a MembersInjector built from presenterProvider, so repeated inject calls
 * share one provider graph.
 */
package com.melvatia.android.withframework.screens.driverrentaldemand.di;

import android.app.Activity;

import com.melvatia.android.withframework.data.BookingServiceFactory;
import com.melvatia.android.withframework.data.ChatRoomRepository;
import com.melvatia.android.withframework.data.RentalDemandRepository;
import com.melvatia.android.withframework.data.VehicleRepository;
import com.melvatia.android.withframework.data.VehicleRepositoryFactory;
import com.melvatia.android.withframework.data.VehicleServiceFactory;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.di.factory.ActivityHolder;
import com.melvatia.android.withframework.di.factory.ProvideActivityFactory;
import com.melvatia.android.withframework.navigation.ActivityObjectFactory;
import com.melvatia.android.withframework.navigation.Navigator;
import com.melvatia.android.withframework.network.api.ApiClient;
import com.melvatia.android.withframework.network.api.RentalDemandApi;
import com.melvatia.android.withframework.network.api.VehicleApi;
import com.melvatia.android.withframework.network.mapper.ChatRoomMapperFactory;
import com.melvatia.android.withframework.network.mapper.ItemProvider;
import com.melvatia.android.withframework.network.mapper.ChatMessageMapperFactory;
import com.melvatia.android.withframework.network.mapper.PricingCategoryMapperFactory;
import com.melvatia.android.withframework.network.mapper.PriceEstimationMapperFactory;
import com.melvatia.android.withframework.screens.driverrentaldemand.DriverRentalDemandActivity;
import com.melvatia.android.withframework.screens.driverrentaldemand.DriverRentalDemandMembersInjector;
import com.melvatia.android.withframework.screens.driverrentaldemand.DriverRentalDemandParamsFactory;
import com.melvatia.android.withframework.screens.driverrentaldemand.DriverRentalDemandPresenterImpl;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;
import com.melvatia.android.withframework.usecases.GetRentalDemandWithVehicleUseCase;
import com.melvatia.android.withframework.usecases.RentalHistoryFactory;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;

public final class DaggerDriverRentalDemandComponent implements DriverRentalDemandComponent {
  /**
   * Every provider field is assigned once, in initialize, and not reassigned afterwards. They
   * cannot be final, because a final field must be assigned in the constructor itself and not in a
   * method it calls.
   */
  private javax.inject.Provider<Activity> activityProvider;
  private javax.inject.Provider<Integer> countProvider;
  private dagger.MembersInjector<DriverRentalDemandActivity> injector;
  private javax.inject.Provider<DriverRentalDemandPresenterImpl> presenterProvider;
  private javax.inject.Provider<GetRentalDemandWithVehicleUseCase> demandInteractorProvider;
  private javax.inject.Provider<RentalDemandRepository> serviceProvider;
  private javax.inject.Provider<IoSchedulerProvider> sessionProvider;
  private javax.inject.Provider<MainThreadSchedulerProvider> frameworkProvider;
  private javax.inject.Provider<RentalDemandApi> httpClientProvider;
  private javax.inject.Provider<VehicleRepository> storeProvider;
  private javax.inject.Provider<VehicleApi> apiClientProvider;
  private javax.inject.Provider<ChatRoomRepository> notifierProvider;
  private javax.inject.Provider<ApiClient> networkServiceProvider;
  private javax.inject.Provider<Navigator> locationProvider;
  private javax.inject.Provider<AnalyticsTracker> preferencesProvider;

  private DaggerDriverRentalDemandComponent(Builder builder) {  
    // The assert runs only when the JVM has assertions enabled. Otherwise a null builder fails in
    // initialize with a NullPointerException on the first read of builder.appModule.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Assignment order matters here. Each factory call receives a field's current value, so a
   * provider passed as an argument must already be assigned above that call, or the factory would
   * capture null. For example, httpClientProvider is set before serviceProvider, and every input
   * of presenterProvider is set before it.
   */
  private void initialize(final Builder builder) {  
    // DoubleCheck makes this the only provider cached in this component. The first get() builds
    // the Activity through ProvideActivityFactory, and later calls return that same object. The
    // Navigator provider reads the Activity through it.
    this.activityProvider = dagger.internal.DoubleCheck.provider(ProvideActivityFactory.create(builder.appModule));
    // Reads the demand id from demandModule; see DemandCountFactory.
    this.countProvider = DemandCountFactory.create(builder.demandModule);
    this.sessionProvider = new SessionProvider(builder.appComponent);
    this.frameworkProvider = new PreferencesProvider(builder.appComponent);
    this.httpClientProvider = new HttpClientProvider(builder.appComponent);
    // Built from the RentalDemandApi provider plus two mapper singletons; both the use case and
    // the presenter below receive this provider.
    this.serviceProvider = VehicleServiceFactory.create(dagger.internal.MembersInjectors.noOp(), httpClientProvider, PricingCategoryMapperFactory.getInstance(), ChatMessageMapperFactory.getInstance());
    this.apiClientProvider = new ApiClientProvider(builder.appComponent);
    // Built from the VehicleApi provider; its only use is as the last input of
    // demandInteractorProvider.
    this.storeProvider = VehicleRepositoryFactory.create(dagger.internal.MembersInjectors.noOp(), apiClientProvider, PriceEstimationMapperFactory.getInstance(), ItemProvider.provider());
    // Inputs in order: IO scheduler, main-thread scheduler, rental-demand repository, vehicle
    // repository.
    this.demandInteractorProvider = RentalHistoryFactory.create(dagger.internal.MembersInjectors.noOp(), sessionProvider, frameworkProvider, serviceProvider, storeProvider);
    this.networkServiceProvider = new NetworkServiceProvider(builder.appComponent);
    this.notifierProvider = BookingServiceFactory.create(dagger.internal.MembersInjectors.noOp(), networkServiceProvider, ChatRoomMapperFactory.getInstance());
    this.locationProvider = ActivityObjectFactory.createFactory(activityProvider);
    this.preferencesProvider = new FrameworkProvider(builder.appComponent);
    // Presenter inputs in order: demand id, use case, rental-demand repository, chat-room
    // repository, navigator, analytics tracker.
    this.presenterProvider = DriverRentalDemandParamsFactory.create(dagger.internal.MembersInjectors.noOp(), countProvider, demandInteractorProvider, serviceProvider, notifierProvider, locationProvider, preferencesProvider);
    // Assigned last because it captures presenterProvider.
    this.injector = DriverRentalDemandMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(DriverRentalDemandActivity activity) {
    // presenterProvider is not wrapped in DoubleCheck, so this component does not itself keep one
    // presenter across inject calls.
    injector.injectMembers(activity);
  }

  /**
   * Each setter rejects null immediately with a NullPointerException from checkNotNull and returns
   * the builder for chaining. Calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private ActivityHolder appModule;
    private RentalDemandIdModule demandModule;
    private AppComponent appComponent;

    private Builder() {  
    }

    public DriverRentalDemandComponent build() {
      // The checks run in this order, so only the first missing input is named. If nothing was
      // set, the IllegalStateException names ActivityHolder.
      if (appModule == null) {
      throw new IllegalStateException(ActivityHolder.class.getCanonicalName() + " must be set");
    }
    if (demandModule == null) {
      throw new IllegalStateException(RentalDemandIdModule.class.getCanonicalName() + " must be set");
    }
    if (appComponent == null) {
      throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
    }
      return new DaggerDriverRentalDemandComponent(this);
    }

    public Builder appModule(ActivityHolder appModule) {  
      this.appModule = dagger.internal.Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder demandModule(RentalDemandIdModule demandModule) {  
      this.demandModule = dagger.internal.Preconditions.checkNotNull(demandModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each provider below stores only the AppComponent. It calls the matching component method on
   * every get(), not once at construction.
   */
  private static class FrameworkProvider implements javax.inject.Provider<AnalyticsTracker> {
    private final AppComponent appComponent;

    FrameworkProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AnalyticsTracker get() {
      // A null from the component method surfaces here as a NullPointerException with this
      // message, on get() and not at construction.
      return dagger.internal.Preconditions.checkNotNull(appComponent.getAnalyticsTracker(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class NetworkServiceProvider implements javax.inject.Provider<ApiClient> {
    private final AppComponent appComponent;

    NetworkServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiClient get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.getApiClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApiClientProvider implements javax.inject.Provider<VehicleApi> {
    private final AppComponent appComponent;

    ApiClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public VehicleApi get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.getVehicleApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class HttpClientProvider implements javax.inject.Provider<RentalDemandApi> {
    private final AppComponent appComponent;

    HttpClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RentalDemandApi get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.getRentalDemandApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PreferencesProvider implements javax.inject.Provider<MainThreadSchedulerProvider> {
    private final AppComponent appComponent;

    PreferencesProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MainThreadSchedulerProvider get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.getMainThreadScheduler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SessionProvider implements javax.inject.Provider<IoSchedulerProvider> {
    private final AppComponent appComponent;

    SessionProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IoSchedulerProvider get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.getIoScheduler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
