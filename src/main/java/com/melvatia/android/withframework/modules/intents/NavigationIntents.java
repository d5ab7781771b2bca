/*
 * Returns IntentFactory lambdas that each pick one screen on the supplied builder, set its extras
 * from the captured arguments and build the Intent. Calling one of these methods builds nothing.
 * The work happens only when the caller passes a builder to create(), and each create() call
 * builds a new Intent.
 */
package com.melvatia.android.withframework.modules.intents;

import com.melvatia.android.activities.AbsRentalDetailsActivity;
import com.melvatia.android.models.Rental;
import com.melvatia.android.withframework.models.User;

import java.util.List;

public class NavigationIntents {

    public IntentFactory buildDefaultIntent() {
        // Targets the search screen and sets no extras.
        return intentBuilder -> intentBuilder.search().build();
    }

    public IntentFactory buildNavigationIntent() {
        // Targets the login screen and sets no extras.
        return intentBuilder -> intentBuilder.login().build();
    }

    public IntentFactory userIntent(String phoneNumber, User.UserType userType, boolean onboarding) {
        // Captures all three arguments; onboarding becomes the finishWithActivityResult value, and
        // the phone number and user type are set as extras.
        return intentBuilder -> intentBuilder.smsCodeVerification().finishWithActivityResult(onboarding).phoneNumber(phoneNumber).userType(userType).build();
    }

    public IntentFactory buildHomeIntent() {
        return intentBuilder -> intentBuilder.ownerDashboard().build();
    }

    public IntentFactory buildMainIntent() {
        return intentBuilder -> intentBuilder.vehicleEligibility().build();
    }

    public IntentFactory vehicleIntent(int vehicleId) {
        // Opens the updateUserAddress screen, with vehicleId as its extra.
        return intentBuilder -> intentBuilder.updateUserAddress().vehicleId(vehicleId).build();
    }

    public IntentFactory vehicleBookingIntent(int vehicleId) {
        return intentBuilder -> intentBuilder.vehicleLicensePlate().vehicleId(vehicleId).build();
    }

    public IntentFactory vehicleDetailsIntent(int vehicleId) {
        return intentBuilder -> intentBuilder.ownerDetails().vehicleId(vehicleId).build();
    }

    public IntentFactory vehicleEditIntent(int vehicleId) {
        return intentBuilder -> intentBuilder.vehicleDashboard().vehicleId(vehicleId).build();
    }

    public IntentFactory skipNamesIntent(boolean skip) {
        return intentBuilder -> intentBuilder.driverDetails().skipNamesForm(skip).build();
    }

    public IntentFactory rentalDemandIntent(List<Integer> rentalDemandIds) {
        // The list reference is captured, so changes made to the list after this call but before
        // create() runs are seen by the builder.
        return intentBuilder -> intentBuilder.onboardingRentalDemand().rentalDemandIds(rentalDemandIds).build();
    }

    public IntentFactory rentalIntent(int rentalId) {
        return intentBuilder -> intentBuilder.rentalHandshakeDriver().rentalId(rentalId).build();
    }

    @Deprecated
    public IntentFactory rentalDetailsIntent(int rentalId, AbsRentalDetailsActivity.RentalDemandListener rentalType, Rental.Type rentalLegacyType) {
        // Passes the rental id and both rental type values to the driverRentalDetails screen;
        // legacyRentalDetailsIntent below sends the same three to ownerRentalDetails.
        return intentBuilder -> intentBuilder.driverRentalDetails().mRentalId(rentalId).mRentalLegacyType(rentalLegacyType).mRentalType(rentalType).build();
    }

    @Deprecated
    public IntentFactory legacyRentalDetailsIntent(int rentalId, AbsRentalDetailsActivity.RentalDemandListener rentalType, Rental.Type rentalLegacyType) {
        return intentBuilder -> intentBuilder.ownerRentalDetails().mRentalId(rentalId).mRentalLegacyType(rentalLegacyType).mRentalType(rentalType).build();
    }

}
