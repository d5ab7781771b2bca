/*
 * Exposes the long-message list as a use case that needs no input: buildObservable hands back the
 * repository's stream unchanged, and the two scheduler providers go to UseCase.
 */
package com.melvatia.android.withframework.usecases

import com.melvatia.android.withframework.data.LongMessageRepository
import com.melvatia.android.withframework.models.LongMessage
import com.meldeno.android.framework.scheduler.IoSchedulerProvider
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider
import com.meldeno.android.framework.scheduler.UseCase
import rx.Observable

class LongMessagesUseCase constructor(
    executionThread: IoSchedulerProvider,
    postExecutionThread: MainThreadSchedulerProvider,
    private val longMessagesRepository: LongMessageRepository
) : UseCase<List<LongMessage>, Void?>(executionThread, postExecutionThread) {

    /**
     * params is ignored, so callers may pass null.
     */
    override fun buildObservable(params: Void?): Observable<List<LongMessage>> {
        return longMessagesRepository.getLongMessages()
    }
}
