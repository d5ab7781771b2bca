/*
 * Wires the driver dashboard's dependencies as Dagger providers. The builder needs an
 * ActivityHolder and an AppComponent, and build refuses to proceed without both. The constructor
 * then runs initialize once. initialize turns AppComponent getters into providers through the
 * nested classes and chains them into repositories, the use case, the navigator, the tracker and
 * finally the presenter factory. inject hands an activity to the members injector built from that
 * presenter provider.
 */
package com.melvatia.android.withframework.screens.driverdashboard.component;

import android.app.Activity;

import com.melvatia.android.withframework.data.BookingServiceFactory;
import com.melvatia.android.withframework.data.ChatRoomRepository;
import com.melvatia.android.withframework.data.RentalDemandRepository;
import com.melvatia.android.withframework.data.RentalService;
import com.melvatia.android.withframework.data.RentalServiceFactory;
import com.melvatia.android.withframework.data.VehicleServiceFactory;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.di.factory.ActivityHolder;
import com.melvatia.android.withframework.di.factory.ProvideActivityFactory;
import com.melvatia.android.withframework.modules.intents.NavigationIntents;
import com.melvatia.android.withframework.navigation.ActivityObjectFactory;
import com.melvatia.android.withframework.navigation.Navigator;
import com.melvatia.android.withframework.network.api.ApiClient;
import com.melvatia.android.withframework.network.api.RentalApi;
import com.melvatia.android.withframework.network.api.RentalDemandApi;
import com.melvatia.android.withframework.network.mapper.ChatRoomMapperFactory;
import com.melvatia.android.withframework.network.mapper.PricingCategoryMapperFactory;
import com.melvatia.android.withframework.network.mapper.RentalMapperFactory;
import com.melvatia.android.withframework.network.mapper.ChatMessageMapperFactory;
import com.melvatia.android.withframework.screens.driverdashboard.DriverDashboardActivity;
import com.melvatia.android.withframework.screens.driverdashboard.DriverDashboardActivityMembersInjector;
import com.melvatia.android.withframework.screens.driverdashboard.DriverDashboardPresenterFactory;
import com.melvatia.android.withframework.screens.driverdashboard.analytics.DriverDashboardTracker;
import com.melvatia.android.withframework.screens.driverdashboard.analytics.DriverDashboardTrackerFactory;
import com.melvatia.android.withframework.usecases.CheckoutStateFactory;
import com.melvatia.android.withframework.usecases.DriverDashboardUseCase;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;

public final class DriverDashboardComponentImpl implements DriverDashboardComponent {
    private javax.inject.Provider<RentalApi> clientProvider;
    /**
     * Built last in initialize from presenterProvider; inject depends on it.
     */
    private dagger.MembersInjector<DriverDashboardActivity> injector;
    private javax.inject.Provider<RentalDemandApi> serviceProvider;
    private javax.inject.Provider<ApiClient> apiProvider;
    private javax.inject.Provider<RentalService> sessionProvider;
    private javax.inject.Provider<RentalDemandRepository> rentalServiceProvider;
    private javax.inject.Provider<ChatRoomRepository> notificationsProvider;
    private javax.inject.Provider<DriverDashboardUseCase> useCaseProvider;
    private javax.inject.Provider<IoSchedulerProvider> frameworkProvider;
    private javax.inject.Provider<MainThreadSchedulerProvider> storageProvider;
    /**
     * The only cached provider: DoubleCheck keeps the first Activity it returns for this
     * component's lifetime.
     */
    private javax.inject.Provider<Activity> activityProvider;
    private javax.inject.Provider<NavigationIntents> moduleProvider;
    private javax.inject.Provider<Navigator> trackerProvider;
    private javax.inject.Provider<com.google.android.gms.analytics.Tracker> googleProvider;
    private javax.inject.Provider<DriverDashboardTracker> listenerProvider;
    /**
     * Raw-typed provider from DriverDashboardPresenterFactory.create, passed on to the activity
     * members injector.
     */
    private javax.inject.Provider presenterProvider;

    private DriverDashboardComponentImpl(DriverDashboardComponentBuilder builder) {
        assert builder != null;
        // Every provider is assigned before the constructor returns, so inject can be called right
        // after build.
        initialize(builder);
    }

    public static DriverDashboardComponentBuilder builder() {
        return new DriverDashboardComponentBuilder();
    }

    private void initialize(DriverDashboardComponentBuilder builder) {
        // A provider must be assigned before a later factory reads it. The use case needs the
        // scheduler, service and repository providers, the presenter needs the use case, and the
        // injector needs the presenter, so reordering these lines would pass null providers
        // onward.
        this.activityProvider = dagger.internal.DoubleCheck.provider(ProvideActivityFactory.create(builder.frameworkModule));
        this.frameworkProvider = new ContextProvider(builder.appComponent);
        this.storageProvider = new StorageProvider(builder.appComponent);
        this.clientProvider = new HttpClientProvider(builder.appComponent);
        this.sessionProvider = RentalServiceFactory.create(dagger.internal.MembersInjectors.noOp(), this.clientProvider, PricingCategoryMapperFactory.getInstance(), ChatMessageMapperFactory.getInstance(), RentalMapperFactory.factory());
        this.serviceProvider = new ApiConfigProvider(builder.appComponent);
        this.rentalServiceProvider = VehicleServiceFactory.create(dagger.internal.MembersInjectors.noOp(), this.serviceProvider, PricingCategoryMapperFactory.getInstance(), ChatMessageMapperFactory.getInstance());
        this.apiProvider = new ApiServiceProvider(builder.appComponent);
        this.notificationsProvider = BookingServiceFactory.create(dagger.internal.MembersInjectors.noOp(), this.apiProvider, ChatRoomMapperFactory.getInstance());
        // The same repository provider objects feed this use case and the presenter below. Neither
        // is wrapped in DoubleCheck here, so whether both get one instance depends on those
        // factories.
        this.useCaseProvider = CheckoutStateFactory.create(dagger.internal.MembersInjectors.noOp(), this.frameworkProvider, this.storageProvider, this.sessionProvider, this.rentalServiceProvider, this.notificationsProvider);
        this.moduleProvider = new RentalNavigatorProvider(builder.appComponent);
        // The Navigator draws on the cached activityProvider.
        this.trackerProvider = ActivityObjectFactory.createFactory(this.activityProvider);
        this.googleProvider = new GoogleApiProvider(builder.appComponent);
        // The dashboard tracker is built from the analytics Tracker that AppComponent supplies.
        this.listenerProvider = DriverDashboardTrackerFactory.create(dagger.internal.MembersInjectors.noOp(), this.googleProvider);
        // The arguments must follow DriverDashboardPresenterFactory.create: use case, rental
        // demand repository, chat room repository, navigation intents, navigator, tracker.
        this.presenterProvider = DriverDashboardPresenterFactory.create(dagger.internal.MembersInjectors.noOp(), this.useCaseProvider, this.rentalServiceProvider, this.notificationsProvider, this.moduleProvider, this.trackerProvider, this.listenerProvider);
        this.injector = DriverDashboardActivityMembersInjector.create(this.presenterProvider);
    }

    @Override
    public void inject(DriverDashboardActivity activity) {
        // Delegates to the members injector created in initialize, so it only works on a component
        // produced by a successful build.
        this.injector.injectMembers(activity);
    }

    /**
     * Adapts AppComponent.getRentalDemandApi for the rental demand repository. Like every nested
     * provider here, it asks the component again on each get without caching, and a null result
     * fails with a NullPointerException carrying the message below.
     */
    private static class ApiConfigProvider implements javax.inject.Provider<RentalDemandApi> {
        private final AppComponent component;

        ApiConfigProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public RentalDemandApi get() {
            return provide();
        }

        public RentalDemandApi provide() {
            return dagger.internal.Preconditions.checkNotNull(this.component.getRentalDemandApi(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies ApiClient to the chat room repository factory.
     */
    private static class ApiServiceProvider implements javax.inject.Provider<ApiClient> {
        private final AppComponent component;

        ApiServiceProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public ApiClient get() {
            return provide();
        }

        public ApiClient provide() {
            return dagger.internal.Preconditions.checkNotNull(this.component.getApiClient(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies NavigationIntents, which the presenter uses to build intents.
     */
    private static class RentalNavigatorProvider implements javax.inject.Provider<NavigationIntents> {
        private final AppComponent component;

        RentalNavigatorProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public NavigationIntents get() {
            return provide();
        }

        public NavigationIntents provide() {
            return dagger.internal.Preconditions.checkNotNull(this.component.getNavigationIntents(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the analytics Tracker that DriverDashboardTrackerFactory receives.
     */
    private static class GoogleApiProvider implements javax.inject.Provider<com.google.android.gms.analytics.Tracker> {
        private final AppComponent component;

        GoogleApiProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public com.google.android.gms.analytics.Tracker get() {
            return provide();
        }

        public com.google.android.gms.analytics.Tracker provide() {
            return dagger.internal.Preconditions.checkNotNull(this.component.getGoogleApi(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the main-thread scheduler provider to the use case.
     */
    private static class StorageProvider implements javax.inject.Provider<MainThreadSchedulerProvider> {
        private final AppComponent component;

        StorageProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public MainThreadSchedulerProvider get() {
            return provide();
        }

        public MainThreadSchedulerProvider provide() {
            return dagger.internal.Preconditions.checkNotNull(this.component.getMainThreadSchedulerProvider(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the IO scheduler provider to the use case.
     */
    private static class ContextProvider implements javax.inject.Provider<IoSchedulerProvider> {
        private final AppComponent component;

        ContextProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public IoSchedulerProvider get() {
            return provide();
        }

        public IoSchedulerProvider provide() {
            return dagger.internal.Preconditions.checkNotNull(this.component.getIoSchedulerProvider(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies RentalApi to RentalServiceFactory for the rental service.
     */
    private static class HttpClientProvider implements javax.inject.Provider<RentalApi> {
        private final AppComponent component;

        HttpClientProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public RentalApi get() {
            return provide();
        }

        public RentalApi provide() {
            return dagger.internal.Preconditions.checkNotNull(this.component.getRentalApi(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Collects the two required inputs. It is reachable only through builder(), and each setter
     * returns the builder for chaining.
     */
    public static final class DriverDashboardComponentBuilder {
        private ActivityHolder frameworkModule;
        private AppComponent appComponent;

        private DriverDashboardComponentBuilder() {
        }

        public DriverDashboardComponent build() {
            // ActivityHolder is checked first, so a builder with only appComponent set, or with
            // neither set, fails with an IllegalStateException naming ActivityHolder.
            if (this.frameworkModule == null) {
                throw new IllegalStateException(new StringBuilder().append(ActivityHolder.class.getCanonicalName()).append(" must be set").toString());
            } else if (this.appComponent != null) {
                return new DriverDashboardComponentImpl(this);
            } else {
                throw new IllegalStateException(new StringBuilder().append(AppComponent.class.getCanonicalName()).append(" must be set").toString());
            }
        }

        public DriverDashboardComponentBuilder setFrameworkModule(ActivityHolder module) {
            // A null module is rejected at once here rather than later at build.
            this.frameworkModule = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }

        public DriverDashboardComponentBuilder setAppComponent(AppComponent component) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(component);
            return this;
        }
    }
}
