// Stand-in for Google Play services auth (com.google.android.gms.auth.api.signin, not served
// here): a signed-in Google account, carried in the sign-in result intent.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public class GoogleSignInAccount {

    private static final String EXTRA_ID = "googleSignInAccount.id";
    private static final String EXTRA_ID_TOKEN = "googleSignInAccount.idToken";

    private final String id;
    private final String idToken;

    public GoogleSignInAccount(String id, String idToken) {
        this.id = id;
        this.idToken = idToken;
    }

    public String getId() {
        return id;
    }

    public String getIdToken() {
        return idToken;
    }

    /** Puts this account into a sign-in result intent. */
    public Intent putInto(Intent result) {
        return result.putExtra(EXTRA_ID, id).putExtra(EXTRA_ID_TOKEN, idToken);
    }

    /** The account of a sign-in result intent, or null when it holds none. */
    public static GoogleSignInAccount readFrom(Intent data) {
        if (data == null || !data.hasExtra(EXTRA_ID)) {
            return null;
        }
        return new GoogleSignInAccount(data.getStringExtra(EXTRA_ID), data.getStringExtra(EXTRA_ID_TOKEN));
    }
}
