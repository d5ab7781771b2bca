/*
 * Builds the dependency graph for the card authorization confirmation screen and injects it into
 * ConfirmCardAuthActivity. The Builder collects three inputs: the activity holder, the screen's
 * ConfirmCardAuthParams and the app-wide AppComponent. build() refuses to proceed unless each one
 * is set. The constructor then runs initialize once, wiring providers from leaves to root:
 * schedulers, the API and the tracker come from AppComponent, and screen values come from the
 * params factories. These feed the card repository, then the use case, and finally the presenter
 * factory. attachActivity passes the activity to the members injector built on that presenter
 * provider.
 */
package com.melvatia.android.withframework.screens.confirmcardauth.presenter;

import android.app.Activity;

import com.melvatia.android.withframework.usecases.UserCardByAuthorizationUseCase;
import com.melvatia.android.withframework.usecases.ScheduleUseCaseFactory;
import com.melvatia.android.withframework.data.UserCardRepository;
import com.melvatia.android.withframework.data.UserCardRepositoryFactory;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.di.factory.ActivityHolder;
import com.melvatia.android.withframework.di.factory.ProvideActivityFactory;
import com.melvatia.android.withframework.navigation.Navigator;
import com.melvatia.android.withframework.navigation.ActivityObjectFactory;
import com.melvatia.android.withframework.models.RentalLock;
import com.melvatia.android.withframework.models.Vehicle;
import com.melvatia.android.withframework.models.viewmodels.ReservationDetails;
import com.melvatia.android.withframework.network.api.BookingApi;
import com.melvatia.android.withframework.network.mapper.PaymentCardMapperFactory;
import com.melvatia.android.withframework.screens.confirmcardauth.ConfirmCardAuthActivity;
import com.melvatia.android.withframework.screens.confirmcardauth.ConfirmCardAuthActivityInjector;
import com.melvatia.android.withframework.screens.confirmcardauth.ConfirmCardAuthPresenterFactory;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;

public final class DaggerConfirmCardAuthComponent implements ConfirmCardAuthComponent {
  // Always true, so the null checks guarded by it never fire.
  private static final boolean $assertionsOff;

  static {
    $assertionsOff = true;
  }

  /**
   * Wrapped in DoubleCheck, so the activity from ProvideActivityFactory is obtained once and
   * reused by every later get(). The other fields hold providers without that wrapper.
   */
  private javax.inject.Provider<Activity> activityProvider;
  /**
   * Supplies the IoSchedulerProvider from AppComponent; it is passed to ScheduleUseCaseFactory
   * ahead of the main-thread scheduler provider.
   */
  private javax.inject.Provider<com.meldeno.android.framework.scheduler.IoSchedulerProvider> frameworkProvider;
  private javax.inject.Provider<com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider> frameworkServiceProvider;
  private javax.inject.Provider<BookingApi> apiServiceProvider;
  /**
   * Supplies the UserCardRepository, built by UserCardRepositoryFactory over the BookingApi
   * provider and a PaymentCardMapperFactory factory.
   */
  private javax.inject.Provider<UserCardRepository> preferencesProvider;
  /**
   * Supplies the UserCardByAuthorizationUseCase, which is the first provider the presenter factory
   * receives.
   */
  private javax.inject.Provider<UserCardByAuthorizationUseCase> cardAuthPresenterProvider;
  private javax.inject.Provider<Integer> attemptCountProvider;
  private javax.inject.Provider<String> tokenProvider;
  private javax.inject.Provider<Navigator> cardAuthServiceProvider;
  private javax.inject.Provider<Vehicle> vehicleProvider;
  private javax.inject.Provider<ReservationDetails> reservationDetailsProvider;
  private javax.inject.Provider<RentalLock> rentalLockProvider;
  private javax.inject.Provider<com.melvatia.android.withframework.tracking.AnalyticsTracker> repositoryProvider;
  private javax.inject.Provider<com.melvatia.android.withframework.screens.confirmcardauth.ConfirmCardAuthPresenter> presenterProvider;
  /**
   * The only field attachActivity uses. It ends the chain built in initialize, and every other
   * provider field here is reached through presenterProvider.
   */
  private dagger.MembersInjector<ConfirmCardAuthActivity> activityInjectorProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected missing
   * inputs; initialize can therefore read the builder fields without checks.
   */
  private DaggerConfirmCardAuthComponent(Builder builder) {  
    if (!$assertionsOff && builder == null) {
      throw new AssertionError();
    }
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters: each factory receives the current value of the fields passed to it, so a
   * provider must be assigned before any line that passes it on. For example, moving the
   * preferencesProvider line above apiServiceProvider would hand UserCardRepositoryFactory a null
   * provider.
   */
  private void initialize(final Builder builder) {
  
    this.activityProvider = dagger.internal.DoubleCheck.provider(ProvideActivityFactory.create(builder.appModule));
    this.frameworkProvider = new FrameworkPreferencesProvider(builder.frameworkComponent);
    this.frameworkServiceProvider = new FrameworkServiceProvider(builder.frameworkComponent);
    this.apiServiceProvider = new ApiServiceProvider(builder.frameworkComponent);
    // MembersInjectors.noOp() supplies a members injector that injects nothing.
    this.preferencesProvider = UserCardRepositoryFactory.create(dagger.internal.MembersInjectors.noOp(), apiServiceProvider, PaymentCardMapperFactory.factory());
    this.cardAuthPresenterProvider = ScheduleUseCaseFactory.create(dagger.internal.MembersInjectors.noOp(), frameworkProvider, frameworkServiceProvider, preferencesProvider);
    // The five screenModule factories query the params on every get(). The attempt count and token
    // pass null through, while vehicle, reservation details and rental lock throw a
    // NullPointerException on null.
    this.attemptCountProvider = AttemptCountFactory.create(builder.screenModule);
    this.tokenProvider = CardAuthTokenFactory.create(builder.screenModule);
    this.cardAuthServiceProvider = ActivityObjectFactory.createFactory(activityProvider);
    this.vehicleProvider = VehicleFactory.create(builder.screenModule);
    this.reservationDetailsProvider = ReservationDetailsFactory.create(builder.screenModule);
    this.rentalLockProvider = RentalLockFactory.create(builder.screenModule);
    this.repositoryProvider = new FrameworkRepositoryProvider(builder.frameworkComponent);
    // Arguments in this order: use case, attempt count, token, navigator, vehicle, reservation
    // details, rental lock, tracker.
    this.presenterProvider = ConfirmCardAuthPresenterFactory.create(dagger.internal.MembersInjectors.noOp(), cardAuthPresenterProvider, attemptCountProvider, tokenProvider, cardAuthServiceProvider, vehicleProvider, reservationDetailsProvider, rentalLockProvider, repositoryProvider);
    this.activityInjectorProvider = ConfirmCardAuthActivityInjector.create(presenterProvider);
  }

  @Override
  public void attachActivity(ConfirmCardAuthActivity activity) {
    activityInjectorProvider.injectMembers(activity);
  }

  /**
   * Bridges AppComponent.getBookingApi into a Provider. The lookup runs on every get(), and
   * checkNotNull turns a null result into a NullPointerException carrying the message.
   */
  private static class ApiServiceProvider implements javax.inject.Provider {
    private final AppComponent component;

    @Override
    public Object get() {
      return provideBookingApi();
    }

    ApiServiceProvider(AppComponent component) {
      this.component = component;
    }

    public BookingApi provideBookingApi() {  
      return dagger.internal.Preconditions.checkNotNull(component.getBookingApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern as ApiServiceProvider, for the main-thread scheduler provider.
   */
  private static class FrameworkServiceProvider implements javax.inject.Provider {
    private final AppComponent component;

    @Override
    public Object get() {
      return provideMainThreadScheduler();
    }

    FrameworkServiceProvider(AppComponent component) {
      this.component = component;
    }

    public MainThreadSchedulerProvider provideMainThreadScheduler() {  
      return dagger.internal.Preconditions.checkNotNull(component.getMainThreadSchedulerProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern as ApiServiceProvider, for the IO scheduler provider.
   */
  private static class FrameworkPreferencesProvider implements javax.inject.Provider {
    private final AppComponent component;

    @Override
    public Object get() {
      return provideIoScheduler();
    }

    FrameworkPreferencesProvider(AppComponent component) {
      this.component = component;
    }

    public IoSchedulerProvider provideIoScheduler() {  
      return dagger.internal.Preconditions.checkNotNull(component.getIoSchedulerProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern as ApiServiceProvider, for the analytics tracker.
   */
  private static class FrameworkRepositoryProvider implements javax.inject.Provider {
    private final AppComponent component;

    @Override
    public Object get() {
      return provideAnalyticsTracker();
    }

    FrameworkRepositoryProvider(AppComponent component) {
      this.component = component;
    }

    public AnalyticsTracker provideAnalyticsTracker() {  
      return dagger.internal.Preconditions.checkNotNull(component.getAnalyticsTracker(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * All three inputs are mandatory. Because each setter rejects null at once, build() reports a
   * value as missing only when its setter was never called.
   */
  public static final class Builder {
    private ActivityHolder appModule;
    private ConfirmCardAuthParams screenModule;
    private AppComponent frameworkComponent;

    private Builder() {  
    }

    public ConfirmCardAuthComponent build() {
      // Checks run in field order, so if several inputs are missing, only the activity holder is
      // named in the exception.
      if (appModule == null) {
        throw new IllegalStateException(ActivityHolder.class.getCanonicalName() + " must be set");
      }
      if (screenModule == null) {
        throw new IllegalStateException(ConfirmCardAuthParams.class.getCanonicalName() + " must be set");
      }
      if (frameworkComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // The builder keeps its fields, so calling build() again creates a second component from the
      // same inputs.
      return new DaggerConfirmCardAuthComponent(this);
    }

    
    public Builder setAppModule(ActivityHolder appModule) {
      this.appModule = dagger.internal.Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder setScreenModule(ConfirmCardAuthParams screenModule) {
      this.screenModule = dagger.internal.Preconditions.checkNotNull(screenModule);
      return this;
    }

    public Builder setFrameworkComponent(AppComponent frameworkComponent) {
      this.frameworkComponent = dagger.internal.Preconditions.checkNotNull(frameworkComponent);
      return this;
    }
  }
}
