package com.melvatia.android.withframework.screens.driverrental

import com.melvatia.android.R
import com.melvatia.android.withframework.data.ChatRoomRepository
import com.melvatia.android.withframework.data.LoggingSubscriber
import com.melvatia.android.withframework.data.RentalService
import com.melvatia.android.withframework.models.ChatMessage
import com.melvatia.android.withframework.models.ChatRoom
import com.melvatia.android.withframework.models.FuelType
import com.melvatia.android.withframework.models.PricingCategory
import com.melvatia.android.withframework.models.Rental
import com.melvatia.android.withframework.navigation.Navigator
import com.melvatia.android.withframework.navigation.UrlBuilder
import com.melvatia.android.withframework.screens.MelvatiaPresenter
import com.melvatia.android.withframework.screens.koolicarwebview.viewmodels.MelvatiaWebview
import com.melvatia.android.withframework.tracking.AnalyticsTracker
import com.melvatia.android.withframework.ui.dialogs.RentalPriceDialog

/**
 * Presenter for one driver rental. rentalId selects the rental to load, its pricing category and
 * the chat room treated as this rental's. rental and overrunPrice stay null until their requests
 * deliver.
 */
class DriverRentalPresenter(private val rentalId: Int,
                            private val rentalRepository: RentalService,
                            private val chatRoomRepository: ChatRoomRepository,
                            private val navigator: Navigator,
                            defaultEventTracker: AnalyticsTracker)
    : MelvatiaPresenter<DriverRentalContract.View>(defaultEventTracker), DriverRentalContract.Presenter {

    private var rental: Rental? = null
    private var overrunPrice: Float? = null

    /**
     * The three loads run again on every restart. Only the rental load hides the loader.
     */
    override fun onRestart() {
        super.onRestart()
        view.showLoader()
        rentalRepository.loadRental(rentalId, RentalSubscriber())
        rentalRepository.loadPricingCategory(rentalId, PricingCategorySubscriber())
        chatRoomRepository.getChatRooms(ChatRoomsSubscriber())
    }

    /**
     * A rental with a cancellation fee asks for confirmation with the fee; any other rental gets
     * the plain confirmation. Nothing happens before the rental has loaded.
     */
    override fun onCancelRental() {
        rental?.let {
            val penaltyPrice = it.cancellationFee().orNull()
            if (penaltyPrice != null && penaltyPrice > 0) {
                view.showCancelPenaltyDialog(penaltyPrice)
            } else {
                view.showCancelConfirmDialog()
            }
        }
    }

    /**
     * Like the owner's screen, cancelling goes through cancelRental, which deletes the rental. The
     * screen closes once the answer arrives.
     */
    override fun confirmCancellation() {
        view.showLoader()
        rentalRepository.cancelRental(rentalId, CancelSubscriber())
    }

    /**
     * The cancellation conditions are part of the terms of service, shown in the in-app web view.
     */
    override fun onCancellationConditionsClicked() {
        navigator.openWebview(MelvatiaWebview(UrlBuilder.buildUrl(UrlBuilder.UrlPath.TOS),
                view.getCancellationConditionsTitle()))
    }

    /**
     * Opening the chat clears both unread markers. The driver is the primary user of the chat.
     */
    override fun onSendMessageClicked() {
        view.hideSendMessageBadge()
        view.hideToolbarBadge()
        rental?.let {
            navigator.openPrimaryUserSubject(rentalId, it.driverId(), ChatMessage.MessageSubjectType.RENTAL)
        }
    }

    /**
     * The values go to the price dialog in the widget's order: kilometres, carsharing (gas
     * included), base cost, damage waiver, total, overrun price per km.
     */
    override fun onPriceDetailsClicked() {
        rental?.let {
            view.showRentalDialog(RentalPriceDialog.PriceType.RENTAL,
                    it.reservationStartDate(), it.reservationEndDate(),
                    it.kmsIncluded().orNull(),
                    it.isCarsharing().orNull(),
                    it.driverBaseCost().orNull(),
                    it.damageWaiverCost().orNull(),
                    it.driverTotalCost().orNull(),
                    overrunPrice)
        }
    }

    /**
     * Carsharing true, false and null each take their own branch. With a null isCarsharing the
     * fuel type is never consulted.
     */
    private fun showFuelMessage(fuelType: FuelType?, isCarsharing: Boolean?) {
        val isElectric = fuelType == FuelType.ELECTRIC
        if (isCarsharing == true) {
            if (isElectric) {
                view.showElectricChargeNotNeeded()
            } else {
                view.showGasIncluded()
            }
        } else if (isCarsharing == false) {
            if (isElectric) {
                view.showElectricChargeNeeded()
            } else {
                view.showGasNotIncluded()
            }
        } else {
            view.hideGasMessage()
        }
    }

    inner class RentalSubscriber : LoggingSubscriber<Rental>() {
        override fun onNext(rental: Rental) {
            onRentalLoaded(rental)
        }

        fun onRentalLoaded(rental: Rental) {
            // Stored before the view is filled, for the cancel, price and chat actions.
            this@DriverRentalPresenter.rental = rental

            val vehicle = rental.vehicle()
            view.setRentalDates(rental.reservationStartDate(), rental.reservationEndDate())
            view.setAddress(rental.startAddress())
            view.showMapLocation(rental.startAddressLatitude(), rental.startAddressLongitude())
            view.setCost(rental.driverTotalCost().orNull())
            showFuelMessage(vehicle.fuelTypeOptional().orNull(), rental.isCarsharing().orNull())
            rental.boxBehaviorOptional().orNull()?.let { view.setBoxBehavior(it) }

            view.setVehicleName(vehicle.nameOptional().orNull())
            view.setLicensePlate(vehicle.licensePlateOptional().orNull())
            // Only the first picture is shown. An absent or empty list leaves the photo untouched.
            vehicle.picturesUrlListOptional().orNull()?.firstOrNull()?.let { view.loadVehiclePhoto(it) }
            view.showMainVehicleInfo(vehicle.fuelTypeOptional().orNull(),
                    vehicle.gearsTypeOptional().orNull(),
                    vehicle.seatsCountOptional().orNull())
            view.setVehicleOptions(vehicle.vehicleOptionsOptional().orNull())

            view.setContractConditions(rental.contractUrl().orNull(), rental.conditionReportUrl().orNull())
            view.setUserContactInfo(rental.ownerName().orNull(),
                    rental.ownerPhoneNumber().orNull(),
                    rental.ownerEmailAddress().orNull())

            view.bindCancelButtons()
            view.bindPriceDetailsButton()
        }

        /**
         * A failed load leaves nothing to display, so a generic error is shown and the screen
         * closes.
         */
        override fun onErrorBegin() {
            super.onErrorBegin()
            view.showMessage(R.string.unknown_error)
            view.finish()
        }

        override fun onCompleted() {
            view.hideLoader()
        }
    }

    inner class CancelSubscriber : LoggingSubscriber<Rental>() {
        override fun onNext(rental: Rental) {
            super.onNext(rental)
            view.finish()
        }

        /**
         * A failed cancel only shows the error and keeps the screen open.
         */
        override fun onErrorBegin() {
            super.onErrorBegin()
            view.hideLoader()
            view.showMessage(R.string.unknown_error)
        }
    }

    inner class PricingCategorySubscriber : LoggingSubscriber<PricingCategory>() {
        override fun onNext(pricingCategory: PricingCategory) {
            // Only read later by onPriceDetailsClicked.
            overrunPrice = pricingCategory.overrunPricePerKm
        }
    }

    inner class ChatRoomsSubscriber : LoggingSubscriber<List<ChatRoom>>() {
        override fun onNext(chatRooms: List<ChatRoom>) {
            super.onNext(chatRooms)

            // Only the first room whose subjectId equals rentalId counts. With unread messages
            // both the toolbar badge and the send-message badge show.
            val room = chatRooms.firstOrNull { it.subjectId == rentalId }
            if (room != null && room.unread > 0) {
                view.showToolbarBadge()
                view.showSendMessageBadge()
            }
        }
    }
}
