/*
 * Wires the registration screen's object graph in the form Dagger generates. A Builder collects
 * the activity holder, an optional RegisterModule and the app-wide AppComponent, and initialize
 * turns them into a chain of providers. App-wide services such as APIs, schedulers, preferences,
 * intents and the tracker come from AppComponent through small adapter providers. Repositories,
 * use cases, the registration router, the logout and register views and finally the screen's
 * RegisterPresenter are built from factories over those adapters. inject then fills a
 * RegisterActivity from the provider at the end of that chain.
 */
package com.melvatia.android.withframework.screens.register.di;

import android.app.Activity;
import android.content.Context;

import com.melvatia.android.withframework.data.DeviceRegistrationService;
import com.melvatia.android.withframework.data.DeviceRegistrationServiceFactory;
import com.melvatia.android.withframework.data.UserRepository;
import com.melvatia.android.withframework.data.UserRepositoryFactory;
import com.melvatia.android.withframework.data.VehicleRepository;
import com.melvatia.android.withframework.data.VehicleRepositoryFactory;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.di.factory.ActivityHolder;
import com.melvatia.android.withframework.di.factory.ProvideActivityFactory;
import com.melvatia.android.withframework.modules.externalauth.ExternalAuthManager;
import com.melvatia.android.withframework.modules.intents.NavigationIntents;
import com.melvatia.android.withframework.modules.logout.LogoutPresenterFactory;
import com.melvatia.android.withframework.modules.logout.LogoutView;
import com.melvatia.android.withframework.modules.logout.LogoutViewFactory;
import com.melvatia.android.withframework.modules.register.RegisterPresenter_Factory;
import com.melvatia.android.withframework.modules.register.RegisterView;
import com.melvatia.android.withframework.modules.register.RegisterView_Factory;
import com.melvatia.android.withframework.network.api.UserApi;
import com.melvatia.android.withframework.network.api.UserDeviceApi;
import com.melvatia.android.withframework.network.api.VehicleApi;
import com.melvatia.android.withframework.network.mapper.ItemProvider;
import com.melvatia.android.withframework.network.mapper.PriceEstimationMapperFactory;
import com.melvatia.android.withframework.screens.register.RegisterActivity;
import com.melvatia.android.withframework.screens.register.RegisterActivityMembersInjector;
import com.melvatia.android.withframework.screens.register.RegisterPresenter;
import com.melvatia.android.withframework.screens.register.RegisterPresenterFactory;
import com.melvatia.android.withframework.storage.UserPreferences;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;
import com.melvatia.android.withframework.usecases.LogoutUseCase;
import com.melvatia.android.withframework.usecases.LogoutUseCaseFactory;
import com.melvatia.android.withframework.usecases.UpdateDeviceUseCase;
import com.melvatia.android.withframework.usecases.UpdateDeviceUseCaseFactory;
import com.melvatia.android.withframework.registration.RegistrationRouter;
import com.melvatia.android.withframework.registration.RegistrationRouterFactory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerRegisterComponent implements RegisterComponent {
  /**
   * Memoized with DoubleCheck in initialize, so all consumers within one component share a single
   * Activity.
   */
  private Provider<Activity> activityProvider;

  /**
   * Built last in initialize; it is the only object inject uses.
   */
  private MembersInjector<RegisterActivity> registerActivityMembersInjector;

  private Provider<RegisterPresenter> registerPresenterProvider;

  private Provider<RegisterView> registerViewProvider;

  /**
   * Read only by RegisterPresenterFactory.
   */
  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Shared by the router, the logout use case and the screen presenter. It is not wrapped in
   * DoubleCheck, so sharing the provider does not by itself mean sharing one repository.
   */
  private Provider<UserRepository> userRepositoryProvider;

  private Provider<UserApi> userApiProvider;

  private Provider<UserPreferences> userPreferencesProvider;

  private Provider<ExternalAuthManager> externalAuthManagerProvider;

  private Provider<Context> contextProvider;

  /**
   * Raw type. It holds the presenter from modules.register, not the screens.register
   * RegisterPresenter held in registerPresenterProvider.
   */
  private Provider registerPresenterFactory;

  private Provider<com.meldeno.android.framework.scheduler.IoSchedulerProvider> ioSchedulerProvider;

  private Provider<DeviceRegistrationService> deviceRegistrationServiceProvider;

  private Provider<com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider> mainThreadSchedulerProvider;

  private Provider<VehicleRepository> vehicleRepositoryProvider;

  private Provider<VehicleApi> vehicleApiProvider;

  private Provider<UserDeviceApi> userDeviceApiProvider;

  /**
   * Supplies the app's API key from AppComponent to device registration.
   */
  private Provider<String> apiKeyProvider;

  /**
   * Used by both the registration router and the logout use case.
   */
  private Provider<UpdateDeviceUseCase> updateDeviceUseCaseProvider;

  private Provider<NavigationIntents> navigationIntentsProvider;

  private Provider<RegistrationRouter> registrationRouterProvider;

  private Provider<LogoutUseCase> logoutUseCaseProvider;

  /**
   * Raw type holding the logout presenter factory that LogoutViewFactory consumes.
   */
  private Provider logoutPresenterFactory;

  private Provider<LogoutView> logoutViewProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked the required
   * inputs.
   */
  private DaggerRegisterComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point: callers set the inputs on the returned Builder, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters. Each factory captures the provider objects it is given, so every provider must
   * be assigned before the line that passes it on. Moving a line below its first use would hand a
   * null provider to that factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Only this provider is wrapped in DoubleCheck. The others are used unwrapped, so whether they
    // share instances depends on their own factories.
    this.activityProvider =
        dagger.internal.DoubleCheck.provider(ProvideActivityFactory.create(builder.activityHolder));
    this.userApiProvider = new com.melvatia.android.withframework.screens.register.di.DaggerRegisterComponent.UserApiProvider(builder.appComponent);
    this.userPreferencesProvider = new com.melvatia.android.withframework.screens.register.di.DaggerRegisterComponent.UserPreferencesProvider(builder.appComponent);
    // noOp members injectors mean these factories do constructor injection only.
    this.userRepositoryProvider =
        UserRepositoryFactory.create(
            MembersInjectors.noOp(), userApiProvider, userPreferencesProvider);
    this.contextProvider = new com.melvatia.android.withframework.screens.register.di.DaggerRegisterComponent.ContextProvider(builder.appComponent);
    // Uses the Builder's RegisterModule, which is a new default one when none was set.
    this.externalAuthManagerProvider =
        com.melvatia.android.withframework.screens.register.di.ExternalAuthModuleFactory.create(builder.registerModule, contextProvider);
    this.ioSchedulerProvider = new com.melvatia.android.withframework.screens.register.di.DaggerRegisterComponent.IoSchedulerProvider(builder.appComponent);
    this.mainThreadSchedulerProvider = new com.melvatia.android.withframework.screens.register.di.DaggerRegisterComponent.MainThreadSchedulerProvider(builder.appComponent);
    this.vehicleApiProvider = new com.melvatia.android.withframework.screens.register.di.DaggerRegisterComponent.VehicleApiProvider(builder.appComponent);
    // The mapper and item providers come from static accessors, not from AppComponent.
    this.vehicleRepositoryProvider =
        VehicleRepositoryFactory.create(
            MembersInjectors.noOp(),
            vehicleApiProvider,
            PriceEstimationMapperFactory.getInstance(),
            ItemProvider.provider());
    this.userDeviceApiProvider = new com.melvatia.android.withframework.screens.register.di.DaggerRegisterComponent.UserDeviceApiProvider(builder.appComponent);
    this.apiKeyProvider = new com.melvatia.android.withframework.screens.register.di.DaggerRegisterComponent.ApiKeyProvider(builder.appComponent);
    this.deviceRegistrationServiceProvider =
        DeviceRegistrationServiceFactory.create(
            MembersInjectors.noOp(),
            userDeviceApiProvider,
            apiKeyProvider);
    this.updateDeviceUseCaseProvider =
        UpdateDeviceUseCaseFactory.create(
            MembersInjectors.noOp(),
            ioSchedulerProvider,
            mainThreadSchedulerProvider,
            deviceRegistrationServiceProvider);
    this.navigationIntentsProvider = new com.melvatia.android.withframework.screens.register.di.DaggerRegisterComponent.NavigationIntentsProvider(builder.appComponent);
    // The router shares the scheduler, user repository and update-device providers with the logout
    // use case below.
    this.registrationRouterProvider =
        RegistrationRouterFactory.create(
            MembersInjectors.noOp(),
            ioSchedulerProvider,
            mainThreadSchedulerProvider,
            userRepositoryProvider,
            vehicleRepositoryProvider,
            updateDeviceUseCaseProvider,
            navigationIntentsProvider);
    this.logoutUseCaseProvider =
        LogoutUseCaseFactory.create(
            MembersInjectors.noOp(),
            ioSchedulerProvider,
            mainThreadSchedulerProvider,
            updateDeviceUseCaseProvider,
            userRepositoryProvider);
    this.logoutPresenterFactory = LogoutPresenterFactory.create(logoutUseCaseProvider);
    this.logoutViewProvider =
        LogoutViewFactory.create(activityProvider, logoutPresenterFactory);
    // This is the modules.register presenter factory, fed by the router and the logout view. It is
    // distinct from RegisterPresenterFactory further down.
    this.registerPresenterFactory =
        RegisterPresenter_Factory.create(registrationRouterProvider, logoutViewProvider);
    // RegisterView receives the same memoized Activity as LogoutView.
    this.registerViewProvider =
        RegisterView_Factory.create(activityProvider, registerPresenterFactory);
    this.analyticsTrackerProvider = new com.melvatia.android.withframework.screens.register.di.DaggerRegisterComponent.AnalyticsTrackerProvider(builder.appComponent);
    // The screen's presenter is the last link. It depends on the user repository, external auth
    // manager, RegisterView and tracker built above, so it is assigned after all of them.
    this.registerPresenterProvider =
        RegisterPresenterFactory.create(
            MembersInjectors.noOp(),
            userRepositoryProvider,
            externalAuthManagerProvider,
            registerViewProvider,
            analyticsTrackerProvider);
    // Built last because it needs the finished presenter provider.
    this.registerActivityMembersInjector =
        RegisterActivityMembersInjector.create(registerPresenterProvider);
  }

  /**
   * The injector's only source is registerPresenterProvider, whose get() builds a new
   * RegisterPresenter each time.
   */
  @Override
  public void inject(RegisterActivity activity) {
    registerActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the component's inputs. The activity holder and AppComponent are required;
   * RegisterModule is optional.
   */
  public static final class Builder {
    private ActivityHolder activityHolder;

    private RegisterModule registerModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks run in field order, so a missing activity holder is reported before a missing
     * AppComponent. A missing RegisterModule is replaced by a new default instead of failing.
     */
    public RegisterComponent build() {
      if (activityHolder == null) {
        throw new IllegalStateException(
            ActivityHolder.class.getCanonicalName() + " must be set");
      }
      if (registerModule == null) {
        this.registerModule = new RegisterModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegisterComponent(this);
    }

    /**
     * Null is rejected here at the call, not at build time.
     */
    public Builder setActivityHolder(ActivityHolder activityHolder) {
      this.activityHolder = Preconditions.checkNotNull(activityHolder);
      return this;
    }

    /**
     * Overrides the default module that build() would otherwise create.
     */
    public Builder setRegisterModule(RegisterModule registerModule) {
      this.registerModule = Preconditions.checkNotNull(registerModule);
      return this;
    }

    /**
     * Sets the AppComponent that all the adapter providers below read from.
     */
    public Builder setComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.analyticsTracker() to a Provider. Like each adapter below, it asks
   * AppComponent again on every get() and throws a NullPointerException with the given message if
   * the result is null.
   */
  private static class AnalyticsTrackerProvider implements Provider<AnalyticsTracker> {
    private final AppComponent appComponent;

    AnalyticsTrackerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AnalyticsTracker get() {
      return provide();
    }

    public AnalyticsTracker provide() {
      return Preconditions.checkNotNull(appComponent.analyticsTracker(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads navigationIntents() from AppComponent on each get; only the registration router uses it.
   */
  private static class NavigationIntentsProvider implements Provider<NavigationIntents> {
    private final AppComponent appComponent;

    NavigationIntentsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public NavigationIntents get() {
      return provide();
    }

    public NavigationIntents provide() {
      return Preconditions.checkNotNull(appComponent.navigationIntents(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the String API key. A null key fails in checkNotNull rather than reaching device
   * registration.
   */
  private static class ApiKeyProvider implements Provider<String> {
    private final AppComponent appComponent;

    ApiKeyProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      return provide();
    }

    public String provide() {
      return Preconditions.checkNotNull(appComponent.apiKey(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds DeviceRegistrationServiceFactory with the user device API.
   */
  private static class UserDeviceApiProvider implements Provider<UserDeviceApi> {
    private final AppComponent appComponent;

    UserDeviceApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserDeviceApi get() {
      return provide();
    }

    public UserDeviceApi provide() {
      return Preconditions.checkNotNull(appComponent.userDeviceApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds VehicleRepositoryFactory, which the registration router depends on.
   */
  private static class VehicleApiProvider implements Provider<VehicleApi> {
    private final AppComponent appComponent;

    VehicleApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public VehicleApi get() {
      return provide();
    }

    public VehicleApi provide() {
      return Preconditions.checkNotNull(appComponent.vehicleApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The framework type is written fully qualified because this nested class has the same simple
   * name.
   */
  private static class MainThreadSchedulerProvider
      implements Provider<com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider> {
    private final AppComponent appComponent;

    MainThreadSchedulerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider get() {
      return provide();
    }

    public com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider provide() {
      return Preconditions.checkNotNull(appComponent.mainThreadScheduler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same naming situation as MainThreadSchedulerProvider. It supplies the I/O scheduler to the
   * router and both use cases.
   */
  private static class IoSchedulerProvider
      implements Provider<com.meldeno.android.framework.scheduler.IoSchedulerProvider> {
    private final AppComponent appComponent;

    IoSchedulerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.meldeno.android.framework.scheduler.IoSchedulerProvider get() {
      return provide();
    }

    public com.meldeno.android.framework.scheduler.IoSchedulerProvider provide() {
      return Preconditions.checkNotNull(appComponent.ioScheduler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Its method is named provideContext instead of provide but behaves like the other adapters.
   * Only ExternalAuthModuleFactory uses it.
   */
  private static class ContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    ContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return provideContext();
    }

    public Context provideContext() {
      return Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by UserRepositoryFactory.
   */
  private static class UserPreferencesProvider implements Provider<UserPreferences> {
    private final AppComponent appComponent;

    UserPreferencesProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserPreferences get() {
      return provide();
    }

    public UserPreferences provide() {
      return Preconditions.checkNotNull(appComponent.userPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by UserRepositoryFactory, together with UserPreferencesProvider.
   */
  private static class UserApiProvider implements Provider<UserApi> {
    private final AppComponent appComponent;

    UserApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserApi get() {
      return provide();
    }

    public UserApi provide() {
      return Preconditions.checkNotNull(appComponent.userApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
