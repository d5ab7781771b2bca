package com.melvatia.android.withframework.screens.driverrental;

import com.melvatia.android.withframework.data.ChatRoomRepository;
import com.melvatia.android.withframework.data.RentalService;
import com.melvatia.android.withframework.navigation.Navigator;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;

/**
 * Builds a DriverRentalPresenter from five providers. Every provide() call constructs a new
 * presenter and asks each provider again.
 */
public final class DriverRentalParamsFactory implements b.a.b_2 {
	private static final boolean assertionsDisabled;
	private final b.a_2<DriverRentalPresenter> presenterMembersInjector;
	private final javax.a.a_2<Integer> rentalIdProvider;
	private final javax.a.a_2<RentalService> rentalServiceProvider;
	private final javax.a.a_2<ChatRoomRepository> chatRoomRepositoryProvider;
	private final javax.a.a_2<Navigator> navigatorProvider;
	private final javax.a.a_2<AnalyticsTracker> analyticsTrackerProvider;
	
	static {
		assertionsDisabled = true;
	}
	
	@Override
	public Object b() {
		return provide();
	}
	
	public DriverRentalParamsFactory(b.a_2<DriverRentalPresenter> presenterMembersInjector, javax.a.a_2<Integer> rentalIdProvider, javax.a.a_2<RentalService> rentalServiceProvider, javax.a.a_2<ChatRoomRepository> chatRoomRepositoryProvider, javax.a.a_2<Navigator> navigatorProvider, javax.a.a_2<AnalyticsTracker> analyticsTrackerProvider) {
		// assertionsDisabled is always true, so none of these checks throw. A null provider is
		// stored and only fails inside provide().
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
	
	public DriverRentalPresenter provide() {
		// Arguments are evaluated left to right, so a null rental id throws NullPointerException
		// at intValue() before any other provider is asked. Values follow the constructor's order:
		// id, rental service, chat rooms, navigator, tracker.
		return b.a.c_2.a(presenterMembersInjector, new DriverRentalPresenter(rentalIdProvider.b().intValue(), rentalServiceProvider.b(), chatRoomRepositoryProvider.b(), navigatorProvider.b(), analyticsTrackerProvider.b()));
	}
	
	public static b.a.b_2<DriverRentalPresenter> create(b.a_2<DriverRentalPresenter> presenterMembersInjector, javax.a.a_2<Integer> rentalIdProvider, javax.a.a_2<RentalService> rentalServiceProvider, javax.a.a_2<ChatRoomRepository> chatRoomRepositoryProvider, javax.a.a_2<Navigator> navigatorProvider, javax.a.a_2<AnalyticsTracker> analyticsTrackerProvider) {
		return new DriverRentalParamsFactory(presenterMembersInjector, rentalIdProvider, rentalServiceProvider, chatRoomRepositoryProvider, navigatorProvider, analyticsTrackerProvider);
	}
	
}
