/*
 * Passes a Vehicle to VehicleRepository.updateVehicle and returns that repository Observable
 * unchanged. VehicleParams wraps the single required Vehicle.
 */
package com.melvatia.android.withframework.usecases;

import com.melvatia.android.withframework.data.VehicleRepository;
import com.melvatia.android.withframework.models.Vehicle;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;
import com.meldeno.android.framework.scheduler.UseCase;

public class VehicleUseCase
    extends UseCase<Vehicle, VehicleUseCase.VehicleParams> {

  private final VehicleRepository vehicleRepository;

  VehicleUseCase(IoSchedulerProvider ioSchedulerProvider,
                 MainThreadSchedulerProvider mainThreadSchedulerProvider,
                 VehicleRepository vehicleRepository) {
    super(ioSchedulerProvider, mainThreadSchedulerProvider);
    this.vehicleRepository = vehicleRepository;
  }

  @Override
  protected rx.Observable<Vehicle> buildObservable(VehicleParams params) {
    // There are no checks or transformation here. A null params throws NullPointerException, and a
    // null vehicle is passed straight to the repository.
    return vehicleRepository.updateVehicle(params.getVehicle());
  }

  /**
   * Parameters accepted by this use case.<br>
   * <p>
   * Create an instance with {@link #of(Vehicle)}, passing the required parameters.
   * <p>
   * Required parameters are:
   * <ul>
   *   <li>{@link Vehicle}</li>
   * </ul>
   */
  public static abstract class VehicleParams {

    public static VehicleParams of(Vehicle vehicle) {
      // Wraps the vehicle in a VehicleParamsValue; this method does no null check of its own.
      return new VehicleParamsValue(vehicle);
    }

    /**
     * Read once per buildObservable call to supply the vehicle to update.
     */
    public abstract Vehicle getVehicle();
  }
}
