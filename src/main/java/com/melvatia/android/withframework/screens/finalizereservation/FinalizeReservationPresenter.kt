/*
 * Fills the finalize reservation screen from the vehicle, reservation details and rental lock it
 * is built with, and reacts to the screen's two clicks. Each onRestart first redraws the data it
 * already holds. It then starts two repository requests, whose subscribers fill in the card
 * details and store the offers link. That stored link is the only state shared between callbacks:
 * the promo row is revealed only after it is set, and a promo click before then is only tracked.
 */
package com.melvatia.android.withframework.screens.finalizereservation

import com.melvatia.android.withframework.data.LoggingSubscriber
import com.melvatia.android.withframework.data.UserCardRepository
import com.melvatia.android.withframework.data.UserRepository
import com.melvatia.android.withframework.models.Availability
import com.melvatia.android.withframework.models.RentalLock
import com.melvatia.android.withframework.models.UserCard
import com.melvatia.android.withframework.models.Vehicle
import com.melvatia.android.withframework.models.viewmodels.ReservationDetails
import com.melvatia.android.withframework.navigation.Navigator
import com.melvatia.android.withframework.navigation.UrlBuilder
import com.melvatia.android.withframework.screens.MelvatiaPresenter
import com.melvatia.android.withframework.screens.finalizereservation.maps.FinalizeReservationAnalytics
import com.melvatia.android.withframework.screens.koolicarwebview.viewmodels.MelvatiaWebview
import timber.log.Timber

class FinalizeReservationPresenter constructor(private val vehicle: Vehicle,
                                               private val reservationDetails: ReservationDetails,
                                               private val userCardRepository: UserCardRepository,
                                               private val userRepository: UserRepository,
                                               private val rentalLock: RentalLock,
                                               private val navigator: Navigator,
                                               private val eventTracker: FinalizeReservationAnalytics) : MelvatiaPresenter<FinalizeReservationContract.View>(eventTracker), FinalizeReservationContract.Presenter {

    /**
     * Null until OffersLinkSubscriber receives a link. After that it holds the link with basic
     * auth added by UrlBuilder.
     */
    private var offersLink  : String ? = null

    /**
     * The whole setup runs on every call, so the view is refilled and both repository requests are
     * issued again on each restart.
     */
    override fun onRestart() {
        super.onRestart()
        eventTracker.trackFinalRentalDemandStep()
        // Availability types other than AUTOMATIC and ON_DEMAND are only logged at debug level,
        // and the title view is left unchanged.
        when (reservationDetails.availabilityType) {
            Availability.Type.AUTOMATIC -> view.showAutomaticTitle()
            Availability.Type.ON_DEMAND -> view.showOnDemandTitle()
            else -> Timber.d("Error when trying to set the title " + "for the availability type [" + reservationDetails.availabilityType.toString() + "].")
        }

        if (vehicle.thumbnailUrlOptional().isPresent) {
            view.showVehicleThumbnail(vehicle.thumbnailUrlOptional().get())
        }

        // A missing brand or model becomes "", so the view always receives two non-null strings.
        val vehicleBrand = vehicle.brandOptional().or("")
        val vehicleModel = vehicle.modelOptional().or("")
        view.showVehicleBrandModel(vehicleBrand, vehicleModel)
        view.showStartDate(reservationDetails.startDate)
        view.showEndDate(reservationDetails.endDate)

        updateRentalPrice()

        // The card and the offers link come back through the subscribers' onNext. Their order
        // relative to each other is not fixed here.
        userCardRepository.fetchUserCard(UserCardSubscriber())
        userRepository.getOffersLink(OffersLinkSubscriber())
    }

    /**
     * Dates, included kms and costs come from the rental lock, but the per-km overrun price comes
     * from the reservation details.
     */
    private fun updateRentalPrice() {
        view.showRentalPrice(rentalLock.startDate, rentalLock.endDate,
                rentalLock.kmsIncluded, rentalLock.isCarsharing,
                rentalLock.baseReservationCost, rentalLock.damageWaiverTotalCost,
                rentalLock.totalReservationCost, reservationDetails.overrunPricePerKm)
    }

    override fun onSendRequest() {
        eventTracker.trackSendRentalDemand()
        navigator.openSearchAndRentalLock(rentalLock, reservationDetails)
    }

    override fun onPromoCodeClicked() {
        eventTracker.trackAddPromoCode()

        // Reads the field once into a local so the null check and its use see the same value.
        // Before the link arrives, the click does nothing beyond tracking.
        val link = offersLink
        if (link != null) {
            navigator.openWebview(MelvatiaWebview(link, view.getPromoCodeLabel()))
        }
    }

    /**
     * Provider, alias and expiration are always shown. The cardholder name is passed to the view
     * only when it is not null.
     */
    inner class UserCardSubscriber : LoggingSubscriber<UserCard>() {
        override fun onNext(userCard: UserCard) {
            super.onNext(userCard)
            view.showCardProvider(userCard.provider)
            if(userCard.cardholderName != null) {
                view.showCardUserName(userCard.cardholderName!!)
            }
            view.showCardAlias(userCard.alias)
            view.showExpirationDate(userCard.expirationDate)
        }
    }

    inner class OffersLinkSubscriber : LoggingSubscriber<String>() {
        override fun onNext(offersLink: String) {
            super.onNext(offersLink)
            // The link is stored before the promo row is revealed. Any click made once the row is
            // visible therefore finds a non-null link.
            this@FinalizeReservationPresenter.offersLink = UrlBuilder.addBasicAuth(offersLink)
            view.showPromoCode()
        }
    }
}
