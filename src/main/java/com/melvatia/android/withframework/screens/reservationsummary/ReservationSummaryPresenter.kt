/*
 * Runs the reservation summary step. On restart it records the screen and fills the view with
 * vehicle and reservation data. On next, it either saves the driver's message or goes straight to
 * the payment step. The rental lock is the only mutable state: a non-empty message is copied into
 * it and sent to the repository, and the lock the repository returns replaces the stored one
 * before navigation. With an empty message the stored lock is passed on unchanged. The loader is
 * shown on next and hidden after navigation or when a save fails.
 */
package com.melvatia.android.withframework.screens.reservationsummary

import com.melvatia.android.withframework.data.LoggingSubscriber
import com.melvatia.android.withframework.data.RentalLockRepository
import com.melvatia.android.withframework.models.Availability
import com.melvatia.android.withframework.models.RentalLock
import com.melvatia.android.withframework.models.Vehicle
import com.melvatia.android.withframework.models.viewmodels.ReservationDetails
import com.melvatia.android.withframework.navigation.Navigator
import com.melvatia.android.withframework.navigation.Validators
import com.melvatia.android.withframework.screens.MelvatiaPresenter
import com.melvatia.android.withframework.screens.reservationsummary.analytics.ReservationSummaryTracker
import timber.log.Timber

class ReservationSummaryPresenter(vehicle: Vehicle,
                                  reservationDetails: ReservationDetails,
                                  rentalLock: RentalLock,
                                  rentalLockRepository: RentalLockRepository,
                                  navigator: Navigator,
                                  eventTracker: ReservationSummaryTracker) : MelvatiaPresenter<ReservationSummaryContract.View2>(eventTracker), ReservationSummaryContract.Presenter {
    private val vehicle: Vehicle
    private val reservationDetails: ReservationDetails
    /**
     * A var because RentalLockSubscriber replaces it with the lock returned by the repository.
     */
    private var rentalLock: RentalLock

    private val rentalLockRepository: RentalLockRepository
    private val navigator: Navigator
    private val eventTracker: ReservationSummaryTracker

    init {
        this.vehicle = vehicle
        this.reservationDetails = reservationDetails
        this.rentalLock = rentalLock
        this.rentalLockRepository = rentalLockRepository
        this.navigator = navigator
        this.eventTracker = eventTracker
    }

    /**
     * Runs on every restart, so the view is filled again from the stored data each time.
     */
    override fun onRestart() {
        super.onRestart()
        eventTracker.trackStep1Screen()
        // Checked before any view call, because the address is read at the end of this method.
        // Without an address the screen fails instead of filling.
        if (reservationDetails.vehicleAddress == null) {
            throw IllegalStateException("This screen can't be open with a null VehicleAddress.")
        }
        // Any type other than AUTOMATIC or ON_DEMAND leaves the title as it is and only writes a
        // debug log.
        when (reservationDetails.availabilityType) {
            Availability.Type.AUTOMATIC -> view.showAutomaticTitle()
            Availability.Type.ON_DEMAND -> view.showOnDemandTitle()
            else -> Timber.d("Error when trying to set the title for the availability type ["
                    + reservationDetails.availabilityType.toString() + "].")
        }
        view.showBoxBehavior(vehicle.boxBehaviorOptional().orNull())
        // The thumbnail call is made only when a URL is present. Without a URL the view gets no
        // thumbnail call.
        val thumbnailUrlOptional = vehicle.thumbnailUrlOptional()
        if (thumbnailUrlOptional.isPresent()) {
            val thumbnailUrl = vehicle.thumbnailUrlOptional().get()
            view.showVehicleThumbnail(thumbnailUrl)
        }
        // A missing brand or model is shown as an empty string, so the view call is always made.
        val brand = vehicle.brandOptional().or("")
        val model = vehicle.modelOptional().or("")
        view.showVehicleBrandAndModel(brand, model)
        view.showStartDate(reservationDetails.startDate)
        view.showEndDate(reservationDetails.endDate)
        view.showVehicleAddress(reservationDetails.vehicleAddress.address())
    }

    /**
     * The editor opens on the text already typed, and MessageSubscriber writes the edited result
     * back into the view.
     */
    override fun onDemandMessageClicked() {
        eventTracker.trackFillMessageBox()
        val currentMessage = view.getDemandMessage()
        view.showMessageEditor(MessageSubscriber(), currentMessage)
    }

    override fun onNextClicked() {
        eventTracker.trackGoToStep2()
        view.showLoader()
        val message = view.getDemandMessage()
        // Only a message that Validators accepts as non-empty is saved. Otherwise navigation
        // happens at once with the current lock.
        if (Validators.isNotEmpty(message)) {
            // The stored lock is not changed here. It is replaced only when the repository returns
            // the saved lock.
            val rentalLockToSave = rentalLock.copy(driverMessage = message)
            rentalLockRepository.updateRentalLock(rentalLockToSave, RentalLockSubscriber())
        } else {
            navigateToPayment()
        }
    }

    /**
     * Uses the current rentalLock, which after a successful save is the lock returned by the
     * repository.
     */
    private fun navigateToPayment() {
        navigator.openRentalLockAlternate(vehicle, reservationDetails, rentalLock)
        view.hideLoader()
    }

    inner class MessageSubscriber : LoggingSubscriber<String>() {
        override fun onNext(s: String) {
            applyMessage(s)
        }

        fun applyMessage(message: String) {
            view.setDemandMessage(message)
        }
    }

    inner class RentalLockSubscriber : LoggingSubscriber<RentalLock>() {
        override fun onNext(rentalLock: RentalLock) {
            applyRentalLock(rentalLock)
        }

        /**
         * Hides the loader on failure so the screen does not stay blocked. Navigation does not
         * happen in this case.
         */
        override fun onErrorBegin() {
            super.onErrorBegin()
            view.hideLoader()
        }

        fun applyRentalLock(rentalLock: RentalLock) {
            // The qualified this is needed because the parameter has the same name as the
            // presenter's field.
            this@ReservationSummaryPresenter.rentalLock = rentalLock
            navigateToPayment()
        }
    }
}
