/*
 * Holds the plate number given at construction for LicensePlateProviderFactory to hand out; a null
 * is accepted here but rejected when read.
 */
package com.melvatia.android.withframework.screens.vehiclelicenseplate.component;

public class LicensePlateModule {

    private Integer plateNumber;

    public LicensePlateModule(Integer plateNumber) {
        this.plateNumber = plateNumber;
    }

    Integer getPlateNumber() {
        return plateNumber;
    }
}
