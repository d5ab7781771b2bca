/*
 * Package-private conversions in both directions between the network PricingType and the model
 * MinoredStatus.
 */
package com.melvatia.android.withframework.network.mapper;

import com.melvatia.android.withframework.models.MinoredStatus;
import com.melvatia.android.withframework.network.entities.PricingType;

final class ConditionMapper {
    static MinoredStatus toModelCondition(PricingType pricingType) {
        if (pricingType != null) {
            switch (pricingType) {
                case REGULAR:
                    return MinoredStatus.REGULAR;
                case MINORED:
                    return MinoredStatus.MINORED;
            }
        }
        // A null pricing type gives a null model value.
        return null;
    }

    static PricingType toEntityCondition(MinoredStatus minoredStatus) {
        // minoredStatus must not be null: switching on a null enum throws NullPointerException, so
        // unlike toModelCondition there is no null fallback here.
        switch (minoredStatus) {
            case REGULAR:
                return PricingType.REGULAR;
            case MINORED:
                return PricingType.MINORED;
            default:
                return PricingType.REGULAR;
        }
    }
}
