/*
 * Assembles the provider graph for OwnerProfileActivity from two builder inputs. The
 * ActivityHolder yields the Activity, and the AppComponent yields the schedulers, API clients, API
 * key, user preferences and analytics Tracker. initialize() chains factories in dependency order.
 * Device registration and the user repository feed the logout use case, presenter and view, while
 * the Tracker and user repository feed the feedback presenter and rating dialog view. The owner
 * profile presenter is built from those views, the user repository and the owner profile tracker,
 * and inject() hands the activity to a members injector over that presenter provider.
 */
package com.melvatia.android.withframework.screens.ownerprofile.di;

import android.app.Activity;

import com.google.android.gms.analytics.Tracker;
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
 * Only the Activity provider is wrapped in DoubleCheck here; every other provider is passed on
 * unwrapped, so whether instances are reused across get() calls depends on the factories
 * themselves.
 */
public final class OwnerProfileComponentImpl implements OwnerProfileComponent {
  /**
   * Memoized per component instance by DoubleCheck, so the LogoutView and RatingDialogView
   * factories both receive the same cached Activity.
   */
  private javax.inject.Provider<Activity> activity;

  private javax.inject.Provider<IoSchedulerProvider> sessionProvider;

  private javax.inject.Provider<MainThreadSchedulerProvider> cacheProvider;

  private javax.inject.Provider<UserDeviceApi> profileApiClientProvider;

  private javax.inject.Provider<String> apiKeyProvider;

  private javax.inject.Provider<DeviceRegistrationService> apiConfigProvider;

  private javax.inject.Provider<UpdateDeviceUseCase> profileServiceProvider;

  private javax.inject.Provider<UserApi> profileEndpointProvider;

  private javax.inject.Provider<UserPreferences> sessionStoreProvider;

  private javax.inject.Provider<UserRepository> localStoreProvider;

  private javax.inject.Provider<LogoutUseCase> profileRepositoryProvider;

  /**
   * Holds the result of LogoutPresenterFactory.create, is declared without a type argument, and is
   * read only by LogoutViewFactory.
   */
  private javax.inject.Provider profileApiProvider;

  private javax.inject.Provider<LogoutView> profileDataSourceProvider;

  private javax.inject.Provider<Tracker> playServicesProvider;

  private javax.inject.Provider<FeedbackTracker> reviewSourceProvider;

  private javax.inject.Provider<FeedbackPresenter> reviewRepositoryProvider;

  private javax.inject.Provider<RatingDialogView> reviewStoreProvider;

  private javax.inject.Provider<OwnerProfileTracker> driverProfileHelperProvider;

  /**
   * Declared without a type argument; its only consumer is
   * OwnerProfileActivityMembersInjector.create.
   */
  private javax.inject.Provider presenterProvider;

  /**
   * Assigned last in initialize(), and inject() depends on it, so the component is usable only
   * after construction completes.
   */
  private dagger.MembersInjector<OwnerProfileActivity> membersInjector;

  private OwnerProfileComponentImpl(OwnerProfileComponentBuilder builder) {
    // The constructor is private and reached only through build(), which has already rejected
    // missing inputs; this assert runs only when Java assertions are enabled.
    assert builder != null;
    initialize(builder);
  }

  /**
   * The only way to obtain this component: set activityHolder and appComponent, then call build().
   */
  public static OwnerProfileComponentBuilder builder() {
    return new OwnerProfileComponentBuilder();
  }

  /**
   * Order matters: Java passes each field's current value, so every provider must be assigned
   * before a later line passes it on; moving the localStoreProvider assignment after the
   * LogoutUseCaseFactory call would hand that factory null.
   */
  private void initialize(final OwnerProfileComponentBuilder builder) {

    // The ActivityHolder is kept in the builder field named appModule; DoubleCheck reuses the
    // first Activity the created factory returns.
    this.activity = dagger.internal.DoubleCheck.provider(ProvideActivityFactory.create(builder.appModule));

    // Supplies the AppComponent's IoSchedulerProvider; it and cacheProvider, the main-thread
    // scheduler provider, both reach UpdateDeviceUseCase and LogoutUseCase.
    this.sessionProvider =
        new FrameworkSessionProvider(builder.appComponent);

    this.cacheProvider =
        new FrameworkCacheProvider(builder.appComponent);

    this.profileApiClientProvider =
        new ProfileApiClientProvider(builder.appComponent);

    this.apiKeyProvider = 
        new ApiKeyProvider(builder.appComponent);

    // DeviceRegistrationService is built from the UserDeviceApi and the String from
    // AppComponent.getApiKey(); the noOp members injector means no field injection follows
    // construction.
    this.apiConfigProvider = 
        DeviceRegistrationServiceFactory.create(dagger.internal.MembersInjectors.noOp(), profileApiClientProvider, apiKeyProvider);

    // UpdateDeviceUseCase takes the IO and main-thread scheduler providers plus the device
    // registration service provider.
    this.profileServiceProvider = 
        UpdateDeviceUseCaseFactory.create(dagger.internal.MembersInjectors.noOp(), sessionProvider, cacheProvider, apiConfigProvider);

    this.profileEndpointProvider =
        new ProfileEndpointProvider(builder.appComponent);

    this.sessionStoreProvider =
        new SessionStoreProvider(builder.appComponent);

    // One UserRepository provider, built from UserApi and UserPreferences, is shared by
    // LogoutUseCase, FeedbackPresenter and the owner profile presenter.
    this.localStoreProvider = 
        UserRepositoryFactory.create(dagger.internal.MembersInjectors.noOp(), profileEndpointProvider, sessionStoreProvider);

    // LogoutUseCase combines both scheduler providers, the device update use case and the shared
    // user repository.
    this.profileRepositoryProvider = 
        LogoutUseCaseFactory.create(dagger.internal.MembersInjectors.noOp(), sessionProvider, cacheProvider, profileServiceProvider, localStoreProvider);

    // Unlike the factories around it, LogoutPresenterFactory.create takes no members injector,
    // only the logout use case provider.
    this.profileApiProvider = 
        LogoutPresenterFactory.create(profileRepositoryProvider);

    // The logout view gets the memoized Activity and the logout presenter provider.
    this.profileDataSourceProvider = 
        LogoutViewFactory.create(activity, profileApiProvider);

    // The Tracker from AppComponent.playServicesClient() feeds both FeedbackTracker and the
    // OwnerProfileTracker built below.
    this.playServicesProvider =
        new PlayServicesProvider(builder.appComponent);

    this.reviewSourceProvider = 
        FeedbackTrackerFactory.create(dagger.internal.MembersInjectors.noOp(), playServicesProvider);

    // The feedback presenter pairs the shared user repository with the feedback tracker; the
    // rating dialog view built next uses the same cached Activity as the logout view.
    this.reviewRepositoryProvider = 
        FeedbackPresenterFactory.create(localStoreProvider, reviewSourceProvider);

    this.reviewStoreProvider = 
        RatingDialogViewFactory.create(activity, reviewRepositoryProvider);

    // ScreenModelFactory yields the OwnerProfileTracker that becomes the owner profile presenter's
    // fourth input.
    this.driverProfileHelperProvider = 
        ScreenModelFactory.create(dagger.internal.MembersInjectors.noOp(), playServicesProvider);

    // Root of the graph: the presenter's inputs are, in order, the logout view, rating dialog
    // view, user repository and owner profile tracker providers.
    this.presenterProvider =
        OwnerProfilePresenterFactory.create(dagger.internal.MembersInjectors.noOp(), this.profileDataSourceProvider, this.reviewStoreProvider, this.localStoreProvider, this.driverProfileHelperProvider);

    this.membersInjector =
        OwnerProfileActivityMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(OwnerProfileActivity activity) {
    // Delegates to the members injector created over presenterProvider, so each injection receives
    // whatever that provider yields at the time of the call.
    membersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs; each setter rejects null at once and returns the builder for
   * chaining, and calling a setter again replaces the earlier value.
   */
  public static final class OwnerProfileComponentBuilder {
    private ActivityHolder appModule;

    private AppComponent appComponent;

    private OwnerProfileComponentBuilder() {
    }

    /**
     * Checks run in a fixed order, so with neither input set the message names ActivityHolder, and
     * with only ActivityHolder set it names AppComponent.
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

    public OwnerProfileComponentBuilder activityHolder(ActivityHolder appModule) {
      // checkNotNull throws NullPointerException here, so a null input fails at the setter instead
      // of reaching build().
      this.appModule = dagger.internal.Preconditions.checkNotNull(appModule);
      return this;
    }

    public OwnerProfileComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() call asks the AppComponent again and nothing is cached in this class. The same holds
   * for every AppComponent-backed provider below.
   */
  private static class FrameworkSessionProvider implements javax.inject.Provider<IoSchedulerProvider> {
    private final AppComponent appComponent;

    FrameworkSessionProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IoSchedulerProvider get() {
      // A null from the AppComponent fails here with NullPointerException instead of later inside
      // a consumer; the same check guards each AppComponent-backed provider below.
      return dagger.internal.Preconditions.checkNotNull(appComponent.ioSchedulerProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class FrameworkCacheProvider implements javax.inject.Provider<MainThreadSchedulerProvider> {
    private final AppComponent appComponent;

    FrameworkCacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MainThreadSchedulerProvider get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.mainThreadSchedulerProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ProfileApiClientProvider implements javax.inject.Provider<UserDeviceApi> {
    private final AppComponent appComponent;

    ProfileApiClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserDeviceApi get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.userDeviceApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApiKeyProvider implements javax.inject.Provider<String> {
    private final AppComponent appComponent;

    ApiKeyProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      // This String is the API key handed to DeviceRegistrationService.
      return dagger.internal.Preconditions.checkNotNull(appComponent.getApiKey(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ProfileEndpointProvider implements javax.inject.Provider<UserApi> {
    private final AppComponent appComponent;

    ProfileEndpointProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserApi get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.userApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SessionStoreProvider implements javax.inject.Provider<UserPreferences> {
    private final AppComponent appComponent;

    SessionStoreProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserPreferences get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.userPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PlayServicesProvider implements javax.inject.Provider<Tracker> {
    private final AppComponent appComponent;

    PlayServicesProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Tracker get() {
      // All consumers of the Tracker obtain it through this one provider instance.
      return dagger.internal.Preconditions.checkNotNull(appComponent.playServicesClient(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
