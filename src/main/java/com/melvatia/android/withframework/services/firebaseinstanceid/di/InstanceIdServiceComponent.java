/*
 * Builds the dependency graph that a MelvatiaFirebaseInstanceIdService needs, using Dagger's
 * provider, factory and members-injector types, and injects it into the service. A Builder takes
 * two inputs: an InstanceIdServiceModule, which supplies the service itself, and an AppComponent,
 * which supplies schedulers, APIs, the device id and user preferences. build() rejects either one
 * if it is missing. initialize then chains factories so that the TokenRefresher receives the
 * service, an UpdateDeviceUseCase and a CheckStatusUseCase. injectService passes the result to the
 * service through its members injector.
 */
package com.melvatia.android.withframework.services.firebaseinstanceid.di;

import com.melvatia.android.withframework.data.DeviceRegistrationService;
import com.melvatia.android.withframework.data.DeviceRegistrationServiceFactory;
import com.melvatia.android.withframework.data.UserRepository;
import com.melvatia.android.withframework.data.UserRepositoryFactory;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.network.api.UserApi;
import com.melvatia.android.withframework.network.api.UserDeviceApi;
import com.melvatia.android.withframework.services.firebaseinstanceid.MelvatiaFirebaseInstanceIdService;
import com.melvatia.android.withframework.services.firebaseinstanceid.MelvatiaFirebaseInstanceIdServiceMembersInjector;
import com.melvatia.android.withframework.services.firebaseinstanceid.TokenRefresher;
import com.melvatia.android.withframework.services.firebaseinstanceid.TokenRefresherFactory;
import com.melvatia.android.withframework.storage.UserPreferences;
import com.melvatia.android.withframework.usecases.CheckStatusUseCase;
import com.melvatia.android.withframework.usecases.CheckStatusUseCaseFactory;
import com.melvatia.android.withframework.usecases.UpdateDeviceUseCase;
import com.melvatia.android.withframework.usecases.UpdateDeviceUseCaseFactory;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

// Wires the instance id service's dependencies from its module and the app component.
public final class InstanceIdServiceComponent implements ServiceInjector {
    /**
     * Every provider is assigned once in initialize and never reassigned; together they form a
     * chain in which later factories receive earlier providers.
     */
    private Provider<MelvatiaFirebaseInstanceIdService> serviceProvider;
    private Provider<IoSchedulerProvider> ioSchedulerProviderProvider;
    private Provider<MainThreadSchedulerProvider> mainThreadSchedulerProviderProvider;
    private Provider<UserDeviceApi> userDeviceApiProvider;
    /**
     * The device id comes from the AppComponent as a plain String and is passed only to the
     * DeviceRegistrationService factory.
     */
    private Provider<String> deviceIdProvider;
    private Provider<DeviceRegistrationService> deviceRegistrationServiceProvider;
    private Provider<UpdateDeviceUseCase> updateDeviceUseCaseProvider;
    private Provider<UserApi> userApiProvider;
    private Provider<UserPreferences> userPreferencesProvider;
    private Provider<UserRepository> userRepositoryProvider;
    private Provider<CheckStatusUseCase> checkStatusUseCaseProvider;
    private Provider<TokenRefresher> tokenRefresherProvider;
    /**
     * Built last because it needs tokenRefresherProvider, which in turn depends on every provider
     * above it.
     */
    private MembersInjector<MelvatiaFirebaseInstanceIdService> melvatiaFirebaseInstanceIdServiceMembersInjector;

    /**
     * Reached only from Builder.build, which has already rejected a missing module or
     * AppComponent; the assert runs only when the JVM has assertions enabled.
     */
    private InstanceIdServiceComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each factory is given provider fields set on earlier lines, and a field
     * passed before its own assignment would still be null. The module feeds only serviceProvider;
     * everything else comes from the AppComponent.
     */
    private void initialize(Builder builder) {
        serviceProvider = InstanceIdServiceProvider.create(builder.serviceModule);
        ioSchedulerProviderProvider = new IoSchedulerProviderProvider(builder.appComponent);
        mainThreadSchedulerProviderProvider = new MainThreadSchedulerProviderProvider(builder.appComponent);
        userDeviceApiProvider = new UserDeviceApiProvider(builder.appComponent);
        deviceIdProvider = new DeviceIdProvider(builder.appComponent);
        // The no-op members injector means no field injection runs on the created object; it
        // receives the device API and device id providers as factory arguments.
        deviceRegistrationServiceProvider = DeviceRegistrationServiceFactory.create(MembersInjectors.noOp(),
                userDeviceApiProvider, deviceIdProvider);
        updateDeviceUseCaseProvider = UpdateDeviceUseCaseFactory.create(MembersInjectors.noOp(),
                ioSchedulerProviderProvider, mainThreadSchedulerProviderProvider, deviceRegistrationServiceProvider);
        userApiProvider = new UserApiProvider(builder.appComponent);
        userPreferencesProvider = new UserPreferencesProvider(builder.appComponent);
        userRepositoryProvider = UserRepositoryFactory.create(MembersInjectors.noOp(), userApiProvider,
                userPreferencesProvider);
        checkStatusUseCaseProvider = CheckStatusUseCaseFactory.create(MembersInjectors.noOp(),
                ioSchedulerProviderProvider, mainThreadSchedulerProviderProvider, userRepositoryProvider);
        // TokenRefresher gets the service itself through serviceProvider, plus the device-update
        // and status-check use cases, which share the same two scheduler providers.
        tokenRefresherProvider = TokenRefresherFactory.create(MembersInjectors.noOp(), serviceProvider,
                updateDeviceUseCaseProvider, checkStatusUseCaseProvider);
        melvatiaFirebaseInstanceIdServiceMembersInjector = MelvatiaFirebaseInstanceIdServiceMembersInjector
                .create(tokenRefresherProvider);
    }

    @Override
    public void injectService(MelvatiaFirebaseInstanceIdService service) {
        // Sets the service's injected members from tokenRefresherProvider; this is the only thing
        // the component does for callers after construction.
        melvatiaFirebaseInstanceIdServiceMembersInjector.injectMembers(service);
    }

    /**
     * Each nested provider forwards get() to one AppComponent method on every call and caches
     * nothing.
     */
    private static class UserPreferencesProvider implements Provider<UserPreferences> {
        private final AppComponent appComponent;

        UserPreferencesProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public UserPreferences get() {
            // Preconditions.checkNotNull throws NullPointerException with this message when the
            // AppComponent returns null, so a null never reaches the factories; the other nested
            // providers behave the same way.
            return Preconditions.checkNotNull(appComponent.userPreferences(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class UserApiProvider implements Provider<UserApi> {
        private final AppComponent appComponent;

        UserApiProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public UserApi get() {
            return Preconditions.checkNotNull(appComponent.userApi(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class DeviceIdProvider implements Provider<String> {
        private final AppComponent appComponent;

        DeviceIdProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public String get() {
            return Preconditions.checkNotNull(appComponent.deviceId(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class UserDeviceApiProvider implements Provider<UserDeviceApi> {
        private final AppComponent appComponent;

        UserDeviceApiProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public UserDeviceApi get() {
            return Preconditions.checkNotNull(appComponent.userDeviceApi(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class MainThreadSchedulerProviderProvider implements Provider<MainThreadSchedulerProvider> {
        private final AppComponent appComponent;

        MainThreadSchedulerProviderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public MainThreadSchedulerProvider get() {
            return Preconditions.checkNotNull(appComponent.mainThreadSchedulerProvider(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class IoSchedulerProviderProvider implements Provider<IoSchedulerProvider> {
        private final AppComponent appComponent;

        IoSchedulerProviderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IoSchedulerProvider get() {
            return Preconditions.checkNotNull(appComponent.ioSchedulerProvider(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Collects the two required inputs; because its constructor is private, instances come only
     * from InstanceIdServiceComponent.builder().
     */
    public static final class Builder {
        private InstanceIdServiceModule serviceModule;
        private AppComponent appComponent;

        private Builder() {}

        /**
         * Throws IllegalStateException naming the first missing input, checking the module before
         * the AppComponent, and returns the component typed only as ServiceInjector.
         */
        public ServiceInjector build() {
            if (serviceModule == null) {
                throw new IllegalStateException(InstanceIdServiceModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new InstanceIdServiceComponent(this);
        }

        public Builder setInstanceIdServiceModule(InstanceIdServiceModule instanceIdServiceModule) {
            // A null argument is rejected at once with NullPointerException rather than at build
            // time; a second call replaces the module set earlier.
            this.serviceModule = Preconditions.checkNotNull(instanceIdServiceModule);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
