/*
 * Signs in through the Facebook SDK, asking for the email read permission, and turns the SDK's
 * callback into the base class's account or error broadcast. startAuthFlow creates the callback
 * manager and registers the callback before it starts the login. The base class forwards each OK
 * activity result to that manager, which then calls one of the callback's three methods.
 */
package com.melvatia.android.withframework.modules.externalauth.activities;

import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.melvatia.android.withframework.modules.externalauth.errors.AuthCancelledException;
import com.melvatia.android.withframework.modules.externalauth.errors.AuthFailedException;
import com.melvatia.android.withframework.modules.externalauth.errors.EmailPermissionException;
import com.melvatia.android.withframework.modules.externalauth.models.ExternalAuthAccount;

import java.util.Collections;
import java.util.Set;

public class RxExternalAuthFacebookActivity extends BaseExternalAuthActivity {

    /**
     * Assigned in startAuthFlow and read in handleActivityResult, so forwarding depends on this
     * instance having started the flow.
     */
    private CallbackManager callbackManager;

    @Override
    protected void startAuthFlow() {
        callbackManager = CallbackManager.Factory.create();

        LoginManager loginManager = LoginManager.getInstance();
        // The callback has to be registered before login starts, so that the result forwarded
        // later has somewhere to go.
        loginManager.registerCallback(callbackManager, new LoginResultCallback());

        loginManager.logInWithReadPermissions(this, Collections.singletonList("email"));
    }

    @Override
    protected void handleActivityResult(int requestCode, int resultCode, Intent data) {
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    private class LoginResultCallback implements FacebookCallback<LoginResult> {
        @Override
        public void onSuccess(LoginResult loginResult) {
            // Fails when the e-mail permission was refused
            Set<String> permissions = loginResult.getRecentlyDeniedPermissions();
            if (permissions.contains("email")) {
                finishWithError(new EmailPermissionException());
            } else {
                // When email was granted, the token's user id and token string become the account,
                // tagged FACEBOOK.
                AccessToken accessToken = loginResult.getAccessToken();
                finishWithAccount(accessToken.getUserId(), accessToken.getToken(), ExternalAuthAccount.Provider.FACEBOOK);
            }
        }

        @Override
        public void onCancel() {
            finishWithError(new AuthCancelledException());
        }

        @Override
        public void onError(FacebookException error) {
            // The extra step only runs for authorization errors while AccessToken.getCurrentAccessToken() is non-null.
            // Every error type still ends as AuthFailedException.
            if (error instanceof FacebookAuthorizationException && AccessToken.getCurrentAccessToken() != null) {
                // Logging out clears the SDK's current access token, so a later attempt does not
                // start from the token that was rejected.
                LoginManager.getInstance().logOut();
            }
            finishWithError(new AuthFailedException());
        }
    }
}
