/*
 * Builds a DriverRentalDemandPresenterImpl from one members injector and six providers. provide()
 * asks every provider once in argument order, passes the results to the presenter's constructor
 * and then runs the injector on the new object, so each call returns a fresh presenter and nothing
 * is cached. create() is the static entry point, and the resulting provider type is the one
 * DriverRentalDemandMembersInjector expects for filling the activity's presenter field.
 */
package com.melvatia.android.withframework.screens.driverrentaldemand;

import com.melvatia.android.withframework.data.ChatRoomRepository;
import com.melvatia.android.withframework.data.RentalDemandRepository;
import com.melvatia.android.withframework.navigation.Navigator;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;
import com.melvatia.android.withframework.usecases.GetRentalDemandWithVehicleUseCase;

public final class DriverRentalDemandParamsFactory implements dagger.internal.Factory {
	/**
	 * Always true, so the constructor accepts null arguments; a null provider fails only when
	 * provide() calls get() on it.
	 */
	private static final boolean assertionsDisabled;
	/**
	 * Runs after construction; a no-op injector leaves the presenter as the constructor built it.
	 */
	private final dagger.MembersInjector<DriverRentalDemandPresenterImpl> presenterMembersInjector;
	/**
	 * Boxed id; provide() unboxes it with intValue(), so a null from this provider throws
	 * NullPointerException before any later provider is asked.
	 */
	private final javax.inject.Provider<Integer> idProvider;
	private final javax.inject.Provider<GetRentalDemandWithVehicleUseCase> getRentalDemandWithVehicleUseCaseProvider;
	private final javax.inject.Provider<RentalDemandRepository> rentalDemandRepositoryProvider;
	private final javax.inject.Provider<ChatRoomRepository> chatRoomRepositoryProvider;
	private final javax.inject.Provider<Navigator> navigatorProvider;
	private final javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider;
	
	static {
		assertionsDisabled = true;
	}
	
	/**
	 * get() returns the same presenter that provide() builds, typed as Object for the interface.
	 */
	@Override
	public Object get() {
		return provide();
	}
	
	public DriverRentalDemandParamsFactory(dagger.MembersInjector<DriverRentalDemandPresenterImpl> presenterMembersInjector, javax.inject.Provider<Integer> idProvider, javax.inject.Provider<GetRentalDemandWithVehicleUseCase> getRentalDemandWithVehicleUseCaseProvider, javax.inject.Provider<RentalDemandRepository> rentalDemandRepositoryProvider, javax.inject.Provider<ChatRoomRepository> chatRoomRepositoryProvider, javax.inject.Provider<Navigator> navigatorProvider, javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
		if (!assertionsDisabled && presenterMembersInjector == null) {
			throw new AssertionError();
		}
		this.presenterMembersInjector = presenterMembersInjector;
		if (!assertionsDisabled && idProvider == null) {
			throw new AssertionError();
		}
		this.idProvider = idProvider;
		if (!assertionsDisabled && getRentalDemandWithVehicleUseCaseProvider == null) {
			throw new AssertionError();
		}
		this.getRentalDemandWithVehicleUseCaseProvider = getRentalDemandWithVehicleUseCaseProvider;
		if (!assertionsDisabled && rentalDemandRepositoryProvider == null) {
			throw new AssertionError();
		}
		this.rentalDemandRepositoryProvider = rentalDemandRepositoryProvider;
		if (!assertionsDisabled && chatRoomRepositoryProvider == null) {
			throw new AssertionError();
		}
		this.chatRoomRepositoryProvider = chatRoomRepositoryProvider;
		if (!assertionsDisabled && navigatorProvider == null) {
			throw new AssertionError();
		}
		this.navigatorProvider = navigatorProvider;
		if (!assertionsDisabled && analyticsTrackerProvider == null) {
			throw new AssertionError();
		}
		this.analyticsTrackerProvider = analyticsTrackerProvider;
	}
	
	/**
	 * Providers are asked in order: id, use case, rental demand repository, chat room repository,
	 * navigator, tracker. An exception from any of them stops the rest and no presenter is
	 * created. The injector runs only after the constructor returns, and
	 * MembersInjectors.injectMembers returns the same instance it received.
	 */
	public DriverRentalDemandPresenterImpl provide() {
		return dagger.internal.MembersInjectors.injectMembers(presenterMembersInjector, new DriverRentalDemandPresenterImpl(idProvider.get().intValue(), getRentalDemandWithVehicleUseCaseProvider.get(), rentalDemandRepositoryProvider.get(), chatRoomRepositoryProvider.get(), navigatorProvider.get(), analyticsTrackerProvider.get()));
	}
	
	/**
	 * Arguments go straight to the constructor in the same order; the result is typed as
	 * Factory<DriverRentalDemandPresenterImpl>, so callers of get() can treat it as a provider of
	 * that presenter.
	 */
	public static dagger.internal.Factory<DriverRentalDemandPresenterImpl> create(dagger.MembersInjector<DriverRentalDemandPresenterImpl> presenterMembersInjector, javax.inject.Provider<Integer> idProvider, javax.inject.Provider<GetRentalDemandWithVehicleUseCase> getRentalDemandWithVehicleUseCaseProvider, javax.inject.Provider<RentalDemandRepository> rentalDemandRepositoryProvider, javax.inject.Provider<ChatRoomRepository> chatRoomRepositoryProvider, javax.inject.Provider<Navigator> navigatorProvider, javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
		return new DriverRentalDemandParamsFactory(presenterMembersInjector, idProvider, getRentalDemandWithVehicleUseCaseProvider, rentalDemandRepositoryProvider, chatRoomRepositoryProvider, navigatorProvider, analyticsTrackerProvider);
	}
	
}
