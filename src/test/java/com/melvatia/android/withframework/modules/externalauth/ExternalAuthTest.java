/*
 * Drives Google and Facebook sign-in from the login screen. A button tap starts a helper activity,
 * and that helper starts the provider's screen. The test feeds a fabricated result back to the
 * helper, then checks the next screen and the first request body sent to the server. For Facebook,
 * facebookResult builds the SDK's result object by writing its fields into a Parcel and reading
 * them back through the SDK's own CREATOR. This is because the login flow expects that exact type
 * in the result extra.
 */
package com.melvatia.android.withframework.modules.externalauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookSdk;
import com.facebook.internal.FacebookInitProvider;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.melvatia.android.AppTest;
import com.melvatia.android.R;
import com.melvatia.android.withframework.screens.driverdetails.DriverDetailsActivity;
import com.melvatia.android.withframework.screens.login.LoginActivity;
import com.melvatia.android.withframework.screens.ownerdetails.OwnerDetailsActivity;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ExternalAuthTest extends AppTest {

    /** The host runs the manifest's providers at process start; Robolectric leaves them to the test. */
    @Before public void startFacebookInitProvider() {
        Robolectric.setupContentProvider(FacebookInitProvider.class, app().getPackageName() + ".FacebookInitProvider");
    }

    /** Opens the login screen, taps a provider's button and runs the helper activity it starts. */
    private Activity signInWith(int button) {
        // Clearing the recorded requests makes server.requests().get(0) the first call after this
        // tap, and lets the cancel test expect an empty list.
        server.clearRequests();
        // run gives the login activity; the click starts the provider helper, which follow() then
        // returns.
        run(new Intent(app(), LoginActivity.class)).findViewById(button).performClick();
        return follow();
    }

    /** The intent the helper activity started for its provider's sign-in screen. */
    private static Intent providerScreen() {
        // getNextStartedActivity also removes the intent from the queue, so nextScreen only sees
        // what the app starts after the result.
        return shadowOf(app()).getNextStartedActivity();
    }

    private static String nextScreen() {
        // Peeks first so that waiting doesn't consume the intent, then takes the intent and
        // returns only its class name.
        waitUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
        return shadowOf(app()).getNextStartedActivity().getComponent().getClassName();
    }

    /** What Facebook's login activity sets as its result: a LoginClient.Result for the request it was given. */
    private static Intent facebookResult(Intent request, String userId, String... grantedPermissions) throws Exception {
        // The token value is "fb-token-" plus the user id, which the tests later look for in the
        // sign-in body. Granted permissions come from the varargs, so leaving out "email" produces
        // the refused-email case.
        AccessToken token = new AccessToken("fb-token-" + userId, FacebookSdk.getApplicationId(), userId,
                Arrays.asList(grantedPermissions), Collections.<String>emptyList(), AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null);
        // The write order must match the order in which the Result's CREATOR reads its fields,
        // since a Parcel stores no field names.
        Parcel parcel = Parcel.obtain();
        parcel.writeString("SUCCESS");
        parcel.writeParcelable(token, 0);
        parcel.writeString(null);
        parcel.writeString(null);
        // Copies the request out of the intent the helper started, so the result answers that very
        // request.
        parcel.writeParcelable(request.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request"), 0);
        parcel.writeInt(-1);
        // Rewinds to the start so that createFromParcel reads from the first written field.
        parcel.setDataPosition(0);
        // The nested Result class is reached by reflection through its public static CREATOR
        // field.
        Parcelable.Creator<?> creator = (Parcelable.Creator<?>) Class.forName("com.facebook.login.LoginClient$Result").getField("CREATOR").get(null);
        return new Intent().putExtra("com.facebook.LoginFragment:Result", (Parcelable) creator.createFromParcel(parcel));
    }

    @Test public void googleAccountSignsInWithItsToken() {
        Activity google = signInWith(R.id.google_button);
        // Answers the provider screen's intent with RESULT_OK and the account, packed into an
        // intent by putInto.
        shadowOf(google).receiveResult(providerScreen(), Activity.RESULT_OK,
                new GoogleSignInAccount("google-uid-theo", "google-id-token").putInto(new Intent()));
        assertEquals(DriverDetailsActivity.class.getName(), nextScreen());
        // The request list is the assertion message, so a failure prints everything that was sent.
        assertTrue(server.requests().toString(), server.requests().get(0).body.contains("\"uid\":\"google-uid-theo\",\"token\":\"google-id-token\",\"provider\":\"google\""));
    }

    @Test public void facebookLoginResultSignsIn() throws Exception {
        Activity facebook = signInWith(R.id.facebook_button);
        Intent request = providerScreen();
        shadowOf(facebook).receiveResult(request, Activity.RESULT_OK, facebookResult(request, "fb-uid-nina", "email", "public_profile"));
        assertEquals(OwnerDetailsActivity.class.getName(), nextScreen());
        assertTrue(server.requests().toString(), server.requests().get(0).body.contains("\"uid\":\"fb-uid-nina\",\"token\":\"fb-token-fb-uid-nina\",\"provider\":\"facebook\""));
    }

    @Test public void cancelledSignInOrRefusedEmailShowsItsMessage() throws Exception {
        Activity google = signInWith(R.id.google_button);
        // A cancelled sign-in comes back with no data intent.
        shadowOf(google).receiveResult(providerScreen(), Activity.RESULT_CANCELED, null);
        waitUntil(() -> "Sign-in cancelled.".equals(ShadowToast.getTextOfLatestToast()));

        Activity facebook = signInWith(R.id.facebook_button);
        Intent request = providerScreen();
        // Only public_profile is granted here, so the email permission is missing.
        shadowOf(facebook).receiveResult(request, Activity.RESULT_OK, facebookResult(request, "fb-uid-nina", "public_profile"));
        waitUntil(() -> "Your e-mail address is needed to sign in.".equals(ShadowToast.getTextOfLatestToast()));
        // The requests were cleared by the second signInWith, so this shows that the refused-email
        // Facebook case sent nothing.
        assertTrue(server.requests().toString(), server.requests().isEmpty());
    }
}
