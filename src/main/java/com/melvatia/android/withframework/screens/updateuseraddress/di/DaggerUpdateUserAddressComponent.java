/*
 * Builds the update-address screen's dependency graph and uses it to fill the activity. The
 * builder collects an AppComponent, an AddressIdHolder and an ActivityHolder, and build() refuses
 * to continue unless all three are set. initialize() then chains providers: app-wide objects are
 * pulled from the AppComponent, the repository and current-user use case are built from them, and
 * those feed the presenter provider together with the address id and tracker. inject() hands the
 * activity to PresenterMembersInjector, which is fed that presenter provider. Only the activity
 * provider is wrapped in DoubleCheck; the other providers here add no caching of their own.
 */
package com.melvatia.android.withframework.screens.updateuseraddress.di;

import android.app.Activity;

import com.melvatia.android.withframework.data.UserRepository;
import com.melvatia.android.withframework.data.UserRepositoryFactory;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.di.factory.ActivityHolder;
import com.melvatia.android.withframework.di.factory.ProvideActivityFactory;
import com.melvatia.android.withframework.network.api.UserApi;
import com.melvatia.android.withframework.screens.updateuseraddress.PresenterMembersInjector;
import com.melvatia.android.withframework.screens.updateuseraddress.UpdateUserAddressActivity;
import com.melvatia.android.withframework.screens.updateuseraddress.UpdateUserAddressPresenter_Factory;
import com.melvatia.android.withframework.storage.UserPreferences;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;
import com.melvatia.android.withframework.usecases.CurrentUserUseCase;
import com.melvatia.android.withframework.usecases.ProfileFactory;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUpdateUserAddressComponent implements UpdateUserAddressComponent {
  private Provider<UserPreferences> userPreferencesProvider;

  private Provider<UserApi> userApiProvider;

  private Provider<UserRepository> userRepositoryProvider;
  private Provider<IoSchedulerProvider> ioSchedulerProvider;

  private Provider<MainThreadSchedulerProvider> mainThreadSchedulerProvider;

  private Provider<CurrentUserUseCase> currentUserUseCaseProvider;
  private Provider<Integer> addressIdProvider;

  private Provider<AnalyticsTracker> analyticsTrackerProvider;
  /**
   * Raw type, which is why initialize() suppresses unchecked warnings.
   */
  private Provider presenterProvider;

  private Provider<Activity> activityProvider;

  private MembersInjector<UpdateUserAddressActivity> activityMembersInjector;

  public static UpdateUserAddressComponentBuilder builder() {
    return new UpdateUserAddressComponentBuilder();
  }

  /**
   * Only build() calls this, after its null checks, so initialize() can read every builder field
   * without checking it.
   */
  private DaggerUpdateUserAddressComponent(UpdateUserAddressComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final UpdateUserAddressComponentBuilder builder) {

    // DoubleCheck makes this provider create the activity lazily once and return the same instance
    // afterwards.
    this.activityProvider = dagger.internal.DoubleCheck.provider(ProvideActivityFactory.create(builder.activityHolder));

    this.userApiProvider = new UserApiFactory(builder.appComponent);

    this.userPreferencesProvider = new UserPreferencesFactory(builder.appComponent);

    // Providers are passed by value, so userApiProvider and userPreferencesProvider must be
    // assigned above; reordering these steps would hand null into the factory.
    this.userRepositoryProvider =
        UserRepositoryFactory.create(
            MembersInjectors.<UserRepository>noOp(),
            userApiProvider,
            userPreferencesProvider);

    this.ioSchedulerProvider = new IoSchedulerFactory(builder.appComponent);

    this.mainThreadSchedulerProvider = new MainThreadSchedulerFactory(builder.appComponent);

    // Needs both scheduler providers and the repository provider already assigned, for the same
    // reason.
    this.currentUserUseCaseProvider =
        ProfileFactory.create(
            MembersInjectors.<CurrentUserUseCase>noOp(),
            ioSchedulerProvider,
            mainThreadSchedulerProvider,
            userRepositoryProvider);

    // The id is checked for null only when the presenter factory asks for it, not here.
    this.addressIdProvider = AddressIdProvider.create(builder.addressIdHolder);

    this.analyticsTrackerProvider = new AnalyticsTrackerFactory(builder.appComponent);

    // Must come after all four providers it receives; the first argument is a no-op members
    // injector, so nothing extra is injected into the presenter after construction.
    this.presenterProvider =
        UpdateUserAddressPresenter_Factory.create(
            MembersInjectors.noOp(),
            userRepositoryProvider,
            currentUserUseCaseProvider,
            addressIdProvider,
            analyticsTrackerProvider);

    // Built last because it captures the finished presenter provider.
    this.activityMembersInjector =
        PresenterMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(UpdateUserAddressActivity activity) {
    // Relies on initialize() having run in the constructor; the injector rejects a null activity.
    activityMembersInjector.injectMembers(activity);
  }

  /**
   * Each nested factory forwards get() to one AppComponent getter on every call and throws a
   * NullPointerException if the component returns null, so a missing app-level object fails at
   * injection time.
   */
  private static class UserApiFactory implements Provider<UserApi> {
    private final AppComponent appComponent;

    UserApiFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserApi get() {
      return Preconditions.checkNotNull(
          appComponent.getUserApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class UserPreferencesFactory implements Provider<UserPreferences> {
    private final AppComponent appComponent;

    UserPreferencesFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserPreferences get() {
      return Preconditions.checkNotNull(
          appComponent.getUserPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class IoSchedulerFactory implements Provider<IoSchedulerProvider> {
    private final AppComponent appComponent;

    IoSchedulerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IoSchedulerProvider get() {
      return Preconditions.checkNotNull(
          appComponent.getIoScheduler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MainThreadSchedulerFactory implements Provider<MainThreadSchedulerProvider> {
    private final AppComponent appComponent;

    MainThreadSchedulerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MainThreadSchedulerProvider get() {
      return Preconditions.checkNotNull(
          appComponent.getMainThreadScheduler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AnalyticsTrackerFactory implements Provider<AnalyticsTracker> {
    private final AppComponent appComponent;

    AnalyticsTrackerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AnalyticsTracker get() {
      return Preconditions.checkNotNull(
          appComponent.getAnalyticsTracker(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Setters reject null at once and may be called in any order or more than once; the last value
   * wins.
   */
  public static final class UpdateUserAddressComponentBuilder {
    private AppComponent appComponent;
    private AddressIdHolder addressIdHolder;
    private ActivityHolder activityHolder;

    private UpdateUserAddressComponentBuilder() {}

    /**
     * Missing values are reported in this order: activity holder, address-id holder, app
     * component. For example, builder().appComponent(c).build() throws an IllegalStateException
     * naming ActivityHolder, even though the address-id holder is also missing.
     */
    public UpdateUserAddressComponent build() {
      if (activityHolder == null) {
        throw new IllegalStateException(
            ActivityHolder.class.getCanonicalName() + " must be set");
      }

      if (addressIdHolder == null) {
        throw new IllegalStateException(AddressIdHolder.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // initialize() copies the builder's values into new providers, so changing this builder
      // afterwards does not affect the returned component.
      return new DaggerUpdateUserAddressComponent(this);
    }

    public UpdateUserAddressComponentBuilder activityHolder(ActivityHolder activityHolder) {
      this.activityHolder = Preconditions.checkNotNull(activityHolder);
      return this;
    }

    public UpdateUserAddressComponentBuilder addressIdHolder(AddressIdHolder addressIdHolder) {
      this.addressIdHolder = Preconditions.checkNotNull(addressIdHolder);
      return this;
    }

    public UpdateUserAddressComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
