/*
 * Maps a driver's registration state to the next screen for RegistrationRouter. Ineligible and
 * duplicate-data states fail with UserNotEligibleException. OK and unlisted states go back to the
 * router's registered or fallback routing. The identity-form state skips the name step depending
 * on whether the driver's details are complete. The result is a one-item Observable holding the
 * chosen IntentFactory, or an error Observable.
 */
package com.melvatia.android.withframework.registration;

import com.melvatia.android.withframework.exceptions.UnknownUserRegisterStateException;
import com.melvatia.android.withframework.exceptions.UserNotEligibleException;
import com.melvatia.android.withframework.models.User;
import com.melvatia.android.withframework.modules.intents.IntentFactory;
import com.melvatia.android.withframework.modules.intents.NavigationIntents;
import com.meldeno.android.framework.exception.FrameworkException;

import rx.Observable;

final class DriverRouter {

    static Observable<IntentFactory> routeDriver(RegistrationRouter router,
                                                 NavigationIntents navigator,
                                                 User user) {

        IntentFactory registrationIntent = null;
        FrameworkException exception = null;

        // A register state without isPresent() gives nothing to switch on, so the result is
        // UnknownUserRegisterStateException.
        if (user.driverRegisterState().isPresent()) {
            switch (user.driverRegisterState().get()) {
                case NOT_INTERESTED:
                case INELIGIBLE:
                case DRIVER_LICENSE_TOO_YOUNG:
                case DUPLICATE_CELL_PHONE:
                case DUPLICATE_DRIVING_LICENCE_NUMBER:
                case DUPLICATE_FORMATTED_ADDRESS:
                case DUPLICATE_LASTNAME_DOB:
                    exception = new UserNotEligibleException();
                    break;

                case OK:
                    registrationIntent = router.routeRegistered(user);
                    break;

                case ON_IDENTITY_FORM:
                    // The flag is true only when both names are present and the terms were
                    // accepted; a driver missing a last name gets false.
                    registrationIntent = navigator.skipNamesIntent(isDriverInfoComplete(user));
                    break;

                default:
                    registrationIntent = router.routeFallback(user);

            }
        } else {
            exception = new UnknownUserRegisterStateException();
        }

        // A chosen intent wins; otherwise the exception set by the switch is emitted as the
        // stream's error.
        if (registrationIntent != null) {
            return Observable.just(registrationIntent);
        }
        //noinspection ConstantConditions
        return Observable.error(exception);
    }

    private static boolean isDriverInfoComplete(User user) {
        return user.firstName().isPresent() && user.lastName().isPresent() && user.tosAccepted();
    }
}
