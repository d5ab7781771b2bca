/*
 * Wires the login screen's object graph. Builder collects an AppComponent and an ActivityHolder,
 * build validates them, and the private constructor runs initialize once to create every provider.
 * Values from AppComponent are fetched through small adapter classes that each call one getter and
 * reject null; the rest come from factory create calls that take earlier providers as inputs, so
 * initialize must assign each provider before any factory that consumes it. inject passes the
 * activity to LoginActivity_MembersInjector, which draws from loginPresenterFactory, the end of a
 * chain through RegisterView, logout and registration routing back to the repositories and
 * AppComponent values.
 */
package com.melvatia.android.withframework.screens.login.component;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Activity;
import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import com.melvatia.android.withframework.data.DeviceRegistrationService;
import com.melvatia.android.withframework.data.DeviceRegistrationServiceFactory;
import com.melvatia.android.withframework.data.UserRepository;
import com.melvatia.android.withframework.data.UserRepositoryFactory;
import com.melvatia.android.withframework.data.VehicleRepository;
import com.melvatia.android.withframework.data.VehicleRepositoryFactory;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.di.factory.ActivityHolder;
import com.melvatia.android.withframework.di.factory.ProvideActivityFactory;
import com.melvatia.android.withframework.modules.logout.LogoutPresenterFactory;
import com.melvatia.android.withframework.modules.logout.LogoutView;
import com.melvatia.android.withframework.modules.logout.LogoutViewFactory;
import com.melvatia.android.withframework.modules.externalauth.ExternalAuthManager;
import com.melvatia.android.withframework.modules.intents.NavigationIntents;
import com.melvatia.android.withframework.modules.register.RegisterPresenter_Factory;
import com.melvatia.android.withframework.modules.register.RegisterView;
import com.melvatia.android.withframework.modules.register.RegisterView_Factory;
import com.melvatia.android.withframework.network.api.UserApi;
import com.melvatia.android.withframework.network.api.UserDeviceApi;
import com.melvatia.android.withframework.network.api.VehicleApi;
import com.melvatia.android.withframework.network.mapper.ItemProvider;
import com.melvatia.android.withframework.network.mapper.PriceEstimationMapperFactory;
import com.melvatia.android.withframework.registration.RegistrationRouter;
import com.melvatia.android.withframework.registration.RegistrationRouterFactory;
import com.melvatia.android.withframework.screens.login.LoginActivity;
import com.melvatia.android.withframework.screens.login.LoginActivity_MembersInjector;
import com.melvatia.android.withframework.screens.login.LoginPresenterFactory;
import com.melvatia.android.withframework.storage.UserPreferences;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;
import com.melvatia.android.withframework.usecases.LogoutUseCase;
import com.melvatia.android.withframework.usecases.LogoutUseCaseFactory;
import com.melvatia.android.withframework.usecases.UpdateDeviceUseCase;
import com.melvatia.android.withframework.usecases.UpdateDeviceUseCaseFactory;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;

/**
 * Holds one provider per node of the graph; every field is set in initialize and never reassigned
 * afterwards.
 */
public final class LoginComponentImpl implements LoginComponent {
  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  /**
   * Raw type: LoginPresenter is package-private in screens.login, so this class, in another
   * package, cannot name it. The same access rule forces the raw MembersInjector cast in
   * initialize.
   */
  private Provider loginPresenterFactory;

  private Provider<ExternalAuthManager> externalAuthManagerProvider;

  private Provider<Context> contextProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<UserApi> userApiProvider;

  private Provider<UserPreferences> userPreferencesProvider;

  private Provider<VehicleRepository> vehicleRepositoryProvider;

  private Provider<IoSchedulerProvider> ioSchedulerProvider;

  private Provider<MainThreadSchedulerProvider> mainThreadSchedulerProvider;

  private Provider<VehicleApi> vehicleApiProvider;

  private Provider<UpdateDeviceUseCase> updateDeviceUseCaseProvider;

  private Provider<DeviceRegistrationService> deviceRegistrationServiceProvider;

  private Provider<UserDeviceApi> userDeviceApiProvider;

  /**
   * The value comes from AppComponent.getClientId and is used only for device registration.
   */
  private Provider<String> clientIdProvider;

  private Provider<NavigationIntents> navigationIntentsProvider;

  private Provider<RegistrationRouter> registrationRouterProvider;

  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  private Provider<LogoutUseCase> logoutUseCaseProvider;

  private Provider logoutPresenterProvider;

  private Provider<LogoutView> logoutViewProvider;

  private Provider<Activity> activityProvider;

  private Provider registerPresenterProvider;

  private Provider<RegisterView> registerViewProvider;

  /**
   * Reachable only from Builder.build, which has already checked the required inputs.
   */
  private LoginComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The unchecked warnings come from the raw Provider fields and the raw MembersInjector cast used
   * for the presenter providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The activity provider is wrapped by dagger.internal.DoubleCheck.provider. LogoutView and RegisterView both use this
    // same provider.
    this.activityProvider =
        dagger.internal.DoubleCheck.provider(ProvideActivityFactory.create(builder.activityHolder));
    // From here on, each assignment must come after the providers it reads, because create
    // receives the field's current value and reordering would pass null; for example,
    // userRepositoryProvider needs userApiProvider and userPreferencesProvider, both set just
    // above it.
    this.userApiProvider = new HttpClientProvider(builder.appComponent);
    this.userPreferencesProvider = new AnalyticsProvider(builder.appComponent);
    // With the no-op members injector, the repository gets nothing beyond its constructor
    // arguments.
    this.userRepositoryProvider =
        UserRepositoryFactory.create(
            MembersInjectors.<UserRepository>noOp(),
            userApiProvider,
            userPreferencesProvider);
    this.contextProvider = new ContextProvider(builder.appComponent);
    // Built from builder.loginModule, which build guarantees is non-null by supplying a default.
    this.externalAuthManagerProvider =
        ExternalAuthManagerProvider.create(builder.loginModule, contextProvider);
    // The IO and main-thread scheduler providers are shared by the update-device use case, the
    // registration router and the logout use case.
    this.ioSchedulerProvider = new ThreadSchedulerProvider(builder.appComponent);
    this.mainThreadSchedulerProvider = new ErrorReporterProvider(builder.appComponent);
    this.vehicleApiProvider = new RetrofitServiceProvider(builder.appComponent);
    // The mapper and item inputs come from static accessors, not from AppComponent or from this
    // class.
    this.vehicleRepositoryProvider =
        VehicleRepositoryFactory.create(
            MembersInjectors.<VehicleRepository>noOp(),
            vehicleApiProvider,
            PriceEstimationMapperFactory.getInstance(),
            ItemProvider.provider());
    this.userDeviceApiProvider = new ApiClientProvider(builder.appComponent);
    this.clientIdProvider = new ClientIdProvider(builder.appComponent);
    this.deviceRegistrationServiceProvider =
        DeviceRegistrationServiceFactory.create(
            MembersInjectors.<DeviceRegistrationService>noOp(),
            userDeviceApiProvider,
            clientIdProvider);
    // Feeds both registrationRouterProvider and logoutUseCaseProvider, so both draw device updates
    // from the same registration-service provider.
    this.updateDeviceUseCaseProvider =
        UpdateDeviceUseCaseFactory.create(
            MembersInjectors.<UpdateDeviceUseCase>noOp(),
            ioSchedulerProvider,
            mainThreadSchedulerProvider,
            deviceRegistrationServiceProvider);
    this.navigationIntentsProvider = new SessionManagerProvider(builder.appComponent);
    // Consumes the user and vehicle repositories, the device-update use case and the navigation
    // intents, so it must follow all of them.
    this.registrationRouterProvider =
        RegistrationRouterFactory.create(
            MembersInjectors.<RegistrationRouter>noOp(),
            ioSchedulerProvider,
            mainThreadSchedulerProvider,
            userRepositoryProvider,
            vehicleRepositoryProvider,
            updateDeviceUseCaseProvider,
            navigationIntentsProvider);
    this.logoutUseCaseProvider =
        LogoutUseCaseFactory.create(
            MembersInjectors.<LogoutUseCase>noOp(),
            ioSchedulerProvider,
            mainThreadSchedulerProvider,
            updateDeviceUseCaseProvider,
            userRepositoryProvider);
    // The logout presenter and view are built here only as inputs to RegisterPresenter; the login
    // screen reaches them only through RegisterView.
    this.logoutPresenterProvider = LogoutPresenterFactory.create(logoutUseCaseProvider);
    this.logoutViewProvider =
        LogoutViewFactory.create(activityProvider, logoutPresenterProvider);
    this.registerPresenterProvider =
        RegisterPresenter_Factory.create(registrationRouterProvider, logoutViewProvider);
    // This RegisterView provider is the one LoginPresenter receives as sessionManager.
    this.registerViewProvider =
        RegisterView_Factory.create(activityProvider, registerPresenterProvider);
    this.analyticsTrackerProvider = new NavigatorProvider(builder.appComponent);
    // The last data node: it combines the repository, the external auth manager and the
    // RegisterView chain with the analytics tracker, and the raw no-op injector leaves the
    // presenter as constructed.
    this.loginPresenterFactory =
        LoginPresenterFactory.create(
            (MembersInjector) MembersInjectors.noOp(),
            userRepositoryProvider,
            externalAuthManagerProvider,
            registerViewProvider,
            analyticsTrackerProvider);
    // Must follow loginPresenterFactory, because it captures that provider.
    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(loginPresenterFactory);
  }

  @Override
  public void inject(LoginActivity activity) {
    // Delegates entirely to the injector built in initialize; no other work happens here.
    loginActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the inputs for initialize; setAppModule and setCoreComponent may be called in either
   * order, but both must be called before build.
   */
  public static final class Builder {
    private LoginModule loginModule;

    private AppComponent appComponent;

    private ActivityHolder activityHolder;

    private Builder() {}

    public LoginComponent build() {
      // A missing ActivityHolder or AppComponent fails fast with an IllegalStateException naming
      // the class; only LoginModule gets a default.
      if (activityHolder == null) {
        throw new IllegalStateException(ActivityHolder.class.getCanonicalName() + " must be set");
      }
      // No setter exists for loginModule, so the first build of a Builder always takes this
      // branch; a second build reuses that same module.
      if (this.loginModule == null) {
        this.loginModule = new LoginModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new LoginComponentImpl(this);
    }

    public Builder setAppModule(ActivityHolder activityHolder) {
      // checkNotNull throws a NullPointerException immediately on null, so build's later null
      // check only catches a setter that was never called.
      this.activityHolder = checkNotNull(activityHolder);
      return this;
    }

    public Builder setCoreComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Every adapter here and below follows one pattern: keep the AppComponent, call one getter on
   * each get() without caching, and throw a NullPointerException with the shown message if that
   * getter returns null. This one supplies the UserPreferences used by the user repository.
   */
  private static class AnalyticsProvider implements Provider<UserPreferences> {
    private final AppComponent appComponent;

    AnalyticsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserPreferences get() {
      return checkNotNull(
          appComponent.getUserPreferences(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the UserDeviceApi used for device registration.
   */
  private static class ApiClientProvider implements Provider<UserDeviceApi> {
    private final AppComponent appComponent;

    ApiClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserDeviceApi get() {
      return checkNotNull(
          appComponent.getUserDeviceApi(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the client id String used for device registration.
   */
  private static class ClientIdProvider implements Provider<String> {
    private final AppComponent appComponent;

    ClientIdProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      return checkNotNull(
          appComponent.getClientId(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the Context that ExternalAuthManagerProvider passes to LoginModule.
   */
  private static class ContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    ContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return checkNotNull(
          appComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the main-thread scheduler provider shared by the use cases and the router.
   */
  private static class ErrorReporterProvider implements Provider<MainThreadSchedulerProvider> {
    private final AppComponent appComponent;

    ErrorReporterProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MainThreadSchedulerProvider get() {
      return checkNotNull(
          appComponent.getMainThreadSchedulerProvider(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the UserApi used by the user repository.
   */
  private static class HttpClientProvider implements Provider<UserApi> {
    private final AppComponent appComponent;

    HttpClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserApi get() {
      return checkNotNull(
          appComponent.getUserApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the AnalyticsTracker that LoginPresenter receives.
   */
  private static class NavigatorProvider implements Provider<AnalyticsTracker> {
    private final AppComponent appComponent;

    NavigatorProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AnalyticsTracker get() {
      return checkNotNull(
          appComponent.getAnalyticsTracker(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the VehicleApi used by the vehicle repository.
   */
  private static class RetrofitServiceProvider implements Provider<VehicleApi> {
    private final AppComponent appComponent;

    RetrofitServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public VehicleApi get() {
      return checkNotNull(
          appComponent.getVehicleApi(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the NavigationIntents used by the registration router.
   */
  private static class SessionManagerProvider implements Provider<NavigationIntents> {
    private final AppComponent appComponent;

    SessionManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public NavigationIntents get() {
      return checkNotNull(
          appComponent.getNavigationIntents(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the IO scheduler provider shared by the use cases and the router.
   */
  private static class ThreadSchedulerProvider implements Provider<IoSchedulerProvider> {
    private final AppComponent appComponent;

    ThreadSchedulerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IoSchedulerProvider get() {
      return checkNotNull(
          appComponent.getIoSchedulerProvider(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
