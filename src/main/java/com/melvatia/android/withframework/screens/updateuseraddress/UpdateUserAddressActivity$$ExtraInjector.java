/*
 * Copies the required "vehicleId" extra from the source into the target's vehicleId field, and
 * throws IllegalStateException when the Dart finder returns null for that key.
 */
package com.melvatia.android.withframework.screens.updateuseraddress;

import com.f2prateek.dart.Dart;

public class UpdateUserAddressActivity$$ExtraInjector {
    public static void inject(Dart.Finder finder, UpdateUserAddressActivity target, Object source) {
        Object value = finder.getExtra(source, "vehicleId");
        if (null == value) {
            throw new IllegalStateException("Required extra with key 'vehicleId' for field 'vehicleId' was not found. If this extra is optional add '@Nullable' annotation.");
        }
        // The cast throws ClassCastException if the extra holds a value that is not an Integer.
        target.vehicleId = (Integer) value;
    }
}
