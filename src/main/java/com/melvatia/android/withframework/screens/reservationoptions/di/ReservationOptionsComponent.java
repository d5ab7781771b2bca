/*
 * Wires the object graph for the reservation options screen and injects its presenter into a
 * ReservationOptionsActivity. A caller gets the nested builder from builder(), sets the activity
 * holder, the ReservationOptionsArgs module and the AppComponent, then calls build(). The private
 * constructor runs initialize once, linking factories into a chain of providers that ends in the
 * members injector. Screen arguments come from the module, and app-wide services come through
 * small nested providers that query the AppComponent. inject() delegates to the members injector,
 * which asks the chain for a presenter.
 */
package com.melvatia.android.withframework.screens.reservationoptions.di;

import android.app.Activity;

import com.google.android.gms.analytics.Tracker;
import com.melvatia.android.withframework.data.AccountServiceFactory;
import com.melvatia.android.withframework.data.RentalLockRepository;
import com.melvatia.android.withframework.data.UserCardRepository;
import com.melvatia.android.withframework.data.UserCardRepositoryFactory;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.di.factory.ActivityHolder;
import com.melvatia.android.withframework.di.factory.ProvideActivityFactory;
import com.melvatia.android.withframework.models.RentalLock;
import com.melvatia.android.withframework.models.Vehicle;
import com.melvatia.android.withframework.models.viewmodels.ReservationDetails;
import com.melvatia.android.withframework.navigation.ActivityObjectFactory;
import com.melvatia.android.withframework.navigation.Navigator;
import com.melvatia.android.withframework.network.api.ApiService;
import com.melvatia.android.withframework.network.api.BookingApi;
import com.melvatia.android.withframework.network.mapper.RentalLockMapperFactory;
import com.melvatia.android.withframework.network.mapper.RentalLockConfirmationMapperFactory;
import com.melvatia.android.withframework.network.mapper.PricingCategoryMapperFactory;
import com.melvatia.android.withframework.network.mapper.PaymentCardMapperFactory;
import com.melvatia.android.withframework.screens.reservationoptions.ReservationOptionsActivity;
import com.melvatia.android.withframework.screens.reservationoptions.ReservationOptionsMembersInjector;
import com.melvatia.android.withframework.screens.reservationoptions.ReservationOptionsPresenter;
import com.melvatia.android.withframework.screens.reservationoptions.analytics.ReservationOptionsFactory;
import com.melvatia.android.withframework.screens.reservationoptions.analytics.ReservationOptionsTracker;

import javax.inject.Provider;

public final class ReservationOptionsComponent implements ReservationOptionsComponent2 {

    /**
     * Assigned only in initialize(), which the private constructor calls, so each field is set
     * once per component and only read afterwards.
     */
    private Provider<Activity> activityProvider;
    private Provider<Vehicle> vehicleProvider;
    private Provider<ReservationDetails> reservationDetailsProvider;
    private Provider<RentalLock> rentalLockProvider;
    private Provider<ApiService> networkServiceProvider;
    private Provider<RentalLockRepository> paymentProvider;
    private Provider<BookingApi> networkApiProvider;
    private Provider<UserCardRepository> bkProvider;
    private Provider<Navigator> vehicleLocationProvider;
    private Provider<Tracker> googleClientProvider;
    private Provider<ReservationOptionsTracker> optionsProvider;
    private Provider<ReservationOptionsPresenter> viewModelProvider;
    private dagger.MembersInjector<ReservationOptionsActivity> membersInjector;

    /**
     * Private so a component comes only from the builder's build(), which has already checked that
     * all three inputs are present.
     */
    private ReservationOptionsComponent(ReservationOptionsComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static ReservationOptionsComponentBuilder builder() {
        return new ReservationOptionsComponentBuilder();
    }

    /**
     * Assignment order matters because each factory receives providers already stored in fields.
     * For example, moving the paymentProvider assignment above networkServiceProvider would hand
     * AccountServiceFactory a null provider.
     */
    private void initialize(final ReservationOptionsComponentBuilder builder) {
        // Only the activity provider goes through DoubleCheck.provider, and the navigator built below depends
        // on it.
        this.activityProvider = dagger.internal.DoubleCheck.provider(ProvideActivityFactory.create(builder.activityModule));
        this.vehicleProvider = VehicleFactory.create(builder.module);
        this.reservationDetailsProvider = ReservationDetailsFactory.create(builder.module);
        this.rentalLockProvider = RentalLockFactory.create(builder.module);
        // networkServiceProvider holds the NetworkApiProvider class, which returns the app
        // component's ApiService; networkApiProvider holds NetworkServiceProvider, which returns
        // BookingApi.
        this.networkServiceProvider = new NetworkApiProvider(builder.appComponent);
        // The RentalLockRepository provider is built from the ApiService provider and the rental
        // lock, confirmation and pricing category mappers, with a no-op members injector.
        this.paymentProvider =
                AccountServiceFactory.create(
                        dagger.internal.MembersInjectors.noOp(), networkServiceProvider, RentalLockMapperFactory.factory(), RentalLockConfirmationMapperFactory.factory(), PricingCategoryMapperFactory.getInstance());
        this.networkApiProvider = new NetworkServiceProvider(builder.appComponent);
        // The UserCardRepository provider is built from the BookingApi provider and the payment
        // card mapper.
        this.bkProvider =
                UserCardRepositoryFactory.create(dagger.internal.MembersInjectors.noOp(), networkApiProvider, PaymentCardMapperFactory.factory());
        // The activity provider passed here is the DoubleCheck-wrapped one, which returns the same
        // cached activity on every call within this component.
        this.vehicleLocationProvider = ActivityObjectFactory.createFactory(activityProvider);
        this.googleClientProvider = new GoogleClientProvider(builder.appComponent);
        // This is the analytics-package ReservationOptionsFactory, which builds the tracker. The
        // presenter factory with the same simple name is referenced by its full name below.
        this.optionsProvider =
                ReservationOptionsFactory.create(dagger.internal.MembersInjectors.noOp(), googleClientProvider);
        // Slots follow the presenter factory's constructor: the RentalLockRepository provider
        // fills its userServiceProvider slot, and the UserCardRepository provider fills its
        // paymentProvider slot.
        this.viewModelProvider =
                com.melvatia.android.withframework.screens.reservationoptions.ReservationOptionsFactory.create(
                        dagger.internal.MembersInjectors.noOp(),
                        vehicleProvider,
                        reservationDetailsProvider,
                        rentalLockProvider,
                        paymentProvider,
                        bkProvider,
                        vehicleLocationProvider,
                        optionsProvider);
        // Built last because it needs the finished presenter provider.
        this.membersInjector = ReservationOptionsMembersInjector.create(viewModelProvider);
    }

    @Override
    public void inject(ReservationOptionsActivity activity) {
        // Every call goes through viewModelProvider, whose factory constructs a new presenter each
        // time.
        membersInjector.injectMembers(activity);
    }

    /**
     * Each get() asks the app component again and turns a null Tracker into a
     * NullPointerException; only the app component reference is stored.
     */
    private static class GoogleClientProvider implements Provider {
        private final AppComponent appComponent;

        GoogleClientProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }


        public Tracker get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.googleClient(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Returns the app component's BookingApi on every get(); the component stores this in
     * networkApiProvider.
     */
    private static class NetworkServiceProvider implements Provider {
        private final AppComponent appComponent;

        NetworkServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }


        public BookingApi get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.bookingApi(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Returns the app component's ApiService on every get(); the component stores this in
     * networkServiceProvider.
     */
    private static class NetworkApiProvider implements Provider {
        private final AppComponent appComponent;

        NetworkApiProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }


        public ApiService get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.apiService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Collects the three required inputs. The setters reject null at once with a
     * NullPointerException, and build() reports any input that was never set.
     */
    public static final class ReservationOptionsComponentBuilder {
        private ActivityHolder activityModule;
        private ReservationOptionsArgs module;
        private AppComponent appComponent;

        private ReservationOptionsComponentBuilder() {
        }

        /**
         * Checks run in this order, so when several inputs are missing, only the first is
         * reported, by its canonical class name.
         */
        public ReservationOptionsComponent2 build() {
            if (activityModule == null) {
                throw new IllegalStateException(ActivityHolder.class.getCanonicalName() + " must be set");
            }
            if (module == null) {
                throw new IllegalStateException(ReservationOptionsArgs.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new ReservationOptionsComponent(this);
        }

        public ReservationOptionsComponentBuilder setActivityModule(ActivityHolder activityModule) {
            this.activityModule = dagger.internal.Preconditions.checkNotNull(activityModule);
            return this;
        }

        public ReservationOptionsComponentBuilder setDependencies(ReservationOptionsArgs module) {
            this.module = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }

        public ReservationOptionsComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
