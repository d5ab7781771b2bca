package com.melvatia.android.withframework.modules.intents;

import com.melvatia.android.activities.AbsRentalDetailsActivity;
import com.melvatia.android.models.Rental;
import com.melvatia.android.withframework.models.User;

import java.util.List;

/**
 * Each method only captures its arguments. No Intent is built until the returned factory's create
 * runs, and each run builds a new one.
 */
public class NavigationIntents {

    public IntentFactory buildDefaultIntent() {
        return intentBuilder -> intentBuilder.d().build();
    }

    public IntentFactory buildNavigationIntent() {
        return intentBuilder -> intentBuilder.n().build();
    }

    /**
     * onboarding becomes the finish-with-activity-result flag of the target screen.
     */
    public IntentFactory userIntent(String phoneNumber, User.UserType userType, boolean onboarding) {
        return intentBuilder -> intentBuilder.w().finishWithActivityResult(onboarding).phone(phoneNumber).userType(userType).build();
    }

    public IntentFactory buildHomeIntent() {
        return intentBuilder -> intentBuilder.q().build();
    }

    public IntentFactory buildMainIntent() {
        return intentBuilder -> intentBuilder.l().build();
    }

    /**
     * The four vehicle methods take the same id and differ only in the builder step they start
     * from.
     */
    public IntentFactory vehicleIntent(int vehicleId) {
        return intentBuilder -> intentBuilder.p().vehicleId(vehicleId).build();
    }

    public IntentFactory vehicleBookingIntent(int vehicleId) {
        return intentBuilder -> intentBuilder.Q().vehicleId(vehicleId).build();
    }

    public IntentFactory vehicleDetailsIntent(int vehicleId) {
        return intentBuilder -> intentBuilder.A().vehicleId(vehicleId).build();
    }

    public IntentFactory vehicleEditIntent(int vehicleId) {
        return intentBuilder -> intentBuilder.k().vehicleId(vehicleId).build();
    }

    public IntentFactory skipNamesIntent(boolean skip) {
        return intentBuilder -> intentBuilder.e().skipNamesForm(skip).build();
    }

    /**
     * The list is captured by reference, so changes made to it before create runs end up in the
     * Intent.
     */
    public IntentFactory rentalDemandIntent(List<Integer> rentalDemandIds) {
        return intentBuilder -> intentBuilder.c().rentalDemandIds(rentalDemandIds).build();
    }

    public IntentFactory rentalIntent(int rentalId) {
        return intentBuilder -> intentBuilder.x().rentalId(rentalId).build();
    }

    @Deprecated
    public IntentFactory rentalDetailsIntent(int rentalId, AbsRentalDetailsActivity.RentalDemandListener rentalType, Rental.Type rentalLegacyType) {
        // Takes the same arguments as legacyRentalDetailsIntent. Only the builder step chosen
        // differs.
        return intentBuilder -> intentBuilder.O().mRentalId(rentalId).mRentalLegacyType(rentalLegacyType).mRentalType(rentalType).build();
    }

    @Deprecated
    public IntentFactory legacyRentalDetailsIntent(int rentalId, AbsRentalDetailsActivity.RentalDemandListener rentalType, Rental.Type rentalLegacyType) {
        return intentBuilder -> intentBuilder.E().mRentalId(rentalId).mRentalLegacyType(rentalLegacyType).mRentalType(rentalType).build();
    }

}
