/*
 * Builds the owner rental screen's provider graph and injects OwnerRentalActivity with it. The
 * ActivityHolder supplies one memoized Activity, which backs the Navigator. OwnerRentalParams
 * supplies the rental id, and the AppComponent supplies RentalApi, ApiClient and AnalyticsTracker
 * on each request. initialize() turns these into RentalService and ChatRoomRepository through
 * mapper factories, then hands all five inputs to OwnerRentalPresenterFactory, whose provider
 * drives the activity's members injector.
 */
package com.melvatia.android.withframework.screens.ownerrental.di;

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
import com.melvatia.android.withframework.network.mapper.ChatMessageMapperFactory;
import com.melvatia.android.withframework.network.mapper.ChatRoomMapperFactory;
import com.melvatia.android.withframework.network.mapper.PricingCategoryMapperFactory;
import com.melvatia.android.withframework.network.mapper.RentalMapperFactory;
import com.melvatia.android.withframework.screens.ownerrental.OwnerRentalActivity;
import com.melvatia.android.withframework.screens.ownerrental.OwnerRentalMembersInjector;
import com.melvatia.android.withframework.screens.ownerrental.OwnerRentalPresenter;
import com.melvatia.android.withframework.screens.ownerrental.OwnerRentalPresenterFactory;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;

/**
 * Wires the owner rental screen from three builder inputs: the ActivityHolder, the
 * OwnerRentalParams and the AppComponent.
 */
public final class OwnerRentalComponentImpl implements OwnerRentalComponent {
  /**
   * DoubleCheck makes the Activity from the ActivityHolder a single instance per component; only
   * the Navigator provider consumes it.
   */
  private javax.inject.Provider<Activity> activity;

  /**
   * Backed by OwnerRentalRequestCodeFactory; build() guarantees the OwnerRentalParams it reads is
   * non-null.
   */
  private javax.inject.Provider<Integer> requestCodeProvider;

  private javax.inject.Provider<RentalApi> rentalApiClientProvider;

  private javax.inject.Provider<RentalService> rentalQueryProvider;

  private javax.inject.Provider<ApiClient> rentalApiServiceProvider;

  private javax.inject.Provider<ChatRoomRepository> rentalPolicyProvider;

  private javax.inject.Provider<Navigator> geoLocatorProvider;

  private javax.inject.Provider<AnalyticsTracker> rentalRepositoryProvider;

  /**
   * Typed with OwnerRentalPresenter, matching the parameter of OwnerRentalMembersInjector.create.
   */
  private javax.inject.Provider<OwnerRentalPresenter> presenterProvider;

  private dagger.MembersInjector<OwnerRentalActivity> membersInjector;

  private OwnerRentalComponentImpl(OwnerRentalComponentBuilder builder) {
    // Reached only from build(), which has already rejected missing inputs; the assert runs only
    // when Java assertions are enabled.
    assert builder != null;
    initialize(builder);
  }

  public static OwnerRentalComponentBuilder builder() {
    return new OwnerRentalComponentBuilder();
  }

  /**
   * Assignment order matters: Java passes each field's current value, so a provider used as an
   * argument must be assigned on an earlier line, or null would be passed in its place.
   */
  private void initialize(final OwnerRentalComponentBuilder builder) {
    this.activity = dagger.internal.DoubleCheck.provider(ProvideActivityFactory.create(builder.appModule));
    // The presenter's int argument comes from OwnerRentalParams.getRentalId(). For example, a
    // request returning 42 yields a presenter built with 42.
    this.requestCodeProvider = OwnerRentalRequestCodeFactory.create(builder.rentalModule);
    // RentalApi goes only to RentalService.
    this.rentalApiClientProvider = new RentalApiClientProvider(builder.appComponent);
    // RentalService combines the RentalApi with the pricing category, chat message and rental
    // mapper factories.
    this.rentalQueryProvider =
        RentalServiceFactory.create(
            dagger.internal.MembersInjectors.noOp(),
            rentalApiClientProvider,
            PricingCategoryMapperFactory.getInstance(),
            ChatMessageMapperFactory.getInstance(),
            RentalMapperFactory.factory());
    this.rentalApiServiceProvider = new RentalApiServiceProvider(builder.appComponent);
    // ChatRoomRepository comes from BookingServiceFactory, built over the ApiClient and the chat
    // room mapper, and fills the presenter's third argument.
    this.rentalPolicyProvider =
        BookingServiceFactory.create(
            dagger.internal.MembersInjectors.noOp(), rentalApiServiceProvider, ChatRoomMapperFactory.getInstance());
    // The Navigator factory receives the DoubleCheck-wrapped Activity provider, so any Activity it
    // reads is the one cached for this component.
    this.geoLocatorProvider = ActivityObjectFactory.createFactory(activity);
    this.rentalRepositoryProvider = new RentalRepositoryProvider(builder.appComponent);
    // Argument order must match the factory's parameters: request code, RentalService,
    // ChatRoomRepository, Navigator, AnalyticsTracker; the noOp injector means nothing is injected
    // after the presenter's constructor.
    this.presenterProvider =
        OwnerRentalPresenterFactory.create(
            dagger.internal.MembersInjectors.noOp(),
            requestCodeProvider,
            rentalQueryProvider,
            rentalPolicyProvider,
            geoLocatorProvider,
            rentalRepositoryProvider);
    // Built last because it needs presenterProvider; inject() relies on it.
    this.membersInjector = OwnerRentalMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(OwnerRentalActivity activity) {
    // Each call sets ownerRentalPresenter on the given activity to a newly built presenter; a null
    // activity throws NullPointerException.
    membersInjector.injectMembers(activity);
  }

  /**
   * Needs all three inputs; each setter throws NullPointerException on null and returns the
   * builder, and a second call overwrites the first value.
   */
  public static final class OwnerRentalComponentBuilder {
    private ActivityHolder appModule;

    private OwnerRentalParams rentalModule;

    private AppComponent appComponent;

    private OwnerRentalComponentBuilder() {}

    /**
     * Checks run in the order ActivityHolder, OwnerRentalParams, AppComponent, so the message
     * names the first missing input; for example, with only the AppComponent set, it names
     * ActivityHolder.
     */
    public OwnerRentalComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(ActivityHolder.class.getCanonicalName() + " must be set");
      }
      if (rentalModule == null) {
        throw new IllegalStateException(
            OwnerRentalParams.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new OwnerRentalComponentImpl(this);
    }

    public OwnerRentalComponentBuilder setAppModule(ActivityHolder appModule) {
      this.appModule = dagger.internal.Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * OwnerRentalParams is stored as a plain object, not a provider, and is read through
     * OwnerRentalRequestCodeFactory on each request-code get().
     */
    public OwnerRentalComponentBuilder setRentalModule(OwnerRentalParams rentalModule) {
      this.rentalModule = dagger.internal.Preconditions.checkNotNull(rentalModule);
      return this;
    }

    public OwnerRentalComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Supplies RentalApi to RentalService; a null from the AppComponent throws NullPointerException
   * on get().
   */
  private static class RentalApiClientProvider implements javax.inject.Provider<RentalApi> {
    private final AppComponent appComponent;

    RentalApiClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RentalApi get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.rentalApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the ApiClient that BookingServiceFactory uses for ChatRoomRepository, asking the
   * AppComponent again on every get().
   */
  private static class RentalApiServiceProvider implements javax.inject.Provider<ApiClient> {
    private final AppComponent appComponent;

    RentalApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiClient get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.apiClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the AnalyticsTracker, asking the AppComponent again on every get() call.
   */
  private static class RentalRepositoryProvider implements javax.inject.Provider<AnalyticsTracker> {
    private final AppComponent appComponent;

    RentalRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AnalyticsTracker get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.analyticsTracker(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
