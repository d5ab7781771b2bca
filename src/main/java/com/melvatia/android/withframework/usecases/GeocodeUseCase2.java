/*
 * Turns a GeoLocation into the app's Address model by reverse geocoding with Android's Geocoder.
 * buildObservable wraps the blocking lookup in a lazy Observable and maps the resulting platform
 * Address through AddressUtils.toAddressModel. Lookup exceptions and empty results both end as a
 * GeocodeFailedException, which reaches subscribers as an error.
 */
package com.melvatia.android.withframework.usecases;

import android.location.Geocoder;

import com.melvatia.android.withframework.exceptions.GeocodeFailedException;
import com.melvatia.android.withframework.models.Address;
import com.melvatia.android.withframework.ui.AddressUtils;
import com.meldeno.android.framework.location.GeoLocation;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;
import com.meldeno.android.framework.scheduler.UseCase;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;

public class GeocodeUseCase2
    extends UseCase<Address, GeocodeUseCase2.GeocodeParams> {

  private final Geocoder geocoder;

  GeocodeUseCase2(IoSchedulerProvider ioSchedulerProvider,
                 MainThreadSchedulerProvider mainThreadSchedulerProvider,
                 Geocoder geocoder) {
    super(ioSchedulerProvider, mainThreadSchedulerProvider);
    this.geocoder = geocoder;
  }

  @Override
  protected rx.Observable<Address> buildObservable(GeocodeParams params) {
    // fromCallable defers the geocoder call until subscription. An exception thrown inside the
    // callable is delivered as onError, not thrown to the caller of buildObservable.
    return rx.Observable.fromCallable((Callable<android.location.Address>) () -> geocodeLocation(params.getLocation()))
        .map(AddressUtils::toAddressModel);
  }

  private android.location.Address geocodeLocation(GeoLocation location) {
    android.location.Address address;
    try {
      // At most one result is requested, and only index 0 is read.
      List<android.location.Address> maybeAddress =
          geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
      // A null list and an empty list both mean that no address was found.
      if (maybeAddress != null && !maybeAddress.isEmpty()) {
        address = maybeAddress.get(0);
      } else {
        address = null;
      }
    } catch (IllegalArgumentException | IOException e) {
      throw new GeocodeFailedException(e);
    }
    // The no-match case is handled outside the try, so its exception carries a message naming the
    // location instead of a wrapped cause.
    if (address == null) {
      String errorMessage = String.format("Impossible to geocode the given location: %s", location);
      throw new GeocodeFailedException(errorMessage);
    }

    return address;
  }

  /**
   * Parameters accepted by this use case.<br>
   * <p>
   * Create an instance with {@link #of(GeoLocation)}, passing the location to geocode.
   */
  public static abstract class GeocodeParams {

    /**
     * Creates a {@code GeocodeParams} object with the
     * required params.
     *
     * @return A new {@code GeocodeParams} object with the provided params.
     */
    public static GeocodeParams of(GeoLocation location) {
      return new LocationQueryParams(location);
    }

    public abstract GeoLocation getLocation();
  }

}
