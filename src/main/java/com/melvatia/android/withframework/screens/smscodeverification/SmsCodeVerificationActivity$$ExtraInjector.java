/*
 * Copies three required extras from the source into the activity's fields, checking each in turn:
 * phone number, user type, then the finish-with-result flag. A missing or null extra stops
 * injection with an IllegalStateException naming its key, so the fields after it are left unset.
 */
package com.melvatia.android.withframework.screens.smscodeverification;

import com.f2prateek.dart.Dart;

public class SmsCodeVerificationActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final SmsCodeVerificationActivity target, Object source) {
    Object __extra;
    __extra = finder.getExtra(source, "phoneNumber");
    if (__extra == null) {
      throw new IllegalStateException("Required extra with key 'phoneNumber' for field 'phoneNumber' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    // The cast is checked only at runtime, so an extra stored under this key with another type
    // throws ClassCastException here.
    target.phoneNumber = (java.lang.String) __extra;

    __extra = finder.getExtra(source, "userType");
    if (__extra == null) {
      throw new IllegalStateException("Required extra with key 'userType' for field 'userType' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.userType = (com.melvatia.android.withframework.models.User.UserType) __extra;

    __extra = finder.getExtra(source, "finishWithActivityResult");
    if (__extra == null) {
      throw new IllegalStateException("Required extra with key 'finishWithActivityResult' for field 'finishWithActivityResult' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.finishWithActivityResult = (java.lang.Boolean) __extra;
  }
}
