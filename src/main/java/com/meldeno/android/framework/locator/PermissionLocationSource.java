package com.meldeno.android.framework.locator;

import android.Manifest;
import android.app.Activity;

import com.meldeno.android.framework.SubscriptionHelper;
import com.meldeno.android.framework.exception.RequestTimeoutException;
import com.meldeno.android.framework.location.GeoLocation;
import com.meldeno.android.framework.locator.gms.FusedLocationOnSubscribe;

import rx.c.e_2;
import rx.f_2;
import rx.l;

/**
 * Gates the fused location lookup behind the ACCESS_FINE_LOCATION permission result; both entry
 * points build the same chain.
 */
public class PermissionLocationSource
      extends SubscriptionHelper
      implements LocationSource
{
   private com.g.a.b_2 rxPermissions;
   private Activity activity;

   public PermissionLocationSource(Activity activity)
   {
      this.activity = activity;
      rxPermissions = new com.g.a.b_2(activity);
   }

   @Override public void requestLocation(final l<GeoLocation> subscriber)
   {
      // The chain is passed with the subscriber to SubscriptionHelper.subscribe instead of being
      // returned to the caller.
      subscribe(rxPermissions.b(new String[]{Manifest.permission.ACCESS_FINE_LOCATION})
            .b(new e_2<Boolean, f_2<GeoLocation>>() {
               @Override public f_2<GeoLocation> a(Boolean granted)
               {
                  return createLocationObservable(granted,
                        new FusedLocationOnSubscribe(activity));
               }
            }), subscriber);
   }

   @Override public f_2<GeoLocation> getLocation()
   {
      // Returned without subscribing; a new FusedLocationOnSubscribe is created for each
      // permission result.
      return rxPermissions.b(new String[]{Manifest.permission.ACCESS_FINE_LOCATION})
            .b(new e_2<Boolean, f_2<GeoLocation>>() {
               @Override public f_2<GeoLocation> a(Boolean granted)
               {
                  return createLocationObservable(granted,
                        new FusedLocationOnSubscribe(activity));
               }
            });
   }

   private f_2<GeoLocation> createLocationObservable(
         boolean granted, f_2.a_2<GeoLocation> onSubscribe)
   {
      // A false result never reaches the onSubscribe; the observable errors straight away instead.
      if (granted)
      {
         return f_2.a(onSubscribe);
      }
      else
      {
         return f_2.a(new RequestTimeoutException());
      }
   }
}
