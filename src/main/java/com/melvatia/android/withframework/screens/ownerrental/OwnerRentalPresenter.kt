/*
 * Drives the owner's view of one rental. On each restart it shows a loader, then requests the
 * rental and the chat rooms side by side, and each request is answered by its own inner subscriber
 * that updates the view. The loaded rental is kept in a field, so onSendMessageClicked does
 * nothing until RentalSubscriber has stored it. Cancelling takes two steps: onCancelClicked asks
 * for confirmation and onCancelConfirmed sends the request. The subscribers are inner classes so
 * they can reach the view and the rental field of the enclosing presenter.
 */
package com.melvatia.android.withframework.screens.ownerrental

import com.melvatia.android.R
import com.melvatia.android.withframework.data.ChatRoomRepository
import com.melvatia.android.withframework.data.LoggingSubscriber
import com.melvatia.android.withframework.data.RentalService
import com.melvatia.android.withframework.models.ChatMessage
import com.melvatia.android.withframework.models.ChatRoom
import com.melvatia.android.withframework.models.FuelType
import com.melvatia.android.withframework.models.Rental
import com.melvatia.android.withframework.navigation.Navigator
import com.melvatia.android.withframework.screens.MelvatiaPresenter
import com.melvatia.android.withframework.tracking.AnalyticsTracker

class OwnerRentalPresenter(private val rentalId: Int,
                           private val rentalRepository: RentalService,
                           private val chatRoomRepository: ChatRoomRepository,
                           private val navigator: Navigator,
                           defaultEventTracker: AnalyticsTracker)
    : MelvatiaPresenter<OwnerRentalContract.OwnerRentalView>(defaultEventTracker), OwnerRentalContract.OwnerRentalPresenter {
    /**
     * Null until the first RentalSubscriber result arrives, then replaced on each reload, so it
     * holds the latest rental.
     */
    private var rental: Rental? = null

    override fun onRestart() {
        super.onRestart()
        // In this presenter only RentalSubscriber.onCompleted hides this loader; the chat room
        // request never touches it.
        view.showLoader()
        rentalRepository.loadRental(rentalId, RentalSubscriber())
        chatRoomRepository.getChatRooms(ChatRoomsSubscriber())
    }

    override fun onCancelClicked() {
        view.showCancelConfirmation()
    }

    override fun onCancelConfirmed() {
        // Confirming goes through cancelRental. The screen closes only after the cancelled rental
        // arrives in RentalCompletionSubscriber.
        rentalRepository.cancelRental(rentalId, RentalCompletionSubscriber())
    }

    /**
     * Picks one of five view calls from two inputs. A null isCarsharing hides the message whatever
     * the fuel. Otherwise only ELECTRIC counts as electric, so a null or any other fuel type gets
     * the gas text. Example: isCarsharing false with a null fuelType shows the long-rental gas
     * message.
     */
    private fun showFuelMessage(fuelType: FuelType?, isCarsharing: Boolean?) {
        val isElectric = fuelType == FuelType.ELECTRIC
        if (isCarsharing == true) {
            if (isElectric) {
                view.showElectricCarsharingMessage()
            } else {
                view.showCarsharingGasMessage()
            }
        } else if (isCarsharing == false) {
            if (isElectric) {
                view.showElectricRentalMessage()
            } else {
                view.showLongRentalGasMessage()
            }
        } else {
            view.hideGasMessage()
        }
    }

    /**
     * Fills the whole screen from one loaded rental; on an error it shows a generic message and
     * closes the screen instead.
     */
    inner class RentalSubscriber : LoggingSubscriber<Rental>() {
        override fun onNext(rental: Rental) {
            onRentalLoaded(rental)
        }

        fun onRentalLoaded(rental: Rental) {
            // Kept for onSendMessageClicked, which reads the vehicle's main owner id from it.
            this@OwnerRentalPresenter.rental = rental

            val vehicle = rental.vehicle()
            val startAt = rental.reservationStartDate()
            val endAt = rental.reservationEndDate()
            view.setRentalDates(startAt, endAt)

            // Absent Optional values reach the view as null through orNull, so these view methods
            // take null.
            view.setVehicleName(vehicle.nameOptional().orNull())
            view.setAddress(rental.startAddress())
            showFuelMessage(vehicle.fuelTypeOptional().orNull(), rental.isCarsharing().orNull())
            view.setUserContactInfo(rental.driverName().orNull(),
                    rental.driverPhoneNumber().orNull(),
                    rental.driverEmailAddress().orNull())

            view.setContractAndConditions(rental.contractUrl().orNull(),
                    rental.conditionReportUrl().orNull())

            // The cancel button appears only once a rental has loaded.
            view.showCancelButton()

            // A present revenue is shown; an absent one hides the revenue view rather than passing
            // null.
            val revenue = rental.ownerEstimatedRevenueEuros()
            if (revenue.isPresent) {
                view.setRevenue(revenue.orNull())
            } else {
                view.hideRevenue()
            }
        }

        override fun onErrorBegin() {
            super.onErrorBegin()
            view.showMessage(R.string.unknown_error)
            view.finish()
        }

        /**
         * Runs only on normal completion; the error path closes the screen without hiding the
         * loader here.
         */
        override fun onCompleted() {
            view.hideLoader()
        }
    }

    /**
     * Answers cancelRental. On success the screen closes; on an error it only shows a message and
     * the screen stays open.
     */
    inner class RentalCompletionSubscriber : LoggingSubscriber<Rental>() {
        override fun onNext(rental: Rental) {
            onRentalRefreshed(rental)
        }

        fun onRentalRefreshed(rental: Rental) {
            super.onNext(rental)
            view.finish()
        }

        override fun onErrorBegin() {
            super.onErrorBegin()
            view.showMessage(R.string.unknown_error)
        }
    }

    override fun onSendMessageClicked() {
        view.hideSendMessageBadge()
        view.hideToolbarNotificationBadge()
        // Navigation happens only once a rental is loaded and mainOwnerId().isPresent holds. Either way
        // the send-message badge and the toolbar badge are hidden first.
        rental?.let {
            if (it.vehicle().mainOwnerId().isPresent) {
                navigator.openPrimaryUserSubject(rentalId, it.vehicle().mainOwnerId().get(),
                        ChatMessage.MessageSubjectType.RENTAL)
            }
        }
    }

    /**
     * Checks only the first room whose subjectId equals rentalId, so later matches are ignored.
     * With no match, or with zero unread, the badges are left as they were.
     */
    inner class ChatRoomsSubscriber : LoggingSubscriber<List<ChatRoom>>() {
        override fun onNext(chatRooms: List<ChatRoom>) {
            onChatRoomsLoaded(chatRooms)
        }

        fun onChatRoomsLoaded(chatRooms: List<ChatRoom>) {
            super.onNext(chatRooms)

            val room = chatRooms.firstOrNull { it.subjectId == rentalId }
            if (room != null) {
                // While unread is above zero, the toolbar badge and the send-message badge are
                // shown. onSendMessageClicked hides them again.
                if (room.unread > 0) {
                    view.showToolbarNotificationBadge()
                    view.showSendMessageBadge()
                }
            }
        }
    }
}
