/*
 * Registers a payment card by passing the CardRegistration and the card fields from Params to the
 * card registration repository, then emits the String that registerCard returns. The two scheduler
 * providers are passed on to UseCase.
 */
package com.melvatia.android.withframework.usecases

import com.melvatia.android.withframework.data.CardRegistrationRepository
import com.melvatia.android.withframework.models.CardRegistration
import com.meldeno.android.framework.scheduler.IoSchedulerProvider
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider
import com.meldeno.android.framework.scheduler.UseCase
import rx.Observable

class RegisterCardUseCase constructor(
    executionThread: IoSchedulerProvider,
    postExecutionThread: MainThreadSchedulerProvider,
    private val mangoPayRepository: CardRegistrationRepository
) : UseCase<String, RegisterCardUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * Declared public, so the stream can be built directly as well as through UseCase. Arguments
     * are forwarded in the order registerCard takes them.
     */
    public override fun buildObservable(params: Params): Observable<String> {
        return mangoPayRepository.registerCard(
            params.cardRegistration,
            params.cardNumber,
            params.cardExpirationDate,
            params.cardCvc
        )
    }

    /**
     * Card number, expiration date and CVC are kept as plain Strings, and this class does not
     * check them.
     */
    data class Params(
        val cardRegistration: CardRegistration,
        val cardHolderName: String,
        val cardNumber: String,
        val cardExpirationDate: String,
        val cardCvc: String
    )
}
