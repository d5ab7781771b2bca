/*
 * Wires the finalize-reservation screen. `initialize` turns the Builder's three inputs into a
 * graph of providers, and `inject` passes the presenter from that graph to
 * `FinalizeReservationActivity`. `Vehicle`, `ReservationDetails` and `RentalLock` come from the
 * `FinalizeReservationArgs`. The APIs, preferences and `Tracker` are pulled from the
 * `AppComponent` through small nested adapter classes, and the `Activity` comes from the
 * `ActivityHolder`. Providers are created in dependency order, so each factory receives fields
 * that are already assigned. Only the `Activity` provider is wrapped for caching here.
 */
package com.melvatia.android.withframework.screens.finalizereservation.di;

import android.app.Activity;

import com.google.android.gms.analytics.Tracker;
import com.melvatia.android.withframework.data.UserCardRepository;
import com.melvatia.android.withframework.data.UserCardRepositoryFactory;
import com.melvatia.android.withframework.data.UserRepository;
import com.melvatia.android.withframework.data.UserRepositoryFactory;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.di.factory.ActivityHolder;
import com.melvatia.android.withframework.di.factory.ProvideActivityFactory;
import com.melvatia.android.withframework.models.RentalLock;
import com.melvatia.android.withframework.models.Vehicle;
import com.melvatia.android.withframework.models.viewmodels.ReservationDetails;
import com.melvatia.android.withframework.navigation.Navigator;
import com.melvatia.android.withframework.network.api.BookingApi;
import com.melvatia.android.withframework.network.api.UserApi;
import com.melvatia.android.withframework.network.mapper.PaymentCardMapperFactory;
import com.melvatia.android.withframework.screens.finalizereservation.FinalizeReservationActivity;
import com.melvatia.android.withframework.screens.finalizereservation.FinalizeReservationActivity_MembersInjector;
import com.melvatia.android.withframework.screens.finalizereservation.FinalizeReservationPresenter;
import com.melvatia.android.withframework.screens.finalizereservation.FinalizeReservationPresenterFactory;
import com.melvatia.android.withframework.screens.finalizereservation.maps.FinalizeReservationAnalytics;
import com.melvatia.android.withframework.storage.UserPreferences;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Can only be created through `builder()`, because the constructor is private; `initialize` fills
 * the fields below once and nothing reassigns them.
 */
public final class FinalizeReservationComponent implements FinalizeReservationComponent2 {
  /**
   * Assigned last in `initialize`, because it wraps `presenterProvider`.
   */
  private MembersInjector<FinalizeReservationActivity> injector;

  private Provider<BookingApi> rentalApiProvider;

  private Provider<UserCardRepository> userProvider;

  private Provider<Vehicle> vehicleProvider;

  private Provider<UserRepository> paymentProvider;

  private Provider<RentalLock> rentalLockProvider;

  private Provider<FinalizeReservationAnalytics> mapPresenterProvider;

  private Provider<Activity> activityProvider;

  private Provider<Navigator> locationProvider;

  private Provider<ReservationDetails> reservationDetailsProvider;

  private Provider<FinalizeReservationPresenter> presenterProvider;

  private Provider<Tracker> googleApiClientProvider;

  private Provider<UserPreferences> paymentApiProvider;

  private Provider<UserApi> bookingApiProvider;

  /**
   * The assert runs only when Java assertions are enabled; `build()` already guarantees a non-null
   * Builder.
   */
  private FinalizeReservationComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    // `DoubleCheck` memoizes the first result, so every consumer of `activityProvider`, including
    // the `Navigator` factory below, gets the same `Activity` for this component's lifetime.
    this.activityProvider = dagger.internal.DoubleCheck.provider(ProvideActivityFactory.create(builder.activity));

    // This provider and the `ReservationDetails` and `RentalLock` providers read `args` on every
    // `get()` and throw `NullPointerException` if the getter returns null.
    this.vehicleProvider = VehicleProvider.create(builder.args);

    this.reservationDetailsProvider = ReservationDetailsProvider.create(builder.args);

    // Assigned before `userProvider` because the card repository factory takes it as its
    // `BookingApi` source.
    this.rentalApiProvider = new RentalApiProvider(builder.component);

    // `noOp` means no field injection runs on the repository after it is constructed.
    this.userProvider = UserCardRepositoryFactory.create(MembersInjectors.noOp(), rentalApiProvider, PaymentCardMapperFactory.factory());

    // This adapter yields the `AppComponent`'s `UserApi`, and the one on the next line yields its
    // `UserPreferences`; both must be set before `paymentProvider` is built from them.
    this.bookingApiProvider = new ReservationDetailsFactory(builder.component);

    this.paymentApiProvider = new BookingApiProvider(builder.component);

    this.paymentProvider = UserRepositoryFactory.create(MembersInjectors.noOp(), bookingApiProvider, paymentApiProvider);

    this.rentalLockProvider = RentalLockProvider.create(builder.args);

    // The `Navigator` factory receives the memoized `Activity` provider, not the raw holder.
    this.locationProvider = com.melvatia.android.withframework.navigation.ActivityObjectFactory.createFactory(activityProvider);

    this.googleApiClientProvider = new GoogleApiClientProvider(builder.component);

    // The analytics object is built around whatever `Tracker` the `AppComponent` returns when
    // `get()` is called.
    this.mapPresenterProvider = com.melvatia.android.withframework.screens.finalizereservation.maps.MapPresenterFactory.create(MembersInjectors.noOp(), googleApiClientProvider);

    // Needs every provider assigned above, so it comes after all of them; the argument order must
    // match the factory's parameter list.
    this.presenterProvider = FinalizeReservationPresenterFactory.create(MembersInjectors.noOp(), vehicleProvider, reservationDetailsProvider, userProvider, paymentProvider, rentalLockProvider, locationProvider, mapPresenterProvider);

    this.injector = FinalizeReservationActivity_MembersInjector.create(presenterProvider);
  
  }

  @Override
  public void inject(FinalizeReservationActivity activity) {
    // Delegates to the activity's members injector, which assigns the presenter obtained from
    // `presenterProvider`.
    injector.injectMembers(activity);
  }


  public static final class Builder {
    private AppComponent component;

    private FinalizeReservationArgs args;

    private ActivityHolder activity;

    private Builder() {  
    }

    /**
     * All three setters are required. The checks run in the order holder, args, `AppComponent`,
     * and the first missing input is named in the `IllegalStateException`.
     */
    public FinalizeReservationComponent2 build() {  
      if (activity == null) {
        throw new IllegalStateException(ActivityHolder.class.getCanonicalName() + " must be set");
      }
      if (args == null) {
        throw new IllegalStateException(FinalizeReservationArgs.class.getCanonicalName() + " must be set");
      }
      if (component == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new FinalizeReservationComponent(this);
    }

    /**
     * A null argument throws `NullPointerException` here, so `build()` only ever sees an unset
     * field, never an explicit null.
     */
    public Builder setActivityHolder(ActivityHolder activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Sets the AppComponent that supplies the APIs, the preferences and the Tracker client.
     */
    public Builder setAppComponent(AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * Takes the `FinalizeReservationArgs` that back the `Vehicle`, `ReservationDetails` and
     * `RentalLock` providers.
     */
    public Builder setPresenterModule(FinalizeReservationArgs args) {
      this.args = Preconditions.checkNotNull(args);
      return this;
    }
  }

  /**
   * Fetches `UserApi` from the `AppComponent` on each `get()`; a null return becomes a
   * `NullPointerException` with the given message.
   */
  private static class ReservationDetailsFactory implements Provider<UserApi> {
    private final AppComponent component;

    ReservationDetailsFactory(AppComponent component) {
      this.component = component;
    }

    @Override
    public UserApi get() {
      return Preconditions.checkNotNull(component.userApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, but for `UserPreferences`, which feeds the `UserRepository` factory.
   */
  private static class BookingApiProvider implements Provider<UserPreferences> {
    private final AppComponent component;

    BookingApiProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public UserPreferences get() {
      return Preconditions.checkNotNull(component.userPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for `BookingApi`, which the card repository factory consumes.
   */
  private static class RentalApiProvider implements Provider<BookingApi> {
    private final AppComponent component;

    RentalApiProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public BookingApi get() {
      return Preconditions.checkNotNull(component.bookingApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Asks the app component for the Tracker client on every get(). A null result fails fast.
   */
  private static class GoogleApiClientProvider implements Provider<Tracker> {
    private final AppComponent component;

    GoogleApiClientProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Tracker get() {
      return Preconditions.checkNotNull(component.googleApiClient(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
