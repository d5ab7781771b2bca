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
import f.a.a_2
import java.util.ArrayList

/**
 * Every launch starts from the given activity.
 */
class Navigator(private val activity: Activity) {

    /**
     * Reads component, which only explicit intents have. That is why openUrl and dialNumber call
     * startActivity directly instead of coming through here.
     */
    fun startIntent(intent: Intent) {
        a_2.a("Navigating to [%s].", intent.component.shortClassName)
        activity.startActivity(intent)
    }

    fun openRentalDemandById(rentalDemandId: Int) {
        val intent =
            Henson.with(activity).D().rentalDemandId(rentalDemandId).a()
        startIntent(intent)
    }

    fun openReservationDetails(reservationDetails: ReservationDetails) {
        val intent =
            Henson.with(activity).N().reservationDetails(reservationDetails).a()
        startIntent(intent)
    }
    fun openRentalDetails(rentalId: Int) {
        val intent = Henson.with(activity).M().rentalId(rentalId).a()
        startIntent(intent)
    }

    fun openRentalDemand(rentalDemand: RentalDemand) {
        val intent =
            Henson.with(activity).i().rentalDemand(rentalDemand).a()
        startIntent(intent)
    }

    fun openRentalLockScreen(vehicle: Vehicle, reservationDetails: ReservationDetails, rentalLock: RentalLock) {
        val intent =
            Henson.with(activity).g().rentalLock(rentalLock).a(reservationDetails).a(vehicle).a()
        startIntent(intent)
    }

    fun openRentalLockAlternate(vehicle: Vehicle, reservationDetails: ReservationDetails, rentalLock: RentalLock) {
        val intent =
            Henson.with(activity).m().rentalLock(rentalLock).a(reservationDetails).a(vehicle).a()
        startIntent(intent)
    }

    fun openRentalLockSummary(vehicle: Vehicle, reservationDetails: ReservationDetails, rentalLock: RentalLock) {
        val intent =
            Henson.with(activity).C().rentalLock(rentalLock).a(reservationDetails).a(vehicle).a()
        startIntent(intent)
    }

    /**
     * Order matters. CLEAR_TOP with SINGLE_TOP brings an existing search screen to the front and
     * finishes everything above it. The second screen is then stacked on top, so Back returns to
     * search.
     */
    fun openSearchAndRentalLock(rentalLock: RentalLock, reservationDetails: ReservationDetails) {
        val intent = Henson.with(activity).d().build()
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startIntent(intent)

        val intent3 =
            Henson.with(activity).L().rentalLock(rentalLock).a(reservationDetails).a()
        startIntent(intent3)
    }

    fun openHistoricRentals(historicRentals: ArrayList<OwnerDashboardRental>) {
        val intent =
            Henson.with(activity).y().historicRentals(historicRentals).a()
        startIntent(intent)
    }

    fun openWebview(melvatiaWebview: MelvatiaWebview) {
        val intent = Henson.with(activity).j().melvatiaWebview(melvatiaWebview).a()
        startIntent(intent)
    }

    fun openUrl(urlForLink: String) {
        // Strings that do not match WEB_URL are ignored silently and nothing opens. If no app
        // handles ACTION_VIEW, startActivity throws ActivityNotFoundException.
        if (Patterns.WEB_URL.matcher(urlForLink).matches()) {
            val uri = Uri.parse(urlForLink)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // Opens the viewer in a separate task rather than this app's back stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
        }
    }

    fun openCgu(cgu: Cgu, user: User) {
        val intent =
            Henson.with(activity).r().cgu(cgu).a(user).a()
        // CLEAR_TASK only takes effect together with NEW_TASK. The existing task is wiped so this
        // screen becomes its root.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // The screen is not kept once the user leaves it, so Back cannot return to it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        startIntent(intent)
    }

    fun openHtmlTextDisplay(melvatiaHtmlTextDisplay: MelvatiaHtmlTextDisplay) {
        val intent =
            Henson.with(activity).G().melvatiaHtmlTextDisplay(melvatiaHtmlTextDisplay).a()
        startIntent(intent)
    }

    fun openSearch() {
        val intent = Henson.with(activity).d().build()
        startIntent(intent)
    }

    fun openDashboard() {
        val intent = Henson.with(activity).o().build()
        startIntent(intent)
    }

    fun openRentalSummary(rentalId: Int) {
        val intent = Henson.with(activity).s().rentalId(rentalId).a()
        startIntent(intent)
    }

    fun openRentalDemandSummary(rentalDemandId: Int) {
        val intent = Henson.with(activity).J().rentalDemandId(rentalDemandId).a()
        startIntent(intent)
    }

    fun openRentalHistory(rentalId: Int) {
        val intent = Henson.with(activity).H().rentalId(rentalId).a()
        startIntent(intent)
    }

    fun openOwnerDashboard() {
        val intent = Henson.with(activity).q().build()
        startIntent(intent)
    }

    fun dialNumber(phoneNumber: String) {
        // ACTION_DIAL only prefills the dialer and places no call, so no call permission is
        // needed.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phoneNumber")
        activity.startActivity(intent)
    }

    fun openVehicleRentalLock(vehicle: Vehicle, reservationDetails: ReservationDetails, rentalLock: RentalLock) {
        val intent =
            Henson.with(activity).K().rentalLock(rentalLock).a(reservationDetails).a(vehicle).a()
        startIntent(intent)
    }

    fun openCardAuthorization(
        cardAuthorizationUrl: String,
        cardAuthorizationId: Int,
        vehicle: Vehicle,
        reservationDetails: ReservationDetails,
        rentalLock: RentalLock
    ) {
        val intent =
            Henson.with(activity).z()
                .rentalLock(rentalLock)
                .a(reservationDetails)
                .a(vehicle).a(cardAuthorizationUrl)
                .a(cardAuthorizationId)
                .a()
                .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        startIntent(intent)
    }

    fun openMap(latLng: LatLng, title: String) {
        val intent = Henson.with(activity).P().latLng(latLng).a(title).a()
        startIntent(intent)
    }

    fun openVehicle(vehicleId: Int) {
        val intent = Henson.with(activity).B().vehicleId(vehicleId).a()
        startIntent(intent)
    }

    fun openDriver(driverId: Int) {
        val intent = Henson.with(activity).I().driverId(driverId).a()
        startIntent(intent)
    }

    fun openOnboarding(isOnboardingContext: Boolean?) {
        // A null isOnboardingContext is passed through to the builder unchanged.
        val intent =
            Henson.with(activity).t().isOnboardingContext(isOnboardingContext).build()
        startIntent(intent)
    }

    fun openPrimaryUserSubject(
        subjectId: Int,
        primaryUserId: Int,
        subjectType: ChatMessage.MessageSubjectType
    ) {
        val intent =
            Henson.with(activity).a().primaryUserId(primaryUserId).a(subjectId).a(subjectType)
                .a()
        startIntent(intent)
    }
}
