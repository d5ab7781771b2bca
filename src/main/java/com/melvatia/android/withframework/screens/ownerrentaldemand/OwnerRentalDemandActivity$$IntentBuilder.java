package com.melvatia.android.withframework.screens.ownerrentaldemand;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class OwnerRentalDemandActivity$$IntentBuilder {
  private Intent intent;

  private Bundler bundler = Bundler.create();

  public OwnerRentalDemandActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, OwnerRentalDemandActivity.class);
  }

  /**
   * The id is the only extra. Returning Starter means build() can only be reached after the id is
   * given.
   */
  public OwnerRentalDemandActivity$$IntentBuilder.Starter rentalDemandId(Integer rentalDemandId) {
    bundler.put("rentalDemandId", rentalDemandId);
    return new Starter();
  }

  public class Starter {
    /**
     * Copies the collected extras into the intent on each call; the same Intent object is returned
     * every time.
     */
    public Intent build() {
      intent.putExtras(bundler.get());
      return intent;
    }
  }
}
