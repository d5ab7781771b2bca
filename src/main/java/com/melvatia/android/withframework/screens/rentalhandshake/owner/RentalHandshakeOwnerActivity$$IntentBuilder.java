package com.melvatia.android.withframework.screens.rentalhandshake.owner;

import android.content.Context;
import android.content.Intent;

import com.b.a.a.a_2;

public class RentalHandshakeOwnerActivity$$IntentBuilder  {
  private Intent intent;
  private a_2 bundler = a_2.a();

  public RentalHandshakeOwnerActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, RentalHandshakeOwnerActivity.class);
  }

  /**
   * rentalId is the only step before build(), so every built intent carries the extra that the
   * injector requires.
   */
  public IntentFinalizer rentalId(Integer rentalId) {
    bundler.a("rentalId", rentalId);
    return new IntentFinalizer();
  }

  public class IntentFinalizer {
    public Intent build() {
      // Each call adds the bundle again onto the same Intent instance.
      intent.putExtras(bundler.b());
      return intent;
    }
  }
}
