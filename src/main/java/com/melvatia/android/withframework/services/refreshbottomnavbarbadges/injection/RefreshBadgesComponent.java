/*
 * Wires the object graph that lets RefreshBottomNavBarBadgesService get its BadgeRefresher. The
 * Builder takes a ServiceModule (the service itself) and the app-wide AppComponent. initialize
 * then chains providers: app-level APIs, preferences and schedulers feed the user repository, the
 * chat-room repository and the rental-demand repository. Those feed the current-user use case and
 * the unread-chats-or-demands use case, which in turn feed RefreshBadgesFactory and finally the
 * members injector. inject(service) just runs that injector, which asks the whole chain for a new
 * refresher.
 */
package com.melvatia.android.withframework.services.refreshbottomnavbarbadges.injection;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import com.melvatia.android.withframework.usecases.CurrentUserUseCase;
import com.melvatia.android.withframework.usecases.HasUnreadChatsOrDemandsUseCase;
import com.melvatia.android.withframework.usecases.ProfileFactory;
import com.melvatia.android.withframework.usecases.ProfileUseCaseFactory;
import com.melvatia.android.withframework.data.BookingServiceFactory;
import com.melvatia.android.withframework.data.ChatRoomRepository;
import com.melvatia.android.withframework.data.UserRepositoryFactory;
import com.melvatia.android.withframework.data.RentalDemandRepository;
import com.melvatia.android.withframework.data.UserRepository;
import com.melvatia.android.withframework.data.VehicleServiceFactory;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.modules.bottomnavigationbar.BottomNavigationBarSelection;
import com.melvatia.android.withframework.network.api.ApiClient;
import com.melvatia.android.withframework.network.api.RentalDemandApi;
import com.melvatia.android.withframework.network.api.UserApi;
import com.melvatia.android.withframework.network.mapper.ChatMessageMapperFactory;
import com.melvatia.android.withframework.network.mapper.ChatRoomMapperFactory;
import com.melvatia.android.withframework.network.mapper.PricingCategoryMapperFactory;
import com.melvatia.android.withframework.services.refreshbottomnavbarbadges.BadgeRefresher;
import com.melvatia.android.withframework.services.refreshbottomnavbarbadges.RefreshBadgesFactory;
import com.melvatia.android.withframework.services.refreshbottomnavbarbadges.RefreshBadgesMembersInjector;
import com.melvatia.android.withframework.services.refreshbottomnavbarbadges.RefreshBottomNavBarBadgesService;
import com.melvatia.android.withframework.storage.UserPreferences;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;

import javax.inject.Provider;

public final class RefreshBadgesComponent implements RefreshBadgesInjector {
  /**
   * Field names follow no pattern tied to their types: for example, frameworkProvider holds the IO
   * scheduler and trackerProvider the main-thread scheduler. Read the generic type, not the name.
   */
  private Provider<IoSchedulerProvider> frameworkProvider;
  private Provider<MainThreadSchedulerProvider> trackerProvider;
  private Provider<ApiClient> networkProvider;
  private Provider<ChatRoomRepository> repositoryProvider;
  private Provider<RentalDemandApi> apiProvider;
  private Provider<RentalDemandRepository> sourceProvider;
  private Provider<HasUnreadChatsOrDemandsUseCase> coordinatorProvider;
  private Provider<UserApi> httpClientProvider;
  private Provider<UserPreferences> configProvider;
  private Provider<UserRepository> stateProvider;
  private Provider<CurrentUserUseCase> badgeStoreProvider;
  private Provider<BadgeRefresher> refresherProvider;
  private Provider<BottomNavigationBarSelection> navBarProvider;
  private Provider<RefreshBottomNavBarBadgesService> serviceProvider;
  private MembersInjector<RefreshBottomNavBarBadgesService> membersInjector;

  private RefreshBadgesComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters here. Each factory call captures the current value of the fields passed to it.
   * If a provider were used before the line that assigns it, null would be captured and only fail
   * when get() runs.
   */
  private void initialize(final Builder builder) {  
    // The service comes from the ServiceModule, so the refresher built below receives the same
    // service instance that inject fills.
    this.serviceProvider = ServiceProviderFactory.create(builder.serviceModule);
    this.frameworkProvider = new FrameworkProvider(builder.appComponent);
    this.trackerProvider = new TrackerProvider(builder.appComponent);
    this.httpClientProvider = new ClientProvider(builder.appComponent);
    this.configProvider = new ConfigProvider(builder.appComponent);
    // The user repository is built from the UserApi and UserPreferences providers. It needs no
    // member injection, hence noOp.
    this.stateProvider = UserRepositoryFactory.create(
        MembersInjectors.noOp(), httpClientProvider, configProvider);
    // The CurrentUserUseCase (stored as badgeStoreProvider) takes the IO scheduler, the
    // main-thread scheduler and the user repository, in that order.
    this.badgeStoreProvider = ProfileFactory.create(
        MembersInjectors.noOp(), frameworkProvider, trackerProvider, stateProvider);
    this.navBarProvider = new NavBarProvider(builder.appComponent);
    this.networkProvider = new BadgesNetworkProvider(builder.appComponent);
    // The ChatRoomRepository (stored as repositoryProvider) combines the ApiClient with the shared
    // chat-room mapper instance.
    this.repositoryProvider = BookingServiceFactory.create(
        MembersInjectors.noOp(), networkProvider, ChatRoomMapperFactory.getInstance());
    this.apiProvider = new BadgesApiProvider(builder.appComponent);
    // The RentalDemandRepository (stored as sourceProvider) takes the RentalDemandApi plus the
    // shared pricing-category and chat-message mapper instances.
    this.sourceProvider = VehicleServiceFactory.create(
        MembersInjectors.noOp(), apiProvider, PricingCategoryMapperFactory.getInstance(), ChatMessageMapperFactory.getInstance());
    // The HasUnreadChatsOrDemandsUseCase (stored as coordinatorProvider) is built from both
    // schedulers and the two repositories above. It is the last input the refresher needs.
    this.coordinatorProvider = ProfileUseCaseFactory.create(
        MembersInjectors.noOp(), frameworkProvider, trackerProvider, repositoryProvider, sourceProvider);
    // The refresher factory's last two arguments are the current-user use case and the
    // unread-chats use case. They go in the order declared in RefreshBadgesFactory's constructor.
    this.refresherProvider = RefreshBadgesFactory.create(serviceProvider, badgeStoreProvider, navBarProvider, coordinatorProvider);
    this.membersInjector = RefreshBadgesMembersInjector.create(refresherProvider);
  }

  @Override
  public void inject(RefreshBottomNavBarBadgesService service) {  
    membersInjector.injectMembers(service);
  }

  /**
   * Both setters must be called before build. Calling a setter twice keeps only the last value.
   */
  public static final class Builder {
    private ServiceModule serviceModule;
    private AppComponent appComponent;

    private Builder() {  
    }

    /**
     * build fails with IllegalStateException, naming the missing type, if either module is unset.
     * It exposes the result only through the RefreshBadgesInjector interface.
     */
    public RefreshBadgesInjector build() {  
      if (serviceModule == null) {
        throw new IllegalStateException(ServiceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new RefreshBadgesComponent(this);
    }

    public Builder setServiceModule(ServiceModule serviceModule) {  
      // checkNotNull throws as soon as null is passed, so a null module is reported at the setter
      // instead of at build.
      this.serviceModule = checkNotNull(serviceModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {  
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each of the nested providers below reads one object from the AppComponent on every get() call
   * and stores nothing itself. If the component returns null, checkNotNull throws a
   * NullPointerException with the message shown.
   */
  private static class ClientProvider implements Provider<UserApi> {
    private final AppComponent appComponent;

    ClientProvider(AppComponent appComponent) {  
      this.appComponent = appComponent;
    }

    @Override
    public UserApi get() {  
      return checkNotNull(appComponent.getUserApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ConfigProvider implements Provider<UserPreferences> {
    private final AppComponent appComponent;

    ConfigProvider(AppComponent appComponent) {  
      this.appComponent = appComponent;
    }

    @Override
    public UserPreferences get() {  
      return checkNotNull(appComponent.getUserPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the bottom navigation model that RefreshBadgesFactory passes to the refresher.
   */
  private static class NavBarProvider implements Provider<BottomNavigationBarSelection> {
    private final AppComponent appComponent;

    NavBarProvider(AppComponent appComponent) {  
      this.appComponent = appComponent;
    }

    @Override
    public BottomNavigationBarSelection get() {  
      return checkNotNull(appComponent.getBottomNavigationModel(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class BadgesNetworkProvider implements Provider<ApiClient> {
    private final AppComponent appComponent;

    BadgesNetworkProvider(AppComponent appComponent) {  
      this.appComponent = appComponent;
    }

    @Override
    public ApiClient get() {  
      return checkNotNull(appComponent.getApiClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class BadgesApiProvider implements Provider<RentalDemandApi> {
    private final AppComponent appComponent;

    BadgesApiProvider(AppComponent appComponent) {  
      this.appComponent = appComponent;
    }

    @Override
    public RentalDemandApi get() {  
      return checkNotNull(appComponent.getRentalDemandApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Despite its name, this returns the main-thread scheduler provider, not a tracker.
   */
  private static class TrackerProvider implements Provider<MainThreadSchedulerProvider> {
    private final AppComponent appComponent;

    TrackerProvider(AppComponent appComponent) {  
      this.appComponent = appComponent;
    }

    @Override
    public MainThreadSchedulerProvider get() {  
      return checkNotNull(appComponent.getMainThreadSchedulerProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Despite its name, this returns the IO scheduler provider.
   */
  private static class FrameworkProvider implements Provider<IoSchedulerProvider> {
    private final AppComponent appComponent;

    FrameworkProvider(AppComponent appComponent) {  
      this.appComponent = appComponent;
    }

    @Override
    public IoSchedulerProvider get() {  
      return checkNotNull(appComponent.getIoSchedulerProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
