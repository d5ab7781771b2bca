/*
 * Supplies VehicleRepository instances for Dagger. get() pulls a VehicleApi, a
 * PriceEstimationMapper and a UserReviewMapper from the providers, builds a new repository with
 * them and runs the stored members injector on it before returning it. Nothing is cached, so each
 * get() builds a new repository. The constructor's null checks are asserts, active only with Java
 * assertions enabled, and create forwards to the constructor.
 */
package com.melvatia.android.withframework.data;

import com.melvatia.android.withframework.network.api.VehicleApi;
import com.melvatia.android.withframework.network.mapper.PriceEstimationMapper;
import com.melvatia.android.withframework.network.mapper.UserReviewMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 *
 * @see VehicleRepository
 */
public final class VehicleRepositoryFactory implements Factory<VehicleRepository> {
    private final MembersInjector<VehicleRepository> lazyVehicleRepository;
    private final Provider<VehicleApi> vehicleApiProvider;
    private final Provider<PriceEstimationMapper> priceEstimationMapperProvider;
    private final Provider<UserReviewMapper> userReviewMapperProvider;

    public VehicleRepositoryFactory(
        MembersInjector<VehicleRepository> lazyVehicleRepository,
        Provider<VehicleApi> vehicleApiProvider,
        Provider<PriceEstimationMapper> priceEstimationMapperProvider,
        Provider<UserReviewMapper> userReviewMapperProvider) {
        assert lazyVehicleRepository != null;
        this.lazyVehicleRepository = lazyVehicleRepository;
        assert vehicleApiProvider != null;
        this.vehicleApiProvider = vehicleApiProvider;
        assert priceEstimationMapperProvider != null;
        this.priceEstimationMapperProvider = priceEstimationMapperProvider;
        assert userReviewMapperProvider != null;
        this.userReviewMapperProvider = userReviewMapperProvider;
    }

    @Override
    public VehicleRepository get() {
        // The three providers are read in the order the repository constructor takes its
        // arguments: the API, then the price estimation mapper stored as userApi, then the review
        // mapper stored as entityMapper. Swapping the last two would not compile, since their
        // types differ.
        return MembersInjectors.injectMembers(
            lazyVehicleRepository,
            new VehicleRepository(
                vehicleApiProvider.get(),
                priceEstimationMapperProvider.get(),
                userReviewMapperProvider.get()));
    }

    public static Factory<VehicleRepository> create(
        MembersInjector<VehicleRepository> lazyVehicleRepository,
        Provider<VehicleApi> vehicleApiProvider,
        Provider<PriceEstimationMapper> priceEstimationMapperProvider,
        Provider<UserReviewMapper> userReviewMapperProvider) {
        return new VehicleRepositoryFactory(
            lazyVehicleRepository,
            vehicleApiProvider,
            priceEstimationMapperProvider,
            userReviewMapperProvider);
    }
}
