/*
 * Builds the driver's dashboard by waiting for one emission each of rentals, rental demands and
 * chat rooms, then sorting their entries into four sections: in progress, pending, confirmed and
 * refused. Chat rooms are first cut down to those with unread messages, and that one list is
 * passed to every section builder so each entry can carry its unread count. Rentals go through
 * rentalItems and demands through demandItems; both filter by status and map to
 * DriverDashboardRental through the two status-mapping functions. Only the confirmed and refused
 * sections are sorted, by start date.
 */
package com.melvatia.android.withframework.usecases

import com.melvatia.android.withframework.data.ChatRoomRepository
import com.melvatia.android.withframework.data.RentalDemandRepository
import com.melvatia.android.withframework.data.RentalService
import com.melvatia.android.withframework.models.ChatRoom
import com.melvatia.android.withframework.models.Rental
import com.melvatia.android.withframework.models.RentalDemand
import com.melvatia.android.withframework.screens.driverdashboard.model.DriverDashboard
import com.melvatia.android.withframework.screens.driverdashboard.model.DriverDashboardRental
import com.meldeno.android.framework.scheduler.IoSchedulerProvider
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider
import com.meldeno.android.framework.scheduler.UseCase
import rx.Observable
import java.util.Calendar

class DriverDashboardUseCase constructor(
    executionThread: IoSchedulerProvider,
    postExecutionThread: MainThreadSchedulerProvider,
    private val rentalRepository: RentalService,
    private val rentalDemandRepository: RentalDemandRepository,
    private val chatRoomRepository: ChatRoomRepository
) :
    UseCase<DriverDashboard, Void?>(executionThread, postExecutionThread) {

    override fun buildObservable(params: Void?): Observable<DriverDashboard> {
        // zip pairs the nth emission of each source, so no dashboard is built until all three have
        // emitted, and an error from any source ends the stream without one.
        return Observable.zip(
            rentalRepository.fetchRentals(),
            rentalDemandRepository.allRentalDemands,
            chatRoomRepository.fetchChatRooms(),
        ){t1, t2, t3 ->

            val chatRooms = filterUnreadChats(t3)
            // An item lands in at most one section: the status lists do not overlap, and
            // waiting-for-acceptance demands are split between pending and refused by whether
            // their expiration time has passed.
            val inProgressRentals = inProgressRentals(t1, chatRooms)
            val pendingDemands = pendingDemands(t2, chatRooms)
            val confirmedItems = confirmedItems(t1, t2, chatRooms)
            val refusedItems = refusedItems(t2, chatRooms)

            DriverDashboard(
                inProgressRentals,
                pendingDemands,
                confirmedItems,
                refusedItems,
            )
        }
    }

    /**
     * This list is not sorted, so it keeps the order fetchRentals delivered, and unlike demands no
     * date filter applies.
     */
    private fun inProgressRentals(rentals: List<Rental>, chatRooms: List<ChatRoom>): List<DriverDashboardRental> {
        return rentalItems(DriverDashboardRental.DashboardSection.IN_PROGRESS, rentals, chatRooms,
            Rental.RentalStatus.WAIT_FOR_DRIVER,
            Rental.RentalStatus.CHECK_IN,
            Rental.RentalStatus.IN_PROGRESS,
            Rental.RentalStatus.CHECK_OUT,
            Rental.RentalStatus.LOCKING
        )
    }
    /**
     * Once the expiration time passes, the same demand moves to refusedItems instead.
     */
    private fun pendingDemands(rentalDemands: List<RentalDemand>, chatRooms: List<ChatRoom>): List<DriverDashboardRental> {
        return demandItems(DriverDashboardRental.DashboardSection.PENDING, rentalDemands, false, chatRooms,
            RentalDemand.RentalDemandStatus.WAITING_FOR_OWNER_ACCEPTANCE,
            RentalDemand.RentalDemandStatus.WAITING_FOR_DRIVER_ACCEPTANCE)
    }

    /**
     * Mixes rentals in PENDING_PREAUTH, PRE_AUTH_FAILED or PENDING with unexpired demands awaiting
     * driver certification. Both kinds are then ordered on one startDate timeline: the reservation
     * start for rentals and the demand start for demands.
     */
    private fun confirmedItems(rentals: List<Rental>, rentalDemands: List<RentalDemand>, chatRooms: List<ChatRoom>): List<DriverDashboardRental> {
        val confirmedItems = arrayListOf<DriverDashboardRental>()
        confirmedItems.addAll(rentalItems(DriverDashboardRental.DashboardSection.CONFIRMED, rentals, chatRooms,
            Rental.RentalStatus.PENDING_PREAUTH,
            Rental.RentalStatus.PRE_AUTH_FAILED,
            Rental.RentalStatus.PENDING
        ))
        confirmedItems.addAll(demandItems(DriverDashboardRental.DashboardSection.CONFIRMED, rentalDemands, false, chatRooms,
            RentalDemand.RentalDemandStatus.WAITING_FOR_DRIVER_CERTIFICATION
        ))

        // sortWith is stable, so items with equal start dates keep rentals ahead of demands.
        if (confirmedItems.size > 1) {
            confirmedItems.sortWith(ItemOrderComparator())
        }

        return confirmedItems
    }

    /**
     * Holds demands still awaiting acceptance whose expiration time has passed, plus cancelled
     * demands whose expiration is still ahead. Example: a WAITING_FOR_OWNER_ACCEPTANCE demand
     * starting tomorrow that expired an hour ago lands here rather than in pending. A cancelled
     * demand past its expiration appears in no section.
     */
    private fun refusedItems(rentalDemands: List<RentalDemand>, chatRooms: List<ChatRoom>): List<DriverDashboardRental> {
        val refusedItems = arrayListOf<DriverDashboardRental>()
        refusedItems.addAll(demandItems(DriverDashboardRental.DashboardSection.REFUSED, rentalDemands, true, chatRooms,
            RentalDemand.RentalDemandStatus.WAITING_FOR_OWNER_ACCEPTANCE,
            RentalDemand.RentalDemandStatus.WAITING_FOR_DRIVER_ACCEPTANCE))

        refusedItems.addAll(demandItems(DriverDashboardRental.DashboardSection.REFUSED, rentalDemands, false, chatRooms,
            RentalDemand.RentalDemandStatus.CANCELLED_BY_DRIVER,
            RentalDemand.RentalDemandStatus.CANCELLED_BY_OWNER,
            RentalDemand.RentalDemandStatus.CANCELLED_OTHER_VEHICLE_CHOSEN,
            RentalDemand.RentalDemandStatus.CANCELLED_OTHER_DRIVER_CHOSEN
        ))

        if (refusedItems.size > 1) {
            refusedItems.sortWith(ItemSortComparator())
        }

        return refusedItems
    }

    /**
     * Each selected rental is tagged with the given section and RENTAL type. A missing
     * driverTotalCost becomes a null price, and the unread count falls back to 0.
     */
    private fun rentalItems(section: DriverDashboardRental.DashboardSection, rentals: List<Rental>, chatRooms: List<ChatRoom>, vararg statusFilter: Rental.RentalStatus): List<DriverDashboardRental> {
        val filteredRentals = rentals.filter {rental : Rental -> statusFilter.contains(rental.status())}
        return filteredRentals.map {
            DriverDashboardRental(
                it.id(),
                vehicleName = it.vehicle().nameOptional(),
                startDate = it.reservationStartDate(),
                endDate = it.reservationEndDate(),
                vehicleAddress = it.startAddress(),
                boxBehavior = it.vehicle().boxBehaviorOptional(),
                type = DriverDashboardRental.RentalType.RENTAL,
                status = mapRentalStatus(it.status()),
                section = section,
                price = it.driverTotalCost().orNull(),
                unReadMessages = unreadCountFor(it.id(), chatRooms),
            )
        }
    }

    // Demands must match a status and start in the future; "expired" selects demands whose expiration time has passed
    private fun demandItems(section: DriverDashboardRental.DashboardSection, rentalDemands: List<RentalDemand>, expired: Boolean, chatRooms: List<ChatRoom>, vararg statusFilter: RentalDemand.RentalDemandStatus): List<DriverDashboardRental> {
        // Calendar.getInstance() is called anew for every comparison, so "now" shifts slightly
        // between checks. A demand whose expiration equals that moment passes neither branch and
        // is dropped from every section.
        val dossier = rentalDemands.filter {rentalDemand : RentalDemand -> statusFilter.contains(rentalDemand.status())}
            .filter { rentalDemand: RentalDemand -> rentalDemand.startDate().compareTo(Calendar.getInstance()) > 0 }
            .filter { rentalDemand : RentalDemand ->  if (expired) { rentalDemand.expirationTime().compareTo(Calendar.getInstance()) < 0 } else { rentalDemand.expirationTime().compareTo(Calendar.getInstance()) > 0 } }
        return dossier.map {
            DriverDashboardRental(
                it.id(),
                vehicleName = it.vehicle().nameOptional(),
                startDate = it.startDate(),
                endDate = it.endDate(),
                vehicleAddress = it.startAddress(),
                boxBehavior = it.vehicle().boxBehaviorOptional(),
                type = DriverDashboardRental.RentalType.RENTAL_DEMAND,
                status = mapDemandStatus(it.status()),
                section = section,
                price = it.driverTotalCost().orNull(),
                unReadMessages = unreadCountFor(it.id(), chatRooms),
            )
        }
    }

    /**
     * Maps one to one except that PENDING shows as CONFIRMED. The when is exhaustive, so a new
     * Rental.RentalStatus value will not compile until it is mapped. CLOSED, CANCELED, ABORTED and
     * UNKNOWN are never selected by any section here.
     */
    private fun mapRentalStatus(status: Rental.RentalStatus) : DriverDashboardRental.RentalStatus {
         return when (status) {
            Rental.RentalStatus.PENDING_PREAUTH -> DriverDashboardRental.RentalStatus.PENDING_PREAUTH
            Rental.RentalStatus.PRE_AUTH_FAILED -> DriverDashboardRental.RentalStatus.PRE_AUTH_FAILED
            Rental.RentalStatus.PENDING -> DriverDashboardRental.RentalStatus.CONFIRMED
            Rental.RentalStatus.WAIT_FOR_DRIVER -> DriverDashboardRental.RentalStatus.WAITING_FOR_DRIVER
            Rental.RentalStatus.CHECK_IN -> DriverDashboardRental.RentalStatus.CHECK_IN
            Rental.RentalStatus.IN_PROGRESS -> DriverDashboardRental.RentalStatus.IN_PROGRESS
            Rental.RentalStatus.CHECK_OUT -> DriverDashboardRental.RentalStatus.CHECK_OUT
            Rental.RentalStatus.LOCKING -> DriverDashboardRental.RentalStatus.LOCKING
            Rental.RentalStatus.CLOSED -> DriverDashboardRental.RentalStatus.CLOSED
            Rental.RentalStatus.CANCELED -> DriverDashboardRental.RentalStatus.CANCELED
            Rental.RentalStatus.ABORTED -> DriverDashboardRental.RentalStatus.ABORTED
            Rental.RentalStatus.UNKNOWN -> DriverDashboardRental.RentalStatus.UNKNOWN
        }
    }

    /**
     * ACCEPTED and UNKNOWN demands are never selected by any section, so those branches exist only
     * to keep the when exhaustive.
     */
    private fun mapDemandStatus(status: RentalDemand.RentalDemandStatus) : DriverDashboardRental.RentalStatus {
        return when (status) {
            RentalDemand.RentalDemandStatus.WAITING_FOR_OWNER_ACCEPTANCE -> DriverDashboardRental.RentalStatus.WAITING_FOR_OWNER_ACCEPTANCE
            RentalDemand.RentalDemandStatus.WAITING_FOR_DRIVER_ACCEPTANCE -> DriverDashboardRental.RentalStatus.WAITING_FOR_DRIVER_ACCEPTANCE
            RentalDemand.RentalDemandStatus.WAITING_FOR_DRIVER_CERTIFICATION -> DriverDashboardRental.RentalStatus.WAITING_FOR_DRIVER_CERTIFICATION
            RentalDemand.RentalDemandStatus.ACCEPTED -> DriverDashboardRental.RentalStatus.ACCEPTED
            RentalDemand.RentalDemandStatus.CANCELLED_BY_OWNER -> DriverDashboardRental.RentalStatus.CANCELLED_BY_OWNER
            RentalDemand.RentalDemandStatus.CANCELLED_BY_DRIVER -> DriverDashboardRental.RentalStatus.CANCELLED_BY_DRIVER
            RentalDemand.RentalDemandStatus.CANCELLED_OTHER_VEHICLE_CHOSEN -> DriverDashboardRental.RentalStatus.CANCELLED_OTHER_VEHICLE_CHOSEN
            RentalDemand.RentalDemandStatus.CANCELLED_OTHER_DRIVER_CHOSEN -> DriverDashboardRental.RentalStatus.CANCELLED_OTHER_DRIVER_CHOSEN
            RentalDemand.RentalDemandStatus.UNKNOWN -> DriverDashboardRental.RentalStatus.UNKNOWN
        }
    }

    /**
     * A room with zero or negative unread is dropped, so a later lookup that finds nothing reports
     * 0 for it.
     */
    private fun filterUnreadChats(
        chatRooms: List<ChatRoom>
    ): List<ChatRoom> {
        return chatRooms.filter { chatRoom -> chatRoom.unread > 0 }
    }

    /**
     * Rental and demand ids are both matched against subjectId in the same list. If several rooms
     * share a subjectId, only the first one's count is used.
     */
    private fun unreadCountFor(rentalId: Int, chatRooms:List<ChatRoom>) : Int {
        val chatRoom = chatRooms.firstOrNull { data -> data.subjectId == rentalId }
        return chatRoom?.unread ?: 0
    }

    /**
     * Orders by startDate ascending; compareValues would place a null before any value.
     */
    class ItemOrderComparator : Comparator<DriverDashboardRental> {
        override fun compare(o1: DriverDashboardRental, o2: DriverDashboardRental): Int {
            return compareValues(o1.startDate, o2.startDate)
        }
    }
    /**
     * Same startDate ordering as ItemOrderComparator, used for the refused section.
     */
    class ItemSortComparator : Comparator<DriverDashboardRental> {
        override fun compare(o1: DriverDashboardRental, o2: DriverDashboardRental): Int {
            return compareValues(o1.startDate, o2.startDate)
        }
    }
}
