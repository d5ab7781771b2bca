package com.melvatia.android.withframework.screens.manualaddressselection.di;

import android.app.Activity;
import android.location.Geocoder;

import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.di.factory.ActivityHolder;
import com.melvatia.android.withframework.di.factory.ProvideActivityFactory;
import com.melvatia.android.withframework.models.Address;
import com.melvatia.android.withframework.screens.manualaddressselection.ManualAddressSelectionActivity;
import com.melvatia.android.withframework.screens.manualaddressselection.ManualAddressSelectionActivity_MembersInjector;
import com.melvatia.android.withframework.screens.manualaddressselection.ManualAddressSelectionPresenter_Factory;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;
import com.melvatia.android.withframework.usecases.GeocodeUseCase;
import com.melvatia.android.withframework.usecases.GeocodeUseCaseFactory;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;

import javax.a.a_2;

/**
 * Fields are assigned once, in initialize, and are read only after construction completes.
 */
public final class DaggerManualAddressSelectionComponent implements ManualAddressSelectionComponent {

	private a_2<Activity> activityProvider;

	private a_2<IoSchedulerProvider> ioSchedulerProvider;

	private a_2<MainThreadSchedulerProvider> mainThreadSchedulerProvider;

	private a_2<Geocoder> geocoderProvider;

	private a_2<GeocodeUseCase> geocodeUseCaseProvider;

	private a_2<Address> addressProvider;

	private a_2<AnalyticsTracker> analyticsTrackerProvider;

	private a_2 presenterProvider;

	private b.a_2<ManualAddressSelectionActivity> activityInjector;

	private DaggerManualAddressSelectionComponent(Builder builder) {
		// Only evaluated when assertions are enabled; build() has already rejected a missing
		// dependency.
		assert builder != null;

		initialize(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Order matters: each provider is created after the providers it is handed, so moving a line
	 * up would pass a still-null field.
	 */
	@SuppressWarnings("unchecked")
	private void initialize(final Builder builder) {
		this.activityProvider = b.a.a_2.a(ProvideActivityFactory.create(builder.activityHolder));
		this.ioSchedulerProvider = new IoSchedulerSupplier(builder.appComponent);
		this.mainThreadSchedulerProvider = new MainThreadSchedulerSupplier(builder.appComponent);
		this.geocoderProvider = new GeocoderProvider(builder.appComponent);
		// Needs the IO scheduler, main-thread scheduler and geocoder providers, all assigned just
		// above.
		this.geocodeUseCaseProvider =
				GeocodeUseCaseFactory.create(
						b.a.c_2.a(),
						ioSchedulerProvider,
						mainThreadSchedulerProvider,
						geocoderProvider);

		this.addressProvider = AddressProvider.create(builder.addressModule);
		this.analyticsTrackerProvider = new AnalyticsTrackerSupplier(builder.appComponent);
		// Needs the geocode use case, address and analytics tracker providers; the activity
		// injector below needs this one.
		this.presenterProvider =
				ManualAddressSelectionPresenter_Factory.create(
						b.a.c_2.a(),
						geocodeUseCaseProvider,
						addressProvider,
						analyticsTrackerProvider);

		this.activityInjector = ManualAddressSelectionActivity_MembersInjector.create(presenterProvider);
	}

	/**
	 * Fills the activity's injected members through the injector built in initialize.
	 */
	@Override
	public void inject(ManualAddressSelectionActivity activity) {
		activityInjector.a(activity);
	}

	/**
	 * Reads the tracker from the app component on each call instead of keeping it; the message
	 * passed along rules out a null result.
	 */
	private static class AnalyticsTrackerSupplier implements a_2<AnalyticsTracker> {

		private final AppComponent appComponent;

		AnalyticsTrackerSupplier(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public AnalyticsTracker b() {
			return b.a.d_2.a(appComponent.getAnalyticsTracker(), "Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Same pattern as AnalyticsTrackerSupplier, for the app-wide Geocoder.
	 */
	private static class GeocoderProvider implements a_2<Geocoder> {

		private final AppComponent appComponent;

		GeocoderProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public Geocoder b() {
			return b.a.d_2.a(appComponent.getGeocoder(), "Cannot return null from a non-@Nullable component method");
		}
	}

	private static class MainThreadSchedulerSupplier implements a_2<MainThreadSchedulerProvider> {

		private final AppComponent appComponent;

		MainThreadSchedulerSupplier(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public MainThreadSchedulerProvider b() {
			return b.a.d_2.a(appComponent.getMainThreadSchedulerProvider(), "Cannot return null from a non-@Nullable component method");
		}
	}

	private static class IoSchedulerSupplier implements a_2<IoSchedulerProvider> {

		private final AppComponent appComponent;

		IoSchedulerSupplier(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public IoSchedulerProvider b() {
			return b.a.d_2.a(appComponent.getIoSchedulerProvider(), "Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * All three dependencies are required; build() throws IllegalStateException naming the first
	 * one that was not set.
	 */
	public static final class Builder {
		private ActivityHolder activityHolder;

		private AddressModule addressModule;

		private AppComponent appComponent;

		private Builder() { }

		/**
		 * Checks run in field order, so with several dependencies missing only the activity holder
		 * is reported.
		 */
		public ManualAddressSelectionComponent build() {
			if (activityHolder == null) {
				throw new IllegalStateException(com.melvatia.android.withframework.di.factory.ActivityHolder.class.getCanonicalName() + " must be set");
			}
			if (addressModule == null) {
				throw new IllegalStateException(com.melvatia.android.withframework.screens.manualaddressselection.di.AddressModule.class.getCanonicalName() + " must be set");
			}
			if (appComponent == null) {
				throw new IllegalStateException(com.melvatia.android.withframework.di.AppComponent.class.getCanonicalName() + " must be set");
			}
			return new DaggerManualAddressSelectionComponent(this);
		}

		public Builder activityHolder(ActivityHolder activityHolder) {
			this.activityHolder = b.a.d_2.a(activityHolder);
			return this;
		}

		public Builder addressModule(AddressModule addressModule) {
			this.addressModule = b.a.d_2.a(addressModule);
			return this;
		}

		public Builder appComponent(AppComponent appComponent) {
			this.appComponent = b.a.d_2.a(appComponent);
			return this;
		}
	}
}
