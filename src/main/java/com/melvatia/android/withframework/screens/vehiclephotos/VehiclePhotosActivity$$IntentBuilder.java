/*
 * Builds the Intent that starts VehiclePhotosActivity. The vehicle id goes into a Bundler under
 * the same "vehicleId" key that the extra injector reads. StartBuilder, which only vehicleId()
 * returns, copies those extras onto the intent.
 */
package com.melvatia.android.withframework.screens.vehiclephotos;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class VehiclePhotosActivity$$IntentBuilder {
  private Intent intent;

  private Bundler bundler = Bundler.create();

  public VehiclePhotosActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, VehiclePhotosActivity.class);
  }

  public StartBuilder vehicleId(Integer vehicleId) {
    bundler.put("vehicleId", vehicleId);
    return new StartBuilder();
  }

  public class StartBuilder {
    public StartBuilder() {
    }

    public Intent build() {
      intent.putExtras(bundler.get());
      return intent;
    }
  }
}
