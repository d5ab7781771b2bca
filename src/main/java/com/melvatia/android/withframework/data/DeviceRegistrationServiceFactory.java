/*
 * Supplies DeviceRegistrationService instances for Dagger. get() reads a UserDeviceApi and a user
 * id String from the providers, builds a new service with them and passes it through the stored
 * members injector before returning it. The user id is read again on every get(), so each service
 * keeps the value current when it was created. Constructor asserts check for null only when Java
 * assertions are enabled, and create calls the constructor.
 */
package com.melvatia.android.withframework.data;

import com.melvatia.android.withframework.network.api.UserDeviceApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 *
 * @see DeviceRegistrationService
 */
public final class DeviceRegistrationServiceFactory implements Factory<DeviceRegistrationService> {
    private final MembersInjector<DeviceRegistrationService> lazyDeviceRegistrationService;
    private final Provider<UserDeviceApi> userDeviceApiProvider;
    private final Provider<String> userIdProvider;

    public DeviceRegistrationServiceFactory(
        MembersInjector<DeviceRegistrationService> lazyDeviceRegistrationService,
        Provider<UserDeviceApi> userDeviceApiProvider,
        Provider<String> userIdProvider) {
        assert lazyDeviceRegistrationService != null;
        this.lazyDeviceRegistrationService = lazyDeviceRegistrationService;
        assert userDeviceApiProvider != null;
        this.userDeviceApiProvider = userDeviceApiProvider;
        assert userIdProvider != null;
        this.userIdProvider = userIdProvider;
    }

    @Override
    public DeviceRegistrationService get() {
        // The service constructor is package-private, so this call only compiles because the
        // factory sits in the same package.
        return MembersInjectors.injectMembers(
            lazyDeviceRegistrationService,
            new DeviceRegistrationService(userDeviceApiProvider.get(), userIdProvider.get()));
    }

    public static Factory<DeviceRegistrationService> create(
        MembersInjector<DeviceRegistrationService> lazyDeviceRegistrationService,
        Provider<UserDeviceApi> userDeviceApiProvider,
        Provider<String> userIdProvider) {
        return new DeviceRegistrationServiceFactory(
            lazyDeviceRegistrationService, userDeviceApiProvider, userIdProvider);
    }
}
