package com.melvatia.android.withframework.screens.updateuseraddress;

import com.b.a.a_2;

public class UpdateUserAddressActivity$$ExtraInjector {
    /**
     * vehicleId is required. If the extra is missing, this throws IllegalStateException, so every
     * intent that opens this screen must set it.
     */
    public static void inject(a_2.a_3 finder, UpdateUserAddressActivity target, Object source) {
        Object value = finder.a(source, "vehicleId");
        if (null == value) {
            throw new IllegalStateException("Required extra with key 'vehicleId' for field 'vehicleId' was not found. If this extra is optional add '@Nullable' annotation.");
        }
        target.vehicleId = (Integer) value;
    }
}
