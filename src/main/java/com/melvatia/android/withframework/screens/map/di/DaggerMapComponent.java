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

import javax.a.a_2;

/**
 * Exposed to callers only as MapCallback; attachTo is the single entry point.
 */
public final class DaggerMapComponent implements MapCallback {
	private a_2<Activity> activityProvider;
	private a_2<LatLng> locationProvider;
	private a_2<String> apiKeyProvider;
	private a_2<AnalyticsTracker> trackerProvider;
	private a_2<MapPresenter> presenterProvider;
	private b.a_2<MapActivity> activityInjector;

	private DaggerMapComponent(DaggerMapComponent.Builder builder) {
		assert builder != null;
		this.initialize(builder);
	}

	public static DaggerMapComponent.Builder builder() {
		return new DaggerMapComponent.Builder();
	}

	/**
	 * Order matters: location and key providers must exist before the presenter provider, and the
	 * presenter provider before the activity injector.
	 */
	private void initialize(final DaggerMapComponent.Builder builder) {
		this.activityProvider = b.a.a_2.a(ProvideActivityFactory.create(builder.activityHolder));
		// Location and key string both come from the same MapMarker passed to the builder.
		this.locationProvider = LocationProvider.create(builder.mapMarker);
		this.apiKeyProvider = ApiKeyProvider.create(builder.mapMarker);
		this.trackerProvider = new DaggerMapComponent.AnalyticsTrackerProvider(builder.appComponent);
		this.presenterProvider = MapPresenterProvider.create(b.a.c_2.a(), this.locationProvider, this.apiKeyProvider, this.trackerProvider);
		this.activityInjector = MapActivityInjector.create(this.presenterProvider);
	}

	/**
	 * Fills the activity's mapPresenter field through MapActivityInjector.
	 */
	@Override
	public void attachTo(MapActivity instance) {
		this.activityInjector.a(instance);
	}

	private static class AnalyticsTrackerProvider implements a_2<AnalyticsTracker> {
		private final AppComponent appComponent;

		AnalyticsTrackerProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public AnalyticsTracker b() {
			return b.a.d_2.a(this.appComponent.getAnalyticsTracker(), "Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * All three dependencies are required; build() throws IllegalStateException naming the first
	 * missing one, in field order.
	 */
	public static final class Builder {
		private ActivityHolder activityHolder;
		private MapMarker mapMarker;
		private AppComponent appComponent;

		private Builder() {
		}

		/**
		 * Returns the MapCallback interface, not the concrete component.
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
			this.activityHolder = b.a.d_2.a(activityHolder);
			return this;
		}

		public DaggerMapComponent.Builder mapMarker(MapMarker mapMarker) {
			this.mapMarker = b.a.d_2.a(mapMarker);
			return this;
		}

		public DaggerMapComponent.Builder appComponent(AppComponent appComponent) {
			this.appComponent = b.a.d_2.a(appComponent);
			return this;
		}
	}
}
