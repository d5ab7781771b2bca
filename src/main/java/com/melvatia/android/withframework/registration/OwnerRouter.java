/*
 * Maps an owner's registration state, together with the owner's vehicle list, to the next screen
 * for RegistrationRouter. Ineligible states fail with UserNotEligibleException, and OK and
 * unlisted states go back to the router. The form and waiting states open a vehicle screen for the
 * first vehicle in the list, so the list order decides which vehicle is used. The result is a
 * one-item Observable of the IntentFactory, or an error Observable.
 */
package com.melvatia.android.withframework.registration;

import com.melvatia.android.withframework.exceptions.UnknownUserRegisterStateException;
import com.melvatia.android.withframework.exceptions.UserNotEligibleException;
import com.melvatia.android.withframework.models.User;
import com.melvatia.android.withframework.models.Vehicle;
import com.melvatia.android.withframework.modules.intents.IntentFactory;
import com.melvatia.android.withframework.modules.intents.NavigationIntents;
import com.meldeno.android.framework.exception.FrameworkException;

import java.util.List;

import rx.Observable;

final class OwnerRouter {

    static Observable<IntentFactory> routeOwner(RegistrationRouter router,
                                                NavigationIntents navigator,
                                                User user,
                                                List<Vehicle> vehicles) {

        IntentFactory registrationIntent = null;
        FrameworkException exception = null;

        // As for drivers, a register state without isPresent() yields UnknownUserRegisterStateException.
        if (user.ownerRegisterState().isPresent()) {
            switch (user.ownerRegisterState().get()) {
                case NOT_INTERESTED:
                case INELIGIBLE:
                    exception = new UserNotEligibleException();
                    break;

                // An ineligible vehicle is not an error; the owner is sent to the main screen.
                case VEHICLE_INELIGIBLE:
                    registrationIntent = navigator.buildMainIntent();
                    break;

                case OK:
                    registrationIntent = router.routeRegistered(user);
                    break;

                // Expects at least one vehicle, since get(0) on an empty list throws
                // IndexOutOfBoundsException; WAITING_FOR_FIRST_VEHICLE_OK below relies on the same
                // condition.
                case ON_IDENTITY_FORM:
                    registrationIntent =
                            navigator.vehicleDetailsIntent(vehicles.get(0).id());
                    break;

                case ON_VEHICLE_FORM:
                    registrationIntent = routeToVehicleStep(vehicles, navigator);
                    // A null step means the first vehicle's state has no matching screen, which is
                    // reported as an unknown register state.
                    if (registrationIntent == null) {
                        exception = new UnknownUserRegisterStateException();
                    }
                    break;

                case WAITING_FOR_FIRST_VEHICLE_OK:
                    registrationIntent =
                            navigator.vehicleEditIntent(vehicles.get(0).id());
                    break;

                default:
                    registrationIntent = router.routeFallback(user);

            }
        } else {
            exception = new UnknownUserRegisterStateException();
        }

        if (registrationIntent != null) {
            return Observable.just(registrationIntent);
        }
        //noinspection ConstantConditions
        return Observable.error(exception);
    }

    /**
     * Looks only at the first vehicle. An empty list goes to the main screen,
     * ELIGIBLE_WITHOUT_ADDRESS to the vehicle screen and ELIGIBLE to the booking screen; any other
     * or null state returns null.
     */
    private static IntentFactory routeToVehicleStep(
            List<Vehicle> vehicles,
            NavigationIntents navigator) {
        if (vehicles.isEmpty()) {
            return navigator.buildMainIntent();
        }

        IntentFactory intent = null;
        Vehicle vehicle = vehicles.get(0);

        if (Vehicle.RegisterState.ELIGIBLE_WITHOUT_ADDRESS.equals(vehicle.registerState())) {
            intent = navigator.vehicleIntent(vehicle.id());
        } else if (Vehicle.RegisterState.ELIGIBLE.equals(vehicle.registerState())) {
            intent = navigator.vehicleBookingIntent(vehicle.id());
        }

        return intent;
    }
}
