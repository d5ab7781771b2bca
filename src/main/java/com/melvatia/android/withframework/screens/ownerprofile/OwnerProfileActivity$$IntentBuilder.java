/*
 * Builds the Intent that opens OwnerProfileActivity. build copies the Dart Bundler's extras into
 * the intent (this class sets none) and returns the same Intent object on every call.
 */
package com.melvatia.android.withframework.screens.ownerprofile;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class OwnerProfileActivity$$IntentBuilder {
  private Bundler bundler = Bundler.create();

  private Intent intent;

  public OwnerProfileActivity$$IntentBuilder(Context callingContext) {
    intent = new Intent(callingContext, OwnerProfileActivity.class);
  }

  public Intent build() {
    intent.putExtras(bundler.get());
    return intent;
  }
}
