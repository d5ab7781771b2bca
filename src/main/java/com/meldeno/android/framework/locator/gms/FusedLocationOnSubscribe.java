/*
 * Emits the fused provider's last known location once as a GeoLocation and completes, after the
 * base class has connected a client with the location API.
 */
package com.meldeno.android.framework.locator.gms;

import android.content.Context;
import android.location.Location;

import com.google.android.gms.location.LocationServices;
import com.meldeno.android.framework.location.GeoLocation;

import rx.Observer;

public class FusedLocationOnSubscribe extends GoogleApiOnSubscribe<GeoLocation>
{
   public FusedLocationOnSubscribe(Context context) {
      super(context, LocationServices.API);
   }

   @Override protected void emitLocation(com.google.android.gms.common.api.GoogleApiClient client,
                                         Observer<? super GeoLocation> subscriber) {
      try {
         // If getLastLocation returns null, loc.getLatitude() throws NullPointerException, which
         // the base class's onConnected catch turns into onError. SecurityException is handled
         // here instead.
         Location loc = LocationServices.FusedLocationApi.getLastLocation(client);
         subscriber.onNext(new GeoLocation(loc.getLatitude(), loc.getLongitude()));
         subscriber.onCompleted();
      } catch (SecurityException e) {
         subscriber.onError(e);
      }
   }
}
