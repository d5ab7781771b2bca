package com.melvatia.android.withframework.screens.ownerrentaldemand;

import android.content.Context;
import android.content.Intent;

import com.b.a.a.a_2;

public class OwnerRentalDemandActivity$$IntentBuilder {
  private Intent intent;

  private a_2 bundler = a_2.a();

  public OwnerRentalDemandActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, OwnerRentalDemandActivity.class);
  }

  /**
   * The id is the only extra. Returning Starter means build() can only be reached after the id is
   * given.
   */
  public OwnerRentalDemandActivity$$IntentBuilder.Starter rentalDemandId(Integer rentalDemandId) {
    bundler.a("rentalDemandId", rentalDemandId);
    return new Starter();
  }

  public class Starter {
    /**
     * Copies the collected extras into the intent on each call; the same Intent object is returned
     * every time.
     */
    public Intent build() {
      intent.putExtras(bundler.b());
      return intent;
    }
  }
}
