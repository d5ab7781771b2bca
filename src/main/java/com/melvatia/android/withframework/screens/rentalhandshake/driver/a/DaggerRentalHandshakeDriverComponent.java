/*
 * Wires the dependency graph for the rental handshake driver screen and injects it into
 * RentalHandshakeDriverActivity. The Builder collects an ActivityHolder, RentalHandshakeDriverArgs
 * and an AppComponent, and build checks that all three are set. The constructor then runs
 * initialize, which assigns each provider field once. App-level services are read from the
 * AppComponent through small nested Provider classes, and screen-level objects come from factories
 * chained onto those providers. The chain ends in the presenter provider and the activity's
 * members injector, which inject hands each activity to.
 */
package com.melvatia.android.withframework.screens.rentalhandshake.driver.a;

import android.app.Activity;

import com.melvatia.android.withframework.tracking.AnalyticsTracker;
import com.melvatia.android.withframework.data.RentalService;
import com.melvatia.android.withframework.data.RentalServiceFactory;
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
import com.melvatia.android.withframework.network.api.RentalApi;
import com.melvatia.android.withframework.network.api.UserApi;
import com.melvatia.android.withframework.network.mapper.ChatMessageMapperFactory;
import com.melvatia.android.withframework.network.mapper.PricingCategoryMapperFactory;
import com.melvatia.android.withframework.network.mapper.RentalMapperFactory;
import com.melvatia.android.withframework.storage.UserPreferences;
import com.melvatia.android.withframework.screens.rentalhandshake.driver.RentalHandshakeDriverActivity;
import com.melvatia.android.withframework.screens.rentalhandshake.driver.DriverActivityMembersInjector;
import com.melvatia.android.withframework.screens.rentalhandshake.driver.RentalHandshakeDriverPresenter;
import com.melvatia.android.withframework.screens.rentalhandshake.driver.RentalHandshakeDriverPresenterFactory;
import com.melvatia.android.withframework.usecases.DelayUseCase;
import com.melvatia.android.withframework.usecases.DelayUseCaseFactory;
import com.meldeno.android.framework.scheduler.ComputationSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;

public final class DaggerRentalHandshakeDriverComponent implements RentalHandshakeDriverComponent {
  /**
   * Always true, so the builder null check in the constructor never throws; Builder.build has
   * already rejected any unset input before the constructor runs.
   */
  private static final boolean $assertionsOff;

  static {
    $assertionsOff = true;
  }

  /**
   * The only provider in this component wrapped in DoubleCheck.provider, so after the first get()
   * it returns the same Activity every time; RatingDialogViewFactory is its one consumer here.
   */
  private javax.inject.Provider<Activity> activityProvider;

  private javax.inject.Provider<Integer> handshakeIdProvider;

  private javax.inject.Provider<RentalApi> apiClientProvider;

  private javax.inject.Provider<RentalService> sessionProvider;

  private javax.inject.Provider<UserApi> networkProvider;

  private javax.inject.Provider<UserPreferences> analyticsProvider;

  private javax.inject.Provider<UserRepository> settingsProvider;

  private javax.inject.Provider<com.google.android.gms.analytics.Tracker> playServicesProvider;

  private javax.inject.Provider<FeedbackTracker> moduleProvider;

  private javax.inject.Provider<FeedbackPresenter> locationModuleProvider;

  private javax.inject.Provider<RatingDialogView> locationServiceProvider;

  private javax.inject.Provider<ComputationSchedulerProvider> pvpFrameworkProvider;

  private javax.inject.Provider<MainThreadSchedulerProvider> pvpDeviceProvider;

  private javax.inject.Provider<DelayUseCase> bookingModuleProvider;

  private javax.inject.Provider<AnalyticsTracker> frameworkProvider;

  private javax.inject.Provider<RentalHandshakeDriverPresenter> presenterProvider;

  private dagger.MembersInjector<RentalHandshakeDriverActivity> injector;

  private DaggerRentalHandshakeDriverComponent(Builder builder) {
    if (!$assertionsOff && builder == null) {
      throw new AssertionError();
    }
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Statement order matters: each create call or nested-provider constructor reads the fields
   * passed to it at that moment. If presenterProvider were assigned before sessionProvider, for
   * example, the presenter factory would receive null. Its constructor would not reject the null
   * because its assertion checks are off, and the failure would only appear on the first presenter
   * request.
   */
  private void initialize(final Builder builder) {

    // The Activity comes from the builder's ActivityHolder through ProvideActivityFactory, and the
    // result is passed through DoubleCheck.provider.
    this.activityProvider = dagger.internal.DoubleCheck.provider(ProvideActivityFactory.create(builder.appModule));

    this.handshakeIdProvider = RentalHandshakeDriverIdProvider.create(builder.argsModule);

    this.apiClientProvider = new NetworkClientProvider(builder.frameworkComponent);

    // MembersInjectors.noOp() hands each built RentalService back without injecting any fields;
    // the three mappers come from their factories' static methods rather than from this component.
    this.sessionProvider =
        RentalServiceFactory.create(
            dagger.internal.MembersInjectors.noOp(),
            apiClientProvider,
            PricingCategoryMapperFactory.getInstance(),
            ChatMessageMapperFactory.getInstance(),
            RentalMapperFactory.factory());

    this.networkProvider = new NetworkServiceProvider(builder.frameworkComponent);

    this.analyticsProvider = new AnalyticsServiceProvider(builder.frameworkComponent);

    this.settingsProvider =
        UserRepositoryFactory.create(
            dagger.internal.MembersInjectors.noOp(), networkProvider, analyticsProvider);

    this.playServicesProvider = new GmsApiProvider(builder.frameworkComponent);

    this.moduleProvider =
        FeedbackTrackerFactory.create(dagger.internal.MembersInjectors.noOp(), playServicesProvider);

    this.locationModuleProvider =
        FeedbackPresenterFactory.create(settingsProvider, moduleProvider);

    this.locationServiceProvider =
        RatingDialogViewFactory.create(activityProvider, locationModuleProvider);

    // The names cross here. pvpFrameworkProvider holds a PvpDeviceProvider, which yields the
    // ComputationSchedulerProvider. pvpDeviceProvider holds a PvpFrameworkProvider, which yields
    // the MainThreadSchedulerProvider. Go by the declared types.
    this.pvpFrameworkProvider = new PvpDeviceProvider(builder.frameworkComponent);

    this.pvpDeviceProvider = new PvpFrameworkProvider(builder.frameworkComponent);

    // DelayUseCaseFactory gets the computation scheduler provider first and the main-thread
    // scheduler provider second, as the field types above show.
    this.bookingModuleProvider =
        DelayUseCaseFactory.create(dagger.internal.MembersInjectors.noOp(), pvpFrameworkProvider, pvpDeviceProvider);

    this.frameworkProvider = new FrameworkProvider(builder.frameworkComponent);

    // Arguments pair by position with the factory's parameters: locationServiceProvider fills the
    // RatingDialogView slot and bookingModuleProvider the DelayUseCase slot, whatever the
    // parameter names say.
    this.presenterProvider =
        RentalHandshakeDriverPresenterFactory.create(
            dagger.internal.MembersInjectors.noOp(),
            handshakeIdProvider,
            sessionProvider,
            settingsProvider,
            locationServiceProvider,
            bookingModuleProvider,
            frameworkProvider);

    // presenterProvider is the only provider handed to the activity's members injector.
    this.injector = DriverActivityMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(RentalHandshakeDriverActivity activity) {
    injector.injectMembers(activity);
  }

  /**
   * Each nested provider reads one dependency from the AppComponent on every get() call. It passes
   * that value to Preconditions.checkNotNull with a message saying the component method must not return null.
   */
  private static class FrameworkProvider implements javax.inject.Provider<AnalyticsTracker> {
    private final AppComponent component;

    FrameworkProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public AnalyticsTracker get() {
      return dagger.internal.Preconditions.checkNotNull(
          component.getAnalyticsTracker(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns the MainThreadSchedulerProvider from getMainThreadSchedulerProvider; initialize stores
   * it in the field pvpDeviceProvider.
   */
  private static class PvpFrameworkProvider
      implements javax.inject.Provider<MainThreadSchedulerProvider> {
    private final AppComponent component;

    PvpFrameworkProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public MainThreadSchedulerProvider get() {
      return dagger.internal.Preconditions.checkNotNull(
          component.getMainThreadSchedulerProvider(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns the ComputationSchedulerProvider from getComputationSchedulerProvider; initialize
   * stores it in the field pvpFrameworkProvider.
   */
  private static class PvpDeviceProvider
      implements javax.inject.Provider<ComputationSchedulerProvider> {
    private final AppComponent component;

    PvpDeviceProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public ComputationSchedulerProvider get() {
      return dagger.internal.Preconditions.checkNotNull(
          component.getComputationSchedulerProvider(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns the Google Analytics Tracker from getPlayServicesClient; FeedbackTrackerFactory is its
   * only consumer here.
   */
  private static class GmsApiProvider implements javax.inject.Provider<com.google.android.gms.analytics.Tracker> {
    private final AppComponent component;

    GmsApiProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public com.google.android.gms.analytics.Tracker get() {
      return dagger.internal.Preconditions.checkNotNull(
          component.getPlayServicesClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns the UserPreferences from getUserPreferences; initialize stores it in
   * analyticsProvider, and UserRepositoryFactory is its only user.
   */
  private static class AnalyticsServiceProvider
      implements javax.inject.Provider<UserPreferences> {
    private final AppComponent component;

    AnalyticsServiceProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public UserPreferences get() {
      return dagger.internal.Preconditions.checkNotNull(
          component.getUserPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class NetworkServiceProvider implements javax.inject.Provider<UserApi> {
    private final AppComponent component;

    NetworkServiceProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public UserApi get() {
      return dagger.internal.Preconditions.checkNotNull(
          component.getUserApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class NetworkClientProvider implements javax.inject.Provider<RentalApi> {
    private final AppComponent component;

    NetworkClientProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public RentalApi get() {
      return dagger.internal.Preconditions.checkNotNull(
          component.getRentalApi(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Setters reject null at once through Preconditions.checkNotNull, which throws a
   * NullPointerException. Calling a setter again replaces the earlier value.
   */
  public static final class Builder {
    private ActivityHolder appModule;

    private RentalHandshakeDriverArgs argsModule;

    private AppComponent frameworkComponent;

    private Builder() {
    }

    /**
     * Checks the inputs in the order ActivityHolder, args, AppComponent and throws an
     * IllegalStateException for the first one unset; with only argsModule set, for example, the
     * message names ActivityHolder.
     */
    public RentalHandshakeDriverComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(ActivityHolder.class.getCanonicalName() + " must be set");
      }
      if (argsModule == null) {
        throw new IllegalStateException(
            RentalHandshakeDriverArgs.class.getCanonicalName() + " must be set");
      }
      if (frameworkComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRentalHandshakeDriverComponent(this);
    }

    public Builder appModule(ActivityHolder appModule) {
      this.appModule = dagger.internal.Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder argsModule(RentalHandshakeDriverArgs argsModule) {
      this.argsModule = dagger.internal.Preconditions.checkNotNull(argsModule);
      return this;
    }

    public Builder frameworkComponent(AppComponent frameworkComponent) {
      this.frameworkComponent = dagger.internal.Preconditions.checkNotNull(frameworkComponent);
      return this;
    }
  }
}
