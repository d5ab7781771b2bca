/*
 * Assembles everything the owner dashboard activity needs and injects it. The Builder collects an
 * ActivityHolder and an AppComponent; build() rejects either one missing and passes itself to the
 * constructor, which runs initialize(). Nested Provider classes read app-level objects such as
 * APIs, schedulers, preferences and the analytics Tracker from the AppComponent. Factory create()
 * calls chain those into repositories, use cases, long-message and CGU parts, and finally the
 * dashboard presenter provider. inject() hands the activity to the members injector built last
 * from that presenter provider.
 */
package com.melvatia.android.withframework.screens.ownerdashboard.di;

import android.app.Activity;

import com.melvatia.android.withframework.usecases.LongMessagesUseCase;
import com.melvatia.android.withframework.usecases.VehicleListFactory;
import com.melvatia.android.withframework.usecases.GetOwnerDashboardUseCase;
import com.melvatia.android.withframework.usecases.BookingStateFactory;
import com.melvatia.android.withframework.usecases.CurrentUserUseCase;
import com.melvatia.android.withframework.usecases.ProfileFactory;
import com.melvatia.android.withframework.usecases.VehicleListLoader;
import com.melvatia.android.withframework.usecases.VehicleListLoaderFactory;
import com.melvatia.android.withframework.usecases.MarkLongMessageReadUseCase;
import com.melvatia.android.withframework.usecases.RepositoryUseCaseFactory;
import com.melvatia.android.withframework.data.BookingServiceFactory;
import com.melvatia.android.withframework.data.ChatRoomRepository;
import com.melvatia.android.withframework.data.CguRepository;
import com.melvatia.android.withframework.data.PaymentServiceFactory;
import com.melvatia.android.withframework.data.VehicleServiceFactory;
import com.melvatia.android.withframework.data.RentalService;
import com.melvatia.android.withframework.data.RentalServiceFactory;
import com.melvatia.android.withframework.data.UserRepository;
import com.melvatia.android.withframework.data.UserRepositoryFactory;
import com.melvatia.android.withframework.data.VehicleRepository;
import com.melvatia.android.withframework.data.VehicleRepositoryFactory;
import com.melvatia.android.withframework.data.LongMessageRepository;
import com.melvatia.android.withframework.data.NotificationServiceFactory;
import com.melvatia.android.withframework.data.RentalDemandRepository;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.di.factory.ActivityHolder;
import com.melvatia.android.withframework.di.factory.ProvideActivityFactory;
import com.melvatia.android.withframework.modules.cgucheck.CguStateFactory;
import com.melvatia.android.withframework.modules.longmessage.ActivityScopedFactory;
import com.melvatia.android.withframework.modules.longmessage.ComponentFactory;
import com.melvatia.android.withframework.modules.tracking.LongMessageCampaignTracker;
import com.melvatia.android.withframework.modules.tracking.UserInfoFactory;
import com.melvatia.android.withframework.navigation.ActivityObjectFactory;
import com.melvatia.android.withframework.network.mapper.CguMapperFactory;
import com.melvatia.android.withframework.network.mapper.ChatRoomMapperFactory;
import com.melvatia.android.withframework.network.mapper.ItemProvider;
import com.melvatia.android.withframework.network.mapper.ChatMessageMapperFactory;
import com.melvatia.android.withframework.network.mapper.PricingCategoryMapperFactory;
import com.melvatia.android.withframework.network.mapper.RentalMapperFactory;
import com.melvatia.android.withframework.network.mapper.PriceEstimationMapperFactory;
import com.melvatia.android.withframework.screens.ownerdashboard.OwnerDashboardActivity;
import com.melvatia.android.withframework.screens.ownerdashboard.OwnerDashboardActivityMembersInjector;
import com.melvatia.android.withframework.screens.ownerdashboard.OwnerDashboardPresenterFactory;
import com.melvatia.android.withframework.screens.ownerdashboard.analytics.OwnerDashboardAnalytics;
import com.melvatia.android.withframework.screens.ownerdashboard.analytics.OwnerDashboardAnalyticsFactory;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

public final class OwnerDashboardComponentImpl implements OwnerDashboardComponent {
  /**
   * Passed to five use-case factories, always together with schedulerProvider, so each use case
   * gets both an IO and a main-thread scheduler source.
   */
  private javax.inject.Provider<com.meldeno.android.framework.scheduler.IoSchedulerProvider> executorProvider;
  
  private javax.inject.Provider<com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider> schedulerProvider;
  
  private javax.inject.Provider<com.melvatia.android.withframework.network.api.ApiClient> authClientProvider;
  
  private javax.inject.Provider<com.melvatia.android.withframework.network.api.UserApi> networkClientProvider;
  
  private javax.inject.Provider<com.melvatia.android.withframework.network.api.RentalApi> serviceProvider;
  
  private javax.inject.Provider<com.melvatia.android.withframework.network.api.RentalDemandApi> httpClientProvider;
  
  private javax.inject.Provider<com.melvatia.android.withframework.network.api.VehicleApi> apiProvider;
  
  private javax.inject.Provider<com.melvatia.android.withframework.data.CguRepository> cguStatusProvider;
  
  private javax.inject.Provider<com.melvatia.android.withframework.data.ChatRoomRepository> userPrefsProvider;
  
  /**
   * Passed to both BookingStateFactory and the presenter factory, so the dashboard use case and
   * the presenter draw repositories from the same provider.
   */
  private javax.inject.Provider<RentalDemandRepository> tokenProvider;
  
  private javax.inject.Provider<UserRepository> loginInteractorProvider;
  
  private javax.inject.Provider<VehicleRepository> locationProvider;
  
  private javax.inject.Provider<RentalService> bookingProvider;
  
  private javax.inject.Provider<GetOwnerDashboardUseCase> ownerRepositoryFactoryProvider;
  
  private javax.inject.Provider<VehicleListLoader> vehicleProvider;
  
  private javax.inject.Provider<com.melvatia.android.withframework.storage.UserPreferences> eventBusProvider;
  
  private javax.inject.Provider<com.melvatia.android.withframework.modules.intents.NavigationIntents> preferencesProvider;
  
  /**
   * The only provider here wrapped in DoubleCheck, so the Navigator and the message dialog view
   * built from it receive the same Activity for this component.
   */
  private javax.inject.Provider<Activity> activityProvider;
  
  /**
   * Despite the name, this holds the Navigator; it feeds the long-message presenter, the CGU use
   * case and the dashboard presenter.
   */
  private javax.inject.Provider<com.melvatia.android.withframework.navigation.Navigator> analyticsProvider;
  
  private javax.inject.Provider<com.melvatia.android.withframework.modules.bottomnavigationbar.BottomNavigationBarSelection> bottomNavigationProvider;
  
  private javax.inject.Provider<com.melvatia.android.withframework.network.api.AuthService> requestProvider;
  
  private javax.inject.Provider<LongMessageRepository> pricingProvider;
  
  private javax.inject.Provider<LongMessagesUseCase> vehicleListProvider;
  
  private javax.inject.Provider<MarkLongMessageReadUseCase> vehicleDetailProvider;
  
  /**
   * One provider instance backs both the campaign tracker and the dashboard analytics, so both
   * read their Tracker through the same AppComponent getter.
   */
  private javax.inject.Provider<com.google.android.gms.analytics.Tracker> locationServicesProvider;
  
  private javax.inject.Provider<com.melvatia.android.withframework.modules.tracking.LongMessageCampaignTracker> mapProvider;
  
  private javax.inject.Provider<com.melvatia.android.withframework.modules.longmessage.LongMessagePresenter> ownerRepositoryProvider;
  
  private javax.inject.Provider<com.melvatia.android.withframework.modules.longmessage.MessageDialogView> ownerInteractorProvider;
  
  private javax.inject.Provider<com.melvatia.android.withframework.network.api.AccountApi> apiServiceProvider;
  
  private javax.inject.Provider<CurrentUserUseCase> cguCheckFactoryProvider;
  
  private javax.inject.Provider<com.melvatia.android.withframework.modules.cgucheck.CguUseCase> cguCheckPresenterProvider;
  
  private javax.inject.Provider<com.melvatia.android.withframework.screens.ownerdashboard.analytics.OwnerDashboardAnalytics> dashboardPresenterProvider;
  
  /**
   * Declared without a type argument and fed an untyped noOp() injector; the unchecked warnings
   * this causes are suppressed on initialize().
   */
  private javax.inject.Provider dashboardControllerProvider;
  
  /**
   * Assigned as the last step of initialize(), because it wraps dashboardControllerProvider, which
   * in turn needs almost every other field.
   */
  private dagger.MembersInjector<com.melvatia.android.withframework.screens.ownerdashboard.OwnerDashboardActivity> activityInjector;
  
  /**
   * Only Builder.build() calls this, after checking that both inputs are set; the assert runs only
   * when the JVM has assertions enabled.
   */
  private OwnerDashboardComponentImpl(final Builder builder) {
    assert builder != null;
    initialize(builder);
  }
  
  /**
   * Entry point for creating a component: set activityHolder and appComponent, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }
  
  /**
   * Unchecked warnings here come from the raw-typed presenter provider and its untyped noOp()
   * argument.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck.provider caches the first value that ProvideActivityFactory returns for
    // builder.module, and every later get() returns that cached Activity.
    this.activityProvider = dagger.internal.DoubleCheck.provider(ProvideActivityFactory.create(builder.module));
    // Nested providers capture builder.component and call its getter on every get(), not during
    // initialize(). They only need the AppComponent, not the activity.
    this.httpClientProvider = new HttpClientProvider(builder.component);
    // The rental demand repository and the rental service both take pricing category and chat
    // message mappers, each obtained through its factory's getInstance().
    this.tokenProvider = VehicleServiceFactory.create(MembersInjectors.<RentalDemandRepository>noOp(), httpClientProvider, PricingCategoryMapperFactory.getInstance(), ChatMessageMapperFactory.getInstance());
    // Must be set before the next line, which captures its current value; a field assigned later
    // would be passed as null.
    this.authClientProvider = new SessionApiProvider(builder.component);
    this.userPrefsProvider = BookingServiceFactory.create(MembersInjectors.<ChatRoomRepository>noOp(), authClientProvider, ChatRoomMapperFactory.getInstance());
    this.networkClientProvider = new NetworkClientProvider(builder.component);
    this.eventBusProvider = new ConfigStoreProvider(builder.component);
    // Combines the UserApi and UserPreferences providers set on the two lines above; this
    // repository later feeds both ProfileFactory and the presenter.
    this.loginInteractorProvider = UserRepositoryFactory.create(MembersInjectors.<UserRepository>noOp(), networkClientProvider, eventBusProvider);
    this.executorProvider = new ExecutorProvider(builder.component);
    this.schedulerProvider = new SchedulerProvider(builder.component);
    this.apiProvider = new ApiClientProvider(builder.component);
    // VehicleApi from apiProvider plus a price-estimation mapper and ItemProvider.provider() build
    // the VehicleRepository that the list loader below depends on.
    this.locationProvider = VehicleRepositoryFactory.create(MembersInjectors.<VehicleRepository>noOp(), apiProvider, PriceEstimationMapperFactory.getInstance(), ItemProvider.provider());
    // Argument order follows the factory's parameters: IO scheduler source, main-thread scheduler
    // source, then the repository.
    this.vehicleProvider = VehicleListLoaderFactory.create(MembersInjectors.<VehicleListLoader>noOp(), executorProvider, schedulerProvider, locationProvider);
    this.serviceProvider = new ServiceApiProvider(builder.component);
    // Unlike the rental demand repository, the rental service also receives
    // RentalMapperFactory.factory() on top of the shared mappers.
    this.bookingProvider = RentalServiceFactory.create(MembersInjectors.<RentalService>noOp(), serviceProvider, PricingCategoryMapperFactory.getInstance(), ChatMessageMapperFactory.getInstance(), RentalMapperFactory.factory());
    // The dashboard use case pulls from three data sources: rental service, rental demand
    // repository and chat room repository. All three must be assigned above this line.
    this.ownerRepositoryFactoryProvider = BookingStateFactory.create(MembersInjectors.<GetOwnerDashboardUseCase>noOp(), executorProvider, schedulerProvider, bookingProvider, tokenProvider, userPrefsProvider);
    this.preferencesProvider = new PreferencesStoreProvider(builder.component);
    // Builds the Navigator from the cached activity, so navigation always targets the activity
    // this component was built for.
    this.analyticsProvider = ActivityObjectFactory.createFactory(activityProvider);
    this.bottomNavigationProvider = new BottomNavigationControllerProvider(builder.component);
    this.requestProvider = new RequestApiProvider(builder.component);
    // One LongMessageRepository provider, built on the AuthService, is shared by the list and
    // mark-as-read use cases below.
    this.pricingProvider = NotificationServiceFactory.create(MembersInjectors.<LongMessageRepository>noOp(), requestProvider);
    this.vehicleListProvider = VehicleListFactory.create(MembersInjectors.<LongMessagesUseCase>noOp(), executorProvider, schedulerProvider, pricingProvider);
    this.vehicleDetailProvider = RepositoryUseCaseFactory.create(MembersInjectors.<MarkLongMessageReadUseCase>noOp(), executorProvider, schedulerProvider, pricingProvider);
    this.locationServicesProvider = new PlayServicesClientProvider(builder.component);
    this.mapProvider = UserInfoFactory.create(MembersInjectors.<LongMessageCampaignTracker>noOp(), locationServicesProvider);
    // The long-message presenter combines listing, marking read, navigation and campaign tracking;
    // every input must already be assigned.
    this.ownerRepositoryProvider = ComponentFactory.create(vehicleListProvider, vehicleDetailProvider, analyticsProvider, mapProvider);
    // The dialog view receives the same cached activity as the Navigator, plus the presenter
    // provider from the line above.
    this.ownerInteractorProvider = ActivityScopedFactory.create(activityProvider, ownerRepositoryProvider);
    this.apiServiceProvider = new ApiServiceProvider(builder.component);
    this.cguStatusProvider = PaymentServiceFactory.create(MembersInjectors.<CguRepository>noOp(), apiServiceProvider, CguMapperFactory.getInstance());
    this.cguCheckFactoryProvider = ProfileFactory.create(MembersInjectors.<CurrentUserUseCase>noOp(), executorProvider, schedulerProvider, loginInteractorProvider);
    // The CGU use case needs the CGU repository, the Navigator and the current-user use case, so
    // it follows the assignments of all three.
    this.cguCheckPresenterProvider = CguStateFactory.create(cguStatusProvider, analyticsProvider, cguCheckFactoryProvider);
    this.dashboardPresenterProvider = OwnerDashboardAnalyticsFactory.create(MembersInjectors.<OwnerDashboardAnalytics>noOp(), locationServicesProvider);
    // Positional arguments must match the presenter factory's parameter order; besides the noOp
    // injector it takes eleven providers, which is why this comes after all other assignments.
    this.dashboardControllerProvider = OwnerDashboardPresenterFactory.create(MembersInjectors.noOp(), tokenProvider, userPrefsProvider, loginInteractorProvider, vehicleProvider, ownerRepositoryFactoryProvider, preferencesProvider, analyticsProvider, bottomNavigationProvider, ownerInteractorProvider, cguCheckPresenterProvider, dashboardPresenterProvider);
    this.activityInjector = OwnerDashboardActivityMembersInjector.create(dashboardControllerProvider);
  }
  
  @Override
  public void inject(final OwnerDashboardActivity activity) {
    // Every call injects the activity again through the same injector, so calling this twice
    // re-assigns the injected members.
    activityInjector.injectMembers(activity);
  }
  
  /**
   * Both setters are mandatory; build() fails rather than creating a component with a missing
   * dependency.
   */
  public static final class Builder {
    private ActivityHolder module;
    
    private AppComponent component;
    
    private Builder() {
    }
    
    /**
     * The module is checked first, so when both are missing the message names ActivityHolder. Each
     * build() creates a new component with its own cached activity.
     */
    public OwnerDashboardComponent build() {
      if (module == null) {
        throw new IllegalStateException(ActivityHolder.class.getCanonicalName() + " must be set");
      }
      if (component == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new OwnerDashboardComponentImpl(this);
    }
    
    /**
     * checkNotNull throws at once on null, so a null holder cannot get past this setter; a second
     * call replaces the earlier value.
     */
    public Builder activityHolder(final ActivityHolder module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
    
    /**
     * Same null rule as activityHolder; the stored AppComponent is shared by every nested provider
     * built in initialize().
     */
    public Builder appComponent(final AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }
  
  /**
   * Nothing is cached: each get() calls getIoSchedulerProvider() again and throws
   * NullPointerException with the given message if it returns null.
   */
  private static class ExecutorProvider implements javax.inject.Provider<com.meldeno.android.framework.scheduler.IoSchedulerProvider> {
    private final AppComponent component;
    
    ExecutorProvider(final AppComponent component) {
      this.component = component;
    }
    
    @Override
    public com.meldeno.android.framework.scheduler.IoSchedulerProvider get() {
      return Preconditions.checkNotNull(component.getIoSchedulerProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  /**
   * Supplies the main-thread counterpart of ExecutorProvider; both are always passed in the same
   * pair to each use-case factory.
   */
  private static class SchedulerProvider implements javax.inject.Provider<com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider> {
    private final AppComponent component;
    
    SchedulerProvider(final AppComponent component) {
      this.component = component;
    }
    
    @Override
    public com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider get() {
      return Preconditions.checkNotNull(component.getMainThreadSchedulerProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  /**
   * Its ApiClient backs only the ChatRoomRepository built through BookingServiceFactory.
   */
  private static class SessionApiProvider implements javax.inject.Provider<com.melvatia.android.withframework.network.api.ApiClient> {
    private final AppComponent component;
    
    SessionApiProvider(final AppComponent component) {
      this.component = component;
    }
    
    @Override
    public com.melvatia.android.withframework.network.api.ApiClient get() {
      return Preconditions.checkNotNull(component.getApiClient(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  /**
   * Supplies the UserApi used only by the UserRepository built in initialize().
   */
  private static class NetworkClientProvider implements javax.inject.Provider<com.melvatia.android.withframework.network.api.UserApi> {
    private final AppComponent component;
    
    NetworkClientProvider(final AppComponent component) {
      this.component = component;
    }
    
    @Override
    public com.melvatia.android.withframework.network.api.UserApi get() {
      return Preconditions.checkNotNull(component.getUserApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  /**
   * Supplies the RentalApi that RentalServiceFactory turns into the rental service.
   */
  private static class ServiceApiProvider implements javax.inject.Provider<com.melvatia.android.withframework.network.api.RentalApi> {
    private final AppComponent component;
    
    ServiceApiProvider(final AppComponent component) {
      this.component = component;
    }
    
    @Override
    public com.melvatia.android.withframework.network.api.RentalApi get() {
      return Preconditions.checkNotNull(component.getRentalApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  /**
   * Supplies the RentalDemandApi for the rental demand repository, the first repository
   * initialize() builds.
   */
  private static class HttpClientProvider implements javax.inject.Provider<com.melvatia.android.withframework.network.api.RentalDemandApi> {
    private final AppComponent component;
    
    HttpClientProvider(final AppComponent component) {
      this.component = component;
    }
    
    @Override
    public com.melvatia.android.withframework.network.api.RentalDemandApi get() {
      return Preconditions.checkNotNull(component.getRentalDemandApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  /**
   * Supplies the VehicleApi for the VehicleRepository, which in turn feeds the vehicle list
   * loader.
   */
  private static class ApiClientProvider implements javax.inject.Provider<com.melvatia.android.withframework.network.api.VehicleApi> {
    private final AppComponent component;
    
    ApiClientProvider(final AppComponent component) {
      this.component = component;
    }
    
    @Override
    public com.melvatia.android.withframework.network.api.VehicleApi get() {
      return Preconditions.checkNotNull(component.getVehicleApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  /**
   * The UserPreferences it returns go only into the UserRepository, not straight to the presenter.
   */
  private static class ConfigStoreProvider implements javax.inject.Provider<com.melvatia.android.withframework.storage.UserPreferences> {
    private final AppComponent component;
    
    ConfigStoreProvider(final AppComponent component) {
      this.component = component;
    }
    
    @Override
    public com.melvatia.android.withframework.storage.UserPreferences get() {
      return Preconditions.checkNotNull(component.getUserPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  /**
   * NavigationIntents go straight to the presenter factory without any repository or use case in
   * between.
   */
  private static class PreferencesStoreProvider implements javax.inject.Provider<com.melvatia.android.withframework.modules.intents.NavigationIntents> {
    private final AppComponent component;
    
    PreferencesStoreProvider(final AppComponent component) {
      this.component = component;
    }
    
    @Override
    public com.melvatia.android.withframework.modules.intents.NavigationIntents get() {
      return Preconditions.checkNotNull(component.getNavigationIntents(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  /**
   * Reads getBottomNavigationModel() and, like NavigationIntents, is passed straight to the
   * presenter factory.
   */
  private static class BottomNavigationControllerProvider implements javax.inject.Provider<com.melvatia.android.withframework.modules.bottomnavigationbar.BottomNavigationBarSelection> {
    private final AppComponent component;
    
    BottomNavigationControllerProvider(final AppComponent component) {
      this.component = component;
    }
    
    @Override
    public com.melvatia.android.withframework.modules.bottomnavigationbar.BottomNavigationBarSelection get() {
      return Preconditions.checkNotNull(component.getBottomNavigationModel(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  /**
   * Its AuthService backs the LongMessageRepository shared by both long-message use cases.
   */
  private static class RequestApiProvider implements javax.inject.Provider<com.melvatia.android.withframework.network.api.AuthService> {
    private final AppComponent component;
    
    RequestApiProvider(final AppComponent component) {
      this.component = component;
    }
    
    @Override
    public com.melvatia.android.withframework.network.api.AuthService get() {
      return Preconditions.checkNotNull(component.getAuthService(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  /**
   * A single instance of this provider serves both the campaign tracker and the dashboard
   * analytics factories.
   */
  private static class PlayServicesClientProvider implements javax.inject.Provider<com.google.android.gms.analytics.Tracker> {
    private final AppComponent component;
    
    PlayServicesClientProvider(final AppComponent component) {
      this.component = component;
    }
    
    @Override
    public com.google.android.gms.analytics.Tracker get() {
      return Preconditions.checkNotNull(component.getPlayServicesClient(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  /**
   * Supplies the AccountApi that PaymentServiceFactory combines with the CGU mapper into the
   * CguRepository.
   */
  private static class ApiServiceProvider implements javax.inject.Provider<com.melvatia.android.withframework.network.api.AccountApi> {
    private final AppComponent component;
    
    ApiServiceProvider(final AppComponent component) {
      this.component = component;
    }
    
    @Override
    public com.melvatia.android.withframework.network.api.AccountApi get() {
      return Preconditions.checkNotNull(component.getAccountApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
