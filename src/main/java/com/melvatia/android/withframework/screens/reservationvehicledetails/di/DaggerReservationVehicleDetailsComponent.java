/*
 * Wires the dependencies of the reservation vehicle details screen. A Builder collects an
 * ActivityHolder, a ReservationDetailsModule and an AppComponent, and build() checks them before
 * the constructor runs initialize once. initialize chains providers in layers: AppComponent
 * getters feed repository factories, which feed use-case factories, and all of them meet in
 * ReservationVehiclePresenter_Factory, whose provider backs the activity's members injector. After
 * construction, inject() is the only entry point. Only the Activity provider is wrapped in
 * DoubleCheck, so whether the other providers share objects depends on what their factories
 * return.
 */
package com.melvatia.android.withframework.screens.reservationvehicledetails.di;

import android.app.Activity;

import com.melvatia.android.withframework.usecases.CurrentUserUseCase;
import com.melvatia.android.withframework.usecases.ProfileFactory;
import com.melvatia.android.withframework.usecases.VehicleListFactoryBase;
import com.melvatia.android.withframework.usecases.VehicleByIdUseCase;
import com.melvatia.android.withframework.usecases.CheckStatusUseCase;
import com.melvatia.android.withframework.usecases.CheckStatusUseCaseFactory;
import com.melvatia.android.withframework.data.RentalLockRepository;
import com.melvatia.android.withframework.data.AccountServiceFactory;
import com.melvatia.android.withframework.data.UserRepository;
import com.melvatia.android.withframework.data.UserRepositoryFactory;
import com.melvatia.android.withframework.data.VehicleRepository;
import com.melvatia.android.withframework.data.VehicleRepositoryFactory;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.di.factory.ActivityHolder;
import com.melvatia.android.withframework.di.factory.ProvideActivityFactory;
import com.melvatia.android.withframework.navigation.Navigator;
import com.melvatia.android.withframework.navigation.ActivityObjectFactory;
import com.melvatia.android.withframework.models.viewmodels.ReservationDetails;
import com.melvatia.android.withframework.network.api.UserApi;
import com.melvatia.android.withframework.network.api.VehicleApi;
import com.melvatia.android.withframework.network.mapper.ItemProvider;
import com.melvatia.android.withframework.network.mapper.PriceEstimationMapperFactory;
import com.melvatia.android.withframework.network.mapper.PricingCategoryMapperFactory;
import com.melvatia.android.withframework.network.mapper.RentalLockConfirmationMapperFactory;
import com.melvatia.android.withframework.network.mapper.RentalLockMapperFactory;
import com.melvatia.android.withframework.screens.reservationvehicledetails.ReservationVehiclePresenter_Factory;
import com.melvatia.android.withframework.screens.reservationvehicledetails.ReservationVehicleDetailsActivity;
import com.melvatia.android.withframework.screens.reservationvehicledetails.ReservationVehicleDetailsActivity_MembersInjector;
import com.melvatia.android.withframework.storage.UserPreferences;
import com.google.android.gms.analytics.Tracker;
import com.melvatia.android.withframework.network.api.ApiService;
import com.melvatia.android.withframework.screens.reservationvehicledetails.analytics.VehicleDetailsTracker;
import com.melvatia.android.withframework.screens.reservationvehicledetails.analytics.ReservationVehicleDetailsPresenterFactory;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;

public final class DaggerReservationVehicleDetailsComponent implements ReservationVehicleDetailsComponent {
  private static final boolean $assertionsOff;

  /**
   * Wrapped in DoubleCheck in initialize, so the Activity is produced once from the ActivityHolder
   * and reused by everything later built from it, including the Navigator.
   */
  private javax.inject.Provider<Activity> activityProvider;
  private javax.inject.Provider<ReservationDetails> reservationDetailsProvider;
  /**
   * Holds the IoSchedulerProvider read from AppComponent.getIoScheduler(), and is passed to
   * VehicleListFactoryBase, ProfileFactory and CheckStatusUseCaseFactory.
   */
  private javax.inject.Provider<IoSchedulerProvider> tokenStoreProvider;
  /**
   * Holds the MainThreadSchedulerProvider read from AppComponent.getMainThreadScheduler(), and
   * goes to the same three use-case factories as tokenStoreProvider.
   */
  private javax.inject.Provider<MainThreadSchedulerProvider> storageProvider;
  private javax.inject.Provider<VehicleApi> apiServiceProvider;
  private javax.inject.Provider<VehicleRepository>
      requestFactoryProvider;
  /**
   * Supplies the VehicleByIdUseCase that VehicleListFactoryBase builds from the two scheduler
   * providers and requestFactoryProvider.
   */
  private javax.inject.Provider<VehicleByIdUseCase>
      bookingRepositoryProvider;
  private javax.inject.Provider<UserApi> reservationServiceProvider;
  private javax.inject.Provider<UserPreferences> configProvider;
  /**
   * Supplies the UserRepository built from the UserApi and UserPreferences providers, and is the
   * shared input of pricingRepositoryProvider and paymentRepositoryProvider.
   */
  private javax.inject.Provider<UserRepository> vehicleRepositoryProvider;
  private javax.inject.Provider<CurrentUserUseCase>
      pricingRepositoryProvider;
  private javax.inject.Provider<CheckStatusUseCase> paymentRepositoryProvider;
  private javax.inject.Provider<Navigator>
      locationProvider;
  private javax.inject.Provider<ApiService> remoteApiProvider;
  /**
   * Supplies the RentalLockRepository that AccountServiceFactory builds over the ApiService and
   * three mapper factories.
   */
  private javax.inject.Provider<RentalLockRepository> mapperProvider;
  private javax.inject.Provider<Tracker> googleClientProvider;
  /**
   * Supplies VehicleDetailsTracker instances and is the last argument given to
   * ReservationVehiclePresenter_Factory.
   */
  private javax.inject.Provider<VehicleDetailsTracker> presenterProvider;
  /**
   * Declared as a raw type, so it holds whatever ReservationVehiclePresenter_Factory.create returns without a
   * type argument.
   */
  private javax.inject.Provider presenterFactoryProvider;
  /**
   * Assigned as the final step of initialize from presenterFactoryProvider, and inject() delegates
   * to it.
   */
  private dagger.MembersInjector<ReservationVehicleDetailsActivity> membersInjector;

  static {
    $assertionsOff = true;
  }

  /**
   * Reached only through Builder.build(), which has already rejected unset fields. The null check
   * here never throws because $assertionsOff is true.
   */
  private DaggerReservationVehicleDetailsComponent(Builder builder) {
    if (!$assertionsOff && builder == null) {
      throw new AssertionError();
    }
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here, because each field is read as an argument by later factory calls. A
   * provider must be assigned before any line that passes it on, or null would be handed along.
   * The Builder's fields are read only here, so changing the Builder afterwards does not reach
   * this component.
   */
  private void initialize(final Builder builder) {
    this.activityProvider =
        dagger.internal.DoubleCheck.provider(
            ProvideActivityFactory.create(builder.activityHolder));
    // Not cached, but ReservationDetailsFactory returns the module's stored ReservationDetails on
    // every get(), so repeated calls yield that same object.
    this.reservationDetailsProvider =
        ReservationDetailsFactory.create(builder.reservationDetailsModule);
    // These AppComponent-backed providers only store the component. A null from one of its getters
    // surfaces as a NullPointerException when that provider's get() is called, not while
    // initialize runs.
    this.tokenStoreProvider = new TokenStoreProvider(builder.applicationComponent);
    this.storageProvider = new StorageProvider(builder.applicationComponent);
    this.apiServiceProvider = new ReservationApiProvider(builder.applicationComponent);
    // This VehicleRepository provider is passed both to VehicleListFactoryBase and directly to
    // ReservationVehiclePresenter_Factory, so both receive the same provider object.
    this.requestFactoryProvider =
        VehicleRepositoryFactory.create(
            dagger.internal.MembersInjectors.noOp(),
            apiServiceProvider,
            PriceEstimationMapperFactory.getInstance(),
            ItemProvider.provider());
    this.bookingRepositoryProvider =
        VehicleListFactoryBase.create(
            dagger.internal.MembersInjectors.noOp(), tokenStoreProvider, storageProvider, requestFactoryProvider);
    this.reservationServiceProvider = new SessionProvider(builder.applicationComponent);
    this.configProvider = new ConfigProvider(builder.applicationComponent);
    // Built once and reused by both ProfileFactory and CheckStatusUseCaseFactory below, so both
    // use-case factories draw from the same UserRepository provider object.
    this.vehicleRepositoryProvider =
        UserRepositoryFactory.create(
            dagger.internal.MembersInjectors.noOp(), reservationServiceProvider, configProvider);
    this.pricingRepositoryProvider =
        ProfileFactory.create(
            dagger.internal.MembersInjectors.noOp(),
            tokenStoreProvider,
            storageProvider,
            vehicleRepositoryProvider);
    this.paymentRepositoryProvider =
        CheckStatusUseCaseFactory.create(
            dagger.internal.MembersInjectors.noOp(),
            tokenStoreProvider,
            storageProvider,
            vehicleRepositoryProvider);
    // The Navigator comes from activityProvider, so it depends on the ActivityHolder given to
    // setActivityHolder.
    this.locationProvider = ActivityObjectFactory.createFactory(activityProvider);
    this.remoteApiProvider = new NetworkServiceProvider(builder.applicationComponent);
    // The three mapper arguments come from static factory accessors rather than component fields,
    // so they do not depend on anything set on the Builder.
    this.mapperProvider =
        AccountServiceFactory.create(
            dagger.internal.MembersInjectors.noOp(),
            remoteApiProvider,
            RentalLockMapperFactory.factory(),
            RentalLockConfirmationMapperFactory.factory(),
            PricingCategoryMapperFactory.getInstance());
    this.googleClientProvider = new GoogleClientProvider(builder.applicationComponent);
    // ReservationVehicleDetailsPresenterFactory builds a new VehicleDetailsTracker around the
    // Tracker on each get(). The noOp() injector adds nothing after construction.
    this.presenterProvider =
        ReservationVehicleDetailsPresenterFactory.create(
            dagger.internal.MembersInjectors.noOp(), googleClientProvider);
    // Receives eight providers in the order ReservationVehiclePresenter_Factory.create declares
    // them. reservationDetailsProvider comes first, so the ReservationDetails from the module set
    // on the Builder reaches the presenter, and presenterProvider supplies the
    // VehicleDetailsTracker last.
    this.presenterFactoryProvider =
        ReservationVehiclePresenter_Factory.create(
            dagger.internal.MembersInjectors.noOp(),
            reservationDetailsProvider,
            bookingRepositoryProvider,
            requestFactoryProvider,
            pricingRepositoryProvider,
            paymentRepositoryProvider,
            locationProvider,
            mapperProvider,
            presenterProvider);
    this.membersInjector =
        ReservationVehicleDetailsActivity_MembersInjector.create(presenterFactoryProvider);
  }

  @Override
  public void inject(ReservationVehicleDetailsActivity reservationVehicleDetailsActivity) {
    // Can be called more than once, and each call goes through the same members injector and
    // providers built in initialize. Across calls only the Activity is cached here, so whether two
    // injected activities share a presenter depends on ReservationVehiclePresenter_Factory.
    membersInjector.injectMembers(reservationVehicleDetailsActivity);
  }

  /**
   * Collects the three required inputs. Each setter rejects null at once with a
   * NullPointerException from checkNotNull, and build() can be called again to make a further
   * component from the same inputs.
   */
  public static final class Builder {
    private ActivityHolder activityHolder;
    private ReservationDetailsModule reservationDetailsModule;
    private AppComponent applicationComponent;

    private Builder() {
    }

    /**
     * Checks run in a fixed order and the first unset field wins. With nothing set, the message is
     * "com.melvatia.android.withframework.di.factory.ActivityHolder must be set".
     */
    public ReservationVehicleDetailsComponent build() {
      if (activityHolder == null) {
        throw new IllegalStateException(ActivityHolder.class.getCanonicalName() + " must be set");
      }
      if (reservationDetailsModule == null) {
        throw new IllegalStateException(
            ReservationDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReservationVehicleDetailsComponent(this);
    }

    /**
     * Calling it again keeps only the latest result.
     */
    public Builder setActivityHolder(
        ActivityHolder activityHolder) {
      this.activityHolder = dagger.internal.Preconditions.checkNotNull(activityHolder);
      return this;
    }

    /**
     * The module may still carry a null ReservationDetails; that is only rejected when
     * ReservationDetailsFactory's get() runs.
     */
    public Builder setReservationDetailsModule(
        ReservationDetailsModule reservationDetailsModule) {
      this.reservationDetailsModule = dagger.internal.Preconditions.checkNotNull(reservationDetailsModule);
      return this;
    }

    /**
     * The same object backs all six provider classes below.
     */
    public Builder setApplicationComponent(AppComponent applicationComponent) {
      this.applicationComponent = dagger.internal.Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Stores nothing. Each get() call asks appComponent.getUserPreferences() again, so values are only
   * as shared as AppComponent makes them.
   */
  private static class ConfigProvider implements javax.inject.Provider {
    private final AppComponent appComponent;

    @Override
    public Object get() {
      return provideConfig();
    }

    ConfigProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * checkNotNull throws a NullPointerException with this message when the component returns
     * null, so the value handed to UserRepositoryFactory is never null.
     */
    public UserPreferences provideConfig() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.getUserPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern as ConfigProvider: every get() call reads appComponent.getVehicleApi() anew.
   */
  private static class ReservationApiProvider implements javax.inject.Provider {
    private final AppComponent appComponent;

    @Override
    public Object get() {
      return provideReservationApi();
    }

    ReservationApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public VehicleApi provideReservationApi() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.getVehicleApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads appComponent.getUserApi() on every get() and feeds UserRepositoryFactory through
   * reservationServiceProvider. A null result throws a NullPointerException at that call.
   */
  private static class SessionProvider implements javax.inject.Provider {
    private final AppComponent appComponent;

    @Override
    public Object get() {
      return provideSession();
    }

    SessionProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public UserApi provideSession() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.getUserApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Every get() call reads appComponent.getGoogleClient() anew. It feeds the VehicleDetailsTracker
   * factory.
   */
  private static class GoogleClientProvider implements javax.inject.Provider {
    private final AppComponent appComponent;

    @Override
    public Object get() {
      return provideGoogleClient();
    }

    GoogleClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public Tracker provideGoogleClient() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.getGoogleClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads appComponent.getApiService() on every get() and feeds AccountServiceFactory through
   * remoteApiProvider. A null from the component throws at that call.
   */
  private static class NetworkServiceProvider implements javax.inject.Provider {
    private final AppComponent appComponent;

    @Override
    public Object get() {
      return provideNetworkService();
    }

    NetworkServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public ApiService provideNetworkService() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns appComponent.getIoScheduler() anew on each get(), with the same null rule as the other
   * providers here.
   */
  private static class TokenStoreProvider implements javax.inject.Provider {
    private final AppComponent appComponent;

    @Override
    public Object get() {
      return provideTokenStore();
    }

    TokenStoreProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public IoSchedulerProvider provideTokenStore() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.getIoScheduler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns appComponent.getMainThreadScheduler() anew on each get(). A null from the component
   * throws a NullPointerException.
   */
  private static class StorageProvider implements javax.inject.Provider {
    private final AppComponent appComponent;

    @Override
    public Object get() {
      return provideStorage();
    }

    StorageProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public MainThreadSchedulerProvider provideStorage() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.getMainThreadScheduler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
