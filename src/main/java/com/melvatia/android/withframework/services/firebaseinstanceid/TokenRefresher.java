/*
 * Handles a token refresh by checking registration status through CheckStatusUseCase. Only when
 * that result is true does it send a device update built with UpdateDeviceParams.of(true), and the
 * outcome of that update is discarded by an IgnoringSubscriber. The status subscriber is passed
 * through BasePresenter's subscribe before being handed to the use case.
 */
package com.melvatia.android.withframework.services.firebaseinstanceid;

import com.melvatia.android.withframework.data.LoggingSubscriber;
import com.melvatia.android.withframework.usecases.CheckStatusUseCase;
import com.melvatia.android.withframework.usecases.UpdateDeviceUseCase;
import com.meldeno.android.framework.BasePresenter;
import com.meldeno.android.framework.scheduler.IgnoringSubscriber;

public class TokenRefresher extends BasePresenter {

    private MelvatiaFirebaseInstanceIdService service;
    private UpdateDeviceUseCase requestSender;
    private CheckStatusUseCase registrationUseCase;

    TokenRefresher(MelvatiaFirebaseInstanceIdService service, UpdateDeviceUseCase requestSender,
                   CheckStatusUseCase registrationUseCase) {
        this.service = service;
        this.registrationUseCase = registrationUseCase;
        this.requestSender = requestSender;
    }

    public void refreshToken() {

        // The use case is run with null as its parameters.
        registrationUseCase.execute(subscribe(new RefreshSubscriber()), null);

    }

    class RefreshSubscriber extends LoggingSubscriber<Boolean> {

        /**
         * onNext only delegates, so handleResult holds all the per-result logic and can also be
         * called directly.
         */
        public void onNext(Boolean registered) {
            handleResult(registered);
        }

        public void handleResult(Boolean registered) {
            // The superclass onNext runs first, so LoggingSubscriber sees every result, whether
            // true or false.
            super.onNext(registered);
            // The Boolean is unboxed here, so a null emission would throw a NullPointerException
            // instead of skipping the update.
            if (registered) {
                requestSender.execute(new IgnoringSubscriber(), UpdateDeviceUseCase.UpdateDeviceParams.of(true));

            }
        }
    }
}
