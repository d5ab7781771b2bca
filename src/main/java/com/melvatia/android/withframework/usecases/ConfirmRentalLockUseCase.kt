/*
 * Confirms a rental lock and, when the confirmation carries billing subscription details, holds
 * the result back until billing reports an outcome. A confirmation without those details is
 * emitted at once. With them, SUCCESS emits the confirmation, while FAILURE or a TimeoutException
 * from the status stream becomes a BillingFailureException.
 */
package com.melvatia.android.withframework.usecases

import com.melvatia.android.withframework.data.BillingRepository
import com.melvatia.android.withframework.data.RentalLockRepository
import com.melvatia.android.withframework.exceptions.BillingFailureException
import com.melvatia.android.withframework.models.BillingStatus
import com.melvatia.android.withframework.models.RentalLock
import com.melvatia.android.withframework.models.RentalLockConfirmation
import com.meldeno.android.framework.scheduler.IoSchedulerProvider
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider
import com.meldeno.android.framework.scheduler.UseCase
import rx.Observable
import java.util.concurrent.TimeoutException

class ConfirmRentalLockUseCase(executionThread: IoSchedulerProvider,
                               postExecutionThread: MainThreadSchedulerProvider,
                               private val rentalLockRepository: RentalLockRepository,
                               private val billingRepository: BillingRepository) :
    UseCase<RentalLockConfirmation, ConfirmRentalLockUseCase.Params>(executionThread, postExecutionThread) {

    override fun buildObservable(params: Params): Observable<RentalLockConfirmation> {
        return rentalLockRepository.confirmRentalLock(params.rentalLock).flatMap { rentalLockConfirmation ->
            val subscribable = rentalLockConfirmation.subscribable
            if (subscribable != null) {
                confirmWithBilling(rentalLockConfirmation, subscribable)
            } else {
                emitConfirmation(rentalLockConfirmation)
            }
        }

    }

    private fun confirmWithBilling(rentalLockConfirmation: RentalLockConfirmation,
                                   subscribable: RentalLockConfirmation.Subscribable): Observable<RentalLockConfirmation> {

        // Every status the stream emits is mapped, so each SUCCESS emits the confirmation again.
        return billingRepository.observeBillingStatus(subscribable.channel, subscribable.event)
            .flatMap { billingStatus ->
                when (billingStatus.status) {
                    // The when has no else branch and is used as a value, so it must cover every
                    // outcome; if BillingOutcome gains a value, it needs a branch here.
                    BillingStatus.BillingOutcome.SUCCESS -> emitConfirmation(rentalLockConfirmation)
                    // The BillingFailureException raised here also reaches the error handler
                    // below, which passes it on unchanged because it is not a TimeoutException.
                    BillingStatus.BillingOutcome.FAILURE -> failBilling()
                }
            }
            .onErrorResumeNext { exception ->
                when (exception) {
                    is TimeoutException -> failBilling()
                    else -> Observable.error(exception)
                }
            }
    }

    private fun emitConfirmation(rentalLockConfirmation: RentalLockConfirmation)
            : Observable<RentalLockConfirmation> {
        return Observable.just(rentalLockConfirmation)
    }

    /**
     * Shared by the FAILURE branch and the timeout handler, so both end the stream with the same
     * exception type.
     */
    private fun failBilling() = Observable.error<RentalLockConfirmation>(BillingFailureException())

    data class Params(val rentalLock: RentalLock)
}
