package com.meldeno.android.framework.locator;

import com.meldeno.android.framework.location.GeoLocation;

import rx.f_2;
import rx.l;

/**
 * Provides a location source observable.
 */
public interface LocationSource
{
   /**
    * Returns the location observable; nothing is subscribed by this call itself.
    */
   f_2<GeoLocation> getLocation();

   /**
    * Variant of getLocation that takes the subscriber rather than returning the observable.
    */
   void requestLocation(l<GeoLocation> subscriber);
}
