/*
 * Turns a RentalLockConfirmationEntity into the RentalLockConfirmation model, translating its
 * resource type enum and its optional subscribable and passing the resource id through unchanged.
 */
package com.melvatia.android.withframework.network.mapper

import com.melvatia.android.withframework.models.RentalLockConfirmation
import com.melvatia.android.withframework.network.entities.RentalLockConfirmationEntity

class RentalLockConfirmationMapper {
    fun map(rentalLockConfirmationEntity: RentalLockConfirmationEntity) =
            RentalLockConfirmation(
                    mapResourceType(rentalLockConfirmationEntity.resourceType),
                    rentalLockConfirmationEntity.resourceId,
                    mapSubscribable(rentalLockConfirmationEntity.subscribable)
            )

    /**
     * The when is used as an expression and has no else, so it has to cover every entity
     * ResourceType; adding a constant there stops compilation until a branch is added here.
     */
    private fun mapResourceType(resourceType: RentalLockConfirmationEntity.ResourceType) =
            when (resourceType) {
                RentalLockConfirmationEntity.ResourceType.RENTAL -> RentalLockConfirmation.ResourceType.RENTAL
                RentalLockConfirmationEntity.ResourceType.RENTAL_DEMAND -> RentalLockConfirmation.ResourceType.RENTAL_DEMAND
            }

    /**
     * A null subscribable stays null; otherwise its channel and event are copied into the model's
     * Subscribable.
     */
    private fun mapSubscribable(subscribable: RentalLockConfirmationEntity.Subscribable?) =
            subscribable?.let {
                RentalLockConfirmation.Subscribable(it.channel, it.event)
            }
}
