/*
 * Loads a rental demand and attaches to it a vehicle fetched separately from the vehicle
 * repository. buildObservable fetches the demand by id and reads the vehicle id from the vehicle
 * embedded in that demand. It then requests that vehicle and maps the result through
 * RentalDemandVehicleMapper, which rebuilds the demand with the fetched vehicle set. The two
 * requests run one after the other, because the vehicle id is known only once the demand arrives.
 */
package com.melvatia.android.withframework.usecases

import com.melvatia.android.withframework.data.RentalDemandRepository
import com.melvatia.android.withframework.data.VehicleRepository
import com.melvatia.android.withframework.models.RentalDemand
import com.melvatia.android.withframework.models.Vehicle
import com.meldeno.android.framework.scheduler.IoSchedulerProvider
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider
import com.meldeno.android.framework.scheduler.UseCase
import rx.Observable
import rx.functions.Func1

class GetRentalDemandWithVehicleUseCase(executionThread: IoSchedulerProvider, postExecutionThread: MainThreadSchedulerProvider, private val rentalDemandRepository: RentalDemandRepository, private val vehicleRepository: VehicleRepository) : UseCase<RentalDemand, GetRentalDemandWithVehicleUseCase.Params>(executionThread, postExecutionThread) {

    data class Params(val rentalDemandId: Int)

    /**
     * Holds the demand from the outer step so the vehicle emitted by the lookup can be set on it
     * through the demand's builder.
     */
    class RentalDemandVehicleMapper(val demand: RentalDemand) : Func1<Vehicle, RentalDemand> {
        override fun call(vehicle: Vehicle): RentalDemand {
            return demand.toBuilder().setVehicle(vehicle).build()
        }
    }

    override fun buildObservable(params: Params): Observable<RentalDemand> {
        // flatMap starts a vehicle lookup for each emitted demand. An error from either repository
        // ends the returned stream.
        return rentalDemandRepository.getRentalDemand(params.rentalDemandId).flatMap(object : Func1<RentalDemand, Observable<RentalDemand>> {
            override fun call(demand: RentalDemand): Observable<RentalDemand> {
                val vehicleId = demand.vehicle().id()
                val rentalDemandVehicleMapper = RentalDemandVehicleMapper(demand)
                return vehicleRepository.getVehicle(vehicleId).map(rentalDemandVehicleMapper)
            }
        })
    }
}
