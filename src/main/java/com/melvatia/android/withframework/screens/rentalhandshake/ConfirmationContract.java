/*
 * Declares a Presenter type that also receives onConfirmed, which the confirmation dialog's close
 * button calls.
 */
package com.melvatia.android.withframework.screens.rentalhandshake;

import com.meldeno.android.framework.MvpView;
import com.meldeno.android.framework.Presenter;

public interface ConfirmationContract {

    interface ConfirmationListener<T extends MvpView> extends Presenter<T> {
        void onConfirmed();
    }
}
