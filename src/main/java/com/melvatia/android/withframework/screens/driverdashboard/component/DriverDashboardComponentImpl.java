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
import com.melvatia.android.withframework.network.mapper.RentalDetailsMapperFactory;
import com.melvatia.android.withframework.network.mapper.RentalMapperFactory;
import com.melvatia.android.withframework.network.mapper.RentalServiceMapperFactory;
import com.melvatia.android.withframework.screens.driverdashboard.DriverDashboardActivity;
import com.melvatia.android.withframework.screens.driverdashboard.DriverDashboardActivityMembersInjector;
import com.melvatia.android.withframework.screens.driverdashboard.DriverDashboardPresenterFactory;
import com.melvatia.android.withframework.screens.driverdashboard.analytics.DriverDashboardTracker;
import com.melvatia.android.withframework.screens.driverdashboard.analytics.DriverDashboardTrackerFactory;
import com.melvatia.android.withframework.usecases.CheckoutStateFactory;
import com.melvatia.android.withframework.usecases.DriverDashboardUseCase;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;

/**
 * Wires the driver dashboard graph from an ActivityHolder and an AppComponent. All providers are
 * created once, in initialize, and the presenter provider feeds the activity injector.
 */
public final class DriverDashboardComponentImpl implements DriverDashboardComponent {
    private javax.a.a_2<RentalApi> clientProvider;
    private b.a_2<DriverDashboardActivity> injector;
    private javax.a.a_2<RentalDemandApi> serviceProvider;
    private javax.a.a_2<ApiClient> apiProvider;
    private javax.a.a_2<RentalService> sessionProvider;
    private javax.a.a_2<RentalDemandRepository> rentalServiceProvider;
    private javax.a.a_2<ChatRoomRepository> notificationsProvider;
    private javax.a.a_2<DriverDashboardUseCase> useCaseProvider;
    private javax.a.a_2<IoSchedulerProvider> frameworkProvider;
    private javax.a.a_2<MainThreadSchedulerProvider> storageProvider;
    private javax.a.a_2<Activity> activityProvider;
    private javax.a.a_2<NavigationIntents> moduleProvider;
    private javax.a.a_2<Navigator> trackerProvider;
    private javax.a.a_2<com.google.android.gms.a.f_2> googleProvider;
    private javax.a.a_2<DriverDashboardTracker> listenerProvider;
    private javax.a.a_2 presenterProvider;

    private DriverDashboardComponentImpl(DriverDashboardComponentBuilder builder) {
        // This assert runs only when assertions are enabled. build() has already checked both
        // builder fields.
        assert builder != null;
        initialize(builder);
    }

    public static DriverDashboardComponentBuilder builder() {
        return new DriverDashboardComponentBuilder();
    }

    private void initialize(DriverDashboardComponentBuilder builder) {
        // Order matters because each provider must be assigned before a later factory receives it.
        // Moving a line above the one that creates its input passes null. For example,
        // sessionProvider needs clientProvider, useCaseProvider needs five earlier providers, and
        // injector needs presenterProvider.
        this.activityProvider = b.a.a_2.a(ProvideActivityFactory.create(builder.frameworkModule));
        this.frameworkProvider = new ContextProvider(builder.appComponent);
        this.storageProvider = new StorageProvider(builder.appComponent);
        this.clientProvider = new HttpClientProvider(builder.appComponent);
        // Field names do not match their types here, so go by the types. sessionProvider holds a
        // RentalService, rentalServiceProvider holds a RentalDemandRepository, and
        // notificationsProvider holds a ChatRoomRepository.
        this.sessionProvider = RentalServiceFactory.create(b.a.c_2.a(), this.clientProvider, RentalMapperFactory.getInstance(), RentalDetailsMapperFactory.getInstance(), RentalServiceMapperFactory.factory());
        this.serviceProvider = new ApiConfigProvider(builder.appComponent);
        this.rentalServiceProvider = VehicleServiceFactory.create(b.a.c_2.a(), this.serviceProvider, RentalMapperFactory.getInstance(), RentalDetailsMapperFactory.getInstance());
        this.apiProvider = new ApiServiceProvider(builder.appComponent);
        this.notificationsProvider = BookingServiceFactory.create(b.a.c_2.a(), this.apiProvider, ChatRoomMapperFactory.getInstance());
        this.useCaseProvider = CheckoutStateFactory.create(b.a.c_2.a(), this.frameworkProvider, this.storageProvider, this.sessionProvider, this.rentalServiceProvider, this.notificationsProvider);
        this.moduleProvider = new RentalNavigatorProvider(builder.appComponent);
        // The Navigator is built from the activity that ActivityHolder supplies, so it is tied to
        // this screen's activity.
        this.trackerProvider = ActivityObjectFactory.createFactory(this.activityProvider);
        this.googleProvider = new GoogleApiProvider(builder.appComponent);
        this.listenerProvider = DriverDashboardTrackerFactory.create(b.a.c_2.a(), this.googleProvider);
        this.presenterProvider = DriverDashboardPresenterFactory.create(b.a.c_2.a(), this.useCaseProvider, this.rentalServiceProvider, this.notificationsProvider, this.moduleProvider, this.trackerProvider, this.listenerProvider);
        this.injector = DriverDashboardActivityMembersInjector.create(this.presenterProvider);
    }

    @Override
    public void inject(DriverDashboardActivity activity) {
        this.injector.a(activity);
    }

    private static class ApiConfigProvider implements javax.a.a_2<RentalDemandApi> {
        private final AppComponent component;

        ApiConfigProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public RentalDemandApi b() {
            return provide();
        }

        public RentalDemandApi provide() {
            return b.a.d_2.a(this.component.getRentalDemandApi(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApiServiceProvider implements javax.a.a_2<ApiClient> {
        private final AppComponent component;

        ApiServiceProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public ApiClient b() {
            return provide();
        }

        public ApiClient provide() {
            return b.a.d_2.a(this.component.getApiClient(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RentalNavigatorProvider implements javax.a.a_2<NavigationIntents> {
        private final AppComponent component;

        RentalNavigatorProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public NavigationIntents b() {
            return provide();
        }

        public NavigationIntents provide() {
            return b.a.d_2.a(this.component.getNavigationIntents(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GoogleApiProvider implements javax.a.a_2<com.google.android.gms.a.f_2> {
        private final AppComponent component;

        GoogleApiProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public com.google.android.gms.a.f_2 b() {
            return provide();
        }

        public com.google.android.gms.a.f_2 provide() {
            return b.a.d_2.a(this.component.getGoogleApi(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class StorageProvider implements javax.a.a_2<MainThreadSchedulerProvider> {
        private final AppComponent component;

        StorageProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public MainThreadSchedulerProvider b() {
            return provide();
        }

        public MainThreadSchedulerProvider provide() {
            return b.a.d_2.a(this.component.getMainThreadSchedulerProvider(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ContextProvider implements javax.a.a_2<IoSchedulerProvider> {
        private final AppComponent component;

        ContextProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public IoSchedulerProvider b() {
            return provide();
        }

        public IoSchedulerProvider provide() {
            return b.a.d_2.a(this.component.getIoSchedulerProvider(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class HttpClientProvider implements javax.a.a_2<RentalApi> {
        private final AppComponent component;

        HttpClientProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public RentalApi b() {
            return provide();
        }

        public RentalApi provide() {
            return b.a.d_2.a(this.component.getRentalApi(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class DriverDashboardComponentBuilder {
        private ActivityHolder frameworkModule;
        private AppComponent appComponent;

        private DriverDashboardComponentBuilder() {
        }

        public DriverDashboardComponent build() {
            // ActivityHolder is checked first, so when both fields are missing the message names
            // ActivityHolder only. getCanonicalName puts the fully qualified class name in the
            // message.
            if (this.frameworkModule == null) {
                throw new IllegalStateException(new StringBuilder().append(ActivityHolder.class.getCanonicalName()).append(" must be set").toString());
            } else if (this.appComponent != null) {
                return new DriverDashboardComponentImpl(this);
            } else {
                throw new IllegalStateException(new StringBuilder().append(AppComponent.class.getCanonicalName()).append(" must be set").toString());
            }
        }

        public DriverDashboardComponentBuilder setFrameworkModule(ActivityHolder module) {
            // Both setters return this so calls can be chained before build().
            this.frameworkModule = b.a.d_2.a(module);
            return this;
        }

        public DriverDashboardComponentBuilder setAppComponent(AppComponent component) {
            this.appComponent = b.a.d_2.a(component);
            return this;
        }
    }
}
