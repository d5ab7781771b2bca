/*
 * Wires the driver rental screen's providers once per component and injects a presenter into a
 * DriverRentalActivity. The Builder collects an ActivityHolder, a DriverRentalIdModule and an
 * AppComponent; build() checks all three, and the constructor's initialize() chains providers so
 * each later one takes earlier ones as inputs. The params provider at the end builds the presenter
 * from the rental id, rental service, chat room repository, navigator and tracker, and inject()
 * passes the activity to the members injector that reads that provider. Only the activity provider
 * is wrapped in DoubleCheck; the app component providers and the params provider ask again on each
 * get().
 */
package com.melvatia.android.withframework.screens.driverrental.di;

import android.app.Activity;

import com.melvatia.android.withframework.data.BookingServiceFactory;
import com.melvatia.android.withframework.data.ChatRoomRepository;
import com.melvatia.android.withframework.data.RentalService;
import com.melvatia.android.withframework.data.RentalServiceFactory;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.di.factory.ActivityHolder;
import com.melvatia.android.withframework.di.factory.ProvideActivityFactory;
import com.melvatia.android.withframework.navigation.ActivityObjectFactory;
import com.melvatia.android.withframework.navigation.Navigator;
import com.melvatia.android.withframework.network.api.ApiClient;
import com.melvatia.android.withframework.network.api.RentalApi;
import com.melvatia.android.withframework.network.mapper.ChatRoomMapperFactory;
import com.melvatia.android.withframework.network.mapper.RentalMapperFactory;
import com.melvatia.android.withframework.network.mapper.PricingCategoryMapperFactory;
import com.melvatia.android.withframework.network.mapper.ChatMessageMapperFactory;
import com.melvatia.android.withframework.screens.driverrental.DriverRentalActivity;
import com.melvatia.android.withframework.screens.driverrental.DriverRentalMembersInjector;
import com.melvatia.android.withframework.screens.driverrental.DriverRentalParamsFactory;
import com.melvatia.android.withframework.screens.driverrental.DriverRentalPresenter;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;

public final class DaggerDriverRentalComponent implements DriverRentalComponent {
  /**
   * Always true, so the constructor's builder check never throws; build() passes itself, so the
   * builder is not null there anyway.
   */
  private static final boolean assertionsDisabled;

  /**
   * Wrapped in DoubleCheck, so later get() calls return the first activity produced for the life
   * of this component.
   */
  private javax.inject.Provider<Activity> activityProvider;


  /**
   * Supplies the boxed id that DriverRentalParamsFactory unboxes into the presenter's first
   * constructor argument.
   */
  private javax.inject.Provider<Integer> requestCodeProvider;

  private javax.inject.Provider<RentalApi> serviceProvider;

  private javax.inject.Provider<RentalService> dataProvider;

  private javax.inject.Provider<ApiClient> apiProvider;

  private javax.inject.Provider<ChatRoomRepository> rentalProvider;

  private javax.inject.Provider<Navigator> dataProvider2;

  private javax.inject.Provider<AnalyticsTracker> helperProvider;

  /**
   * Unscoped, so each get() builds a new presenter and each inject() call gives the activity its
   * own instance.
   */
  private javax.inject.Provider<DriverRentalPresenter> paramsProvider;

  private dagger.MembersInjector<DriverRentalActivity> membersInjector;

  static {
    assertionsDisabled = true;
  }

  private DaggerDriverRentalComponent(Builder builder) {
    if (!assertionsDisabled && builder == null) {
      throw new AssertionError();
    }
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each field is assigned before any later line passes it to a factory. Fields
   * start as null, so moving a line below one that reads it would hand that factory a null
   * provider, which the shown factories accept and only fail on at get() time.
   */
  private void initialize(final Builder builder) {

    this.activityProvider =
        dagger.internal.DoubleCheck.provider(ProvideActivityFactory.create(builder.appModule));

    this.requestCodeProvider =
        DriverRentalRequestCodeFactory.create(builder.driverRentalModule);

    this.serviceProvider =
        new ProvideServiceFactory(builder.appComponent);

    this.dataProvider = RentalServiceFactory.create(dagger.internal.MembersInjectors.noOp(), serviceProvider, PricingCategoryMapperFactory.getInstance(), ChatMessageMapperFactory.getInstance(), RentalMapperFactory.factory());

    this.apiProvider =
        new ProvideApiFactory(builder.appComponent);

    this.rentalProvider = BookingServiceFactory.create(dagger.internal.MembersInjectors.noOp(), apiProvider, ChatRoomMapperFactory.getInstance());

    this.dataProvider2 = ActivityObjectFactory.createFactory(activityProvider);

    this.helperProvider =
        new ProvideSessionFactory(builder.appComponent);

    // Argument order must match DriverRentalParamsFactory's constructor: injector, id, rental
    // service, chat room repository, navigator, tracker.
    this.paramsProvider = DriverRentalParamsFactory.create(dagger.internal.MembersInjectors.noOp(), requestCodeProvider, dataProvider, rentalProvider, dataProvider2, helperProvider);

    // Built last because it needs the finished params provider; inject() uses only this field.
    this.membersInjector = DriverRentalMembersInjector.create(paramsProvider);
  }

  @Override
  public void inject(DriverRentalActivity activity) {
    // Each call asks the params provider once, so injecting the same activity twice replaces its
    // presenter with a new one.
    membersInjector.injectMembers(activity);
  }

  /**
   * Reads the tracker from the app component on every get() call and keeps nothing. The api and
   * rental api factories below work the same way.
   */
  private static class ProvideSessionFactory implements javax.inject.Provider<AnalyticsTracker> {
    private final AppComponent component;

    ProvideSessionFactory(AppComponent component) {
      this.component = component;
    }

    @Override
    public AnalyticsTracker get() {
      // If the app component returns null, checkNotNull throws NullPointerException with this
      // message at get() time, not when the component is built.
      return dagger.internal.Preconditions.checkNotNull(component.analyticsTracker(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ProvideApiFactory implements javax.inject.Provider<ApiClient> {
    private final AppComponent component;

    ProvideApiFactory(AppComponent component) {
      this.component = component;
    }

    @Override
    public ApiClient get() {
      return dagger.internal.Preconditions.checkNotNull(component.apiClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ProvideServiceFactory implements javax.inject.Provider<RentalApi> {
    private final AppComponent component;

    ProvideServiceFactory(AppComponent component) {
      this.component = component;
    }

    @Override
    public RentalApi get() {
      return dagger.internal.Preconditions.checkNotNull(component.rentalApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private ActivityHolder appModule;

    private DriverRentalIdModule driverRentalModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The checks run in a fixed order and report only the first missing value; for example,
     * setting only the app module throws IllegalStateException naming DriverRentalIdModule, not
     * AppComponent.
     */
    public DriverRentalComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(ActivityHolder.class.getCanonicalName() + " must be set");
      }
      if (driverRentalModule == null) {
        throw new IllegalStateException(DriverRentalIdModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDriverRentalComponent(this);
    }

    public Builder setAppModule(ActivityHolder appModule) {
      // Setters reject null at once with NullPointerException, so build() sees null only for
      // fields never set; calling a setter again replaces the earlier value.
      this.appModule = dagger.internal.Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder setDriverRentalModule(DriverRentalIdModule driverRentalModule) {
      this.driverRentalModule = dagger.internal.Preconditions.checkNotNull(driverRentalModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
