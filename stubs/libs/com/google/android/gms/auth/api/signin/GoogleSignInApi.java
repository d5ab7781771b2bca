// Stand-in for Google Play services auth (com.google.android.gms.auth.api.signin, not served
// here): starts a Google sign-in and reads its result.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

public interface GoogleSignInApi {

    String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    Intent getSignInIntent(GoogleApiClient client);

    GoogleSignInResult getSignInResultFromIntent(Intent data);
}
