/*
 * Base subscriber for external sign-in that turns a failure into a message on the given view and
 * hands a received account to onAccountReceived, which subclasses override; completion needs no
 * action.
 */
package com.melvatia.android.withframework.modules.externalauth;

import com.melvatia.android.R;
import com.melvatia.android.withframework.modules.externalauth.errors.AuthCancelledException;
import com.melvatia.android.withframework.modules.externalauth.errors.AuthFailedException;
import com.melvatia.android.withframework.modules.externalauth.errors.EmailPermissionException;
import com.melvatia.android.withframework.modules.externalauth.errors.NetworkUnavailableException;
import com.melvatia.android.withframework.modules.externalauth.models.ExternalAuthAccount;
import com.melvatia.android.withframework.screens.MelvatiaView;

import timber.log.Timber;

import rx.Subscriber;

public class ExternalAuthSubscriber extends Subscriber<ExternalAuthAccount> {

    private MelvatiaView errorDisplay;

    public ExternalAuthSubscriber(MelvatiaView errorDisplay) {
        this.errorDisplay = errorDisplay;
    }

    @Override
    public void onCompleted() {
        // Do nothing
    }

    @Override
    public void onError(Throwable e) {
        // Falls back to unknown_error. An AuthFailedException shows that same message but is not
        // passed to Timber.e.
        int errorId = R.string.unknown_error;

        // Checked in order: for example a NetworkUnavailableException shows network_error without
        // logging, while any exception outside the four listed types keeps unknown_error and is
        // logged.
        if (e instanceof EmailPermissionException) {
            errorId = R.string.rx_external_auth_subscriber_error_permissions;
        } else if (e instanceof AuthCancelledException) {
            errorId = R.string.rx_external_auth_subscriber_error_canceled;
        } else if (e instanceof NetworkUnavailableException) {
            errorId = R.string.network_error;
        } else if (!(e instanceof AuthFailedException)) {
            Timber.e(e);
        }

        // A message is shown for every error, including unmapped ones.
        errorDisplay.showMessage(errorId);
    }

    @Override
    public void onNext(ExternalAuthAccount account) {
        onAccountReceived(account);
    }

    /**
     * Empty hook that onNext forwards to; a subclass overrides it to use the account.
     */
    public void onAccountReceived(ExternalAuthAccount account) {
        // Do nothing
    }

}
