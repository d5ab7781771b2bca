/*
 * Builds ReservationVehiclePresenter for Dagger from eight providers plus a members injector.
 * get() calls createPresenter(), which pulls one value from each provider, passes them to the
 * presenter constructor in its parameter order, then runs member injection on the result. No
 * instance is cached, so each get() yields a new presenter. create() is the static entry point and
 * takes the same arguments as the constructor.
 */
package com.melvatia.android.withframework.screens.reservationvehicledetails;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.melvatia.android.withframework.data.RentalLockRepository;
import com.melvatia.android.withframework.data.VehicleRepository;
import com.melvatia.android.withframework.models.viewmodels.ReservationDetails;
import com.melvatia.android.withframework.navigation.Navigator;
import com.melvatia.android.withframework.screens.reservationvehicledetails.analytics.VehicleDetailsTracker;
import com.melvatia.android.withframework.usecases.CheckStatusUseCase;
import com.melvatia.android.withframework.usecases.CurrentUserUseCase;
import com.melvatia.android.withframework.usecases.VehicleByIdUseCase;

import javax.inject.Provider;

public final class ReservationVehiclePresenter_Factory implements Factory<ReservationVehiclePresenter>
{
    /**
     * Set to true by the static block, so none of the !assertionsDisabled null checks in the
     * constructor ever throw and null providers are stored as given.
     */
    private static final boolean assertionsDisabled;
    private final MembersInjector<ReservationVehiclePresenter> membersInjector;
    private final Provider<ReservationDetails> reservationDetailsProvider;
    /**
     * Supplies the VehicleByIdUseCase, which the presenter keeps in its vehicleRepository field to
     * load the vehicle.
     */
    private final Provider<VehicleByIdUseCase> vehicleRepositoryProvider;
    /**
     * Supplies the VehicleRepository, which the presenter keeps as availabilityService and uses
     * for price estimations and reviews.
     */
    private final Provider<VehicleRepository> rentalServiceProvider;
    private final Provider<CurrentUserUseCase> userServiceProvider;
    /**
     * Supplies the CheckStatusUseCase, which the presenter keeps as eligibilityService and runs
     * once a vehicle has loaded.
     */
    private final Provider<CheckStatusUseCase> priceServiceProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<RentalLockRepository> rentalLockServiceProvider;
    /**
     * Supplies the VehicleDetailsTracker, which the presenter both hands to its superclass and
     * keeps for its own tracking calls.
     */
    private final Provider<VehicleDetailsTracker> analyticsProvider;

    static
    {
        assertionsDisabled = true;
    }


    /**
     * Delegates entirely to createPresenter(), so a call returns a presenter with its members
     * already injected.
     */
    public ReservationVehiclePresenter get()
    {
        return createPresenter();
    }

    /**
     * Each argument is checked and stored in turn, nested so that the next assignment only follows
     * the check of the one before; with assertionsDisabled true all checks pass and every field is
     * assigned.
     */
    public ReservationVehiclePresenter_Factory(MembersInjector<ReservationVehiclePresenter> membersinjector, Provider<ReservationDetails> provider, Provider<VehicleByIdUseCase> provider1, Provider<VehicleRepository> provider2, Provider<CurrentUserUseCase> provider3, Provider<CheckStatusUseCase> provider4, Provider<Navigator> provider5, Provider<RentalLockRepository> provider6, Provider<VehicleDetailsTracker>
            provider7)
    {
        if(!assertionsDisabled && membersinjector == null)
        {
            throw new AssertionError();
        } else
        {
            membersInjector = membersinjector;
            if(!assertionsDisabled && provider == null)
            {
                throw new AssertionError();
            } else
            {
                reservationDetailsProvider = provider;
                if(!assertionsDisabled && provider1 == null)
                {
                    throw new AssertionError();
                } else
                {
                    vehicleRepositoryProvider = provider1;
                    if(!assertionsDisabled && provider2 == null)
                    {
                        throw new AssertionError();
                    } else
                    {
                        rentalServiceProvider = provider2;
                        if(!assertionsDisabled && provider3 == null)
                        {
                            throw new AssertionError();
                        } else
                        {
                            userServiceProvider = provider3;
                            if(!assertionsDisabled && provider4 == null)
                            {
                                throw new AssertionError();
                            } else
                            {
                                priceServiceProvider = provider4;
                                if(!assertionsDisabled && provider5 == null)
                                {
                                    throw new AssertionError();
                                } else
                                {
                                    navigatorProvider = provider5;
                                    if(!assertionsDisabled && provider6 == null)
                                    {
                                        throw new AssertionError();
                                    } else
                                    {
                                        rentalLockServiceProvider = provider6;
                                        if(!assertionsDisabled && provider7 == null)
                                        {
                                            throw new AssertionError();
                                        } else
                                        {
                                            analyticsProvider = provider7;
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public ReservationVehiclePresenter createPresenter()
    {
        // Argument order must match the presenter constructor: details, by-id use case,
        // VehicleRepository, user use case, status use case, navigator, rental lock repository,
        // tracker. The providers are read before the injector runs, so the constructor sees every
        // dependency.
        return (ReservationVehiclePresenter)MembersInjectors.injectMembers(membersInjector, new ReservationVehiclePresenter((ReservationDetails)reservationDetailsProvider.get(), (VehicleByIdUseCase)vehicleRepositoryProvider.get(), (VehicleRepository)rentalServiceProvider.get(), (CurrentUserUseCase)userServiceProvider.get(), (CheckStatusUseCase)priceServiceProvider.get(), (Navigator)navigatorProvider.get(), (RentalLockRepository)rentalLockServiceProvider.get(), (VehicleDetailsTracker)analyticsProvider.get()));
    }

    /**
     * Returns the factory typed as Factory, so callers depend only on get().
     */
    public static Factory<ReservationVehiclePresenter> create(MembersInjector<ReservationVehiclePresenter> membersinjector, Provider<ReservationDetails> provider, Provider<VehicleByIdUseCase> provider1, Provider<VehicleRepository> provider2, Provider<CurrentUserUseCase> provider3, Provider<CheckStatusUseCase> provider4, Provider<Navigator> provider5, Provider<RentalLockRepository> provider6, Provider<VehicleDetailsTracker> provider7)
    {
        return new ReservationVehiclePresenter_Factory(membersinjector, provider, provider1, provider2, provider3, provider4, provider5, provider6, provider7);
    }

}
