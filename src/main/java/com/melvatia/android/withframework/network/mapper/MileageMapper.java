/*
 * Converts mileage brackets between the network KmBracket, the model MileageRange and the range
 * enum nested in CreateVehicleRequest.Vehicle2 used when creating a vehicle. Incoming data goes
 * from KmBracket to the model; outgoing data goes from the model to the request enum, whose
 * constant names match the model's one for one.
 */
package com.melvatia.android.withframework.network.mapper;

import com.melvatia.android.withframework.models.MileageRange;
import com.melvatia.android.withframework.network.entities.KmBracket;
import com.melvatia.android.withframework.network.entities.requests.CreateVehicleRequest;

public class MileageMapper {
    // The entity brackets are mapped by position onto the model's ranges.
    public static MileageRange toModelMileage(KmBracket kmBracket) {
        // A null kmBracket throws NullPointerException at this switch; above 100000 the labels
        // differ, for example BETWEEN_120000_AND_150000 becomes BETWEEN_130000_AND_160000.
        switch (kmBracket) {
            case LESS_THAN_50000:
                return MileageRange.LESS_THAN_50000;
            case BETWEEN_50000_AND_100000:
                return MileageRange.BETWEEN_50000_AND_100000;
            case BETWEEN_100000_AND_120000:
                return MileageRange.BETWEEN_100000_AND_130000;
            case BETWEEN_120000_AND_150000:
                return MileageRange.BETWEEN_130000_AND_160000;
            case MORE_THAN_150000:
                return MileageRange.MORE_THAN_160000;
        }
        return null;
    }

    public static CreateVehicleRequest.Vehicle2.MileageRange toEntityMileage(MileageRange range) {
        // range must not be null, as switching on a null enum throws NullPointerException.
        switch (range) {
            case LESS_THAN_50000:
                return CreateVehicleRequest.Vehicle2.MileageRange.LESS_THAN_50000;
            case BETWEEN_50000_AND_100000:
                return CreateVehicleRequest.Vehicle2.MileageRange.BETWEEN_50000_AND_100000;
            case BETWEEN_100000_AND_130000:
                return CreateVehicleRequest.Vehicle2.MileageRange.BETWEEN_100000_AND_130000;
            case BETWEEN_130000_AND_160000:
                return CreateVehicleRequest.Vehicle2.MileageRange.BETWEEN_130000_AND_160000;
            case MORE_THAN_160000:
                return CreateVehicleRequest.Vehicle2.MileageRange.MORE_THAN_160000;
        }
        return null;
    }
}
