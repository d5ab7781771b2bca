package com.melvatia.android.withframework.screens.driverrentaldemand;

/**
 * Sets the presenter field of a DriverRentalDemandActivity. Each a() call asks presenterProvider
 * again.
 */
public final class DriverRentalDemandMembersInjector implements b.a_2<DriverRentalDemandActivity> {
	private static final boolean assertionsDisabled;
	private final javax.a.a_2<DriverRentalDemandPresenterImpl> presenterProvider;
	
	static {
		assertionsDisabled = true;
	}
	
	public DriverRentalDemandMembersInjector(javax.a.a_2<DriverRentalDemandPresenterImpl> presenterProvider) {
		// assertionsDisabled is always true, so a null provider is accepted here and fails only
		// when a() runs.
		if (!assertionsDisabled && presenterProvider == null) {
			throw new AssertionError();
		}
		this.presenterProvider = presenterProvider;
	}
	
	@Override
	public void a(DriverRentalDemandActivity driverRentalDemandActivity) {
		if (driverRentalDemandActivity == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		driverRentalDemandActivity.presenter = presenterProvider.b();
	}
	
	public static b.a_2<DriverRentalDemandActivity> create(javax.a.a_2<DriverRentalDemandPresenterImpl> presenterProvider) {
		return new DriverRentalDemandMembersInjector(presenterProvider);
	}
}
