/*
 * Holds a certified flag fixed at construction; a null Boolean argument fails with a
 * NullPointerException during unboxing.
 */
package com.melvatia.android.withframework.screens.driverdetails.di;

public class DriverDetailsFlagModule {

    private final boolean certified;

    public DriverDetailsFlagModule(Boolean certified) {
        this.certified = certified;
    }

    boolean getCertified() {
        return certified;
    }
}
