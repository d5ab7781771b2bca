/*
 * Runs the repository's mark-as-read request for one long message through UseCase, using the IO
 * and main-thread schedulers handed to its constructor.
 */
package com.melvatia.android.withframework.usecases

import com.melvatia.android.withframework.data.LongMessageRepository
import com.meldeno.android.framework.scheduler.IoSchedulerProvider
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider
import com.meldeno.android.framework.scheduler.UseCase
import rx.Observable

/**
 * Marks one long message as read on the server.
 */
class MarkLongMessageReadUseCase(
    executionThread: IoSchedulerProvider,
    postExecutionThread: MainThreadSchedulerProvider,
    private val longMessageRepository: LongMessageRepository
) : UseCase<Void, MarkLongMessageReadUseCase.MarkLongMessageReadParams>(executionThread, postExecutionThread) {

    override fun buildObservable(params: MarkLongMessageReadParams): Observable<Void> {
        // The result type is Void, so callers learn only whether the request completed or failed.
        return longMessageRepository.markLongMessageAsRead(params.longMessageId)
    }

    /**
     * As a data class, two params with the same id are equal.
     */
    data class MarkLongMessageReadParams(val longMessageId: Int)
}
