package com.melvatia.android.withframework.screens.driverrentaldemand;

import com.melvatia.android.withframework.data.ChatRoomRepository;
import com.melvatia.android.withframework.data.RentalDemandRepository;
import com.melvatia.android.withframework.navigation.Navigator;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;
import com.melvatia.android.withframework.usecases.GetRentalDemandWithVehicleUseCase;

/**
 * Builds a DriverRentalDemandPresenterImpl from six providers. Every provide() call constructs a
 * new presenter and asks each provider again.
 */
public final class DriverRentalDemandParamsFactory implements b.a.b_2 {
	private static final boolean assertionsDisabled;
	private final b.a_2<DriverRentalDemandPresenterImpl> presenterMembersInjector;
	private final javax.a.a_2<Integer> idProvider;
	private final javax.a.a_2<GetRentalDemandWithVehicleUseCase> getRentalDemandWithVehicleUseCaseProvider;
	private final javax.a.a_2<RentalDemandRepository> rentalDemandRepositoryProvider;
	private final javax.a.a_2<ChatRoomRepository> chatRoomRepositoryProvider;
	private final javax.a.a_2<Navigator> navigatorProvider;
	private final javax.a.a_2<AnalyticsTracker> analyticsTrackerProvider;
	
	static {
		assertionsDisabled = true;
	}
	
	/**
	 * b() returns the same presenter that provide() builds, typed as Object for the interface.
	 */
	@Override
	public Object b() {
		return provide();
	}
	
	public DriverRentalDemandParamsFactory(b.a_2<DriverRentalDemandPresenterImpl> presenterMembersInjector, javax.a.a_2<Integer> idProvider, javax.a.a_2<GetRentalDemandWithVehicleUseCase> getRentalDemandWithVehicleUseCaseProvider, javax.a.a_2<RentalDemandRepository> rentalDemandRepositoryProvider, javax.a.a_2<ChatRoomRepository> chatRoomRepositoryProvider, javax.a.a_2<Navigator> navigatorProvider, javax.a.a_2<AnalyticsTracker> analyticsTrackerProvider) {
		// With assertionsDisabled always true, these checks never throw. A null provider is stored
		// as is and only fails when provide() runs.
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
	
	public DriverRentalDemandPresenterImpl provide() {
		// idProvider's Integer is unboxed first, so a null id throws NullPointerException before
		// the use case, repositories, navigator or tracker are asked. The remaining values follow
		// the constructor's declared order.
		return b.a.c_2.a(presenterMembersInjector, new DriverRentalDemandPresenterImpl(idProvider.b().intValue(), getRentalDemandWithVehicleUseCaseProvider.b(), rentalDemandRepositoryProvider.b(), chatRoomRepositoryProvider.b(), navigatorProvider.b(), analyticsTrackerProvider.b()));
	}
	
	public static b.a.b_2<DriverRentalDemandPresenterImpl> create(b.a_2<DriverRentalDemandPresenterImpl> presenterMembersInjector, javax.a.a_2<Integer> idProvider, javax.a.a_2<GetRentalDemandWithVehicleUseCase> getRentalDemandWithVehicleUseCaseProvider, javax.a.a_2<RentalDemandRepository> rentalDemandRepositoryProvider, javax.a.a_2<ChatRoomRepository> chatRoomRepositoryProvider, javax.a.a_2<Navigator> navigatorProvider, javax.a.a_2<AnalyticsTracker> analyticsTrackerProvider) {
		return new DriverRentalDemandParamsFactory(presenterMembersInjector, idProvider, getRentalDemandWithVehicleUseCaseProvider, rentalDemandRepositoryProvider, chatRoomRepositoryProvider, navigatorProvider, analyticsTrackerProvider);
	}
	
}
