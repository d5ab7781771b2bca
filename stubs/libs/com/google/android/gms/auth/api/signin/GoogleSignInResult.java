// Stand-in for Google Play services auth (com.google.android.gms.auth.api.signin, not served
// here): the result of a Google sign-in, with the account when it succeeded.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInResult {

    private final GoogleSignInAccount account;

    public GoogleSignInResult(GoogleSignInAccount account) {
        this.account = account;
    }

    public GoogleSignInAccount getSignInAccount() {
        return account;
    }
}
