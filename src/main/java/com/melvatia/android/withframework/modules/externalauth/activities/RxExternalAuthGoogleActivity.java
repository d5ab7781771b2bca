/*
 * Signs in with Google Sign-In, requesting the email and an ID token, and reports the result
 * through the base class. startAuthFlow builds the options and an auto-managed API client, then
 * launches the sign-in screen for a result. The base class passes OK results to
 * handleActivityResult, and connection failures arrive in onConnectionFailed. Each of these paths
 * ends in a finishWith call.
 */
package com.melvatia.android.withframework.modules.externalauth.activities;

import android.content.Intent;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.melvatia.android.withframework.modules.externalauth.errors.AuthCancelledException;
import com.melvatia.android.withframework.modules.externalauth.errors.AuthFailedException;
import com.melvatia.android.withframework.modules.externalauth.errors.NetworkUnavailableException;
import com.melvatia.android.withframework.modules.externalauth.models.ExternalAuthAccount;

public class RxExternalAuthGoogleActivity extends BaseExternalAuthActivity implements
        GoogleApiClient.OnConnectionFailedListener {

    @Override
    protected void startAuthFlow() {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
                .build();

        // The activity is both the lifecycle owner that auto-manages the client's connection and
        // the listener for connection failures.
        GoogleApiClient apiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();

        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(apiClient);
        // handleActivityResult never checks this request code, so any OK result is read as a
        // sign-in result.
        int RC_SIGN_IN = 42;
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    @Override
    protected void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // The account's id and ID token become the stored account; build() rejects a null value in
        // either one with IllegalStateException.
        GoogleSignInAccount account = Auth.GoogleSignInApi.getSignInResultFromIntent(data).getSignInAccount();
        if (account != null) {
            finishWithAccount(account.getId(), account.getIdToken(), ExternalAuthAccount.Provider.GOOGLE);
        } else {
            finishWithError(new AuthFailedException());
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        // Only the listed codes get their own errors; any other code falls through to
        // AuthFailedException.
        switch (result.getErrorCode()) {
            case 7:
            case 14:
                finishWithError(new NetworkUnavailableException());
                break;
            case 13:
                finishWithError(new AuthCancelledException());
                break;
            default:
                finishWithError(new AuthFailedException());
        }
    }
}
