/*
 * Holds the license plate details that Gson reads from the "license_plate_detail" key; the field
 * stays null when the key is absent.
 */
package com.melvatia.android.withframework.network.entities.responses;

import com.google.gson.annotations.SerializedName;
import com.melvatia.android.withframework.network.entities.LicensePlateDetails;

public class LicensePlateDetailsResponse {

    @SerializedName("license_plate_detail")
    private LicensePlateDetails licensePlateDetails;

    public LicensePlateDetails getLicensePlateDetails() {
        return licensePlateDetails;
    }

    public void setLicensePlateDetails(LicensePlateDetails licensePlateDetails) {
        this.licensePlateDetails = licensePlateDetails;
    }
}
