/*
 * Requests fine-location permission through RxPermissions and, once the result arrives, switches
 * to a fused-location observable or an error. Both public methods build the same chain:
 * getLocation returns it, while requestLocation hands it and the subscriber to the inherited
 * subscribe method. Each permission result creates a fresh FusedLocationOnSubscribe bound to the
 * stored activity.
 */
package com.meldeno.android.framework.locator;

import android.Manifest;
import android.app.Activity;

import com.meldeno.android.framework.SubscriptionHelper;
import com.meldeno.android.framework.exception.RequestTimeoutException;
import com.meldeno.android.framework.location.GeoLocation;
import com.meldeno.android.framework.locator.gms.FusedLocationOnSubscribe;

import rx.functions.Func1;
import rx.Observable;
import rx.Subscriber;

public class PermissionLocationSource
      extends SubscriptionHelper
      implements LocationSource
{
   private com.tbruyelle.rxpermissions.RxPermissions rxPermissions;
   private Activity activity;

   public PermissionLocationSource(Activity activity)
   {
      this.activity = activity;
      // RxPermissions is tied to the activity given here, and the same activity is later used as
      // the Context for the location client.
      rxPermissions = new com.tbruyelle.rxpermissions.RxPermissions(activity);
   }

   @Override public void requestLocation(final Subscriber<GeoLocation> subscriber)
   {
      subscribe(rxPermissions.request(new String[]{Manifest.permission.ACCESS_FINE_LOCATION})
            .flatMap(new Func1<Boolean, Observable<GeoLocation>>() {
               @Override public Observable<GeoLocation> call(Boolean granted)
               {
                  return createLocationObservable(granted,
                        new FusedLocationOnSubscribe(activity));
               }
            }), subscriber);
   }

   @Override public Observable<GeoLocation> getLocation()
   {
      // Nothing is requested until the returned Observable is subscribed, since the permission
      // request is part of the chain.
      return rxPermissions.request(new String[]{Manifest.permission.ACCESS_FINE_LOCATION})
            .flatMap(new Func1<Boolean, Observable<GeoLocation>>() {
               @Override public Observable<GeoLocation> call(Boolean granted)
               {
                  return createLocationObservable(granted,
                        new FusedLocationOnSubscribe(activity));
               }
            });
   }

   private Observable<GeoLocation> createLocationObservable(
         boolean granted, Observable.OnSubscribe<GeoLocation> onSubscribe)
   {
      // A denied permission becomes an error signal carrying RequestTimeoutException rather than
      // an empty stream, so subscribers see onError and never onNext.
      if (granted)
      {
         return Observable.create(onSubscribe);
      }
      else
      {
         return Observable.error(new RequestTimeoutException());
      }
   }
}
