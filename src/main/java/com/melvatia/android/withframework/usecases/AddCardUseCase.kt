/*
 * Adds a payment card in three dependent steps: request a card registration from the repository,
 * tokenise the card details against that registration through RegisterCardUseCase, then send the
 * token back to the repository to create the user card. Each step starts only after the previous
 * one emits, because the token needs the registration and the final request needs both.
 */
package com.melvatia.android.withframework.usecases

import com.melvatia.android.withframework.data.UserCardRepository
import com.melvatia.android.withframework.models.CardRegistration
import com.melvatia.android.withframework.models.UserCard
import com.melvatia.android.withframework.models.UserCardToken
import com.meldeno.android.framework.scheduler.IoSchedulerProvider
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider
import com.meldeno.android.framework.scheduler.UseCase
import rx.Observable

class AddCardUseCase(executionThread: IoSchedulerProvider,
                     postExecutionThread: MainThreadSchedulerProvider,
                     private val userCardRepository: UserCardRepository,
                     private val getMangoPayTokenUseCase: RegisterCardUseCase)
    : UseCase<UserCard, AddCardUseCase.Params>(executionThread, postExecutionThread) {


    data class Params(val cardHolderName: String,
                      val cardNumber: String,
                      val cardExpirationDate: String,
                      val cardCvc: String)

    /**
     * The steps are chained with flatMap, so an error from any step ends the whole stream with
     * that error and later steps are not started.
     */
    override fun buildObservable(params: Params): Observable<UserCard> {

        return userCardRepository.createCardRegistration()
                .flatMap { cardRegistration ->
                    getMangoPayToken(params, cardRegistration) // get mango pay user card token
                            .flatMap { mangoPayToken ->        // post the mango pay token
                                //with required info to create a card object itself in our system.

                                registerCard(mangoPayToken, params.cardHolderName, cardRegistration)
                            }
                }

    }

    private fun registerCard(token: String, cardHolderName: String, cardRegistration: CardRegistration)
            : Observable<UserCard> {
        // The token from the tokenisation step is sent as tokenizedData, together with the
        // registration id it was issued against.
        val userCardToken = UserCardToken(tokenizedData = token, registrationId = cardRegistration.id,
                cardholderName = cardHolderName)

        return userCardRepository.updateUserCard(userCardToken)
    }

    /**
     * buildObservable is called directly, so its stream is composed into this chain. The card
     * number, expiry date and CVC reach only this step, and the final request carries just the
     * holder name along with the token.
     */
    private fun getMangoPayToken(params: Params, cardRegistration: CardRegistration) =
            getMangoPayTokenUseCase.buildObservable(RegisterCardUseCase.Params(cardRegistration, params.cardHolderName, params.cardNumber, params.cardExpirationDate,
                    params.cardCvc))
}
