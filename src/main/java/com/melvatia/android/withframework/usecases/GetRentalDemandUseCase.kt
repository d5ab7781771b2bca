/*
 * Loads one rental demand by id, passing Params.rentalDemandId straight to the repository and
 * returning its stream unchanged. No mapping or combining happens here.
 */
package com.melvatia.android.withframework.usecases

import com.melvatia.android.withframework.data.RentalDemandRepository
import com.melvatia.android.withframework.models.RentalDemand
import com.meldeno.android.framework.scheduler.IoSchedulerProvider
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider
import com.meldeno.android.framework.scheduler.UseCase
import rx.Observable

class GetRentalDemandUseCase(executionThread: IoSchedulerProvider, postExecutionThread: MainThreadSchedulerProvider, private val rentalDemandRepository: RentalDemandRepository) : UseCase<RentalDemand, GetRentalDemandUseCase.Params>(executionThread, postExecutionThread) {

    override fun buildObservable(params: Params): Observable<RentalDemand> {

        return rentalDemandRepository.getRentalDemand(params.rentalDemandId)
    }

    /**
     * Wraps the single id the caller must supply when running this use case.
     */
    data class Params(val rentalDemandId: Int)
}
