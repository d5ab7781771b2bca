/*
 * Fetches the list of vehicles by returning the vehicle repository's observable unchanged. There
 * is no input, so the Void parameter is ignored, and the two scheduler providers are handed to the
 * base UseCase.
 */
package com.melvatia.android.withframework.usecases;

import com.melvatia.android.withframework.data.VehicleRepository;
import com.melvatia.android.withframework.models.Vehicle;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;
import com.meldeno.android.framework.scheduler.UseCase;

public class VehicleListLoader extends UseCase<java.util.List<Vehicle>, Void> {
    private final VehicleRepository vehicleRepository;

    VehicleListLoader(IoSchedulerProvider subscribeScheduler, MainThreadSchedulerProvider observeScheduler,
                      VehicleRepository vehicleRepository) {
        super(subscribeScheduler, observeScheduler);
        this.vehicleRepository = vehicleRepository;
    }

    @Override
    protected rx.Observable<java.util.List<Vehicle>> buildObservable(Void params) {

        return vehicleRepository.getVehicles();
    }
}
