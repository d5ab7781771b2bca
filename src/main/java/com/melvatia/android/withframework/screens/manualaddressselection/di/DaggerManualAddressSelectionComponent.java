/*
 * Wires the manual address selection screen's object graph by hand, in the shape of
 * Dagger-generated code. A Builder collects an ActivityHolder, an AddressModule and an
 * AppComponent, and build refuses to continue until all three are set. The constructor then runs
 * initialize, which chains providers: app-level services feed a geocode use case; the use case,
 * the address and the tracker feed a presenter factory; and that factory feeds the activity's
 * members injector. inject hands an activity to that injector, so all wiring exists before the
 * first injection.
 */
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

import javax.inject.Provider;

public final class DaggerManualAddressSelectionComponent implements ManualAddressSelectionComponent {

	private Provider<Activity> activityProvider;

	private Provider<IoSchedulerProvider> ioSchedulerProvider;

	private Provider<MainThreadSchedulerProvider> mainThreadSchedulerProvider;

	private Provider<Geocoder> geocoderProvider;

	private Provider<GeocodeUseCase> geocodeUseCaseProvider;

	private Provider<Address> addressProvider;

	private Provider<AnalyticsTracker> analyticsTrackerProvider;

	/**
	 * Declared raw, so passing it to the activity injector's create is an unchecked conversion,
	 * which the SuppressWarnings on initialize silences.
	 */
	private Provider presenterProvider;

	private dagger.MembersInjector<ManualAddressSelectionActivity> activityInjector;

	private DaggerManualAddressSelectionComponent(Builder builder) {
		// Only checked with assertions enabled; the constructor is private and reached only from
		// Builder.build, which passes itself.
		assert builder != null;

		initialize(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	@SuppressWarnings("unchecked")
	private void initialize(final Builder builder) {
		// DoubleCheck memoises the factory, so the first get creates the activity value and every
		// later get returns that same instance.
		this.activityProvider = dagger.internal.DoubleCheck.provider(ProvideActivityFactory.create(builder.activityHolder));
		// These suppliers keep only the AppComponent reference and query it on each get, so the
		// app-level objects are not fetched during initialize.
		this.ioSchedulerProvider = new IoSchedulerSupplier(builder.appComponent);
		this.mainThreadSchedulerProvider = new MainThreadSchedulerSupplier(builder.appComponent);
		this.geocoderProvider = new GeocoderProvider(builder.appComponent);
		// Order matters: each create call receives the current value of the provider fields, so a
		// provider must be assigned before the factory that consumes it. Moving this block above
		// the supplier assignments would hand the factory null providers.
		this.geocodeUseCaseProvider =
				GeocodeUseCaseFactory.create(
						dagger.internal.MembersInjectors.noOp(),
						ioSchedulerProvider,
						mainThreadSchedulerProvider,
						geocoderProvider);

		this.addressProvider = AddressProvider.create(builder.addressModule);
		this.analyticsTrackerProvider = new AnalyticsTrackerSupplier(builder.appComponent);
		// Not wrapped in DoubleCheck, so each get on this provider builds a new presenter from
		// fresh get calls on its three inputs. The no-op members injector performs no field
		// injection on the result.
		this.presenterProvider =
				ManualAddressSelectionPresenter_Factory.create(
						dagger.internal.MembersInjectors.noOp(),
						geocodeUseCaseProvider,
						addressProvider,
						analyticsTrackerProvider);

		this.activityInjector = ManualAddressSelectionActivity_MembersInjector.create(presenterProvider);
	}

	@Override
	public void inject(ManualAddressSelectionActivity activity) {
		// Requires a fully built component; the injector and all providers it depends on were
		// created in the constructor.
		activityInjector.injectMembers(activity);
	}

	private static class AnalyticsTrackerSupplier implements Provider<AnalyticsTracker> {

		private final AppComponent appComponent;

		AnalyticsTrackerSupplier(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public AnalyticsTracker get() {
			// checkNotNull throws a NullPointerException with this message if the AppComponent
			// returns null. The value is fetched on every get and never cached here.
			return dagger.internal.Preconditions.checkNotNull(appComponent.getAnalyticsTracker(), "Cannot return null from a non-@Nullable component method");
		}
	}

	private static class GeocoderProvider implements Provider<Geocoder> {

		private final AppComponent appComponent;

		GeocoderProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public Geocoder get() {
			return dagger.internal.Preconditions.checkNotNull(appComponent.getGeocoder(), "Cannot return null from a non-@Nullable component method");
		}
	}

	private static class MainThreadSchedulerSupplier implements Provider<MainThreadSchedulerProvider> {

		private final AppComponent appComponent;

		MainThreadSchedulerSupplier(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public MainThreadSchedulerProvider get() {
			return dagger.internal.Preconditions.checkNotNull(appComponent.getMainThreadSchedulerProvider(), "Cannot return null from a non-@Nullable component method");
		}
	}

	private static class IoSchedulerSupplier implements Provider<IoSchedulerProvider> {

		private final AppComponent appComponent;

		IoSchedulerSupplier(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public IoSchedulerProvider get() {
			return dagger.internal.Preconditions.checkNotNull(appComponent.getIoSchedulerProvider(), "Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Collects the three required inputs. The component cannot be built until all three have been
	 * supplied.
	 */
	public static final class Builder {
		private ActivityHolder activityHolder;

		private AddressModule addressModule;

		private AppComponent appComponent;

		private Builder() { }

		/**
		 * Checks the inputs in a fixed order and reports only the first missing one. For example,
		 * if only appComponent was set, the error names ActivityHolder.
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
			// Each setter rejects null at once with a NullPointerException, so build's checks only
			// catch setters that were never called.
			this.activityHolder = dagger.internal.Preconditions.checkNotNull(activityHolder);
			return this;
		}

		public Builder addressModule(AddressModule addressModule) {
			this.addressModule = dagger.internal.Preconditions.checkNotNull(addressModule);
			return this;
		}

		public Builder appComponent(AppComponent appComponent) {
			this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
			return this;
		}
	}
}
