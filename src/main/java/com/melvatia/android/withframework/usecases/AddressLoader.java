/*
 * Turns the device's current location into an address. Each location emitted by the location
 * source is flat-mapped into the geocoding use case's observable, built from
 * GeocodeParams.of(location), and the resulting address stream is what this use case returns. The
 * two scheduler providers go to the base UseCase, and the Void parameter is never read.
 */
package com.melvatia.android.withframework.usecases;

import com.melvatia.android.withframework.models.Address;
import com.meldeno.android.framework.locator.LocationSource;
import com.meldeno.android.framework.locator.PermissionLocationSource;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;
import com.meldeno.android.framework.scheduler.UseCase;

public class AddressLoader extends UseCase<Address, Void> {
    private LocationSource locationSource;
    private GeocodeUseCase2 addressMapper;

    AddressLoader(IoSchedulerProvider subscribeScheduler, MainThreadSchedulerProvider observeScheduler, PermissionLocationSource locationSource, GeocodeUseCase2 addressMapper) {
        super(subscribeScheduler, observeScheduler);
        this.locationSource = locationSource;
        this.addressMapper = addressMapper;
    }

    @Override
    protected rx.Observable<Address> buildObservable(Void params) {
        // flatMap starts one geocoding observable per emitted location and merges their addresses
        // into a single stream.
        return locationSource.getLocation()
                .flatMap(location -> this.addressMapper.buildObservable(GeocodeUseCase2.GeocodeParams.of(location)));
    }
}
