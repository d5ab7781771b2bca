/*
 * Wraps one Activity and turns each navigation request into an Intent, mostly built through
 * Henson.with(activity) builders fed with the given ids or model objects, then starts it from that
 * activity. Most methods funnel through startIntent, which logs the target's short class name with
 * Timber before starting it. openUrl and dialNumber instead start their implicit intents directly.
 * openSearchAndRentalLock, openUrl, openCgu and openCardAuthorization add task or history flags
 * that change the back stack. The class keeps no state beyond the activity, so its methods can be
 * called in any order.
 */
package com.melvatia.android.withframework.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Patterns
import com.google.android.gms.maps.model.LatLng
import com.melvatia.android.withframework.models.Cgu
import com.melvatia.android.withframework.models.ChatMessage
import com.melvatia.android.withframework.models.RentalDemand
import com.melvatia.android.withframework.models.RentalLock
import com.melvatia.android.withframework.models.User
import com.melvatia.android.withframework.models.Vehicle
import com.melvatia.android.withframework.models.viewmodels.ReservationDetails
import com.melvatia.android.withframework.screens.koolicarhtmltextdisplay.viewmodel.MelvatiaHtmlTextDisplay
import com.melvatia.android.withframework.screens.koolicarwebview.viewmodels.MelvatiaWebview
import com.melvatia.android.withframework.screens.navigation.Henson
import com.melvatia.android.withframework.screens.ownerdashboard.viewmodels.OwnerDashboardRental
import timber.log.Timber
import java.util.ArrayList

/**
 * The activity is both the context for every Henson builder and the one that starts each intent,
 * so new screens stack on its task unless flags say otherwise.
 */
class Navigator(private val activity: Activity) {

    /**
     * Reads intent.component for the log line, which only explicit intents carry; the implicit
     * intents in openUrl and dialNumber are started without going through here.
     */
    fun startIntent(intent: Intent) {
        Timber.d("Navigating to [%s].", intent.component.shortClassName)
        activity.startActivity(intent)
    }

    fun openRentalDemandById(rentalDemandId: Int) {
        val intent =
            Henson.with(activity).ownerRentalDemand().rentalDemandId(rentalDemandId).build()
        startIntent(intent)
    }

    fun openReservationDetails(reservationDetails: ReservationDetails) {
        val intent =
            Henson.with(activity).reservationVehicleDetails().reservationDetails(reservationDetails).build()
        startIntent(intent)
    }
    fun openRentalDetails(rentalId: Int) {
        val intent = Henson.with(activity).rentalHandshakeOwner().rentalId(rentalId).build()
        startIntent(intent)
    }

    fun openRentalDemand(rentalDemand: RentalDemand) {
        val intent =
            Henson.with(activity).modifyRentalDemand().rentalDemand(rentalDemand).build()
        startIntent(intent)
    }

    /**
     * This method, openRentalLockAlternate, openRentalLockSummary and openVehicleRentalLock pass
     * the same vehicle, reservation details and rental lock to different builders. Only the
     * Alternate one sets the vehicle through vehicle() instead of withVehicle().
     */
    fun openRentalLockScreen(vehicle: Vehicle, reservationDetails: ReservationDetails, rentalLock: RentalLock) {
        val intent =
            Henson.with(activity).reservationSummary().rentalLock(rentalLock).withReservationDetails(reservationDetails).withVehicle(vehicle).build()
        startIntent(intent)
    }

    fun openRentalLockAlternate(vehicle: Vehicle, reservationDetails: ReservationDetails, rentalLock: RentalLock) {
        val intent =
            Henson.with(activity).reservationOptions().rentalLock(rentalLock).withReservationDetails(reservationDetails).vehicle(vehicle).build()
        startIntent(intent)
    }

    fun openRentalLockSummary(vehicle: Vehicle, reservationDetails: ReservationDetails, rentalLock: RentalLock) {
        val intent =
            Henson.with(activity).finalizeReservation().rentalLock(rentalLock).withReservationDetails(reservationDetails).withVehicle(vehicle).build()
        startIntent(intent)
    }

    /**
     * Order matters: search is started first, and with CLEAR_TOP plus SINGLE_TOP an existing
     * search instance in the task has every activity above it finished and receives the intent
     * through onNewIntent instead of being recreated.
     */
    fun openSearchAndRentalLock(rentalLock: RentalLock, reservationDetails: ReservationDetails) {
        val intent = Henson.with(activity).search().build()
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startIntent(intent)

        // Started second so the confirmation sits directly above search, and going back from it
        // lands on search rather than on the screens just cleared.
        val intent3 =
            Henson.with(activity).reservationConfirmation().rentalLock(rentalLock).reservationDetails(reservationDetails).build()
        startIntent(intent3)
    }

    fun openHistoricRentals(historicRentals: ArrayList<OwnerDashboardRental>) {
        val intent =
            Henson.with(activity).ownerDashboardHistoricRentals().historicRentals(historicRentals).build()
        startIntent(intent)
    }

    fun openWebview(melvatiaWebview: MelvatiaWebview) {
        val intent = Henson.with(activity).melvatiaWebview().melvatiaWebview(melvatiaWebview).build()
        startIntent(intent)
    }

    /**
     * Anything Patterns.WEB_URL rejects is ignored silently, with no intent and no log.
     */
    fun openUrl(urlForLink: String) {
        if (Patterns.WEB_URL.matcher(urlForLink).matches()) {
            val uri = Uri.parse(if (urlForLink.contains("://")) urlForLink else "http://$urlForLink")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // Started directly rather than via startIntent, and in a new task so the viewer sits
            // apart from this app's stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
        }
    }

    fun openCgu(cgu: Cgu, user: User) {
        val intent =
            Henson.with(activity).cgu().cgu(cgu).user(user).build()
        // NEW_TASK with CLEAR_TASK finishes every activity in the target task so this screen
        // becomes its root. NO_HISTORY drops it once the user leaves, so going back from it exits
        // the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        startIntent(intent)
    }

    fun openHtmlTextDisplay(melvatiaHtmlTextDisplay: MelvatiaHtmlTextDisplay) {
        val intent =
            Henson.with(activity).melvatiaHtmlTextDisplay().melvatiaHtmlTextDisplay(melvatiaHtmlTextDisplay).createIntent()
        startIntent(intent)
    }

    fun openSearch() {
        val intent = Henson.with(activity).search().build()
        startIntent(intent)
    }

    fun openDashboard() {
        val intent = Henson.with(activity).driverDashboard().build()
        startIntent(intent)
    }

    fun openRentalSummary(rentalId: Int) {
        val intent = Henson.with(activity).driverRental().rentalId(rentalId).build()
        startIntent(intent)
    }

    fun openRentalDemandSummary(rentalDemandId: Int) {
        val intent = Henson.with(activity).driverRentalDemand().rentalDemandId(rentalDemandId).build()
        startIntent(intent)
    }

    fun openRentalHistory(rentalId: Int) {
        val intent = Henson.with(activity).ownerRental().rentalId(rentalId).build()
        startIntent(intent)
    }

    fun openOwnerDashboard() {
        val intent = Henson.with(activity).ownerDashboard().build()
        startIntent(intent)
    }

    fun dialNumber(phoneNumber: String) {
        // ACTION_DIAL only opens the dialer with the number filled in; no call is placed and no
        // call permission is needed. The number goes into the tel: URI exactly as given.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phoneNumber")
        activity.startActivity(intent)
    }

    fun openVehicleRentalLock(vehicle: Vehicle, reservationDetails: ReservationDetails, rentalLock: RentalLock) {
        val intent =
            Henson.with(activity).addCreditCard().rentalLock(rentalLock).withReservationDetails(reservationDetails).withVehicle(vehicle).build()
        startIntent(intent)
    }

    fun openCardAuthorization(
        cardAuthorizationUrl: String,
        cardAuthorizationId: Int,
        vehicle: Vehicle,
        reservationDetails: ReservationDetails,
        rentalLock: RentalLock
    ) {
        // addFlags returns the same Intent, which lets the chain end on it. NO_HISTORY keeps the
        // authorization screen off the back stack once the user moves on.
        val intent =
            Henson.with(activity).confirmCardAuth()
                .rentalLock(rentalLock)
                .withReservationDetails(reservationDetails)
                .withVehicle(vehicle).setCardAuthorizationUrl(cardAuthorizationUrl)
                .setCardAuthorizationId(cardAuthorizationId)
                .build()
                .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        startIntent(intent)
    }

    fun openMap(latLng: LatLng, title: String) {
        val intent = Henson.with(activity).map().latLng(latLng).title(title).build()
        startIntent(intent)
    }

    fun openVehicle(vehicleId: Int) {
        val intent = Henson.with(activity).vehicleReviews().vehicleId(vehicleId).build()
        startIntent(intent)
    }

    fun openDriver(driverId: Int) {
        val intent = Henson.with(activity).publicDriverProfile().driverId(driverId).build()
        startIntent(intent)
    }

    /**
     * The nullable flag is handed to the builder unchanged, null included.
     */
    fun openOnboarding(isOnboardingContext: Boolean?) {
        val intent =
            Henson.with(activity).ownerVehicleDetails().isOnboardingContext(isOnboardingContext).build()
        startIntent(intent)
    }

    fun openPrimaryUserSubject(
        subjectId: Int,
        primaryUserId: Int,
        subjectType: ChatMessage.MessageSubjectType
    ) {
        val intent =
            Henson.with(activity).chatMessage().primaryUserId(primaryUserId).subjectId(subjectId).subjectType(subjectType)
                .build()
        startIntent(intent)
    }
}
