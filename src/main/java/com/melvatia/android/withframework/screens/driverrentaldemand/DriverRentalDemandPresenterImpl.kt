/*
 * Runs the driver's screen for one rental demand. Each restart shows a loader and starts three
 * separate loads: the demand with its vehicle, its pricing category and the chat rooms. Inner
 * subscribers push each result into the view. The demand and the overrun price are kept in fields
 * so that the later summary and message actions can use them, and those actions do nothing while
 * the demand is missing. Cancel and accept each show a loader and call the repository. On
 * completion they show the outcome and finish the screen; on error they hide the loader and show a
 * generic message.
 */
package com.melvatia.android.withframework.screens.driverrentaldemand

import com.melvatia.android.R
import com.melvatia.android.withframework.data.ChatRoomRepository
import com.melvatia.android.withframework.data.LoggingSubscriber
import com.melvatia.android.withframework.data.RentalDemandRepository
import com.melvatia.android.withframework.models.ChatMessage
import com.melvatia.android.withframework.models.ChatRoom
import com.melvatia.android.withframework.models.PricingCategory
import com.melvatia.android.withframework.models.RentalDemand
import com.melvatia.android.withframework.navigation.Navigator
import com.melvatia.android.withframework.screens.MelvatiaPresenter
import com.melvatia.android.withframework.tracking.AnalyticsTracker
import com.melvatia.android.withframework.ui.dialogs.RentalPriceDialog
import com.melvatia.android.withframework.usecases.GetRentalDemandWithVehicleUseCase
import com.melvatia.android.withframework.usecases.GetRentalDemandWithVehicleUseCase.Params

class DriverRentalDemandPresenterImpl(
        private val rentalDemandId: Int,
        private val getRentalDemandWithVehicleUseCase: GetRentalDemandWithVehicleUseCase,
        private val rentalDemandRepository: RentalDemandRepository,
        private val chatRoomRepository: ChatRoomRepository,
        private val navigator: Navigator,
        defaultEventTracker: AnalyticsTracker)
    : MelvatiaPresenter<DriverRentalDemandContract.DriverRentalDemandView>(defaultEventTracker),
        DriverRentalDemandContract.DriverRentalDemandPresenter {

    /**
     * Set only by bindRentalDemand and never cleared, so after a later restart it keeps the
     * previous demand until the new one arrives.
     */
    private var rentalDemand: RentalDemand? = null
    /**
     * Stays null until the pricing category arrives and is passed to the summary unchanged. A
     * summary opened before that arrives therefore gets null as its overrun price.
     */
    private var overrunPrice: Float? = null

    /**
     * Only the demand subscriber's completion hides the loader, so the pricing and chat-room loads
     * can still be running after it disappears.
     */
    override fun onRestart() {
        super.onRestart()

        view.showLoader()

        getRentalDemandWithVehicleUseCase.execute(RentalDemandSubscriber(),
                Params(rentalDemandId))
        rentalDemandRepository.fetchPricingCategory(rentalDemandId, PricingCategorySubscriber())
        chatRoomRepository.getChatRooms(ChatRoomsSubscriber())
    }

    override fun onCancelRequested() {
        view.showCancelConfirmationDialog()
    }

    override fun onCancelConfirmed() {
        view.showLoader()

        rentalDemandRepository.cancelRentalDemand(rentalDemandId, CancelSubscriber())
    }

    override fun onAcceptConfirmed() {
        view.showLoader()

        rentalDemandRepository.acceptRentalDemand(rentalDemandId, AcceptSubscriber())
    }

    /**
     * Does nothing before the demand has loaded. The demand fields are read through orNull, so
     * missing optional values reach the dialog as null.
     */
    override fun onSummaryRequested() {
        if (rentalDemand != null) {
            val startDate = rentalDemand!!.startDate()
            val endDate = rentalDemand!!.endDate()

            view.showRentalSummary(RentalPriceDialog.PriceType.RENTAL_DEMAND, startDate, endDate,
                    rentalDemand!!.kmsIncluded().orNull(),
                    rentalDemand!!.isCarsharing().orNull(),
                    rentalDemand!!.driverBaseCost().orNull(),
                    rentalDemand!!.damageWaiverCost().orNull(),
                    rentalDemand!!.driverTotalCost().orNull(),
                    overrunPrice)
        }
    }

    /**
     * The badge and notification are hidden even when the demand isn't loaded yet and no
     * navigation follows.
     */
    override fun onSendMessageClicked() {
        view.hideChatUnreadBadge()
        view.hideChatNotification()

        if (rentalDemand != null)
            navigator.openPrimaryUserSubject(rentalDemandId, rentalDemand!!.driverId(),
                    ChatMessage.MessageSubjectType.RENTAL_DEMAND)
    }

    private inner class RentalDemandSubscriber : LoggingSubscriber<RentalDemand>() {

        override fun onNext(rentalDemand: RentalDemand) {
            bindRentalDemand(rentalDemand)
        }

        /**
         * A failed demand load shows a generic error and closes the screen instead of leaving it
         * empty.
         */
        override fun onErrorBegin() {
            super.onErrorBegin()

            view.showMessage(R.string.unknown_error)
            view.finish()
        }

        override fun onCompleted() {
            view.hideLoader()
        }

        private fun bindRentalDemand(rentalDemand: RentalDemand) {
            // Stored for the summary and send-message actions, which skip their work while this
            // is still null.
            this@DriverRentalDemandPresenterImpl.rentalDemand = rentalDemand

            val startDate = rentalDemand.startDate()
            val endDate = rentalDemand.endDate()

            view.showDates(startDate, endDate)
            view.showStartAddress(rentalDemand.startAddress())
            view.showStartLocation(rentalDemand.startAddressLatitude(), rentalDemand.startAddressLongitude())

            view.showDriverTotalCost(rentalDemand.driverTotalCost().orNull())
            view.showPricing()

            val vehicle = rentalDemand.vehicle()

            view.showBoxBehavior(vehicle.boxBehaviorOptional().orNull())

            view.showVehicleName(if (vehicle.nameOptional().isPresent()) vehicle.nameOptional().get() else null)

            // Only the first picture URL is shown. A missing or empty list shows no picture.
            if (vehicle.picturesUrlListOptional().isPresent() && vehicle.picturesUrlListOptional().get().isNotEmpty())
                view.showVehiclePicture(vehicle.picturesUrlListOptional().get()[0])

            view.showVehicleSpecs(
                    if (vehicle.fuelTypeOptional().isPresent()) vehicle.fuelTypeOptional().get() else null,
                    if (vehicle.gearsTypeOptional().isPresent()) vehicle.gearsTypeOptional().get() else null,
                    if (vehicle.seatsCountOptional().isPresent()) vehicle.seatsCountOptional().get() else null)

            // The two status checks are independent. Any other status shows neither the accept
            // button nor the certification notice.
            if (rentalDemand.status() === RentalDemand.RentalDemandStatus.WAITING_FOR_DRIVER_ACCEPTANCE)
                view.showAcceptButton()

            if (rentalDemand.status() === RentalDemand.RentalDemandStatus.WAITING_FOR_DRIVER_CERTIFICATION)
                view.showWaitingForCertification()
        }
    }

    /**
     * On success the screen finishes without hiding the loader first. On failure the loader is
     * hidden and the screen stays open.
     */
    private inner class CancelSubscriber : LoggingSubscriber<Void>() {

        override fun onCompleted() {
            view.showCancelled()

            view.finish()
        }

        override fun onErrorBegin() {
            super.onErrorBegin()

            view.hideLoader()

            view.showMessage(R.string.unknown_error)
        }
    }

    /**
     * Same success and failure handling as CancelSubscriber, but it shows the accepted state.
     */
    private inner class AcceptSubscriber : LoggingSubscriber<Void>() {

        override fun onCompleted() {
            view.showAccepted()
            view.finish()
        }

        override fun onErrorBegin() {
            super.onErrorBegin()

            view.hideLoader()

            view.showMessage(R.string.unknown_error)
        }
    }

    /**
     * No error handling is overridden here, so a failed pricing load leaves overrunPrice as it
     * was, which is null on the first load.
     */
    private inner class PricingCategorySubscriber : LoggingSubscriber<PricingCategory>() {

        override fun onNext(pricingCategory: PricingCategory) {
            bindPricingCategory(pricingCategory)
        }

        private fun bindPricingCategory(pricingCategory: PricingCategory) {
            overrunPrice = pricingCategory.overrunPricePerKm
        }
    }

    private inner class ChatRoomsSubscriber : LoggingSubscriber<List<ChatRoom>>() {

        override fun onNext(chatRooms: List<ChatRoom>) {
            onChatRoomsLoaded(chatRooms)
        }

        /**
         * Only the first room whose subjectId equals this demand's id counts. Example: for id 7
         * with rooms (7, unread 0) then (7, unread 3), no badge or notification is shown.
         */
        private fun onChatRoomsLoaded(chatRooms: List<ChatRoom>) {
            super.onNext(chatRooms)

            val chatRoom = chatRooms.firstOrNull { it.subjectId == rentalDemandId }

            if (chatRoom != null && chatRoom.unread > 0) {
                view.showChatUnreadBadge()
                view.showChatNotification()
            }
        }
    }
}
