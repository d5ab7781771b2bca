/*
 * Declares two ways to get a GeoLocation: returning an Observable, or delivering into a caller's
 * Subscriber.
 */
package com.meldeno.android.framework.locator;

import com.meldeno.android.framework.location.GeoLocation;

import rx.Observable;
import rx.Subscriber;

/**
 * Provides a location source observable.
 */
public interface LocationSource
{
   Observable<GeoLocation> getLocation();

   void requestLocation(Subscriber<GeoLocation> subscriber);
}
