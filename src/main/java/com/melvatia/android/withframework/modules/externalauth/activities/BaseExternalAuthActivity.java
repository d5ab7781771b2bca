/*
 * Runs one external sign-in, reports its outcome in a local broadcast, then closes the activity.
 * Subclasses start their provider's flow in startAuthFlow and turn a successful activity result
 * into finishWithAccount or finishWithError. The base class maps cancelled and other non-OK
 * results to errors itself. Both outcomes use the same action string and differ only in which
 * extra is set.
 */
package com.melvatia.android.withframework.modules.externalauth.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;

import com.melvatia.android.withframework.modules.externalauth.errors.AuthCancelledException;
import com.melvatia.android.withframework.modules.externalauth.errors.AuthFailedException;
import com.melvatia.android.withframework.modules.externalauth.models.ExternalAuthAccount;

import org.parceler.Parcels;

public abstract class BaseExternalAuthActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null state means the activity is being recreated with a flow already under way, so
        // starting again would open a second sign-in screen.
        if (savedInstanceState == null) {
            startAuthFlow();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK reaches the subclass. For example, RESULT_CANCELED becomes
        // AuthCancelledException and the subclass never sees the returned data.
        if (resultCode == RESULT_OK) {
            handleActivityResult(requestCode, resultCode, data);
        } else if (resultCode == RESULT_CANCELED) {
            finishWithError(new AuthCancelledException());
        } else {
            finishWithError(new AuthFailedException());
        }
    }

    protected abstract void startAuthFlow();
    protected abstract void handleActivityResult(int requestCode, int resultCode, Intent data);

    protected void finishWithAccount(String accountId, String accountToken,
                                     ExternalAuthAccount.Provider accountProvider) {
        ExternalAuthAccount account =
                ExternalAuthAccount.create(accountId, accountToken, accountProvider);
        // The account goes out as a Parceler wrapper under the account extra, and finish() then
        // closes the screen.
        Intent intent = new Intent("com.melvatia.android.intent.action.RX_EXTERNAL_AUTH");
        intent.putExtra("com.melvatia.android.intent.extra.EXTERNAL_AUTH_ACCOUNT",
                Parcels.wrap(ExternalAuthAccount.class, account));
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        finish();
    }

    protected void finishWithError(Throwable error) {
        Intent intent = new Intent("com.melvatia.android.intent.action.RX_EXTERNAL_AUTH");
        // Throwable implements Serializable, so the error is attached as a Serializable extra.
        intent.putExtra("com.melvatia.android.intent.extra.EXCEPTION", error);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        finish();
    }
}
