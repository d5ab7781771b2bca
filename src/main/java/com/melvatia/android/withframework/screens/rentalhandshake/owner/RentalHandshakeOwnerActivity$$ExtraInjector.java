/*
 * Copies the required rentalId extra from source into the activity field and throws
 * IllegalStateException when it is missing; a value that is not an Integer fails the cast with
 * ClassCastException.
 */
package com.melvatia.android.withframework.screens.rentalhandshake.owner;

import com.f2prateek.dart.Dart;

public class RentalHandshakeOwnerActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, RentalHandshakeOwnerActivity target, Object source) {
    Object temp;
    temp = finder.getExtra(source, "rentalId");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'rentalId' for field 'rentalId' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.rentalId = (java.lang.Integer) temp;
  }
}
