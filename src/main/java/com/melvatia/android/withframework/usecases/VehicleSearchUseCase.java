/*
 * Builds one similar-vehicle search. The requested vehicle and the driver's pending rental demands
 * are combined with zip into SearchParameters. Those parameters go to
 * searchRepository.fetchAddressDetails, and the SearchResults it emits are reduced to their list.
 * The vehicle supplies the pricing category and the first excluded id, the demands add more
 * excluded ids, and SearchParams supplies everything else.
 */
package com.melvatia.android.withframework.usecases;

import com.melvatia.android.withframework.data.RecentAddressService;
import com.melvatia.android.withframework.data.RentalDemandRepository;
import com.melvatia.android.withframework.models.Address;
import com.melvatia.android.withframework.models.Availability;
import com.melvatia.android.withframework.models.RentalDemand;
import com.melvatia.android.withframework.models.SearchParameters;
import com.melvatia.android.withframework.models.SearchResult;
import com.melvatia.android.withframework.models.SearchResults;
import com.melvatia.android.withframework.models.Vehicle;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;
import com.meldeno.android.framework.scheduler.UseCase;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import rx.Observable;

/**
 * Finds vehicles similar to the one just asked for: same pricing category, around the same search
 * address and for the same dates. That vehicle and the vehicles of the driver's pending rental
 * demands are left out.
 */
public class VehicleSearchUseCase extends UseCase<List<SearchResult>, VehicleSearchUseCase.SearchParams> {

    private final VehicleByIdUseCase vehicleByIdUseCase;
    private final RentalDemandRepository rentalDemandRepository;
    private final RecentAddressService searchRepository;

    VehicleSearchUseCase(IoSchedulerProvider threadExecutor, MainThreadSchedulerProvider postExecutionThread,
                         VehicleByIdUseCase vehicleByIdUseCase, RentalDemandRepository rentalDemandRepository,
                         RecentAddressService searchRepository) {
        super(threadExecutor, postExecutionThread);
        this.vehicleByIdUseCase = vehicleByIdUseCase;
        this.rentalDemandRepository = rentalDemandRepository;
        this.searchRepository = searchRepository;
    }

    @Override
    protected Observable<List<SearchResult>> buildObservable(SearchParams params) {
        // zip emits once both sources have emitted. An error in either source fails the whole
        // search, and a source that completes without an item means no result list is emitted.
        return Observable.zip(
                vehicleByIdUseCase.buildObservable(new VehicleByIdUseCase.VehicleByIdParams(params.getVehicleId())),
                rentalDemandRepository.getPendingRentalDemands(Calendar.getInstance()),
                (vehicle, pendingDemands) -> toSearchParameters(params, vehicle, pendingDemands))
                .flatMap(searchRepository::fetchAddressDetails)
                .map(SearchResults::searchResults);
    }

    private SearchParameters toSearchParameters(SearchParams params, Vehicle vehicle, List<RentalDemand> pendingDemands) {
        // The requested vehicle comes first, then each demanded vehicle once. For vehicle 7 and
        // demands on vehicles 7, 9 and 9, the list is [7, 9].
        List<Integer> excludedVehicleIds = new ArrayList<>();
        // Added without a duplicate check because the list is still empty here.
        excludedVehicleIds.add(vehicle.id());
        for (RentalDemand demand : pendingDemands) {
            // contains scans the whole list, so each demand costs one pass over the ids collected
            // so far.
            if (!excludedVehicleIds.contains(demand.vehicle().id())) {
                excludedVehicleIds.add(demand.vehicle().id());
            }
        }

        SearchParameters searchParameters = new SearchParameters();
        searchParameters.setAddress(params.getSearchAddress());
        searchParameters.setStartDate(params.getStartDate());
        searchParameters.setEndDate(params.getEndDate());
        // The single requested availability type is wrapped in a one-element list, the form the
        // setter takes.
        searchParameters.setAvailabilityType(Collections.singletonList(params.getAvailabilityType()));
        searchParameters.setMaxResultsCount(params.getMaxResultsCount());
        searchParameters.setRadius(params.getRadius());
        searchParameters.setOrderBy(params.getOrderBy());
        searchParameters.setExcludedVehicleIds(excludedVehicleIds);
        // A vehicle without a pricing category passes null here.
        searchParameters.setPricingCategoryId(vehicle.pricingCategoryId().orNull());
        searchParameters.setSimilarResults(true);
        return searchParameters;
    }

    /**
     * Holds the caller's settings unchanged. The Address and Calendar objects are stored as given,
     * not copied, so changing them after construction changes the search.
     */
    public static class SearchParams {

        private final int vehicleId;
        private final Address searchAddress;
        private final Calendar startDate;
        private final Calendar endDate;
        private final Availability.Type availabilityType;
        private final int maxResultsCount;
        private final int radius;
        private final SearchParameters.SearchOrder orderBy;

        /**
         * vehicleId, maxResultsCount and radius are stored without any range check.
         */
        public SearchParams(int vehicleId, Address searchAddress, Calendar startDate, Calendar endDate,
                            Availability.Type availabilityType, int maxResultsCount, int radius,
                            SearchParameters.SearchOrder orderBy) {
            this.vehicleId = vehicleId;
            this.searchAddress = searchAddress;
            this.startDate = startDate;
            this.endDate = endDate;
            this.availabilityType = availabilityType;
            this.maxResultsCount = maxResultsCount;
            this.radius = radius;
            this.orderBy = orderBy;
        }

        public int getVehicleId() {
            return vehicleId;
        }

        public Address getSearchAddress() {
            return searchAddress;
        }

        public Calendar getStartDate() {
            return startDate;
        }

        public Calendar getEndDate() {
            return endDate;
        }

        public Availability.Type getAvailabilityType() {
            return availabilityType;
        }

        public int getMaxResultsCount() {
            return maxResultsCount;
        }

        public int getRadius() {
            return radius;
        }

        public SearchParameters.SearchOrder getOrderBy() {
            return orderBy;
        }
    }
}
