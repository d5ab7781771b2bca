/*
 * Checks that UserRepository signs users in and up, updates the profile, and requests SMS codes
 * and links through the expected calls. It also checks that the repository keeps the signed-in
 * user and token in the shared UserPreferences. Later calls depend on that stored state: after a
 * sign-in, fetchUser sends the stored token in its headers, while without a session fetchUser
 * fails before any request. Each step queues a reply, calls the repository and checks the recorded
 * request.
 */
package com.melvatia.android.withframework.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.melvatia.android.withframework.exceptions.EmailOrPasswordInvalidException;
import com.melvatia.android.withframework.exceptions.UserNotAuthenticatedException;
import com.melvatia.android.withframework.models.ReportType;
import com.melvatia.android.withframework.models.User;
import com.melvatia.android.withframework.storage.UserPreferences;

import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Before;
import org.junit.Test;

import rx.observers.TestSubscriber;

public class UserRepositoryTest extends BackendTestBase {
    /**
     * Sign-in reply fixture. Its authentication_token 'tok-3' is what the repository stores and
     * then sends as Auth-Token.
     */
    public static final String USER = "{'user':{'id':3,'email':'d@x.fr','first_name':'Denise','user_type':'driver',"
            + "'preauth_level':'full_preauth','tos_accepted':true,'authentication_token':'tok-3','device_exists':true}}";

    private UserPreferences preferences;
    private UserRepository repository;

    @Before public void setUp() {
        // The same preferences instance is handed to the repository, so the test can read back
        // what the repository stores.
        preferences = component.getUserPreferences();
        repository = new UserRepository(component.getUserApi(), preferences);
    }

    @Test public void signInStoresTheUserAndLaterCallsCarryItsToken() throws Exception {
        reply(USER);
        TestSubscriber<User> signedIn = new TestSubscriber<>();
        repository.signInWithEmail("d@x.fr", "secret-1", signedIn);
        User user = value(await(signedIn));
        // Email sign-in posts the credentials with the fixed provider 'melvatia'.
        expect("POST", "/login", "{'email':'d@x.fr','password':'secret-1','provider':'melvatia'}");
        assertEquals(Integer.valueOf(3), user.id());
        assertEquals("Denise", user.firstName().get());
        assertEquals("tok-3", preferences.getAuthToken().get());
        assertTrue(value(run(repository.isLoggedIn())));

        reply(USER.replace("Denise", "Dana"));
        // The reply with the changed first name is returned by fetchUser and also replaces the
        // stored user, as checked below.
        assertEquals("Dana", value(run(repository.fetchUser())).firstName().get());
        RecordedRequest fetch = expect("GET", "/user", null);
        // The token stored from the sign-in reply is sent as Auth-Token, along with a device id
        // and a versioned Accept header.
        assertEquals("tok-3", fetch.getHeader("Auth-Token"));
        assertEquals("device-1", fetch.getHeader("Device-Unique-Id"));
        assertEquals("application/vdn.melvatia.v3", fetch.getHeader("Accept"));
        assertEquals("Dana", preferences.getUser().get().firstName().get());
    }

    @Test public void signUpSendsProviderUserTypeAndTokens() throws Exception {
        reply(USER);
        TestSubscriber<User> owner = new TestSubscriber<>();
        repository.registerWithEmail("o@x.fr", "secret-2", User.UserType.OWNER, owner);
        value(await(owner));
        // Registration nests the credentials and the lower-cased user type under 'user', with the
        // provider at the top level.
        expect("POST", "/users", "{'provider':'melvatia','user':{'email':'o@x.fr','password':'secret-2','user_type':'owner'}}");

        reply(USER);
        TestSubscriber<User> google = new TestSubscriber<>();
        // With null as the third argument the body still carries user_type 'driver', and uid and
        // token sit beside 'user'. Afterwards the session counts as logged in.
        repository.signInWithGoogle("g-uid", "id-token", null, google);
        value(await(google));
        expect("POST", "/users", "{'provider':'google','user':{'user_type':'driver'},'uid':'g-uid','token':'id-token'}");
        assertTrue(preferences.isLoggedIn());
    }

    @Test public void updateUserPutsTheUserAndStoresTheReply() throws Exception {
        reply(USER);
        TestSubscriber<User> signedIn = new TestSubscriber<>();
        repository.signInWithEmail("d@x.fr", "secret-1", signedIn);
        User user = value(await(signedIn));
        // Consumes the sign-in request so the next expect reads the PUT.
        server.takeRequest();

        reply(USER.replace("Denise", "Dora"));
        TestSubscriber<User> updated = new TestSubscriber<>();
        repository.updateUser(user.toBuilder().setFirstName(com.google.common.base.Optional.of("Dora")).build(), updated);
        assertEquals("Dora", value(await(updated)).firstName().get());
        String body = expect("PUT", "/user", null).getBody().readUtf8();
        // Only the wrapper, the changed first name and the id are checked, because the rest of the
        // serialized user is not compared.
        assertTrue(body, body.startsWith(json("{'user':{")) && body.contains(json("'first_name':'Dora'")) && body.contains(json("'id':3")));
        assertEquals("Dora", preferences.getUser().get().firstName().get());
    }

    @Test public void cellPhoneAndLinkRequests() throws Exception {
        reply("{'sms_sent':true}");
        TestSubscriber<Void> sms = new TestSubscriber<>();
        // The reply's sms_sent flag is not surfaced: the Void subscriber is checked to emit null.
        repository.updateCellPhone("+33612345678", sms);
        assertNull(value(await(sms)));
        expect("POST", "/user/sms_code", "{'user':{'cell_phone':'+33612345678'}}");

        reply("{'link':{'url':'https://pages.example/statement?t=1'}}");
        TestSubscriber<String> statement = new TestSubscriber<>();
        repository.getStatementLink(statement);
        assertEquals("https://pages.example/statement?t=1", value(await(statement)));
        expect("POST", "/user/links", "{'link':{'context':'statement'}}");

        reply("{'link':{'url':'https://pages.example/damage'}}");
        TestSubscriber<String> damage = new TestSubscriber<>();
        // ReportType.DAMAGE_REPORT goes out as context 'vehicle_damage_report', together with the
        // vehicle id.
        repository.requestVehicleLink(7, ReportType.DAMAGE_REPORT, damage);
        assertEquals("https://pages.example/damage", value(await(damage)));
        expect("POST", "/user/links", "{'link':{'vehicle_id':7,'context':'vehicle_damage_report'}}");
    }

    @Test public void refusedSignInAndFetchWithoutSession() throws Exception {
        // A 422 reply whose error code is invalid_email_or_password must surface as
        // EmailOrPasswordInvalidException and leave no user stored.
        reply(422, "{'errors':[{'code':'invalid_email_or_password','title':'Refused','detail':'Wrong password','source':'password'}]}");
        TestSubscriber<User> refused = new TestSubscriber<>();
        repository.signInWithEmail("d@x.fr", "wrong", refused);
        await(refused).assertError(EmailOrPasswordInvalidException.class);
        assertFalse(preferences.getUser().isPresent());

        // With no stored session fetchUser errors without sending anything, so the only recorded
        // request is the refused sign-in.
        run(repository.fetchUser()).assertError(UserNotAuthenticatedException.class);
        assertEquals(1, server.getRequestCount());
    }
}
