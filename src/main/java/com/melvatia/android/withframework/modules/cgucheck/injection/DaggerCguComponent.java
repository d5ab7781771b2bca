/*
 * Builds the object graph for CguActivity. A Builder collects an ActivityHolder, a CguModule and
 * an AppComponent, and build() requires all three. initialize() then wires providers from those
 * sources into chained factories that end in a CguPresenter provider. Values from the AppComponent
 * come through small nested adapters that call one getter per get(). The logout use case,
 * presenter and view are chained and fed to the presenter together with the Cgu, User, Navigator,
 * UserRepository and AnalyticsTracker providers; inject() hands the activity to
 * CguActivityInjector, which holds the presenter provider.
 */
package com.melvatia.android.withframework.modules.cgucheck.injection;

import android.app.Activity;

import com.melvatia.android.withframework.data.DeviceRegistrationService;
import com.melvatia.android.withframework.data.DeviceRegistrationServiceFactory;
import com.melvatia.android.withframework.data.UserRepository;
import com.melvatia.android.withframework.data.UserRepositoryFactory;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.di.factory.ActivityHolder;
import com.melvatia.android.withframework.di.factory.ProvideActivityFactory;
import com.melvatia.android.withframework.models.Cgu;
import com.melvatia.android.withframework.models.User;
import com.melvatia.android.withframework.modules.cgucheck.CguActivity;
import com.melvatia.android.withframework.modules.cgucheck.CguActivityInjector;
import com.melvatia.android.withframework.modules.cgucheck.CguPresenter;
import com.melvatia.android.withframework.modules.cgucheck.CguPresenterFactory;
import com.melvatia.android.withframework.modules.logout.LogoutPresenterFactory;
import com.melvatia.android.withframework.modules.logout.LogoutView;
import com.melvatia.android.withframework.modules.logout.LogoutViewFactory;
import com.melvatia.android.withframework.navigation.ActivityObjectFactory;
import com.melvatia.android.withframework.navigation.Navigator;
import com.melvatia.android.withframework.network.api.UserApi;
import com.melvatia.android.withframework.network.api.UserDeviceApi;
import com.melvatia.android.withframework.storage.UserPreferences;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;
import com.melvatia.android.withframework.usecases.LogoutUseCase;
import com.melvatia.android.withframework.usecases.LogoutUseCaseFactory;
import com.melvatia.android.withframework.usecases.UpdateDeviceUseCase;
import com.melvatia.android.withframework.usecases.UpdateDeviceUseCaseFactory;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerCguComponent implements CguComponent {
  private Provider<User> userProvider;

  private Provider<Cgu> cguProvider;

  /**
   * Yields the IoSchedulerProvider from AppComponent.getIoSchedulerProvider() through
   * TrackerProvider; both use cases take it as their first scheduler.
   */
  private Provider<IoSchedulerProvider> trackerProvider;

  /**
   * Yields the MainThreadSchedulerProvider from AppComponent.getMainThreadSchedulerProvider()
   * through AnalyticsProvider.
   */
  private Provider<MainThreadSchedulerProvider> eventBusProvider;

  private Provider<UserDeviceApi> apiClientProvider;

  /**
   * Carries AppComponent.getApiKey(), which DeviceRegistrationServiceFactory receives alongside
   * the UserDeviceApi.
   */
  private Provider<String> stringProvider;

  private Provider<DeviceRegistrationService> networkSettingsProvider;

  /**
   * Holds the UpdateDeviceUseCase provider, which the logout use case depends on.
   */
  private Provider<UpdateDeviceUseCase> cguRepositoryProvider;

  private Provider<UserApi> serviceProvider;

  private Provider<UserPreferences> preferencesProvider;

  /**
   * UserRepository provider shared by the logout use case and the CguPresenter.
   */
  private Provider<UserRepository> sessionProvider;

  private Provider<LogoutUseCase> requestProvider;

  @SuppressWarnings("rawtypes")
  private Provider factoryProvider;

  /**
   * Supplies the LogoutView, built from the cached activity and the logout presenter.
   */
  private Provider<LogoutView> rentalDemandProvider;

  /**
   * Supplies the Navigator, created from the same activity provider.
   */
  private Provider<Navigator> appInfoProvider;

  private Provider<Activity> activityProvider;

  /**
   * Yields the AnalyticsTracker from AppComponent.getAnalyticsTracker() through SessionProvider.
   */
  private Provider<AnalyticsTracker> navigatorProvider;

  private Provider<CguPresenter> presenterProvider;

  private MembersInjector<CguActivity> injector;

  private DaggerCguComponent(Builder builder) {
    // build() is the only caller and passes the checked Builder; the assert runs only when
    // assertions are enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the current value of the fields passed to it, so a field
   * read before it is assigned would hand null to that factory. For example,
   * networkSettingsProvider must follow apiClientProvider and stringProvider, and
   * presenterProvider must come last but one.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck caches the first Activity returned, so LogoutViewFactory and
    // ActivityObjectFactory share one instance for the life of this component; no other provider
    // here is wrapped this way.
    this.activityProvider =
        dagger.internal.DoubleCheck.provider(ProvideActivityFactory.create(builder.builderComponent));
    this.cguProvider = CguProviderFactory.create(builder.cguModule);
    this.trackerProvider = new TrackerProvider(builder.componentModule);
    this.eventBusProvider = new AnalyticsProvider(builder.componentModule);
    this.apiClientProvider = new ApiClientProvider(builder.componentModule);
    this.stringProvider = new TextProvider(builder.componentModule);
    // noOp() members injectors mean no field injection follows construction of these objects.
    this.networkSettingsProvider =
        DeviceRegistrationServiceFactory.create(
            MembersInjectors.<DeviceRegistrationService>noOp(), apiClientProvider, stringProvider);
    this.cguRepositoryProvider =
        UpdateDeviceUseCaseFactory.create(
            MembersInjectors.<UpdateDeviceUseCase>noOp(),
            trackerProvider,
            eventBusProvider,
            networkSettingsProvider);
    this.serviceProvider = new ServiceProvider(builder.componentModule);
    this.preferencesProvider = new PreferencesProvider(builder.componentModule);
    this.sessionProvider =
        UserRepositoryFactory.create(
            MembersInjectors.<UserRepository>noOp(), serviceProvider, preferencesProvider);
    // Reuses the scheduler providers plus the UpdateDeviceUseCase and UserRepository providers
    // built above.
    this.requestProvider =
        LogoutUseCaseFactory.create(
            MembersInjectors.<LogoutUseCase>noOp(),
            trackerProvider,
            eventBusProvider,
            cguRepositoryProvider,
            sessionProvider);
    this.factoryProvider = LogoutPresenterFactory.create(requestProvider);
    this.rentalDemandProvider = LogoutViewFactory.create(activityProvider, factoryProvider);
    this.appInfoProvider = ActivityObjectFactory.createFactory(activityProvider);
    this.userProvider = UserProviderFactory.create(builder.cguModule);
    this.navigatorProvider = new SessionProvider(builder.componentModule);
    // The presenter gets Cgu and User from CguModule, logout and navigation from the
    // activity-based chain, and session and tracking from the AppComponent adapters.
    this.presenterProvider =
        CguPresenterFactory.create(
            MembersInjectors.<CguPresenter>noOp(),
            cguProvider,
            rentalDemandProvider,
            appInfoProvider,
            userProvider,
            sessionProvider,
            navigatorProvider);
    // The injector holds presenterProvider, so it must be created after that field is assigned.
    this.injector = CguActivityInjector.create(presenterProvider);
  }

  @Override
  public void inject(CguActivity activity) {
    // Delegates to the injector built in initialize(); the component exists only after build()
    // succeeded.
    injector.injectMembers(activity);
  }

  public static final class Builder {
    private ActivityHolder builderComponent;

    private CguModule cguModule;

    private AppComponent componentModule;

    private Builder() {}

    /**
     * Each missing piece throws IllegalStateException naming its class, checked in order
     * ActivityHolder, CguModule, AppComponent, so only the first gap is reported.
     */
    public CguComponent build() {
      if (builderComponent == null) {
        throw new IllegalStateException(ActivityHolder.class.getCanonicalName() + " must be set");
      }
      if (cguModule == null) {
        throw new IllegalStateException(CguModule.class.getCanonicalName() + " must be set");
      }
      if (componentModule == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCguComponent(this);
    }

    public Builder activityModule(ActivityHolder activityHolder) {
      // A null argument fails here with NullPointerException rather than later in build(), and
      // calling a setter again replaces the earlier value.
      this.builderComponent = Preconditions.checkNotNull(activityHolder);
      return this;
    }

    public Builder cguModule(CguModule cguModule) {
      this.cguModule = Preconditions.checkNotNull(cguModule);
      return this;
    }

    public Builder applicationComponent(AppComponent appComponent) {
      this.componentModule = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.getUserPreferences() to a Provider. Each get() calls the component again,
   * and a null result throws NullPointerException with the given message. The other nested
   * adapters follow the same pattern, one getter each.
   */
  private static class PreferencesProvider implements Provider<UserPreferences> {
    private final AppComponent component;

    PreferencesProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public UserPreferences get() {
      return Preconditions.checkNotNull(
          component.getUserPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the String from getApiKey() that DeviceRegistrationServiceFactory consumes.
   */
  private static class TextProvider implements Provider<String> {
    private final AppComponent component;

    TextProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNull(
          component.getApiKey(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for getIoSchedulerProvider(), stored in trackerProvider.
   */
  private static class TrackerProvider implements Provider<IoSchedulerProvider> {
    private final AppComponent component;

    TrackerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public IoSchedulerProvider get() {
      return Preconditions.checkNotNull(
          component.getIoSchedulerProvider(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for getUserDeviceApi(), used to build the DeviceRegistrationService.
   */
  private static class ApiClientProvider implements Provider<UserDeviceApi> {
    private final AppComponent component;

    ApiClientProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public UserDeviceApi get() {
      return Preconditions.checkNotNull(
          component.getUserDeviceApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for getMainThreadSchedulerProvider(), stored in eventBusProvider.
   */
  private static class AnalyticsProvider implements Provider<MainThreadSchedulerProvider> {
    private final AppComponent component;

    AnalyticsProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public MainThreadSchedulerProvider get() {
      return Preconditions.checkNotNull(
          component.getMainThreadSchedulerProvider(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for getUserApi(), which UserRepositoryFactory takes together with the user
   * preferences.
   */
  private static class ServiceProvider implements Provider<UserApi> {
    private final AppComponent component;

    ServiceProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public UserApi get() {
      return Preconditions.checkNotNull(
          component.getUserApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for getAnalyticsTracker(), stored in navigatorProvider and passed to the presenter.
   */
  private static class SessionProvider implements Provider<AnalyticsTracker> {
    private final AppComponent component;

    SessionProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public AnalyticsTracker get() {
      return Preconditions.checkNotNull(
          component.getAnalyticsTracker(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
