package com.melvatia.android.withframework.screens.reservationvehicledetails.di;

import android.app.Activity;

import com.melvatia.android.withframework.usecases.CurrentUserUseCase;
import com.melvatia.android.withframework.usecases.ProfileFactory;
import com.melvatia.android.withframework.usecases.VehicleListFactoryBase;
import com.melvatia.android.withframework.usecases.VehicleListUseCase;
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
import com.melvatia.android.withframework.network.mapper.RentalLockMapper;
import com.melvatia.android.withframework.network.mapper.RentalLockResultMapper;
import com.melvatia.android.withframework.network.mapper.RentalLockStatusMapper;
import com.melvatia.android.withframework.network.mapper.VehicleMapper;
import com.melvatia.android.withframework.screens.reservationvehicledetails.DetailsPresenterFactory;
import com.melvatia.android.withframework.screens.reservationvehicledetails.ReservationVehicleDetailsActivity;
import com.melvatia.android.withframework.screens.reservationvehicledetails.ReservationVehicleDetailsActivity_MembersInjector;
import com.melvatia.android.withframework.storage.UserPreferences;
import com.google.android.gms.a.f_2;
import com.melvatia.android.withframework.network.api.ApiService;
import com.melvatia.android.withframework.screens.reservationvehicledetails.analytics.VehicleDetailsTracker;
import com.melvatia.android.withframework.screens.reservationvehicledetails.analytics.ReservationVehicleDetailsPresenterFactory;
import com.meldeno.android.framework.scheduler.IoScheduler;
import com.meldeno.android.framework.scheduler.MainThreadScheduler;

/**
 * Builds the provider graph once, in the constructor; every later inject() call reuses the same
 * providers.
 */
public final class DaggerReservationVehicleDetailsComponent implements ReservationVehicleDetailsComponent {
  /**
   * Set to true in the static block and never changed, so every "!$assertionsOff && ..." check is
   * false and never throws.
   */
  private static final boolean $assertionsOff;

  private javax.a.a_2<Activity> activityProvider;
  private javax.a.a_2<ReservationDetails> reservationDetailsProvider;
  private javax.a.a_2<IoScheduler> tokenStoreProvider;
  private javax.a.a_2<MainThreadScheduler> storageProvider;
  private javax.a.a_2<VehicleApi> apiServiceProvider;
  private javax.a.a_2<VehicleRepository>
      requestFactoryProvider;
  private javax.a.a_2<VehicleListUseCase>
      bookingRepositoryProvider;
  private javax.a.a_2<UserApi> reservationServiceProvider;
  private javax.a.a_2<UserPreferences> configProvider;
  private javax.a.a_2<UserRepository> vehicleRepositoryProvider;
  private javax.a.a_2<CurrentUserUseCase>
      pricingRepositoryProvider;
  private javax.a.a_2<CheckStatusUseCase> paymentRepositoryProvider;
  private javax.a.a_2<Navigator>
      locationProvider;
  private javax.a.a_2<ApiService> remoteApiProvider;
  private javax.a.a_2<RentalLockRepository> mapperProvider;
  private javax.a.a_2<f_2> googleClientProvider;
  private javax.a.a_2<VehicleDetailsTracker> presenterProvider;
  /**
   * Declared as a raw type, so it holds whatever DetailsPresenterFactory.create returns without a
   * type argument.
   */
  private javax.a.a_2 presenterFactoryProvider;
  private b.a_2<ReservationVehicleDetailsActivity> membersInjector;

  static {
    $assertionsOff = true;
  }

  /**
   * Private, so the only way in is Builder.build(), which has already thrown if any of the three
   * builder fields was unset.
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
   * Order matters: each field is read as an argument when a later factory is created, so it must
   * be assigned before the line that passes it. Moved below its use, it would hand that factory
   * null.
   */
  private void initialize(final Builder builder) {
    this.activityProvider =
        b.a.a_2.a(
            ProvideActivityFactory.create(builder.applicationComponent));
    this.reservationDetailsProvider =
        ReservationDetailsFactory.create(builder.reservationDetailsModule);
    // The field names do not match the types: tokenStoreProvider yields an IoScheduler and
    // storageProvider a MainThreadScheduler. They are the two scheduler arguments to three use
    // case factories below.
    this.tokenStoreProvider = new TokenStoreProvider(builder.applicationModule);
    this.storageProvider = new StorageProvider(builder.applicationModule);
    this.apiServiceProvider = new ReservationApiProvider(builder.applicationModule);
    // This VehicleRepository provider is passed both to VehicleListFactoryBase and directly to
    // DetailsPresenterFactory, so both receive the same provider object.
    this.requestFactoryProvider =
        VehicleRepositoryFactory.create(
            b.a.c_2.a(),
            apiServiceProvider,
            ItemProvider.provider(),
            VehicleMapper.create());
    this.bookingRepositoryProvider =
        VehicleListFactoryBase.create(
            b.a.c_2.a(), tokenStoreProvider, storageProvider, requestFactoryProvider);
    this.reservationServiceProvider = new SessionProvider(builder.applicationModule);
    this.configProvider = new ConfigProvider(builder.applicationModule);
    // Holds a UserRepository provider. ProfileFactory and CheckStatusUseCaseFactory both receive
    // this same object, along with the same two schedulers.
    this.vehicleRepositoryProvider =
        UserRepositoryFactory.create(
            b.a.c_2.a(), reservationServiceProvider, configProvider);
    this.pricingRepositoryProvider =
        ProfileFactory.create(
            b.a.c_2.a(),
            tokenStoreProvider,
            storageProvider,
            vehicleRepositoryProvider);
    this.paymentRepositoryProvider =
        CheckStatusUseCaseFactory.create(
            b.a.c_2.a(),
            tokenStoreProvider,
            storageProvider,
            vehicleRepositoryProvider);
    // The Navigator comes from activityProvider, so it depends on the ActivityHolder given to
    // setApplicationComponent.
    this.locationProvider = ActivityObjectFactory.createFactory(activityProvider);
    this.remoteApiProvider = new NetworkServiceProvider(builder.applicationModule);
    this.mapperProvider =
        AccountServiceFactory.create(
            b.a.c_2.a(),
            remoteApiProvider,
            RentalLockMapper.factory(),
            RentalLockStatusMapper.factory(),
            RentalLockResultMapper.getInstance());
    this.googleClientProvider = new GoogleClientProvider(builder.applicationModule);
    this.presenterProvider =
        ReservationVehicleDetailsPresenterFactory.create(
            b.a.c_2.a(), googleClientProvider);
    // Must come after every provider it takes: nine arguments, all assigned above.
    this.presenterFactoryProvider =
        DetailsPresenterFactory.create(
            b.a.c_2.a(),
            reservationDetailsProvider,
            bookingRepositoryProvider,
            requestFactoryProvider,
            pricingRepositoryProvider,
            paymentRepositoryProvider,
            locationProvider,
            mapperProvider,
            presenterProvider);
    // Assigned last because it needs presenterFactoryProvider, which in turn needs everything
    // above.
    this.membersInjector =
        ReservationVehicleDetailsActivity_MembersInjector.create(presenterFactoryProvider);
  }

  @Override
  public void inject(ReservationVehicleDetailsActivity reservationVehicleDetailsActivity) {
    membersInjector.a(reservationVehicleDetailsActivity);
  }

  public static final class Builder {
    private ActivityHolder applicationComponent;
    private ReservationDetailsModule reservationDetailsModule;
    private AppComponent applicationModule;

    private Builder() {
    }

    /**
     * Checks run in a fixed order and the first unset field wins. With nothing set, the message is
     * "com.melvatia.android.withframework.di.factory.ActivityHolder must be set".
     */
    public ReservationVehicleDetailsComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(ActivityHolder.class.getCanonicalName() + " must be set");
      }
      if (reservationDetailsModule == null) {
        throw new IllegalStateException(
            ReservationDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (applicationModule == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReservationVehicleDetailsComponent(this);
    }

    /**
     * Despite its name, this takes an ActivityHolder. Calling it again keeps only the latest
     * result.
     */
    public Builder setApplicationComponent(
        ActivityHolder applicationComponent) {
      this.applicationComponent = b.a.d_2.a(applicationComponent);
      return this;
    }

    public Builder setReservationDetailsModule(
        ReservationDetailsModule reservationDetailsModule) {
      this.reservationDetailsModule = b.a.d_2.a(reservationDetailsModule);
      return this;
    }

    /**
     * Despite its name, this takes an AppComponent. The same object backs all six provider classes
     * below.
     */
    public Builder setApplicationModule(AppComponent applicationModule) {
      this.applicationModule = b.a.d_2.a(applicationModule);
      return this;
    }
  }

  /**
   * Stores nothing. Each b() call asks appComponent.getUserPreferences() again, so values are only
   * as shared as AppComponent makes them.
   */
  private static class ConfigProvider implements javax.a.a_2 {
    private final AppComponent appComponent;

    @Override
    public Object b() {
      return provideConfig();
    }

    ConfigProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public UserPreferences provideConfig() {
      return b.a.d_2.a(
          appComponent.getUserPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern as ConfigProvider: every b() call reads appComponent.getVehicleApi() anew.
   */
  private static class ReservationApiProvider implements javax.a.a_2 {
    private final AppComponent appComponent;

    @Override
    public Object b() {
      return provideReservationApi();
    }

    ReservationApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public VehicleApi provideReservationApi() {
      return b.a.d_2.a(
          appComponent.getVehicleApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Despite its name, this supplies a UserApi, read from appComponent.getUserApi() on every call.
   */
  private static class SessionProvider implements javax.a.a_2 {
    private final AppComponent appComponent;

    @Override
    public Object b() {
      return provideSession();
    }

    SessionProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public UserApi provideSession() {
      return b.a.d_2.a(
          appComponent.getUserApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Every b() call reads appComponent.getGoogleClient() anew. It feeds the VehicleDetailsTracker
   * factory.
   */
  private static class GoogleClientProvider implements javax.a.a_2 {
    private final AppComponent appComponent;

    @Override
    public Object b() {
      return provideGoogleClient();
    }

    GoogleClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public f_2 provideGoogleClient() {
      return b.a.d_2.a(
          appComponent.getGoogleClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the ApiService handed to AccountServiceFactory, read from appComponent on every call.
   */
  private static class NetworkServiceProvider implements javax.a.a_2 {
    private final AppComponent appComponent;

    @Override
    public Object b() {
      return provideNetworkService();
    }

    NetworkServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public ApiService provideNetworkService() {
      return b.a.d_2.a(
          appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Despite its name, this supplies the IoScheduler from appComponent, read again on every call.
   */
  private static class TokenStoreProvider implements javax.a.a_2 {
    private final AppComponent appComponent;

    @Override
    public Object b() {
      return provideTokenStore();
    }

    TokenStoreProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public IoScheduler provideTokenStore() {
      return b.a.d_2.a(
          appComponent.getIoScheduler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Despite its name, this supplies the MainThreadScheduler from appComponent, read again on every
   * call.
   */
  private static class StorageProvider implements javax.a.a_2 {
    private final AppComponent appComponent;

    @Override
    public Object b() {
      return provideStorage();
    }

    StorageProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public MainThreadScheduler provideStorage() {
      return b.a.d_2.a(
          appComponent.getMainThreadScheduler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
