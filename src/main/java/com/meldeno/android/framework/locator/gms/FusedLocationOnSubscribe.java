package com.meldeno.android.framework.locator.gms;

import android.content.Context;
import android.location.Location;

import com.google.android.gms.location.e_2;
import com.meldeno.android.framework.location.GeoLocation;

import rx.g_2;

public class FusedLocationOnSubscribe extends GoogleApiOnSubscribe<GeoLocation>
{
   public FusedLocationOnSubscribe(Context context) {
      super(context, e_2.a);
   }

   /**
    * Emits a single GeoLocation and completes. SecurityException is sent to onError here; other
    * exceptions, such as from a null Location, reach onError through the handler's catch.
    */
   @Override protected void emitLocation(com.google.android.gms.common.api.e_2 client,
                                         g_2<? super GeoLocation> subscriber) {
      try {
         Location loc = e_2.b.a(client);
         subscriber.onNext(new GeoLocation(loc.getLatitude(), loc.getLongitude()));
         subscriber.onCompleted();
      } catch (SecurityException e) {
         subscriber.onError(e);
      }
   }
}
