/*
 * Builds a DriverRentalPresenter from one members injector and five providers. provide() calls
 * get() on each provider, passes the results to the presenter's constructor and then runs the
 * injector on the new object. The class keeps no instance, so every get() or provide() call makes
 * a fresh presenter. DaggerDriverRentalComponent creates it through create() with a no-op injector
 * and hands it to DriverRentalMembersInjector.
 */
package com.melvatia.android.withframework.screens.driverrental;

import com.melvatia.android.withframework.data.ChatRoomRepository;
import com.melvatia.android.withframework.data.RentalService;
import com.melvatia.android.withframework.navigation.Navigator;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;

public final class DriverRentalParamsFactory implements dagger.internal.Factory {
	/**
	 * Always true, so none of the constructor's null checks can throw; a null provider passed in
	 * only fails later, when provide() calls get() on it.
	 */
	private static final boolean assertionsDisabled;
	private final dagger.MembersInjector<DriverRentalPresenter> presenterMembersInjector;
	private final javax.inject.Provider<Integer> rentalIdProvider;
	private final javax.inject.Provider<RentalService> rentalServiceProvider;
	private final javax.inject.Provider<ChatRoomRepository> chatRoomRepositoryProvider;
	private final javax.inject.Provider<Navigator> navigatorProvider;
	private final javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider;
	
	static {
		assertionsDisabled = true;
	}
	
	@Override
	public Object get() {
		return provide();
	}
	
	public DriverRentalParamsFactory(dagger.MembersInjector<DriverRentalPresenter> presenterMembersInjector, javax.inject.Provider<Integer> rentalIdProvider, javax.inject.Provider<RentalService> rentalServiceProvider, javax.inject.Provider<ChatRoomRepository> chatRoomRepositoryProvider, javax.inject.Provider<Navigator> navigatorProvider, javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
		if (!assertionsDisabled && presenterMembersInjector == null) {
			throw new AssertionError();
		}
		this.presenterMembersInjector = presenterMembersInjector;
		if (!assertionsDisabled && rentalIdProvider == null) {
			throw new AssertionError();
		}
		this.rentalIdProvider = rentalIdProvider;
		if (!assertionsDisabled && rentalServiceProvider == null) {
			throw new AssertionError();
		}
		this.rentalServiceProvider = rentalServiceProvider;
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
	 * Providers are asked in argument order, id first, so an exception from one stops the later
	 * ones and no presenter is built. The id is unboxed with intValue(), which throws
	 * NullPointerException if the id provider returns null. The injector runs only after the
	 * constructor returns, and MembersInjectors.injectMembers returns the same presenter it was
	 * given; with the no-op injector from the component it comes back unchanged.
	 */
	public DriverRentalPresenter provide() {
		return dagger.internal.MembersInjectors.injectMembers(presenterMembersInjector, new DriverRentalPresenter(rentalIdProvider.get().intValue(), rentalServiceProvider.get(), chatRoomRepositoryProvider.get(), navigatorProvider.get(), analyticsTrackerProvider.get()));
	}
	
	/**
	 * Takes the same arguments in the same order as the constructor and returns the factory typed
	 * as Factory<DriverRentalPresenter>.
	 */
	public static dagger.internal.Factory<DriverRentalPresenter> create(dagger.MembersInjector<DriverRentalPresenter> presenterMembersInjector, javax.inject.Provider<Integer> rentalIdProvider, javax.inject.Provider<RentalService> rentalServiceProvider, javax.inject.Provider<ChatRoomRepository> chatRoomRepositoryProvider, javax.inject.Provider<Navigator> navigatorProvider, javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
		return new DriverRentalParamsFactory(presenterMembersInjector, rentalIdProvider, rentalServiceProvider, chatRoomRepositoryProvider, navigatorProvider, analyticsTrackerProvider);
	}
	
}
