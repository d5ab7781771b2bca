/*
 * Drives the reservation options screen: on restart it loads the pricing category for the current
 * rental lock to show the daily damage waiver price, and on next it saves the user's waiver choice
 * to the lock. A successful save replaces the stored lock and starts a user card fetch, whose
 * result picks between the summary screen and the add-card screen. The inner subscribers share the
 * presenter's view, reservationDetails and rentalLock state, and they hide the loader shown when a
 * request starts on their final success or error callbacks.
 */
package com.melvatia.android.withframework.screens.reservationoptions

import com.melvatia.android.R
import com.melvatia.android.withframework.data.LoggingSubscriber
import com.melvatia.android.withframework.data.RentalLockRepository
import com.melvatia.android.withframework.data.UserCardRepository
import com.melvatia.android.withframework.models.PricingCategory
import com.melvatia.android.withframework.models.RentalLock
import com.melvatia.android.withframework.models.UserCard
import com.melvatia.android.withframework.models.Vehicle
import com.melvatia.android.withframework.models.viewmodels.ReservationDetails
import com.melvatia.android.withframework.navigation.Navigator
import com.melvatia.android.withframework.screens.MelvatiaPresenter
import com.melvatia.android.withframework.screens.reservationoptions.analytics.ReservationOptionsTracker

class ReservationOptionsPresenter(
        private val vehicle: Vehicle,
        private var reservationDetails: ReservationDetails,
        private var rentalLock: RentalLock,
        private val rentalLockRepository: RentalLockRepository,
        private val userCardRepository: UserCardRepository,
        private val navigator: Navigator,
        private val eventTracker: ReservationOptionsTracker
) : MelvatiaPresenter<ReservationOptionsContract.View>(eventTracker), ReservationOptionsContract.Presenter {

    override fun onRestart() {
        super.onRestart()
        eventTracker.trackRentalDemandStep2()
        view.showLoader()
        // Reloading on every restart keeps the shown price and the overrun price in
        // reservationDetails in step with the current lock id.
        rentalLockRepository.getPricingCategory(rentalLock.id, PricingCategorySubscriber())
    }

    // This is called after the the next button was pressed.
    override fun onNextClicked() {
        // A null selection stops here with a message, so no loader is shown and the lock is left
        // unchanged.
        val selectedOption = view.damageWaiverSelection ?: run {
            view.showMessage(R.string.reservation_options_damage_waiver_no_option_selected)
            return
        }
        view.showLoader()
        // The field keeps this modified copy even when the update fails, so a retry sends the same
        // choice.
        rentalLock = rentalLock.copy(isDamageWaiverSelected = selectedOption)
        rentalLockRepository.updateRentalLock(rentalLock, RentalLockSubscriber())
    }

    private fun navigateToAddCard() {
        navigator.openVehicleRentalLock(vehicle, reservationDetails, rentalLock)
    }

    private fun navigateToFinalizeReservation() {
        eventTracker.trackGoToPaymentStep()
        navigator.openRentalLockSummary(vehicle, reservationDetails, rentalLock)
    }

    inner class PricingCategorySubscriber : LoggingSubscriber<PricingCategory>() {

        override fun onNext(pricingCategory: PricingCategory) {
            reservationDetails = reservationDetails.copy(
                    overrunPricePerKm = pricingCategory.overrunPricePerKm
            )
            // Integer division drops the remainder: 1599 cents is shown as 15.
            view.showDamageWaiverPrice(pricingCategory.dailyDamageWaiverPriceCents / 100)
            view.hideLoader()
        }

        override fun onErrorBegin() {
            super.onErrorBegin()
            view.hideLoader()
        }
    }

    inner class UserCardSubscriber : LoggingSubscriber<UserCard>() {

        override fun onNext(userCard: UserCard) {
            // Only a valid card lets the user go on, otherwise he is sent to add one.
            if (userCard.status == UserCard.CardStatus.VALID) {
                navigateToFinalizeReservation()
            } else {
                navigateToAddCard()
            }
        }

        override fun onCompleted() {
            view.hideLoader()
        }

        override fun onErrorBegin() {
            super.onErrorBegin()
            // if no card could be fetched, just send the user to add one.
            navigateToAddCard()
            view.hideLoader()
        }
    }

    inner class RentalLockSubscriber : LoggingSubscriber<RentalLock>() {

        override fun onNext(rentalLock: RentalLock) {
            // The lock returned by the repository replaces the local copy, so the later navigation
            // passes that returned lock on.
            this@ReservationOptionsPresenter.rentalLock = rentalLock
            // The loader stays visible here; UserCardSubscriber hides it when the card lookup
            // completes or fails.
            userCardRepository.fetchUserCard(UserCardSubscriber())
        }

        override fun onErrorBegin() {
            super.onErrorBegin()
            view.hideLoader()
            view.showMessage(R.string.unknown_error)
        }
    }
}
