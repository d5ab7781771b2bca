/*
 * Turns a vehicle id into the repository's Observable of that vehicle. VehicleSearchUseCase calls
 * buildObservable directly and zips the result with the pending demands.
 */
package com.melvatia.android.withframework.usecases;

import com.melvatia.android.withframework.data.VehicleRepository;
import com.melvatia.android.withframework.models.Vehicle;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;
import com.meldeno.android.framework.scheduler.UseCase;

/**
 * Loads one vehicle by its id.
 */
public class VehicleByIdUseCase extends UseCase<Vehicle, VehicleByIdUseCase.VehicleByIdParams> {

    private final VehicleRepository vehicleRepository;

    VehicleByIdUseCase(IoSchedulerProvider threadExecutor, MainThreadSchedulerProvider postExecutionThread,
                       VehicleRepository vehicleRepository) {
        super(threadExecutor, postExecutionThread);
        this.vehicleRepository = vehicleRepository;
    }

    @Override
    protected rx.Observable<Vehicle> buildObservable(VehicleByIdParams params) {
        // Returns the repository's Observable unchanged and adds no scheduler.
        return vehicleRepository.getVehicle(params.getVehicleId());
    }

    public static class VehicleByIdParams {

        /**
         * A primitive int, so the id can never be null; it is not range-checked.
         */
        private final int vehicleId;

        public VehicleByIdParams(int vehicleId) {
            this.vehicleId = vehicleId;
        }

        public int getVehicleId() {
            return vehicleId;
        }
    }
}
