/*
 * Reports whether something was sent and whether the location was accepted, plus the vehicle's
 * double coordinates. Coordinates that are never set read as 0.0.
 */
package com.melvatia.android.network.responses;

public class RfidAuthenticationResponse extends MelvatiaResponse {

    boolean sent;

    boolean location_ok;

    double vehicle_latitude;

    double vehicle_longitude;

    public boolean isSent() {
        return sent;
    }

    public boolean isLocationOk() {
        return location_ok;
    }

    public double getVehicleLatitude() {
        return vehicle_latitude;
    }

    public double getVehicleLongitude() {
        return vehicle_longitude;
    }
}
