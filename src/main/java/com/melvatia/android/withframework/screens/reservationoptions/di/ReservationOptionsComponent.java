package com.melvatia.android.withframework.screens.reservationoptions.di;

import android.app.Activity;

import com.google.android.gms.a.f_2;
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
import com.melvatia.android.withframework.network.mapper.RentalMapperFactory;
import com.melvatia.android.withframework.network.mapper.ReservationMapperFactory;
import com.melvatia.android.withframework.network.mapper.UserCardMapperFactory;
import com.melvatia.android.withframework.screens.reservationoptions.ReservationOptionsActivity;
import com.melvatia.android.withframework.screens.reservationoptions.ReservationOptionsMembersInjector;
import com.melvatia.android.withframework.screens.reservationoptions.ReservationOptionsPresenter;
import com.melvatia.android.withframework.screens.reservationoptions.tracking.ReservationOptionsFactory;
import com.melvatia.android.withframework.screens.reservationoptions.analytics.ReservationOptionsTracker;

import javax.a.a_2;

/**
 * Wires the reservation options screen from the activity module, the ReservationOptionsArgs and
 * the AppComponent. initialize creates each provider once per component.
 */
public final class ReservationOptionsComponent implements ReservationOptionsComponent2 {

    private a_2<Activity> activityProvider;
    private a_2<Vehicle> vehicleProvider;
    private a_2<ReservationDetails> reservationDetailsProvider;
    private a_2<RentalLock> rentalLockProvider;
    private a_2<ApiService> networkServiceProvider;
    private a_2<RentalLockRepository> paymentProvider;
    private a_2<BookingApi> networkApiProvider;
    private a_2<UserCardRepository> bkProvider;
    private a_2<Navigator> vehicleLocationProvider;
    private a_2<f_2> googleClientProvider;
    private a_2<ReservationOptionsTracker> optionsProvider;
    private a_2<ReservationOptionsPresenter> viewModelProvider;
    private b.a_2<ReservationOptionsActivity> membersInjector;

    /**
     * Only build() calls this constructor, after checking that all three builder inputs are set.
     */
    private ReservationOptionsComponent(ReservationOptionsComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static ReservationOptionsComponentBuilder builder() {
        return new ReservationOptionsComponentBuilder();
    }

    /**
     * Order matters here. Each create call receives the field's current value, so a provider must
     * be assigned before any factory that takes it. Moving networkServiceProvider below
     * AccountServiceFactory.create would pass null.
     */
    private void initialize(final ReservationOptionsComponentBuilder builder) {
        // Only the activity provider goes through b.a.a_2.a, and the navigator built below depends
        // on it.
        this.activityProvider = b.a.a_2.a(ProvideActivityFactory.create(builder.activityModule));
        this.vehicleProvider = VehicleFactory.create(builder.module);
        this.reservationDetailsProvider = ReservationDetailsFactory.create(builder.module);
        this.rentalLockProvider = RentalLockFactory.create(builder.module);
        // NetworkApiProvider supplies the ApiService used by the rental lock repository.
        // NetworkServiceProvider, further down, supplies the BookingApi used by the card
        // repository.
        this.networkServiceProvider = new NetworkApiProvider(builder.appComponent);
        this.paymentProvider =
                AccountServiceFactory.create(
                        b.a.c_2.a(), networkServiceProvider, RentalLockMapperFactory.create(), RentalMapperFactory.create(), ReservationMapperFactory.create());
        this.networkApiProvider = new NetworkServiceProvider(builder.appComponent);
        this.bkProvider =
                UserCardRepositoryFactory.create(b.a.c_2.a(), networkApiProvider, UserCardMapperFactory.create());
        // The navigator comes from the activity provider, so it depends on the activity module
        // given to the builder.
        this.vehicleLocationProvider = ActivityObjectFactory.createFactory(activityProvider);
        this.googleClientProvider = new GoogleClientProvider(builder.appComponent);
        // This is the tracking-package ReservationOptionsFactory, which builds the tracker. The
        // presenter factory with the same simple name is referenced by its full name below.
        this.optionsProvider =
                ReservationOptionsFactory.create(b.a.c_2.a(), googleClientProvider);
        // Arguments are matched by position. paymentProvider (a RentalLockRepository) fills the
        // presenter factory's userServiceProvider slot, bkProvider its paymentProvider slot, and
        // vehicleLocationProvider its locationServiceProvider slot.
        this.viewModelProvider =
                com.melvatia.android.withframework.screens.reservationoptions.ReservationOptionsFactory.create(
                        b.a.c_2.a(),
                        vehicleProvider,
                        reservationDetailsProvider,
                        rentalLockProvider,
                        paymentProvider,
                        bkProvider,
                        vehicleLocationProvider,
                        optionsProvider);
        this.membersInjector = ReservationOptionsMembersInjector.create(viewModelProvider);
    }

    /**
     * A null activity ends in a NullPointerException from the members injector.
     */
    @Override
    public void inject(ReservationOptionsActivity activity) {
        membersInjector.a(activity);
    }

    /**
     * Holds only the AppComponent and calls googleClient() again on every get().
     */
    private static class GoogleClientProvider implements a_2 {
        private final AppComponent appComponent;

        GoogleClientProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Object b() {
            return get();
        }

        public f_2 get() {
            return b.a.d_2.a(appComponent.googleClient(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Holds only the AppComponent and calls bookingApi() again on every get().
     */
    private static class NetworkServiceProvider implements a_2 {
        private final AppComponent appComponent;

        NetworkServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Object b() {
            return get();
        }

        public BookingApi get() {
            return b.a.d_2.a(appComponent.bookingApi(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Holds only the AppComponent and calls apiService() again on every get().
     */
    private static class NetworkApiProvider implements a_2 {
        private final AppComponent appComponent;

        NetworkApiProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Object b() {
            return get();
        }

        public ApiService get() {
            return b.a.d_2.a(appComponent.apiService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class ReservationOptionsComponentBuilder {
        private ActivityHolder activityModule;
        private ReservationOptionsArgs module;
        private AppComponent appComponent;

        private ReservationOptionsComponentBuilder() {
        }

        /**
         * All three inputs are required. The checks run in order: activity module, then arguments,
         * then app component. The IllegalStateException names the first one that is missing.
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
            this.activityModule = b.a.d_2.a(activityModule);
            return this;
        }

        public ReservationOptionsComponentBuilder setDependencies(ReservationOptionsArgs module) {
            this.module = b.a.d_2.a(module);
            return this;
        }

        public ReservationOptionsComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = b.a.d_2.a(appComponent);
            return this;
        }
    }
}
