/*
 * Starts an external Google or Facebook sign-in by launching that provider's activity in a new
 * task, then waits for the result as a local broadcast. signIn creates a fresh PublishSubject for
 * the caller's subscriber, registers the inner receiver if none is pending, and starts the
 * activity. On the first broadcast the receiver unregisters itself and pushes into the current
 * subject either an account followed by completion, or an error. The subject and receiver fields
 * are shared by signIn and the receiver, so a second signIn before a result replaces the subject
 * and the earlier subscriber gets no event.
 */
package com.melvatia.android.withframework.modules.externalauth;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.melvatia.android.withframework.modules.externalauth.activities.RxExternalAuthFacebookActivity;
import com.melvatia.android.withframework.modules.externalauth.activities.RxExternalAuthGoogleActivity;
import com.melvatia.android.withframework.modules.externalauth.errors.AuthFailedException;
import com.melvatia.android.withframework.modules.externalauth.models.ExternalAuthAccount;

import timber.log.Timber;

import org.parceler.Parcels;

import rx.Subscriber;

public class ExternalAuthManager {

    private Context context;
    private BroadcastReceiver receiver;
    /**
     * Replaced on each signIn; the receiver emits into whichever subject is current when the
     * broadcast arrives, not the one that existed when it was registered.
     */
    private rx.subjects.PublishSubject<ExternalAuthAccount> accountSubject;

    public ExternalAuthManager(Context context) {
        this.context = context;
    }

    public void signIn(ExternalAuthAccount.Provider provider, Subscriber<ExternalAuthAccount> subscriber) {
        accountSubject = rx.subjects.PublishSubject.create();
        accountSubject.subscribe(subscriber);

        // The receiver is registered only if none is pending. Later sign-ins reuse it until a
        // result arrives and it is unregistered, so each broadcast is delivered once.
        if (receiver == null) {
            receiver = new ExternalAuthReceiver();

            LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context);
            localBroadcastManager.registerReceiver(receiver, new IntentFilter("com.melvatia.android.intent.action.RX_EXTERNAL_AUTH"));
        }

        // Any other provider value, including null, starts no activity, yet the receiver stays
        // registered and the subscriber receives nothing until some later broadcast.
        if (ExternalAuthAccount.Provider.GOOGLE.equals(provider)) {
            launchActivity(context, RxExternalAuthGoogleActivity.class);
        } else if (ExternalAuthAccount.Provider.FACEBOOK.equals(provider)) {
            launchActivity(context, RxExternalAuthFacebookActivity.class);
        }
    }

    private void launchActivity(Context context, Class activityClass) {
        Intent intent = new Intent(context, activityClass);

        // Android requires this flag to start an activity from a Context that is not an Activity,
        // such as the application context this manager may hold.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(intent);
    }

    /**
     * Local broadcast receiver for the result of an external authentication
     */
    private class ExternalAuthReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Unregistering first and clearing the field means a later broadcast cannot reach this
            // subject again, and the next signIn registers a new receiver.
            LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
            receiver = null;

            // First, let's try to get an account if extra is available
            ExternalAuthAccount account = Parcels.unwrap(
                intent.getParcelableExtra("com.melvatia.android.intent.extra.EXTERNAL_AUTH_ACCOUNT")
            );
            if (account != null) {
                deliverAccount(account);
            } else {
                // Let's check if it was an error
                Throwable error = (Throwable) intent.getSerializableExtra("com.melvatia.android.intent.extra.EXCEPTION");
                if (error != null) {
                    deliverError(error);
                } else {
                    // With neither an account extra nor an exception extra, the subscriber still
                    // gets a terminal error instead of waiting forever.
                    deliverError(new AuthFailedException());
                }
            }
        }

        private void deliverAccount(ExternalAuthAccount account) {
            accountSubject.onNext(account);
            accountSubject.onCompleted();
        }

        private void deliverError(Throwable error) {
            // onError terminates the subject, so no account can follow; the error is logged after
            // it has been delivered.
            accountSubject.onError(error);
            Timber.e(error);
        }

    }

}
