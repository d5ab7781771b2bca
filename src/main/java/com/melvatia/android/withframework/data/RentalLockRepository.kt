/*
 * Creates, updates and confirms rental locks and fetches a lock's pricing category, converting
 * between RentalLock models and request entities with the injected mappers. Update and confirm
 * take the id from the mapped entity, so a lock must carry its id before either can run; without
 * one they emit an IllegalStateException and make no request. Most methods hand their Observable
 * to the inherited subscribe helper with the caller's subscriber, while confirmRentalLock returns
 * its Observable for the caller to subscribe to.
 */
package com.melvatia.android.withframework.data

import com.melvatia.android.withframework.models.PricingCategory
import com.melvatia.android.withframework.models.RentalLock
import com.melvatia.android.withframework.models.RentalLockConfirmation
import com.melvatia.android.withframework.network.api.ApiService
import com.melvatia.android.withframework.network.entities.RentalLockEntity
import com.melvatia.android.withframework.network.entities.requests.RentalLockRequest
import com.melvatia.android.withframework.network.mapper.RentalLockConfirmationMapper
import com.melvatia.android.withframework.network.mapper.RentalLockMapper
import com.melvatia.android.withframework.network.mapper.PricingCategoryMapper
import com.meldeno.android.framework.SubscriptionHelper
import rx.Observable
import rx.Subscriber
import java.util.Calendar

class RentalLockRepository(
    private val rentalLockClient: ApiService,
    private val rentalLockMapper: RentalLockMapper,
    private val rentalLockConfirmationMapper: RentalLockConfirmationMapper,
    private val pricingCategoryMapper: PricingCategoryMapper
) : SubscriptionHelper() {

    fun createRentalLock(
        carId: Int,
        bookingId: Int,
        startDateTime: Calendar,
        endDateTime: Calendar,
        subscriber: Subscriber<RentalLock>
    ) {
        // The request carries no id; carId goes into vehicleId and bookingId into addressId, and
        // the reply is mapped back to a RentalLock.
        val entity = RentalLockRequest(
            RentalLockEntity(
            id = null,
            vehicleId = carId,
            addressId = bookingId,
            startTime = startDateTime,
            endTime = endDateTime
        ))
        val rentalLockObservable = rentalLockClient
            .createRentalLock(entity)
            .map { result ->
                rentalLockMapper.toRentalLock(result.response()!!.body()!!.rentalLockEntity)
            }
        subscribe(rentalLockObservable, subscriber)
    }

    fun updateRentalLock(rentalLock: RentalLock, subscriber: Subscriber<RentalLock>) {
        val entity = rentalLockMapper.toRentalLockEntity(rentalLock)
        // When the mapped entity has an id, that id is passed both as the first argument and
        // inside the request body. Otherwise the error Observable goes to the same subscribe call,
        // so the subscriber receives onError.
        val rentalLockObservable = entity.id?.let {
            rentalLockClient
                .updateRentalLock(it, RentalLockRequest(entity))
                .map { result ->
                    rentalLockMapper.toRentalLock(result.response()!!.body()!!.rentalLockEntity)
                }
        } ?: Observable.error<RentalLock>(IllegalStateException("Trying to update a rental_lock without an id."))
        subscribe(rentalLockObservable, subscriber)
    }

    fun confirmRentalLock(
        rentalLock: RentalLock
    ): Observable<RentalLockConfirmation> {
        val rentalLockEntity = rentalLockMapper.toRentalLockEntity(rentalLock)
        // Unlike updateRentalLock, the missing-id error is returned rather than subscribed, and a
        // successful reply is mapped to a RentalLockConfirmation rather than a RentalLock.
        return rentalLockEntity.id?.let {
            rentalLockClient
                .confirmRentalLock(it, RentalLockRequest(rentalLockEntity))
                .map { result -> rentalLockConfirmationMapper.map(result.response()!!.body()!!.rentalLockConfirmation) }
        } ?: Observable.error(IllegalStateException("Trying to confirm a rental_lock without an id."))
    }

    /**
     * The pricing category is fetched by the id of the rental lock it belongs to.
     */
    fun getPricingCategory(rentalLockId: Int, subscriber: Subscriber<PricingCategory>) {
        val pricingCategoryObservable = rentalLockClient
            .getPricingCategory(rentalLockId)
            .map { result -> pricingCategoryMapper.mapPricingCategory(result.response()!!.body()!!.pricingCategoryEntity)}
        subscribe(pricingCategoryObservable, subscriber)
    }
}
