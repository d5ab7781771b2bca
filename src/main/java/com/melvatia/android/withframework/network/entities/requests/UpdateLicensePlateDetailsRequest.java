/*
 * Mutable bean holding one LicensePlateDetails, serialized under the JSON key
 * "license_plate_detail", with null-aware equals and hashCode.
 */
package com.melvatia.android.withframework.network.entities.requests;

import com.google.gson.annotations.SerializedName;
import com.melvatia.android.withframework.network.entities.LicensePlateDetails;

public class UpdateLicensePlateDetailsRequest {
    /**
     * The JSON key is singular and snake_case while the Java field is plural; Gson maps them by
     * this annotation.
     */
    @SerializedName("license_plate_detail")
    private LicensePlateDetails licensePlateDetails;

    public LicensePlateDetails getLicensePlateDetails() {
        return licensePlateDetails;
    }

    public void setLicensePlateDetails(LicensePlateDetails licensePlateDetails) {
        this.licensePlateDetails = licensePlateDetails;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass, so a subclass instance is never equal to a plain
        // UpdateLicensePlateDetailsRequest even with the same details.
        if (o == null || getClass() != o.getClass()) return false;

        UpdateLicensePlateDetailsRequest that = (UpdateLicensePlateDetailsRequest) o;

        // Two requests with null details are equal; otherwise it delegates to
        // LicensePlateDetails.equals.
        return licensePlateDetails != null ? licensePlateDetails.equals(that.licensePlateDetails) : that.licensePlateDetails == null;

    }

    @Override
    public int hashCode() {
        // Null details hash to 0, consistent with equals treating two nulls as equal.
        return licensePlateDetails != null ? licensePlateDetails.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "UpdateLicensePlateDetailsRequest{" +
                "licensePlateDetails=" + licensePlateDetails +
                '}';
    }
}
