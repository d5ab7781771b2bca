/*
 * Logs request failures at warning level through Timber, with one message for generic errors and
 * another for FrameworkException, and ignores the start of error handling; subclasses supply the
 * rest.
 */
package com.melvatia.android.withframework.data;

import com.meldeno.android.framework.exception.FrameworkException;

public abstract class LoggingSubscriber<T> extends com.meldeno.android.framework.ErrorSubscriber<T> {

    @Override
    public void onGenericError(Throwable e) {
        timber.log.Timber.w(e, "A request failed");
    }

    @Override
    public void onNetworkError(FrameworkException e) {
        timber.log.Timber.w(e, "A request failed because of a business exception");
    }

    @Override
    public void onErrorBegin() {
    }
}
