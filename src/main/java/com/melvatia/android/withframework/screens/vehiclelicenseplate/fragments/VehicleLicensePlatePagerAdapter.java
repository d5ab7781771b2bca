/*
 * Supplies the two pages of the plate flow, the form at position 0 and the confirmation at
 * position 1. It keeps a reference to each fragment it creates so callers can reach them through
 * the getters.
 */
package com.melvatia.android.withframework.screens.vehiclelicenseplate.fragments;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class VehicleLicensePlatePagerAdapter extends FragmentPagerAdapter {

    private VehicleLicensePlateFormFragment licensePlateFragment;
    private VehicleEligibilityConfirmInfoFragment confirmInfoFragment;

    public VehicleLicensePlatePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        // These positions must stay in step with getCount, and any other index throws
        // IndexOutOfBoundsException.
        switch (i) {
            case 0:
                licensePlateFragment = VehicleLicensePlateFormFragment.newInstance();
                return licensePlateFragment;
            case 1:
                confirmInfoFragment = VehicleEligibilityConfirmInfoFragment.newInstance();
                return confirmInfoFragment;
            default:
                throw new IndexOutOfBoundsException();
        }
    }

    @Override
    public int getCount() {
        return 2;
    }

    /**
     * Returns null until getItem has run for position 0; getConfirmInfoFragment behaves the same
     * way for position 1.
     */
    public VehicleLicensePlateFormFragment getLicensePlateFragment() {
        return licensePlateFragment;
    }

    public VehicleEligibilityConfirmInfoFragment getConfirmInfoFragment() {
        return confirmInfoFragment;
    }
}
