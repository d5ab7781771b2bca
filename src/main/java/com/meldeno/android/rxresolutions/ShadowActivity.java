/*
 * An invisible helper activity that starts the resolution carried by a Status in its intent and
 * then forwards the result code to ResolutionResultRelay before finishing. The relay is told the
 * outcome either from onActivityResult or, when the resolution cannot be launched, as
 * RESULT_CANCELED, so a pending request receives a result in both cases.
 */
package com.meldeno.android.rxresolutions;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Build;
import android.os.Bundle;

import com.google.android.gms.common.api.Status;

/**
 * Shadow activity used for resolving {@link Status}es.
 */

@TargetApi(Build.VERSION_CODES.M)
public class ShadowActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // After a recreation, the resolution already in progress still reports through
        // onActivityResult, so it is not started a second time.
        if(savedInstanceState == null) {
            resolveStatus(getIntent());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // An intent that reaches an instance that is already running starts a resolution for its
        // own status.
        resolveStatus(intent);
    }

    private void resolveStatus(Intent intent) {
        Status status = intent.getParcelableExtra("ShadowActivity.Status.Key");

        try {
            status.startResolutionForResult(this, 42);
        } catch (IntentSender.SendIntentException e) {
            setResult(RESULT_CANCELED);
            // Reporting cancellation here fails the caller's Observable with
            // ResolutionFailedException instead of leaving it pending.
            ResolutionResultRelay.getInstance(this).deliverResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked; any result returned to this activity is passed to the
        // relay.
        ResolutionResultRelay.getInstance(this).deliverResult(resultCode);
        finish();
    }
}
