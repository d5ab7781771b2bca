/*
 * Builds a new OwnerRentalDemandPresenter each time get() is called. It takes one value from each
 * of eight providers and passes them by position to the presenter's constructor. It then runs the
 * stored members injector on the new object before returning it. The class keeps no presenter
 * between calls, so any sharing of repositories or trackers comes from the providers it was given.
 * Instances are made through create(), which the screen's component calls while wiring its graph.
 */
package com.melvatia.android.withframework.screens.ownerrentaldemand;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import com.melvatia.android.withframework.usecases.GetRentalDemandUseCase;
import com.melvatia.android.withframework.data.UserProfileRepository;
import com.melvatia.android.withframework.data.VehicleRepository;
import com.melvatia.android.withframework.data.RentalDemandRepository;

public final class OwnerRentalDemandPresenterFactory implements Factory<OwnerRentalDemandPresenter> {
    /**
     * Applied after construction to fill any injected fields of the presenter. The component
     * passes a no-op injector, so in that wiring the constructor alone sets up the presenter.
     */
    private final MembersInjector<OwnerRentalDemandPresenter> presenterProvider;
    /**
     * Its Integer is unboxed with intValue() in createPresenter, so a provider returning null
     * would throw NullPointerException there.
     */
    private final javax.inject.Provider<Integer> demandIdProvider;
    private final javax.inject.Provider<RentalDemandRepository> userProvider;
    private final javax.inject.Provider<GetRentalDemandUseCase> ownerProvider;
    private final javax.inject.Provider<UserProfileRepository> carProvider;
    private final javax.inject.Provider<VehicleRepository> priceProvider;
    private final javax.inject.Provider<com.melvatia.android.withframework.data.ChatRoomRepository> locationProvider;
    private final javax.inject.Provider<com.melvatia.android.withframework.navigation.Navigator> settingsProvider;
    private final javax.inject.Provider<com.melvatia.android.withframework.tracking.AnalyticsTracker> repositoryProvider;

    public OwnerRentalDemandPresenterFactory(MembersInjector<OwnerRentalDemandPresenter> presenterProvider, javax.inject.Provider<Integer> demandIdProvider, javax.inject.Provider<RentalDemandRepository> userProvider, javax.inject.Provider<GetRentalDemandUseCase> ownerProvider, javax.inject.Provider<UserProfileRepository> carProvider, javax.inject.Provider<VehicleRepository> priceProvider, javax.inject.Provider<com.melvatia.android.withframework.data.ChatRoomRepository> locationProvider, javax.inject.Provider<com.melvatia.android.withframework.navigation.Navigator> settingsProvider, javax.inject.Provider<com.melvatia.android.withframework.tracking.AnalyticsTracker> repositoryProvider){
        // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
        // stored and fails later, on the first get().
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert demandIdProvider != null;
        this.demandIdProvider = demandIdProvider;
        assert userProvider != null;
        this.userProvider = userProvider;
        assert ownerProvider != null;
        this.ownerProvider = ownerProvider;
        assert carProvider != null;
        this.carProvider = carProvider;
        assert priceProvider != null;
        this.priceProvider = priceProvider;
        assert locationProvider != null;
        this.locationProvider = locationProvider;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public OwnerRentalDemandPresenter get() {
        return createPresenter();
    }

    public OwnerRentalDemandPresenter createPresenter(){
        // Argument order follows the presenter constructor, not the field names. For example,
        // userProvider supplies the RentalDemandRepository in second position and ownerProvider
        // supplies the GetRentalDemandUseCase. Each provider is called once per presenter.
        return MembersInjectors.injectMembers(presenterProvider, new OwnerRentalDemandPresenter(demandIdProvider.get().intValue(), userProvider.get(), ownerProvider.get(), carProvider.get(), priceProvider.get(), locationProvider.get(), settingsProvider.get(), repositoryProvider.get()));
    }

    /**
     * Static entry point used by the component; it adds nothing beyond the constructor.
     */
    public static Factory<OwnerRentalDemandPresenter> create(MembersInjector<OwnerRentalDemandPresenter> presenterProvider, javax.inject.Provider<Integer> demandIdProvider, javax.inject.Provider<RentalDemandRepository> userProvider, javax.inject.Provider<GetRentalDemandUseCase> ownerProvider, javax.inject.Provider<UserProfileRepository> carProvider, javax.inject.Provider<VehicleRepository> priceProvider, javax.inject.Provider<com.melvatia.android.withframework.data.ChatRoomRepository> locationProvider, javax.inject.Provider<com.melvatia.android.withframework.navigation.Navigator> settingsProvider, javax.inject.Provider<com.melvatia.android.withframework.tracking.AnalyticsTracker> repositoryProvider){
        return new OwnerRentalDemandPresenterFactory(presenterProvider, demandIdProvider, userProvider, ownerProvider, carProvider, priceProvider, locationProvider, settingsProvider, repositoryProvider);
    }
}
