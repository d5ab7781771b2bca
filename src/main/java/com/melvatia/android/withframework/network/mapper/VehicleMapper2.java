/*
 * Converts vehicle details between the network LicensePlateDetails and the model VehicleDetails,
 * copying id, brand, plate, model and horse power directly. The only translated field is the
 * status: the entity's status enum becomes the model's validated flag and back again, through
 * isAccepted and toStatus.
 */
package com.melvatia.android.withframework.network.mapper;

import com.melvatia.android.withframework.models.VehicleDetails;
import com.melvatia.android.withframework.network.entities.LicensePlateDetails;

public class VehicleMapper2 {
    public static VehicleDetails toModelVehicle(LicensePlateDetails details) {
        VehicleDetails vehicle = new VehicleDetails();
        vehicle.setId(details.getId());
        vehicle.setBrand(details.getBrand());
        vehicle.setLicensePlate(details.getLicensePlate());
        vehicle.setModel(details.getModel());
        vehicle.setHorsePower(details.getHorsePower());
        vehicle.setValidated(VehicleMapper2.isAccepted(details.getStatus()));
        return vehicle;
    }

    public static LicensePlateDetails toEntityVehicle(VehicleDetails details) {
        LicensePlateDetails vehicle = new LicensePlateDetails();
        vehicle.setId(details.getId());
        vehicle.setBrand(details.getBrand());
        vehicle.setLicensePlate(details.getLicensePlate());
        vehicle.setModel(details.getModel());
        vehicle.setHorsePower(details.getHorsePower());
        vehicle.setStatus(VehicleMapper2.toStatus(details.isValidated()));
        return vehicle;
    }

    public static boolean isAccepted(LicensePlateDetails.LicensePlateStatus status) {
        // Only ACCEPTED counts as validated; REJECTED, null and any other status give false.
        return status == LicensePlateDetails.LicensePlateStatus.ACCEPTED;
    }

    public static LicensePlateDetails.LicensePlateStatus toStatus(boolean isAccepted) {
        // A status other than ACCEPTED, such as null, reads as false in isAccepted and so comes
        // back as REJECTED after a round trip.
        return isAccepted ? LicensePlateDetails.LicensePlateStatus.ACCEPTED : LicensePlateDetails.LicensePlateStatus.REJECTED;
    }
}
