package com.melvatia.android.withframework.network.entities.requests;

import com.google.gson.annotations.SerializedName;
import com.melvatia.android.withframework.network.entities.LicensePlateDetails;

/**
 * Asks the server to look a licence plate up: {"license_plate_detail": {"plate": ...}}.
 */
public class LicensePlateRequest {

    @SerializedName("license_plate_detail")
    private LicensePlateDetails licensePlateDetails;

    public void setLicensePlateDetails(LicensePlateDetails licensePlateDetails) {
        this.licensePlateDetails = licensePlateDetails;
    }
}
