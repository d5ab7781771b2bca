/*
 * Reads, registers, stores and validates the user's payment card through the booking API, mapping
 * each reply with UserCardMapper. The CardRegistration from createCardRegistration is the input
 * that CardRegistrationRepository.registerCard needs. updateUserCard sends a UserCardToken and
 * validateUserCard sends a card authorization id, and both reply with the updated UserCard. Only
 * fetchUserCard subscribes itself; the other methods return Observables.
 */
package com.melvatia.android.withframework.data

import com.melvatia.android.withframework.models.CardRegistration
import com.melvatia.android.withframework.models.UserCard
import com.melvatia.android.withframework.models.UserCardToken
import com.melvatia.android.withframework.network.api.BookingApi
import com.melvatia.android.withframework.network.entities.requests.UserCardTokenRequest
import com.melvatia.android.withframework.network.entities.requests.ValidateUserCardRequest
import com.melvatia.android.withframework.network.mapper.UserCardMapper
import com.meldeno.android.framework.SubscriptionHelper
import rx.Observable
import rx.Subscriber

class UserCardRepository(
    private val userCardClient: BookingApi,
    private val userCardMapper: UserCardMapper
) : SubscriptionHelper() {

    /**
     * Subscribes the Observable from fetchUserCardObservable through the inherited helper, so both
     * methods share one request definition.
     */
    fun fetchUserCard(subscriber: Subscriber<UserCard>) {
        subscribe(fetchUserCardObservable(), subscriber)
    }

    fun fetchUserCardObservable(): Observable<UserCard> {
        return userCardClient
            .getCard()
            .map { result ->
                userCardMapper.mapUserCard(result.response()!!.body()!!.userCardEntity)
            }
    }

    /**
     * Calls the registerCard endpoint, which replies with registration data rather than a card.
     */
    fun createCardRegistration(): Observable<CardRegistration> {
        return userCardClient
            .registerCard()
            .map { result ->
                userCardMapper.mapCardRegistration(result.response()!!.body()!!.cardRegistrationEntity)
            }
    }

    fun updateUserCard(userCardToken: UserCardToken): Observable<UserCard> {
        return userCardClient
            .createCard(UserCardTokenRequest(userCardMapper.mapUserCardToken(userCardToken)))
            .map { result ->
                userCardMapper.mapUserCard(result.response()!!.body()!!.userCardEntity)
            }
    }

    /**
     * The id is wrapped in CardAuthorizationIdEntity inside ValidateUserCardRequest and sent to
     * the updateCard endpoint.
     */
    fun validateUserCard(cardAuthorizationId: Int): Observable<UserCard> {
        return userCardClient
            .updateCard(ValidateUserCardRequest(ValidateUserCardRequest.CardAuthorizationIdEntity(cardAuthorizationId)))
            .map { result -> userCardMapper.mapUserCard(result.response()!!.body()!!.userCardEntity) }
    }
}
