/*
 * Translates model car features into network CarEquipment values, the opposite direction from the
 * other mappers, and drops features that have no equipment counterpart.
 */
package com.melvatia.android.withframework.network.mapper

import com.melvatia.android.withframework.models.CarFeature
import com.melvatia.android.withframework.network.entities.CarEquipment

class VehicleOptionsMapper {

    /**
     * The else branch returns null for any feature other than the seven listed.
     */
    fun mapVehicleOption(vehicleOptions: CarFeature): CarEquipment? = when (vehicleOptions) {
        CarFeature.DEDICATED_PARKING -> CarEquipment.DEDICATED_PARKING
        CarFeature.AC -> CarEquipment.AC
        CarFeature.BABY_SEAT -> CarEquipment.BABY_SEAT
        CarFeature.BIKE_RACKS -> CarEquipment.BIKE_RACKS
        CarFeature.CHILD_SEAT -> CarEquipment.CHILD_SEAT
        CarFeature.ROOF_BOX -> CarEquipment.ROOF_BOX
        CarFeature.ROOF_RACKS -> CarEquipment.ROOF_RACKS
        else -> null
    }

    /**
     * A null list stays null. A non-null list loses unmapped features, so [AC, X] with X unlisted
     * gives [AC].
     */
    fun mapVehicleOptions(list: List<CarFeature>?): List<CarEquipment>? =
        list?.mapNotNull { mapVehicleOption(it) }
}
