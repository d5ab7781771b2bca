package com.melvatia.android.withframework.usecases

import com.melvatia.android.withframework.data.ChatRoomRepository
import com.melvatia.android.withframework.data.RentalDemandRepository
import com.meldeno.android.framework.scheduler.IoSchedulerProvider
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider
import com.meldeno.android.framework.scheduler.UseCase
import rx.Observable
import java.util.Calendar

/**
 * Tells whether the bottom bar needs a badge: true when a chat room has unread messages or a
 * rental demand is still pending. Takes no parameters.
 */
class HasUnreadChatsOrDemandsUseCase(
    executionThread: IoSchedulerProvider,
    postExecutionThread: MainThreadSchedulerProvider,
    private val chatRoomRepository: ChatRoomRepository,
    private val rentalDemandRepository: RentalDemandRepository
) : UseCase<Boolean, Void?>(executionThread, postExecutionThread) {

    override fun buildObservable(params: Void?): Observable<Boolean> {
        return Observable.zip(
            chatRoomRepository.fetchChatRooms(),
            rentalDemandRepository.getPendingRentalDemands(Calendar.getInstance())
        ) { chatRooms, pendingDemands ->
            chatRooms.any { it.unread > 0 } || pendingDemands.isNotEmpty()
        }
    }
}
