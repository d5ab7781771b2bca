/*
 * Builds the owner dashboard by fetching rentals, rental demands and chat rooms together and
 * sorting them into four sections: in progress, pending, confirmed and historic. buildObservable
 * zips the three repository streams and keeps only chat rooms with unread messages. It then runs
 * one builder per section. Each builder selects items by status through buildRentals or
 * buildRentalDemands, turns them into OwnerDashboardRental rows that carry the section, a mapped
 * status and an unread count, and sorts the merged list with its own comparator. Demands are also
 * split by start date and expiration against the current clock, so the same data can land in
 * different sections as time passes.
 */
package com.melvatia.android.withframework.usecases

import com.melvatia.android.withframework.data.ChatRoomRepository
import com.melvatia.android.withframework.data.RentalDemandRepository
import com.melvatia.android.withframework.data.RentalService
import com.melvatia.android.withframework.models.ChatRoom
import com.melvatia.android.withframework.models.Rental
import com.melvatia.android.withframework.models.RentalDemand
import com.melvatia.android.withframework.screens.ownerdashboard.viewmodels.OwnerDashboard
import com.melvatia.android.withframework.screens.ownerdashboard.viewmodels.OwnerDashboardRental
import com.melvatia.android.withframework.screens.ownerdashboard.viewmodels.OwnerDashboardRental.RentalSection
import com.melvatia.android.withframework.screens.ownerdashboard.viewmodels.OwnerDashboardRental.RentalType.RENTAL
import com.melvatia.android.withframework.screens.ownerdashboard.viewmodels.OwnerDashboardRental.RentalType.RENTAL_DEMAND
import com.meldeno.android.framework.scheduler.IoSchedulerProvider
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider
import com.meldeno.android.framework.scheduler.UseCase
import rx.Observable
import rx.functions.Func3
import java.util.Calendar

/**
 * The parameter type is Void, so buildObservable ignores its argument and calls each repository's
 * fetch method again on every build.
 */
class GetOwnerDashboardUseCase(executionThread: IoSchedulerProvider, postExecutionThread: MainThreadSchedulerProvider, private val rentalRepository: RentalService, private val rentalDemandRepository: RentalDemandRepository, private val chatRoomRepository: ChatRoomRepository) : UseCase<OwnerDashboard, Void>(executionThread, postExecutionThread) {

    override fun buildObservable(params: Void?): Observable<OwnerDashboard> {
        // zip waits until each of the three sources has emitted and then combines their nth items.
        // An error from any source ends the dashboard stream with that error.
        return Observable.zip(rentalRepository.fetchRentals(), rentalDemandRepository.getAllRentalDemands(),
                chatRoomRepository.fetchChatRooms(),
                Func3<List<Rental>, List<RentalDemand>, List<ChatRoom>, OwnerDashboard> { rentals, rentalDemands, chatRooms ->
                    val unreadChatRooms = filterUnreadChatRooms(chatRooms)

                    // The rental status lists of the three rental-fed sections don't overlap, so
                    // each rental lands in at most one section. UNKNOWN is in none of them, so
                    // such rentals are left off the dashboard.
                    val inProgressRentals = buildInProgressRentals(rentals, unreadChatRooms)
                    // A waiting demand appears here only while unexpired; once its expiration time
                    // passes, the historic builder picks it up instead.
                    val pendingRentals = buildPendingRentals(rentalDemands, unreadChatRooms)
                    val confirmedRentals = buildConfirmedRentals(rentals, rentalDemands, unreadChatRooms)
                    // Demands with status ACCEPTED or UNKNOWN are requested by no section and
                    // never appear.
                    val historicRentals = buildHistoricRentals(rentals, rentalDemands, unreadChatRooms)

                    OwnerDashboard(inProgressRentals, pendingRentals, confirmedRentals, historicRentals)
                })
    }

    private fun filterUnreadChatRooms(chatRooms: List<ChatRoom>) = chatRooms.filter { chatRoom -> chatRoom.unread > 0 }

    /**
     * Orders by startDate ascending, so the earliest start comes first; compareValues places a
     * null date before any non-null one.
     */
    class InProgressRentalComparator : Comparator<OwnerDashboardRental> {
        override fun compare(ownerDashboardRental1: OwnerDashboardRental, ownerDashboardRental2: OwnerDashboardRental): Int {
            return compareValues(
                    ownerDashboardRental1.startDate,
                    ownerDashboardRental2.startDate)
        }

    }

    private fun buildInProgressRentals(rentals: List<Rental>, unreadChatRooms: List<ChatRoom>): MutableList<OwnerDashboardRental> {
        val inProgressRentals = mutableListOf<OwnerDashboardRental>()
        inProgressRentals.addAll(buildRentals(RentalSection.IN_PROGRESS, rentals, unreadChatRooms,
                Rental.RentalStatus.CHECK_IN,
                Rental.RentalStatus.IN_PROGRESS,
                Rental.RentalStatus.CHECK_OUT,
                Rental.RentalStatus.LOCKING))

        // Sorting is skipped for empty or single-item lists, where the order cannot change.
        if (inProgressRentals.size > 1) {
            inProgressRentals.sortWith(InProgressRentalComparator())
        }
        return inProgressRentals
    }

    /**
     * Same ascending start-date order as the in-progress comparator.
     */
    class PendingRentalComparator : Comparator<OwnerDashboardRental> {
        override fun compare(ownerDashboardRental1: OwnerDashboardRental, ownerDashboardRental2: OwnerDashboardRental): Int {
            return compareValues(
                    ownerDashboardRental1.startDate,
                    ownerDashboardRental2.startDate)
        }
    }

    private fun buildPendingRentals(rentalDemands: List<RentalDemand>, unreadChatRooms: List<ChatRoom>): MutableList<OwnerDashboardRental> {
        // The pending section only holds rental demands
        val pendingRentals = mutableListOf<OwnerDashboardRental>()
        // With expired=false, only demands whose expiration time is still ahead are kept.
        pendingRentals.addAll(buildRentalDemands(RentalSection.PENDING, rentalDemands, false, unreadChatRooms,
                RentalDemand.RentalDemandStatus.WAITING_FOR_OWNER_ACCEPTANCE,
                RentalDemand.RentalDemandStatus.WAITING_FOR_DRIVER_ACCEPTANCE))

        if (pendingRentals.size > 1) {
            pendingRentals.sortWith(PendingRentalComparator())
        }
        return pendingRentals
    }

    /**
     * Ascending by startDate, applied to a list that mixes rentals and demands.
     */
    class ConfirmedRentalComparator : Comparator<OwnerDashboardRental> {
        override fun compare(ownerDashboardRental1: OwnerDashboardRental, ownerDashboardRental2: OwnerDashboardRental): Int {
            return compareValues(
                    ownerDashboardRental1.startDate,
                    ownerDashboardRental2.startDate)
        }
    }

    private fun buildConfirmedRentals(rentals: List<Rental>, rentalDemands: List<RentalDemand>, unreadChatRooms: List<ChatRoom>): MutableList<OwnerDashboardRental> {
        val confirmedRentals = mutableListOf<OwnerDashboardRental>()
        // Rentals are added first and demands after, and the sort below interleaves them. For
        // example, a demand starting on day 3 ends up ahead of a rental starting on day 5.
        confirmedRentals.addAll(buildRentals(RentalSection.CONFIRMED, rentals, unreadChatRooms,
                Rental.RentalStatus.PENDING_PREAUTH,
                Rental.RentalStatus.PRE_AUTH_FAILED,
                Rental.RentalStatus.PENDING,
                Rental.RentalStatus.WAIT_FOR_DRIVER))
        // Only unexpired demands awaiting driver certification join. An expired one shows nowhere,
        // because the historic builder doesn't list this status.
        confirmedRentals.addAll(buildRentalDemands(RentalSection.CONFIRMED, rentalDemands, false, unreadChatRooms,
                RentalDemand.RentalDemandStatus.WAITING_FOR_DRIVER_CERTIFICATION))

        if (confirmedRentals.size > 1) {
            confirmedRentals.sortWith(ConfirmedRentalComparator())
        }
        return confirmedRentals
    }

    /**
     * The arguments are swapped relative to the other comparators, so start dates run descending
     * and the latest start comes first.
     */
    class HistoricRentalComparator : Comparator<OwnerDashboardRental> {
        override fun compare(ownerDashboardRental1: OwnerDashboardRental, ownerDashboardRental2: OwnerDashboardRental): Int {
            return compareValues(
                    ownerDashboardRental2.startDate,
                    ownerDashboardRental1.startDate)
        }
    }

    private fun buildHistoricRentals(rentals: List<Rental>, rentalDemands: List<RentalDemand>, unreadChatRooms: List<ChatRoom>): List<OwnerDashboardRental> {
        // The two demand calls split on expiration. An expired demand qualifies if waiting or
        // cancelled; an unexpired one qualifies only if cancelled. A cancelled demand is therefore
        // added once, and an unexpired waiting demand stays in pending. Both calls still require a
        // future start date.
        val historicRentals = mutableListOf<OwnerDashboardRental>()
        // Expired rental demand
        historicRentals.addAll(buildRentalDemands(RentalSection.HISTORIC, rentalDemands, true, unreadChatRooms,
                RentalDemand.RentalDemandStatus.WAITING_FOR_OWNER_ACCEPTANCE,
                RentalDemand.RentalDemandStatus.WAITING_FOR_DRIVER_ACCEPTANCE,
                RentalDemand.RentalDemandStatus.CANCELLED_BY_DRIVER,
                RentalDemand.RentalDemandStatus.CANCELLED_BY_OWNER,
                RentalDemand.RentalDemandStatus.CANCELLED_OTHER_VEHICLE_CHOSEN,
                RentalDemand.RentalDemandStatus.CANCELLED_OTHER_DRIVER_CHOSEN))
        // Cancelled Rental demand
        historicRentals.addAll(buildRentalDemands(RentalSection.HISTORIC, rentalDemands, false, unreadChatRooms,
                RentalDemand.RentalDemandStatus.CANCELLED_BY_DRIVER,
                RentalDemand.RentalDemandStatus.CANCELLED_BY_OWNER,
                RentalDemand.RentalDemandStatus.CANCELLED_OTHER_VEHICLE_CHOSEN,
                RentalDemand.RentalDemandStatus.CANCELLED_OTHER_DRIVER_CHOSEN))
        // sortWith keeps equal elements in insertion order, so for equal start dates the demands
        // added above stay ahead of these rentals.
        historicRentals.addAll(buildRentals(RentalSection.HISTORIC, rentals, unreadChatRooms,
                Rental.RentalStatus.CANCELED,
                Rental.RentalStatus.ABORTED,
                Rental.RentalStatus.CLOSED))

        if (historicRentals.size > 1) {
            historicRentals.sortWith(HistoricRentalComparator())
        }
        // Applied after the descending sort, take(30) keeps the 30 latest-starting entries. For
        // example, 45 historic items yield 30, and the 15 earliest are dropped; a list of 30 or
        // fewer is returned whole.
        return historicRentals.take(30)
    }

    /**
     * Keeps rentals whose status is among the vararg statuses; an empty vararg keeps none. Each
     * kept rental becomes a RENTAL row whose amount is the owner's estimated revenue, or null when
     * absent.
     */
    private fun buildRentals(rentalSection: RentalSection, rentals: List<Rental>, unreadChatRooms: List<ChatRoom>, vararg rentalStatus: Rental.RentalStatus): List<OwnerDashboardRental> {
        return rentals
                .filter { rentalStatus.contains(it.status()) }
                .map { OwnerDashboardRental(it.id(),
                        it.vehicle().nameOptional(),
                        it.reservationStartDate(),
                        it.reservationEndDate(),
                        it.startAddress(),
                        it.vehicle().boxBehaviorOptional(),
                        RENTAL,
                        it.toRentalStatus(),
                        rentalSection,
                        it.ownerEstimatedRevenueEuros().orNull(),
                        it.unreadCountForSubject(unreadChatRooms)) }
    }

    /**
     * Maps each rental status onto the dashboard status. PENDING becomes CONFIRMED and
     * WAIT_FOR_DRIVER becomes WAITING_FOR_DRIVER; every other status keeps its name.
     */
    private fun Rental.toRentalStatus(): OwnerDashboardRental.RentalStatus {
        return when (status()) {
            Rental.RentalStatus.PENDING_PREAUTH -> OwnerDashboardRental.RentalStatus.PENDING_PREAUTH
            Rental.RentalStatus.PRE_AUTH_FAILED -> OwnerDashboardRental.RentalStatus.PRE_AUTH_FAILED
            Rental.RentalStatus.PENDING -> OwnerDashboardRental.RentalStatus.CONFIRMED
            Rental.RentalStatus.WAIT_FOR_DRIVER -> OwnerDashboardRental.RentalStatus.WAITING_FOR_DRIVER
            Rental.RentalStatus.CHECK_IN -> OwnerDashboardRental.RentalStatus.CHECK_IN
            Rental.RentalStatus.IN_PROGRESS -> OwnerDashboardRental.RentalStatus.IN_PROGRESS
            Rental.RentalStatus.CHECK_OUT -> OwnerDashboardRental.RentalStatus.CHECK_OUT
            Rental.RentalStatus.LOCKING -> OwnerDashboardRental.RentalStatus.LOCKING
            Rental.RentalStatus.CLOSED -> OwnerDashboardRental.RentalStatus.CLOSED
            Rental.RentalStatus.CANCELED -> OwnerDashboardRental.RentalStatus.CANCELED
            Rental.RentalStatus.ABORTED -> OwnerDashboardRental.RentalStatus.ABORTED
            Rental.RentalStatus.UNKNOWN -> OwnerDashboardRental.RentalStatus.UNKNOWN
        }
    }

    /**
     * The expired flag picks which side of the current time expirationTime must fall on: true
     * keeps demands already expired, false keeps those expiring later. For example, a
     * WAITING_FOR_OWNER_ACCEPTANCE demand that starts tomorrow and expired an hour ago passes only
     * when expired is true. The row's amount is the minimum owner total, or null when absent.
     */
    private fun buildRentalDemands(rentalSection: RentalSection, rentalDemands: List<RentalDemand>, expired: Boolean, unreadChatRooms: List<ChatRoom>, vararg rentalDemandStatus: RentalDemand.RentalDemandStatus): List<OwnerDashboardRental> {
        // Demand in the past are ignored
        return rentalDemands
                .filter { rentalDemandStatus.contains(it.status()) && it.startDate() > Calendar.getInstance() }
                .filter { (expired && it.expirationTime() < Calendar.getInstance()) || (!expired && it.expirationTime() > Calendar.getInstance()) }
                .map { OwnerDashboardRental(it.id(),
                        it.vehicle().nameOptional(),
                        it.startDate(),
                        it.endDate(),
                        it.startAddress(),
                        it.vehicle().boxBehaviorOptional(),
                        RENTAL_DEMAND,
                        it.toRentalDemandStatus(),
                        rentalSection,
                        it.minOwnerTotalAmountEuros().orNull(),
                        it.unreadCountForSubject(unreadChatRooms)) }
    }

    /**
     * Maps each demand status name-for-name, so the dashboard status type carries both rental and
     * demand states.
     */
    private fun RentalDemand.toRentalDemandStatus(): OwnerDashboardRental.RentalStatus {
        return when (status()) {
            RentalDemand.RentalDemandStatus.WAITING_FOR_OWNER_ACCEPTANCE -> OwnerDashboardRental.RentalStatus.WAITING_FOR_OWNER_ACCEPTANCE
            RentalDemand.RentalDemandStatus.WAITING_FOR_DRIVER_ACCEPTANCE -> OwnerDashboardRental.RentalStatus.WAITING_FOR_DRIVER_ACCEPTANCE
            RentalDemand.RentalDemandStatus.WAITING_FOR_DRIVER_CERTIFICATION -> OwnerDashboardRental.RentalStatus.WAITING_FOR_DRIVER_CERTIFICATION
            RentalDemand.RentalDemandStatus.ACCEPTED -> OwnerDashboardRental.RentalStatus.ACCEPTED
            RentalDemand.RentalDemandStatus.CANCELLED_BY_OWNER -> OwnerDashboardRental.RentalStatus.CANCELLED_BY_OWNER
            RentalDemand.RentalDemandStatus.CANCELLED_BY_DRIVER -> OwnerDashboardRental.RentalStatus.CANCELLED_BY_DRIVER
            RentalDemand.RentalDemandStatus.CANCELLED_OTHER_VEHICLE_CHOSEN -> OwnerDashboardRental.RentalStatus.CANCELLED_OTHER_VEHICLE_CHOSEN
            RentalDemand.RentalDemandStatus.CANCELLED_OTHER_DRIVER_CHOSEN -> OwnerDashboardRental.RentalStatus.CANCELLED_OTHER_DRIVER_CHOSEN
            RentalDemand.RentalDemandStatus.UNKNOWN -> OwnerDashboardRental.RentalStatus.UNKNOWN
        }
    }

    /**
     * Takes the first unread room whose subjectId equals this rental's id. No match yields 0, and
     * if several rooms share the subject, only the first one's count is used.
     */
    private fun Rental.unreadCountForSubject(chatRooms: List<ChatRoom>) = chatRooms.firstOrNull { it.subjectId == this.id() }?.unread ?: 0

    /**
     * Same lookup for demands. Only subjectId is compared, so a rental and a demand with the same
     * id would read the same room.
     */
    private fun RentalDemand.unreadCountForSubject(chatRooms: List<ChatRoom>) = chatRooms.firstOrNull { it.subjectId == this.id() }?.unread ?: 0
}
