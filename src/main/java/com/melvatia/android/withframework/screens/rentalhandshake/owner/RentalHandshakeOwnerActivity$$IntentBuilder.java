/*
 * Builds the Intent that starts RentalHandshakeOwnerActivity, collecting extras in a Bundler and
 * copying them onto the intent in build.
 */
package com.melvatia.android.withframework.screens.rentalhandshake.owner;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class RentalHandshakeOwnerActivity$$IntentBuilder  {
  private Intent intent;
  private Bundler bundler = Bundler.create();

  public RentalHandshakeOwnerActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, RentalHandshakeOwnerActivity.class);
  }

  /**
   * build can be reached only through the finalizer returned here, so rentalId is always put
   * before any intent is built.
   */
  public IntentFinalizer rentalId(Integer rentalId) {
    bundler.put("rentalId", rentalId);
    return new IntentFinalizer();
  }

  public class IntentFinalizer {
    public Intent build() {
      intent.putExtras(bundler.get());
      return intent;
    }
  }
}
