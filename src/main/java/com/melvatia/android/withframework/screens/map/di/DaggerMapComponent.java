/*
 * Hand-written, Dagger-style wiring for the map screen, exposed through the MapCallback interface.
 * The Builder requires an ActivityHolder, a MapMarker and an AppComponent. initialize builds
 * location and key providers from the same MapMarker and a tracker supplier over the AppComponent.
 * These feed MapPresenterProvider, whose output MapActivityInjector assigns in attachTo.
 */
package com.melvatia.android.withframework.screens.map.di;

import android.app.Activity;

import com.google.android.gms.maps.model.LatLng;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.di.factory.ActivityHolder;
import com.melvatia.android.withframework.di.factory.ProvideActivityFactory;
import com.melvatia.android.withframework.screens.map.MapActivity;
import com.melvatia.android.withframework.screens.map.MapActivityInjector;
import com.melvatia.android.withframework.screens.map.MapPresenter;
import com.melvatia.android.withframework.screens.map.MapPresenterProvider;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;

import javax.inject.Provider;

public final class DaggerMapComponent implements MapCallback {
	private Provider<Activity> activityProvider;
	private Provider<LatLng> locationProvider;
	private Provider<String> apiKeyProvider;
	private Provider<AnalyticsTracker> trackerProvider;
	private Provider<MapPresenter> presenterProvider;
	private dagger.MembersInjector<MapActivity> activityInjector;

	private DaggerMapComponent(DaggerMapComponent.Builder builder) {
		assert builder != null;
		this.initialize(builder);
	}

	public static DaggerMapComponent.Builder builder() {
		return new DaggerMapComponent.Builder();
	}

	private void initialize(final DaggerMapComponent.Builder builder) {
		// Memoised through DoubleCheck: the first get creates the value and later gets reuse it.
		this.activityProvider = dagger.internal.DoubleCheck.provider(ProvideActivityFactory.create(builder.activityHolder));
		// Both providers read from the same MapMarker, so its location and title must both be
		// non-null by the time a presenter is built.
		this.locationProvider = LocationProvider.create(builder.mapMarker);
		this.apiKeyProvider = ApiKeyProvider.create(builder.mapMarker);
		this.trackerProvider = new DaggerMapComponent.AnalyticsTrackerProvider(builder.appComponent);
		// Assigned after its three inputs because create captures the current field values. The
		// result is unscoped, so each get builds a new presenter.
		this.presenterProvider = MapPresenterProvider.create(dagger.internal.MembersInjectors.noOp(), this.locationProvider, this.apiKeyProvider, this.trackerProvider);
		this.activityInjector = MapActivityInjector.create(this.presenterProvider);
	}

	@Override
	public void attachTo(MapActivity instance) {
		// Each call assigns a presenter to the given activity; a null activity throws in the
		// injector.
		this.activityInjector.injectMembers(instance);
	}

	private static class AnalyticsTrackerProvider implements Provider<AnalyticsTracker> {
		private final AppComponent appComponent;

		AnalyticsTrackerProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public AnalyticsTracker get() {
			// Queries the AppComponent on every get and throws a NullPointerException if it
			// returns null.
			return dagger.internal.Preconditions.checkNotNull(this.appComponent.getAnalyticsTracker(), "Cannot return null from a non-@Nullable component method");
		}
	}

	public static final class Builder {
		private ActivityHolder activityHolder;
		private MapMarker mapMarker;
		private AppComponent appComponent;

		private Builder() {
		}

		/**
		 * Reports only the first missing input, checked in the order activityHolder, mapMarker,
		 * appComponent.
		 */
		public MapCallback build() {
			if (this.activityHolder == null) {
				throw new IllegalStateException(ActivityHolder.class.getCanonicalName() + " must be set");
			} else if (this.mapMarker == null) {
				throw new IllegalStateException(MapMarker.class.getCanonicalName() + " must be set");
			} else if (this.appComponent == null) {
				throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
			} else {
				return new DaggerMapComponent(this);
			}
		}

		public DaggerMapComponent.Builder activityHolder(ActivityHolder activityHolder) {
			// Setters throw on null immediately, so build's checks only catch inputs that were
			// never set.
			this.activityHolder = dagger.internal.Preconditions.checkNotNull(activityHolder);
			return this;
		}

		public DaggerMapComponent.Builder mapMarker(MapMarker mapMarker) {
			this.mapMarker = dagger.internal.Preconditions.checkNotNull(mapMarker);
			return this;
		}

		public DaggerMapComponent.Builder appComponent(AppComponent appComponent) {
			this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
			return this;
		}
	}
}
