/*
 * Builds the Intent that opens OwnerDetailsActivity, using the same "vehicleId" key that the
 * activity's extra injector reads.
 */
package com.melvatia.android.withframework.screens.ownerdetails;

import android.content.Context;
import android.content.Intent;

public class OwnerDetailsActivity$$IntentBuilder {
  private Intent intent;
  private com.f2prateek.dart.henson.Bundler bundler = com.f2prateek.dart.henson.Bundler.create();

  public OwnerDetailsActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, OwnerDetailsActivity.class);
  }

  /**
   * build() only exists on the returned VehicleIdStarter, so a caller cannot get an Intent without
   * first supplying the id; the starter uses this builder's intent and bundler.
   */
  public VehicleIdStarter vehicleId(Integer vehicleId) {
    bundler.put("vehicleId", vehicleId);
    return new VehicleIdStarter();
  }

  public class VehicleIdStarter {
    public Intent build() {
      // Calling build() a second time adds the extras to, and returns, the same Intent object.
      intent.putExtras(bundler.get());
      return intent;
    }
  }
}
