package com.melvatia.android.withframework.usecases

import com.melvatia.android.withframework.data.UserCardRepository
import com.melvatia.android.withframework.models.UserCard
import com.meldeno.android.framework.scheduler.IoSchedulerProvider
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider
import com.meldeno.android.framework.scheduler.UseCase
import rx.Observable

/**
 * Validates the user's card with the id of the card authorization (3-D Secure) it went through,
 * and emits the card as the server returns it.
 */
class UserCardByAuthorizationUseCase(
    executionThread: IoSchedulerProvider,
    postExecutionThread: MainThreadSchedulerProvider,
    private val userCardRepository: UserCardRepository
) : UseCase<UserCard, UserCardByAuthorizationUseCase.UserCardParams>(executionThread, postExecutionThread) {

    override fun buildObservable(params: UserCardParams): Observable<UserCard> {
        return userCardRepository.validateUserCard(params.cardAuthorizationId)
    }

    data class UserCardParams(val cardAuthorizationId: Int)
}
