/*
 * Translates box behaviour values between the enum nested in Vehicle2 and the model BoxBehavior,
 * one value at a time or as a list for outgoing data. Model-to-entity conversion falls back to
 * UNKNOWN, while entity-to-model conversion returns null for anything it does not recognise.
 */
package com.melvatia.android.withframework.network.mapper;

import com.melvatia.android.withframework.models.BoxBehavior;
import com.melvatia.android.withframework.network.entities.Vehicle2;

import java.util.ArrayList;
import java.util.List;

public class BoxBehaviorMapper {
    public static BoxBehavior toModelBehavior(Vehicle2.BoxBehavior boxBehavior) {
        if (boxBehavior != null) {
            switch (boxBehavior) {
                case CLASSIC:
                    return BoxBehavior.CLASSIC;
                case ACCESS:
                    return BoxBehavior.ACCESS;
                case BOXLESS:
                    return BoxBehavior.BOXLESS;
            }
        }
        // Reached for a null input and for any entity constant other than the three listed, such
        // as UNKNOWN, so callers must handle a null model value.
        return null;
    }

    public static Vehicle2.BoxBehavior toEntityBehavior(BoxBehavior boxBehavior) {
        if (boxBehavior != null) {
            switch (boxBehavior) {
                case CLASSIC:
                    return Vehicle2.BoxBehavior.CLASSIC;
                case ACCESS:
                    return Vehicle2.BoxBehavior.ACCESS;
                case BOXLESS:
                    return Vehicle2.BoxBehavior.BOXLESS;
                default:
                    return Vehicle2.BoxBehavior.UNKNOWN;
            }
        }
        return Vehicle2.BoxBehavior.UNKNOWN;
    }

    public static List<Vehicle2.BoxBehavior> toEntityBehaviorList(List<BoxBehavior> boxBehaviors) {
        // Null and empty input both give null rather than an empty list, so callers must check
        // before iterating.
        if (boxBehaviors == null || boxBehaviors.isEmpty()) {
            return null;
        }

        List<Vehicle2.BoxBehavior> list = new ArrayList<>();
        for (BoxBehavior boxBehavior : boxBehaviors) {
            Vehicle2.BoxBehavior boxBehaviorResult = BoxBehaviorMapper.toEntityBehavior(boxBehavior);
            if (boxBehaviorResult != null) {
                list.add(boxBehaviorResult);
            } else {
                timber.log.Timber.w("BoxBehavior cannot be mapped to corresponding network entity : [%s]", boxBehavior);
            }
        }
        return list;
    }
}
