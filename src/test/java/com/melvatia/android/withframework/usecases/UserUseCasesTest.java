/*
 * Tests the user use cases on BackendTestBase's mock server and the component's UserPreferences.
 * signIn writes a driver user with token tok-3 straight into preferences, without any request. The
 * logout tests queue the user lookup first and the device update second, the order in which
 * LogoutUseCase sends them. Its static execute helpers are imported by RentalUseCasesTest.
 */
package com.melvatia.android.withframework.usecases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.common.base.Optional;
import com.google.firebase.iid.FirebaseInstanceId;
import com.melvatia.android.withframework.data.BackendTestBase;
import com.melvatia.android.withframework.data.DeviceRegistrationServiceFactory;
import com.melvatia.android.withframework.data.UserRepository;
import com.melvatia.android.withframework.exceptions.UserNotAuthenticatedException;
import com.melvatia.android.withframework.models.User;
import com.melvatia.android.withframework.storage.UserPreferences;
import com.meldeno.android.framework.scheduler.UseCase;

import dagger.MembersInjector;
import org.junit.Before;
import org.junit.Test;

import rx.observers.TestSubscriber;

/** The signed-in user, the device's push registration and logging out. */
public class UserUseCasesTest extends BackendTestBase {
    /**
     * The %s is filled with device_exists true or false; this decides whether logout deactivates
     * the device.
     */
    private static final String USER = "{'user':{'id':3,'email':'d@x.fr','user_type':'driver','preauth_level':'full_preauth',"
            + "'tos_accepted':true,'authentication_token':'tok-3','device_exists':%s}}";

    private UserPreferences preferences;
    private UserRepository users;
    private UpdateDeviceUseCase updateDevice;

    @Before public void setUp() {
        preferences = component.getUserPreferences();
        users = new UserRepository(component.getUserApi(), preferences);
        // An injector that does nothing, so the factory builds the service from the user device
        // API and API key providers alone.
        MembersInjector<com.melvatia.android.withframework.data.DeviceRegistrationService> none = instance -> { };
        updateDevice = new UpdateDeviceUseCase(io(), main(),
                DeviceRegistrationServiceFactory.create(none, component::getUserDeviceApi, component::getApiKey).get());
    }

    private void signIn() {
        preferences.setUser(User.builder().setId(3).setEmail("d@x.fr").setUserType(User.UserType.DRIVER)
                .setPreAuthLevel(User.PreAuthLevel.FULL_PRE_AUTH).setTosAccepted(true).setAuthToken(Optional.of("tok-3")).build());
    }

    static <T, P> TestSubscriber<T> execute(UseCase<T, P> useCase) {
        // For use cases that take no params, null is passed.
        return execute(useCase, null);
    }

    static <T, P> TestSubscriber<T> execute(UseCase<T, P> useCase, P params) {
        TestSubscriber<T> subscriber = new TestSubscriber<>();
        useCase.execute(subscriber, params);
        return subscriber;
    }

    @Test public void currentUserIsTheStoredOneOrNoneSignedIn() {
        CurrentUserUseCase currentUser = new CurrentUserUseCase(io(), main(), users);
        CheckStatusUseCase status = new CheckStatusUseCase(io(), main(), users);
        // Before signIn, the current user fails with UserNotAuthenticatedException and the status
        // is false.
        execute(currentUser).assertError(UserNotAuthenticatedException.class);
        assertFalse(value(execute(status)));

        signIn();
        assertEquals(Integer.valueOf(3), value(execute(currentUser)).id());
        assertTrue(value(execute(status)));
        // No request was sent, so both use cases read only the stored user.
        assertEquals(0, server.getRequestCount());
    }

    @Test public void logoutDeactivatesARegisteredDeviceAndClearsTheStoredUser() throws Exception {
        signIn();
        reply(String.format(USER, "true"));
        // An empty body answers the device PUT.
        reply("");
        TestSubscriber<Void> loggedOut = new TestSubscriber<>();
        new LogoutUseCase(io(), main(), updateDevice, users).execute(loggedOut, null);
        assertNull(value(loggedOut));
        // The user lookup carries the stored token in the Auth-Token header.
        assertEquals("tok-3", expect("GET", "/user", null).getHeader("Auth-Token"));
        // The push token expected is whatever FirebaseInstanceId returns while the test runs.
        expect("PUT", "/user/devices/device-1", "{'device':{'status':'deactivated','push_token':'"
                + FirebaseInstanceId.getInstance().getToken() + "'}}");
        assertFalse(preferences.getUser().isPresent());
        assertFalse(preferences.isLoggedIn());
    }

    @Test public void logoutWithoutRegisteredDeviceOnlyClears() throws Exception {
        signIn();
        reply(String.format(USER, "false"));
        TestSubscriber<Void> loggedOut = new TestSubscriber<>();
        new LogoutUseCase(io(), main(), updateDevice, users).execute(loggedOut, null);
        loggedOut.assertCompleted();
        // With device_exists false, only GET /user is sent and no device update follows.
        assertEquals(1, server.getRequestCount());
        assertFalse(preferences.getUser().isPresent());
    }

    @Test public void deviceActivationSendsTheCurrentPushToken() throws Exception {
        reply("");
        TestSubscriber<Void> activated = new TestSubscriber<>();
        // Needs no sign-in; passing true sends the status activated.
        updateDevice.execute(activated, UpdateDeviceUseCase.UpdateDeviceParams.of(true));
        activated.assertCompleted();
        expect("PUT", "/user/devices/device-1", "{'device':{'status':'activated','push_token':'"
                + FirebaseInstanceId.getInstance().getToken() + "'}}");
    }
}
