package com.melvatia.android.withframework.screens.ownerprofile.di;

import android.app.Activity;

import com.google.android.gms.a.f_2;
import com.melvatia.android.withframework.data.DeviceRegistrationService;
import com.melvatia.android.withframework.data.DeviceRegistrationServiceFactory;
import com.melvatia.android.withframework.data.UserRepository;
import com.melvatia.android.withframework.data.UserRepositoryFactory;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.di.factory.ActivityHolder;
import com.melvatia.android.withframework.di.factory.ProvideActivityFactory;
import com.melvatia.android.withframework.modules.feedback.FeedbackPresenter;
import com.melvatia.android.withframework.modules.feedback.FeedbackPresenterFactory;
import com.melvatia.android.withframework.modules.feedback.RatingDialogView;
import com.melvatia.android.withframework.modules.feedback.RatingDialogViewFactory;
import com.melvatia.android.withframework.modules.feedback.analytics.FeedbackTracker;
import com.melvatia.android.withframework.modules.feedback.analytics.FeedbackTrackerFactory;
import com.melvatia.android.withframework.modules.logout.LogoutPresenterFactory;
import com.melvatia.android.withframework.modules.logout.LogoutView;
import com.melvatia.android.withframework.modules.logout.LogoutViewFactory;
import com.melvatia.android.withframework.network.api.UserApi;
import com.melvatia.android.withframework.network.api.UserDeviceApi;
import com.melvatia.android.withframework.screens.driverprofile.tracking.OwnerProfileTracker;
import com.melvatia.android.withframework.screens.driverprofile.tracking.ScreenModelFactory;
import com.melvatia.android.withframework.screens.ownerprofile.OwnerProfileActivity;
import com.melvatia.android.withframework.screens.ownerprofile.OwnerProfileActivityMembersInjector;
import com.melvatia.android.withframework.screens.ownerprofile.OwnerProfilePresenterFactory;
import com.melvatia.android.withframework.storage.UserPreferences;
import com.melvatia.android.withframework.usecases.LogoutUseCase;
import com.melvatia.android.withframework.usecases.LogoutUseCaseFactory;
import com.melvatia.android.withframework.usecases.UpdateDeviceUseCase;
import com.melvatia.android.withframework.usecases.UpdateDeviceUseCaseFactory;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;

/**
 * Wires the owner profile screen. Every dependency comes from the ActivityHolder and AppComponent
 * given to the builder, so create it only through builder().
 */
public final class OwnerProfileComponentImpl implements OwnerProfileComponent {
  private javax.a.a_2<Activity> activity;

  private javax.a.a_2<IoSchedulerProvider> sessionProvider;

  private javax.a.a_2<MainThreadSchedulerProvider> cacheProvider;

  private javax.a.a_2<UserDeviceApi> profileApiClientProvider;

  private javax.a.a_2<String> apiKeyProvider;

  private javax.a.a_2<DeviceRegistrationService> apiConfigProvider;

  private javax.a.a_2<UpdateDeviceUseCase> profileServiceProvider;

  private javax.a.a_2<UserApi> profileEndpointProvider;

  private javax.a.a_2<UserPreferences> sessionStoreProvider;

  private javax.a.a_2<UserRepository> localStoreProvider;

  private javax.a.a_2<LogoutUseCase> profileRepositoryProvider;

  private javax.a.a_2 profileApiProvider;

  private javax.a.a_2<LogoutView> profileDataSourceProvider;

  private javax.a.a_2<f_2> playServicesProvider;

  private javax.a.a_2<FeedbackTracker> reviewSourceProvider;

  private javax.a.a_2<FeedbackPresenter> reviewRepositoryProvider;

  private javax.a.a_2<RatingDialogView> reviewStoreProvider;

  private javax.a.a_2<OwnerProfileTracker> driverProfileHelperProvider;

  private javax.a.a_2 presenterProvider;

  private b.a_2<OwnerProfileActivity> membersInjector;

  /**
   * Reached only from OwnerProfileComponentBuilder.build(), which has already rejected a missing
   * ActivityHolder or AppComponent.
   */
  private OwnerProfileComponentImpl(OwnerProfileComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static OwnerProfileComponentBuilder builder() {
    return new OwnerProfileComponentBuilder();
  }

  /**
   * Order matters here. Each step reads fields assigned above it, and a field read before its
   * assignment is still null, so moving a step up would hand a null to the factory below.
   */
  private void initialize(final OwnerProfileComponentBuilder builder) {

    // The Activity comes from the ActivityHolder passed to setAppModule. LogoutViewFactory and
    // RatingDialogViewFactory both share this one field.
    this.activity = b.a.a_2.a(ProvideActivityFactory.create(builder.appModule));

    // Supplies the IoSchedulerProvider. UpdateDeviceUseCase and LogoutUseCase both use it.
    this.sessionProvider =
        new FrameworkSessionProvider(builder.appComponent);

    // Supplies the MainThreadSchedulerProvider, which is paired with sessionProvider in both use
    // cases.
    this.cacheProvider =
        new FrameworkCacheProvider(builder.appComponent);

    this.profileApiClientProvider =
        new ProfileApiClientProvider(builder.appComponent);

    this.apiKeyProvider = 
        new ApiKeyProvider(builder.appComponent);

    // Needs the UserDeviceApi and the API key string from AppComponent, so both providers above
    // must be assigned first.
    this.apiConfigProvider = 
        DeviceRegistrationServiceFactory.create(b.a.c_2.a(), profileApiClientProvider, apiKeyProvider);

    this.profileServiceProvider = 
        UpdateDeviceUseCaseFactory.create(b.a.c_2.a(), sessionProvider, cacheProvider, apiConfigProvider);

    this.profileEndpointProvider =
        new ProfileEndpointProvider(builder.appComponent);

    this.sessionStoreProvider =
        new SessionStoreProvider(builder.appComponent);

    // This single UserRepository provider feeds LogoutUseCase, FeedbackPresenter and the owner
    // profile presenter.
    this.localStoreProvider = 
        UserRepositoryFactory.create(b.a.c_2.a(), profileEndpointProvider, sessionStoreProvider);

    // LogoutUseCase takes the UpdateDeviceUseCase provider, so profileServiceProvider must be
    // assigned before this line.
    this.profileRepositoryProvider = 
        LogoutUseCaseFactory.create(b.a.c_2.a(), sessionProvider, cacheProvider, profileServiceProvider, localStoreProvider);

    // Kept as a raw type and passed to LogoutViewFactory without a type argument.
    this.profileApiProvider = 
        LogoutPresenterFactory.create(profileRepositoryProvider);

    this.profileDataSourceProvider = 
        LogoutViewFactory.create(activity, profileApiProvider);

    // One Play services provider feeds both FeedbackTracker and OwnerProfileTracker.
    this.playServicesProvider =
        new PlayServicesProvider(builder.appComponent);

    this.reviewSourceProvider = 
        FeedbackTrackerFactory.create(b.a.c_2.a(), playServicesProvider);

    this.reviewRepositoryProvider = 
        FeedbackPresenterFactory.create(localStoreProvider, reviewSourceProvider);

    this.reviewStoreProvider = 
        RatingDialogViewFactory.create(activity, reviewRepositoryProvider);

    this.driverProfileHelperProvider = 
        ScreenModelFactory.create(b.a.c_2.a(), playServicesProvider);

    this.presenterProvider =
        OwnerProfilePresenterFactory.create(b.a.c_2.a(), this.profileDataSourceProvider, this.reviewStoreProvider, this.localStoreProvider, this.driverProfileHelperProvider);

    // Must stay last, because the injector takes the presenter provider, which depends on every
    // field above.
    this.membersInjector =
        OwnerProfileActivityMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(OwnerProfileActivity activity) {
    membersInjector.a(activity);
  }

  public static final class OwnerProfileComponentBuilder {
    private ActivityHolder appModule;

    private AppComponent appComponent;

    private OwnerProfileComponentBuilder() {
    }

    /**
     * Both inputs are required. A missing one fails here with IllegalStateException naming its
     * class, instead of failing later inside initialize().
     */
    public OwnerProfileComponent build() {
      if (appModule == null) {

        throw new IllegalStateException(ActivityHolder.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {

        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new OwnerProfileComponentImpl(this);
    }

    public OwnerProfileComponentBuilder setAppModule(ActivityHolder appModule) {
      this.appModule = b.a.d_2.a(appModule);
      return this;
    }

    public OwnerProfileComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = b.a.d_2.a(appComponent);
      return this;
    }
  }

  /**
   * Each b() call asks the AppComponent again and nothing is cached in this class. The same holds
   * for every AppComponent-backed provider below.
   */
  private static class FrameworkSessionProvider implements javax.a.a_2<IoSchedulerProvider> {
    private final AppComponent appComponent;

    FrameworkSessionProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IoSchedulerProvider b() {
      return b.a.d_2.a(appComponent.ioSchedulerProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class FrameworkCacheProvider implements javax.a.a_2<MainThreadSchedulerProvider> {
    private final AppComponent appComponent;

    FrameworkCacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MainThreadSchedulerProvider b() {
      return b.a.d_2.a(appComponent.mainThreadSchedulerProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ProfileApiClientProvider implements javax.a.a_2<UserDeviceApi> {
    private final AppComponent appComponent;

    ProfileApiClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserDeviceApi b() {
      return b.a.d_2.a(appComponent.userDeviceApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the API key string that DeviceRegistrationServiceFactory receives.
   */
  private static class ApiKeyProvider implements javax.a.a_2<String> {
    private final AppComponent appComponent;

    ApiKeyProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String b() {
      return b.a.d_2.a(appComponent.getApiKey(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ProfileEndpointProvider implements javax.a.a_2<UserApi> {
    private final AppComponent appComponent;

    ProfileEndpointProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserApi b() {
      return b.a.d_2.a(appComponent.userApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SessionStoreProvider implements javax.a.a_2<UserPreferences> {
    private final AppComponent appComponent;

    SessionStoreProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserPreferences b() {
      return b.a.d_2.a(appComponent.userPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PlayServicesProvider implements javax.a.a_2<f_2> {
    private final AppComponent appComponent;

    PlayServicesProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public f_2 b() {
      return b.a.d_2.a(appComponent.playServicesClient(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
