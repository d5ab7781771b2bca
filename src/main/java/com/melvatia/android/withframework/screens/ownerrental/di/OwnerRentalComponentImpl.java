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
import com.melvatia.android.withframework.network.mapper.CarMapperFactory;
import com.melvatia.android.withframework.network.mapper.ChatRoomMapperFactory;
import com.melvatia.android.withframework.network.mapper.PriceMapperFactory;
import com.melvatia.android.withframework.network.mapper.RentalMapperFactory;
import com.melvatia.android.withframework.screens.ownerrental.OwnerRentalActivity;
import com.melvatia.android.withframework.screens.ownerrental.OwnerRentalMembersInjector;
import com.melvatia.android.withframework.screens.ownerrental.OwnerRentalPresenter;
import com.melvatia.android.withframework.screens.ownerrental.OwnerRentalPresenterFactory;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;

/**
 * Wires the owner rental screen from three builder inputs: the ActivityHolder, the
 * OwnerRentalRequest and the AppComponent.
 */
public final class OwnerRentalComponentImpl implements OwnerRentalComponent {
  private javax.a.a_2<Activity> activity;

  private javax.a.a_2<Integer> requestCodeProvider;

  private javax.a.a_2<RentalApi> rentalApiClientProvider;

  private javax.a.a_2<RentalService> rentalQueryProvider;

  private javax.a.a_2<ApiClient> rentalApiServiceProvider;

  private javax.a.a_2<ChatRoomRepository> rentalPolicyProvider;

  private javax.a.a_2<Navigator> geoLocatorProvider;

  private javax.a.a_2<AnalyticsTracker> rentalRepositoryProvider;

  private javax.a.a_2<OwnerRentalPresenter> presenterProvider;

  private b.a_2<OwnerRentalActivity> membersInjector;

  private OwnerRentalComponentImpl(OwnerRentalComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static OwnerRentalComponentBuilder builder() {
    return new OwnerRentalComponentBuilder();
  }

  /**
   * Steps run in dependency order. A field used before its assignment is still null, and
   * OwnerRentalPresenterFactory's asserts catch that only when assertions are enabled.
   */
  private void initialize(final OwnerRentalComponentBuilder builder) {
    this.activity = b.a.a_2.a(ProvideActivityFactory.create(builder.appModule));
    // The presenter's int argument comes from OwnerRentalRequest.getRentalId(). For example, a
    // request returning 42 yields a presenter built with 42.
    this.requestCodeProvider = OwnerRentalRequestCodeFactory.create(builder.rentalModule);
    this.rentalApiClientProvider = new RentalApiClientProvider(builder.appComponent);
    // RentalService combines the RentalApi with newly created rental, car and price mapper
    // factories.
    this.rentalQueryProvider =
        RentalServiceFactory.create(
            b.a.c_2.a(),
            rentalApiClientProvider,
            RentalMapperFactory.create(),
            CarMapperFactory.create(),
            PriceMapperFactory.create());
    this.rentalApiServiceProvider = new RentalApiServiceProvider(builder.appComponent);
    // This field is typed as ChatRoomRepository but is built by BookingServiceFactory from the
    // ApiClient and a chat room mapper.
    this.rentalPolicyProvider =
        BookingServiceFactory.create(
            b.a.c_2.a(), rentalApiServiceProvider, ChatRoomMapperFactory.create());
    // The Navigator is derived from the same Activity provider, so activity must be assigned
    // first.
    this.geoLocatorProvider = ActivityObjectFactory.createFactory(activity);
    this.rentalRepositoryProvider = new RentalRepositoryProvider(builder.appComponent);
    this.presenterProvider =
        OwnerRentalPresenterFactory.create(
            b.a.c_2.a(),
            requestCodeProvider,
            rentalQueryProvider,
            rentalPolicyProvider,
            geoLocatorProvider,
            rentalRepositoryProvider);
    this.membersInjector = OwnerRentalMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(OwnerRentalActivity activity) {
    membersInjector.a(activity);
  }

  public static final class OwnerRentalComponentBuilder {
    private ActivityHolder appModule;

    private OwnerRentalRequest rentalModule;

    private AppComponent appComponent;

    private OwnerRentalComponentBuilder() {}

    /**
     * All three inputs are required. Each missing one fails with IllegalStateException naming its
     * class.
     */
    public OwnerRentalComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(ActivityHolder.class.getCanonicalName() + " must be set");
      }
      if (rentalModule == null) {
        throw new IllegalStateException(
            OwnerRentalRequest.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new OwnerRentalComponentImpl(this);
    }

    public OwnerRentalComponentBuilder setAppModule(ActivityHolder appModule) {
      this.appModule = b.a.d_2.a(appModule);
      return this;
    }

    public OwnerRentalComponentBuilder setRentalModule(OwnerRentalRequest rentalModule) {
      this.rentalModule = b.a.d_2.a(rentalModule);
      return this;
    }

    public OwnerRentalComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = b.a.d_2.a(appComponent);
      return this;
    }
  }

  private static class RentalApiClientProvider implements javax.a.a_2<RentalApi> {
    private final AppComponent appComponent;

    RentalApiClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RentalApi b() {
      return b.a.d_2.a(
          appComponent.rentalApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RentalApiServiceProvider implements javax.a.a_2<ApiClient> {
    private final AppComponent appComponent;

    RentalApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiClient b() {
      return b.a.d_2.a(
          appComponent.apiClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the AnalyticsTracker, asking the AppComponent again on every b() call.
   */
  private static class RentalRepositoryProvider implements javax.a.a_2<AnalyticsTracker> {
    private final AppComponent appComponent;

    RentalRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AnalyticsTracker b() {
      return b.a.d_2.a(
          appComponent.analyticsTracker(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
