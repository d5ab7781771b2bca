package com.melvatia.android.withframework.screens.rentalhandshake.driver;

import com.b.a.a_2;

public class RentalHandshakeDriverActivity$$ExtraInjector {
    /**
     * rentalId is mandatory. A missing extra throws here instead of leaving a null id for the
     * component and presenter.
     */
    public static void inject(a_2.a_3 finder, RentalHandshakeDriverActivity target, Object source) {
        Object temp;
        temp = finder.a(source, "rentalId");
        if (temp == null) {
            throw new IllegalStateException("Required extra with key 'rentalId' for field 'rentalId' was not found. If this extra is optional add '@Nullable' annotation.");
        }
        target.rentalId = (Integer) temp;
    }
}
