/*
 * Copies the rentalId extra from source into the activity's rentalId field; a missing key throws
 * IllegalStateException, and a value that is not an Integer fails the cast.
 */
package com.melvatia.android.withframework.screens.rentalhandshake.driver;

import com.f2prateek.dart.Dart;

public class RentalHandshakeDriverActivity$$ExtraInjector {
    public static void inject(Dart.Finder finder, RentalHandshakeDriverActivity target, Object source) {
        Object temp;
        temp = finder.getExtra(source, "rentalId");
        if (temp == null) {
            throw new IllegalStateException("Required extra with key 'rentalId' for field 'rentalId' was not found. If this extra is optional add '@Nullable' annotation.");
        }
        target.rentalId = (Integer) temp;
    }
}
