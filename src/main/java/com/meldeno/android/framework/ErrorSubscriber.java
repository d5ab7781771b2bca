/*
 * Rx subscriber whose completion and item callbacks do nothing. Its final onError calls
 * onErrorBegin, then one handler chosen by exception type: FrameworkException goes to
 * onNetworkError, AuthenticationException to onServerError, and anything else to onGenericError,
 * which logs it.
 */
package com.meldeno.android.framework;

import com.meldeno.android.framework.exception.AuthenticationException;
import com.meldeno.android.framework.exception.FrameworkException;

import rx.Subscriber;
import timber.log.Timber;

public abstract class ErrorSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {

    }

    @Override
    public final void onError(Throwable throwable) {
        onErrorBegin();
        // The FrameworkException test runs first, so an exception matching both types reaches only
        // onNetworkError.
        if (throwable instanceof FrameworkException) {
            onNetworkError((FrameworkException)throwable);
        } else if (throwable instanceof AuthenticationException) {
            onServerError((AuthenticationException)throwable);
        } else {
            onGenericError(throwable);
        }
    }

    @Override
    public void onNext(T o) {

    }

    public void onGenericError(Throwable throwable) {
        Timber.e(throwable, "Storage error occured.");
    }

    public void onErrorBegin() {

    }

    public void onNetworkError(FrameworkException throwable) {

    }

    public void onServerError(AuthenticationException throwable) {

    }

}
