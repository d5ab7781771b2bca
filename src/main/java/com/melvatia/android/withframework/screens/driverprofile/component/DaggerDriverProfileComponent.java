/*
 * Assembles the object graph for the driver profile screen. A DriverProfileComponentBuilder
 * collects an ActivityHolder and an AppComponent, and build checks both before calling the private
 * constructor. The constructor's initialize wires each provider field into the next and ends with
 * a members injector for DriverProfileActivity, created from the presenter provider. The seven
 * nested adapter classes turn AppComponent getters into providers, so values from the app-wide
 * graph are fetched each time a provider is asked.
 */
package com.melvatia.android.withframework.screens.driverprofile.component;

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
import com.melvatia.android.withframework.screens.driverprofile.DriverProfileActivity;
import com.melvatia.android.withframework.screens.driverprofile.DriverProfileActivityMembersInjector;
import com.melvatia.android.withframework.screens.driverprofile.DriverProfilePresenterFactory;
import com.melvatia.android.withframework.screens.driverprofile.tracking.DriverProfileTracker;
import com.melvatia.android.withframework.screens.driverprofile.tracking.ScreenStateFactory;
import com.melvatia.android.withframework.storage.UserPreferences;
import com.melvatia.android.withframework.usecases.CurrentUserUseCase;
import com.melvatia.android.withframework.usecases.LogoutUseCase;
import com.melvatia.android.withframework.usecases.LogoutUseCaseFactory;
import com.melvatia.android.withframework.usecases.ProfileFactory;
import com.melvatia.android.withframework.usecases.UpdateDeviceUseCase;
import com.melvatia.android.withframework.usecases.UpdateDeviceUseCaseFactory;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerDriverProfileComponent implements DriverProfileComponent {
  private static final boolean $assertionsOff;

  /**
   * Both view factories share this provider. Because of the DoubleCheck wrapper, the logout view
   * and the rating dialog view built for one component get the same Activity.
   */
  private Provider<Activity> activityProvider;

  private Provider<UserApi> userApiProvider;

  private Provider<UserPreferences> sessionManagerProvider;

  /**
   * Shared by four consumers: the current-user use case, the logout use case, the feedback
   * presenter and the driver profile presenter.
   */
  private Provider<UserRepository> userRepositoryProvider;

  /**
   * Both scheduler providers feed the three use cases (current user, device update, logout), and
   * they read from AppComponent on every get.
   */
  private Provider<IoSchedulerProvider> ioSchedulerProvider;

  private Provider<MainThreadSchedulerProvider> mainThreadSchedulerProvider;

  private Provider<CurrentUserUseCase> currentUserUseCaseProvider;

  private Provider<UserDeviceApi> userDeviceApiProvider;

  /**
   * Filled from AppComponent.getApiKey and passed only to the device registration service factory,
   * together with the device API provider.
   */
  private Provider<String> apiKeyProvider;

  private Provider<DeviceRegistrationService> deviceRegistrationServiceProvider;

  private Provider<UpdateDeviceUseCase> updateDeviceUseCaseProvider;

  private Provider<LogoutUseCase> logoutUseCaseProvider;

  /**
   * Raw type: nothing in this class calls get on it; it is only handed to
   * LogoutViewFactory.create.
   */
  private Provider logoutPresenterProvider;

  private Provider<LogoutView> logoutViewProvider;

  private Provider<Tracker> playServicesClientProvider;

  private Provider<FeedbackTracker> feedbackTrackerProvider;

  private Provider<FeedbackPresenter> feedbackPresenterProvider;

  private Provider<RatingDialogView> ratingDialogViewProvider;

  private Provider<DriverProfileTracker> driverProfileTrackerProvider;

  /**
   * Raw type like logoutPresenterProvider; its only reader in this class is the activity members
   * injector created at the end of initialize.
   */
  private Provider driverProfilePresenterProvider;

  /**
   * Assigned last in initialize; because initialize runs inside the constructor, every built
   * component has it set before inject can be called.
   */
  private MembersInjector<DriverProfileActivity> membersInjector;

  @Override
  public void inject(DriverProfileActivity activity) {
    // Each call reuses the graph built once in initialize. The cached Activity comes from the
    // builder's holder, not from the activity passed in here.
    membersInjector.injectMembers(activity);
  }

  /**
   * Private, so build is the only way in, and build has already rejected a missing holder or app
   * component.
   */
  private DaggerDriverProfileComponent(DriverProfileComponentBuilder builder) {  
    if (!$assertionsOff && builder == null) {
      throw new AssertionError();
    }
    // The component keeps no reference to the builder after initialize returns, so calling a
    // setter later only affects components built afterwards.
    initialize(builder);
  }

  /**
   * Each call returns a fresh builder, and each build creates a separate component with its own
   * providers and its own cached Activity.
   */
  public static DriverProfileComponentBuilder builder() {
    return new DriverProfileComponentBuilder();
  }

  // Wires the provider graph that feeds the driver profile screen.
  private void initialize(final DriverProfileComponentBuilder builder) {
    // Order matters. Each create call reads the field's current value, so a provider must be
    // assigned before the line that passes it on. Moving a line earlier hands null into the graph.
    // Only this provider is wrapped by dagger.internal.DoubleCheck.provider.
    this.activityProvider =
        dagger.internal.DoubleCheck.provider(
            ProvideActivityFactory.create(
                builder.activityHolder));
    // Adapters built from builder.appComponent touch AppComponent only inside get, so a getter
    // returning null fails when a consumer first asks for the value, not during initialize.
    this.userApiProvider = new ApiClientProvider(
        builder.appComponent);
    this.sessionManagerProvider = new AccountModuleProvider(
        builder.appComponent);
    // Every factory call here that takes a members injector receives MembersInjectors.noOp(), so
    // the objects those factories build get no field injection from this component.
    this.userRepositoryProvider = UserRepositoryFactory.create(
        MembersInjectors.noOp(),
        userApiProvider,
        sessionManagerProvider);
    this.ioSchedulerProvider = new FrameworkClientProvider(
        builder.appComponent);
    this.mainThreadSchedulerProvider = new FrameworkServiceProvider(
        builder.appComponent);
    this.currentUserUseCaseProvider = ProfileFactory.create(
        MembersInjectors.noOp(), ioSchedulerProvider, mainThreadSchedulerProvider, userRepositoryProvider);
    this.userDeviceApiProvider = new ApiServiceProvider(
        builder.appComponent);
    this.apiKeyProvider = new SettingsStringProvider(
        builder.appComponent);
    // The device registration service combines the device API with the API key string. The device
    // update use case depends on this chain, and the logout use case depends on it through that
    // use case.
    this.deviceRegistrationServiceProvider = DeviceRegistrationServiceFactory.create(
        MembersInjectors.noOp(), userDeviceApiProvider, apiKeyProvider);
    this.updateDeviceUseCaseProvider = UpdateDeviceUseCaseFactory.create(
        MembersInjectors.noOp(),
        ioSchedulerProvider,
        mainThreadSchedulerProvider,
        deviceRegistrationServiceProvider);
    // Logout needs both the device update use case and the user repository, so it is wired after
    // both exist.
    this.logoutUseCaseProvider = LogoutUseCaseFactory.create(
        MembersInjectors.noOp(),
        ioSchedulerProvider,
        mainThreadSchedulerProvider,
        updateDeviceUseCaseProvider,
        userRepositoryProvider);
    // The logout pair and the feedback pair follow the same shape: first a presenter provider,
    // then a view factory given the shared activity provider and that presenter.
    this.logoutPresenterProvider = LogoutPresenterFactory.create(logoutUseCaseProvider);
    this.logoutViewProvider = LogoutViewFactory.create(activityProvider, logoutPresenterProvider);
    // One Tracker adapter serves both the feedback tracker and the driver profile tracker, and
    // each get asks AppComponent again.
    this.playServicesClientProvider = new GmsClientProvider(
        builder.appComponent);
    this.feedbackTrackerProvider = FeedbackTrackerFactory.create(
        MembersInjectors.noOp(), playServicesClientProvider);
    this.feedbackPresenterProvider = FeedbackPresenterFactory.create(
        userRepositoryProvider, feedbackTrackerProvider);
    this.ratingDialogViewProvider = RatingDialogViewFactory.create(
        activityProvider, feedbackPresenterProvider);
    this.driverProfileTrackerProvider = ScreenStateFactory.create(
        MembersInjectors.noOp(), playServicesClientProvider);
    // Every provider passed here must already be assigned above, in the constructor's order:
    // repository, current user use case, logout view, rating dialog view, tracker.
    this.driverProfilePresenterProvider = DriverProfilePresenterFactory.create(
        MembersInjectors.noOp(),
        userRepositoryProvider,
        currentUserUseCaseProvider,
        logoutViewProvider,
        ratingDialogViewProvider,
        driverProfileTrackerProvider);
    // Built last because it depends on the complete presenter chain; inject uses only this field.
    this.membersInjector = DriverProfileActivityMembersInjector.create(driverProfilePresenterProvider);
  }

  /**
   * The setters return the builder itself, so calls chain; setting a value twice keeps the last
   * one.
   */
  public static final class DriverProfileComponentBuilder {
    private ActivityHolder activityHolder;
    private AppComponent appComponent;
    
    private DriverProfileComponentBuilder() {
    }

    /**
     * Both values are required. The message uses the canonical name, for example
     * "com.melvatia.android.withframework.di.factory.ActivityHolder must be set".
     */
    public DriverProfileComponent build() {
      if (activityHolder == null) {
        throw new IllegalStateException(ActivityHolder.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDriverProfileComponent(this);
    }
    
    public DriverProfileComponentBuilder activityHolder(ActivityHolder activityHolder) {
      // Preconditions.checkNotNull throws NullPointerException at once for a null argument, so
      // build can only find null for a setter that was never called.
      this.activityHolder = Preconditions.checkNotNull(activityHolder);
      return this;
    }

    public DriverProfileComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * All seven adapters share this shape: they hold the AppComponent and forward get to one of its
   * getters without caching, so the app-wide graph decides whether the same instance comes back.
   */
  private static class AccountModuleProvider implements Provider<UserPreferences> {
    private final AppComponent appComponent;

    AccountModuleProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserPreferences get() {  
      // The message text is the same in every adapter, so the stack trace, not the message, shows
      // which getter returned null.
      return Preconditions.checkNotNull(appComponent.getUserPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApiClientProvider implements Provider<UserApi> {
    private final AppComponent appComponent;

    ApiClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserApi get() {  
      return Preconditions.checkNotNull(appComponent.getUserApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApiServiceProvider implements Provider<UserDeviceApi> {
    private final AppComponent appComponent;

    ApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserDeviceApi get() {  
      return Preconditions.checkNotNull(appComponent.getUserDeviceApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class FrameworkClientProvider implements Provider<IoSchedulerProvider> {
    private final AppComponent appComponent;

    FrameworkClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IoSchedulerProvider get() {  
      return Preconditions.checkNotNull(appComponent.getIoSchedulerProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class FrameworkServiceProvider implements Provider<MainThreadSchedulerProvider> {
    private final AppComponent appComponent;

    FrameworkServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MainThreadSchedulerProvider get() {  
      return Preconditions.checkNotNull(appComponent.getMainThreadSchedulerProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GmsClientProvider implements Provider<Tracker> {
    private final AppComponent appComponent;

    GmsClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Tracker get() {  
      return Preconditions.checkNotNull(appComponent.getPlayServicesClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SettingsStringProvider implements Provider<String> {
    private final AppComponent appComponent;

    SettingsStringProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {  
      return Preconditions.checkNotNull(appComponent.getApiKey(), "Cannot return null from a non-@Nullable component method");
    }
  }

  static {
    // Set once when the class loads. With true here, every !$assertionsOff guard is false, so the
    // constructor's builder check never throws.
    $assertionsOff = true;
  }
}
