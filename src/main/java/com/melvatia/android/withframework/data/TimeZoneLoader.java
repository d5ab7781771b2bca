/*
 * Finds the time zone of a geographic point by sending TimezoneService a "lat, lng" string and the
 * current time in whole seconds, then turns the zone id in the reply into a java.util.TimeZone,
 * delivered through an rx Observable.
 */
package com.melvatia.android.withframework.data;

import com.melvatia.android.withframework.network.maps.service.TimezoneService;
import com.meldeno.android.framework.SubscriptionHelper;
import com.meldeno.android.framework.location.GeoLocation;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class TimeZoneLoader extends SubscriptionHelper {

  private final TimezoneService api;

  /**
   * Package-private, so only code in this package, such as TimeZoneLoaderFactory, can create one.
   */
  TimeZoneLoader(TimezoneService api) {
    this.api = api;
  }

  public rx.Observable<TimeZone> getTimeZone(GeoLocation location) {
    String latlng = formatLocation(location);
    // Current time in seconds
    int timestamp = Math.round(TimeUnit.MILLISECONDS.toSeconds(Calendar.getInstance().getTimeInMillis()));
    return api.getTimezone(latlng, timestamp).map(response -> {
      String id = response.response().body().getTimeZoneId();
      // TimeZone.getTimeZone falls back to GMT for an id it does not recognise, so an unexpected
      // id gives GMT instead of an error.
      return TimeZone.getTimeZone(id);
    });
  }

  // Formats the location as "latitude, longitude" for the time zone lookup.
  private String formatLocation(GeoLocation location) {
    // Locale.US keeps the decimal point as '.', and %f gives six places, so 52.5 and 13.4 become
    // "52.500000, 13.400000 ", trailing space included.
    return String.format(Locale.US, "%f, %f ", location.getLatitude(), location.getLongitude());
  }
}
