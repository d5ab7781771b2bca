package com.melvatia.android.withframework.screens.driverrentaldemand;

/**
 * Sets the presenter field of a DriverRentalDemandActivity. Each injectMembers() call asks presenterProvider
 * again.
 */
public final class DriverRentalDemandMembersInjector implements dagger.MembersInjector<DriverRentalDemandActivity> {
	private static final boolean assertionsDisabled;
	private final javax.inject.Provider<DriverRentalDemandPresenterImpl> presenterProvider;
	
	static {
		assertionsDisabled = true;
	}
	
	public DriverRentalDemandMembersInjector(javax.inject.Provider<DriverRentalDemandPresenterImpl> presenterProvider) {
		// assertionsDisabled is always true, so a null provider is accepted here and fails only
		// when injectMembers() runs.
		if (!assertionsDisabled && presenterProvider == null) {
			throw new AssertionError();
		}
		this.presenterProvider = presenterProvider;
	}
	
	@Override
	public void injectMembers(DriverRentalDemandActivity driverRentalDemandActivity) {
		if (driverRentalDemandActivity == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		driverRentalDemandActivity.presenter = presenterProvider.get();
	}
	
	public static dagger.MembersInjector<DriverRentalDemandActivity> create(javax.inject.Provider<DriverRentalDemandPresenterImpl> presenterProvider) {
		return new DriverRentalDemandMembersInjector(presenterProvider);
	}
}
