/*
 * Mutable Gson holder for the Vehicle2 list under the JSON "vehicles" key. Equality, hashing and
 * toString are based on that list and tolerate null.
 */
package com.melvatia.android.withframework.network.entities.responses;

import com.google.gson.annotations.SerializedName;
import com.melvatia.android.withframework.network.entities.Vehicle2;

import java.util.List;

public class VehiclesResponse {
    @SerializedName("vehicles")
    private List<Vehicle2> vehicleList;

    public List<Vehicle2> getVehicleList() {
        return vehicleList;
    }

    public void setVehicleList(List<Vehicle2> vehicleList) {
        this.vehicleList = vehicleList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses exact class comparison, so subclass instances never match.
        if (o == null || getClass() != o.getClass()) return false;

        VehiclesResponse that = (VehiclesResponse) o;

        // Delegates to List.equals, so element order matters; two null lists count as equal.
        return vehicleList != null ? vehicleList.equals(that.vehicleList) : that.vehicleList == null;

    }

    @Override
    public int hashCode() {
        // A null list gives 0, while an empty list gives 1 from List.hashCode.
        return vehicleList != null ? vehicleList.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "GetVehiclesResponse{" +
                "vehicleList=" + vehicleList +
                '}';
    }
}
