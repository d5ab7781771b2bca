/*
 * Implements the splash component by wiring a chain of providers once, at construction, and
 * serving every injectActivity call from that chain. Values owned by the app component are reached
 * through small adapter providers that call the matching AppComponent getter on each get() and
 * reject a null result. The remaining objects come from factories composed in configure, ending
 * with the SplashScreenPresenter provider behind the members injector. Creation goes through
 * Builder, which requires both the ActivityHolder and the AppComponent, so configure never runs
 * without a parent.
 */
package com.melvatia.android.withframework.screens.splashscreen.di;

import android.app.Activity;

import com.melvatia.android.withframework.tracking.AnalyticsTracker;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.di.factory.ActivityHolder;
import com.melvatia.android.withframework.di.factory.ProvideActivityFactory;
import com.melvatia.android.withframework.modules.logout.LogoutPresenterFactory;
import com.melvatia.android.withframework.modules.logout.LogoutView;
import com.melvatia.android.withframework.modules.logout.LogoutViewFactory;
import com.melvatia.android.withframework.modules.intents.NavigationIntents;
import com.melvatia.android.withframework.modules.register.RegisterPresenter_Factory;
import com.melvatia.android.withframework.modules.register.RegisterView;
import com.melvatia.android.withframework.modules.register.RegisterView_Factory;
import com.melvatia.android.withframework.storage.UserPreferences;
import com.melvatia.android.withframework.usecases.LogoutUseCase;
import com.melvatia.android.withframework.usecases.LogoutUseCaseFactory;
import com.melvatia.android.withframework.usecases.UpdateDeviceUseCase;
import com.melvatia.android.withframework.usecases.UpdateDeviceUseCaseFactory;
import com.melvatia.android.withframework.registration.RegistrationRouter;
import com.melvatia.android.withframework.registration.RegistrationRouterFactory;
import com.melvatia.android.withframework.data.UserRepository;
import com.melvatia.android.withframework.data.UserRepositoryFactory;
import com.melvatia.android.withframework.data.VehicleRepository;
import com.melvatia.android.withframework.data.VehicleRepositoryFactory;
import com.melvatia.android.withframework.data.DeviceRegistrationService;
import com.melvatia.android.withframework.data.DeviceRegistrationServiceFactory;
import com.melvatia.android.withframework.network.api.UserApi;
import com.melvatia.android.withframework.network.api.UserDeviceApi;
import com.melvatia.android.withframework.network.api.VehicleApi;
import com.melvatia.android.withframework.network.mapper.ItemProvider;
import com.melvatia.android.withframework.network.mapper.PriceEstimationMapperFactory;
import com.melvatia.android.withframework.screens.splashscreen.SplashScreenActivity;
import com.melvatia.android.withframework.screens.splashscreen.SplashScreenMembersInjector;
import com.melvatia.android.withframework.screens.splashscreen.SplashScreenPresenterFactory;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SplashScreenComponentImpl implements SplashScreenComponent {
	private static final boolean $assertionsOff;

	static {
		$assertionsOff = true;
	}

	/**
	 * Wrapped in DoubleCheck in configure, so the Activity from the ActivityHolder is resolved
	 * once and then reused for this component.
	 */
	private Provider<Activity> activityProvider;
	private Provider<IoSchedulerProvider> ioSchedulerProvider;
	private Provider<MainThreadSchedulerProvider> mainThreadSchedulerProvider;
	private Provider<UserApi> userApiProvider;
	private Provider<UserPreferences> userPreferencesProvider;
	private Provider<UserRepository> userRepositoryProvider;
	private Provider<VehicleApi> vehicleApiProvider;
	private Provider<VehicleRepository> vehicleRepositoryProvider;
	private Provider<UserDeviceApi> userDeviceApiProvider;
	/**
	 * Carries the API key string read from AppComponent.getApiKey() through StringProvider.
	 */
	private Provider<String> apiKeyProvider;
	private Provider<DeviceRegistrationService> deviceRegistrationServiceProvider;
	private Provider<UpdateDeviceUseCase> updateDeviceUseCaseProvider;
	private Provider<NavigationIntents> navigationIntentsProvider;
	private Provider<RegistrationRouter> registrationRouterProvider;
	private Provider<LogoutUseCase> logoutUseCaseProvider;
	/**
	 * Feeds LogoutViewFactory together with activityProvider.
	 */
	private Provider logoutPresenterFactory;
	private Provider<LogoutView> logoutViewProvider;
	private Provider registerPresenterFactory;
	private Provider<RegisterView> registerViewProvider;
	private Provider<AnalyticsTracker> analyticsTrackerProvider;
	/**
	 * Holds the SplashScreenPresenterFactory; its get() builds a new presenter each time, so each
	 * injected activity gets its own.
	 */
	private Provider splashScreenPresenterProvider;
	/**
	 * Entry point used by injectActivity; set last in configure because it depends, directly or
	 * through others, on every provider above.
	 */
	private MembersInjector<SplashScreenActivity> membersInjector;

	/**
	 * Private: instances come only from Builder.build(), which has already checked both inputs.
	 */
	private SplashScreenComponentImpl(Builder builder) {
		// $assertionsOff is fixed to true, so this check never throws.
		if (!$assertionsOff && builder == null) {
			throw new AssertionError();
		}
		configure(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Assigns the fields in dependency order: each factory receives provider fields that are
	 * already set, so moving a line above the providers it reads would hand that factory a null.
	 */
	private void configure(Builder builder) {
		this.activityProvider = DoubleCheck.provider(ProvideActivityFactory.create(builder.appModule));
		// Adapters over the parent component: each stores builder.parentComponent and defers the
		// getter call until its get().
		this.ioSchedulerProvider = new FrameworkProvider(builder.parentComponent);
		this.mainThreadSchedulerProvider = new FrameworkDbProvider(builder.parentComponent);
		this.userApiProvider = new RepositoryProvider(builder.parentComponent);
		this.userPreferencesProvider = new PrefsProvider(builder.parentComponent);
		// MembersInjectors.noOp() is passed here and to the other factories, so no field injection
		// is applied through it.
		this.userRepositoryProvider = UserRepositoryFactory.create(MembersInjectors.noOp(), this.userApiProvider, this.userPreferencesProvider);
		this.vehicleApiProvider = new ApiProvider(builder.parentComponent);
		// PriceEstimationMapperFactory.getInstance() and ItemProvider.provider() come from static
		// accessors, not from the parent component.
		this.vehicleRepositoryProvider = VehicleRepositoryFactory.create(MembersInjectors.noOp(), this.vehicleApiProvider, PriceEstimationMapperFactory.getInstance(), ItemProvider.provider());
		this.userDeviceApiProvider = new NetworkClientProvider(builder.parentComponent);
		this.apiKeyProvider = new StringProvider(builder.parentComponent);
		this.deviceRegistrationServiceProvider = DeviceRegistrationServiceFactory.create(MembersInjectors.noOp(), this.userDeviceApiProvider, this.apiKeyProvider);
		// Shares ioSchedulerProvider and mainThreadSchedulerProvider with the router and logout
		// use case below, so all of them read the same AppComponent scheduler getters.
		this.updateDeviceUseCaseProvider = UpdateDeviceUseCaseFactory.create(MembersInjectors.noOp(), this.ioSchedulerProvider, this.mainThreadSchedulerProvider, this.deviceRegistrationServiceProvider);
		this.navigationIntentsProvider = new NavigationIntentsProvider(builder.parentComponent);
		// Needs the user and vehicle repositories, the device-update use case and the navigation
		// intents, so it must follow all four.
		this.registrationRouterProvider = RegistrationRouterFactory.create(MembersInjectors.noOp(), this.ioSchedulerProvider, this.mainThreadSchedulerProvider, this.userRepositoryProvider, this.vehicleRepositoryProvider, this.updateDeviceUseCaseProvider, this.navigationIntentsProvider);
		this.logoutUseCaseProvider = LogoutUseCaseFactory.create(MembersInjectors.noOp(), this.ioSchedulerProvider, this.mainThreadSchedulerProvider, this.updateDeviceUseCaseProvider, this.userRepositoryProvider);
		this.logoutPresenterFactory = LogoutPresenterFactory.create(this.logoutUseCaseProvider);
		// LogoutViewFactory here and RegisterView_Factory below take the same DoubleCheck
		// activityProvider, so they see one Activity instance.
		this.logoutViewProvider = LogoutViewFactory.create(this.activityProvider, this.logoutPresenterFactory);
		// The RegisterPresenter provider combines the registration router with the logout view;
		// the RegisterView built from it is what the splash presenter gets as its navigator.
		this.registerPresenterFactory = RegisterPresenter_Factory.create(this.registrationRouterProvider, this.logoutViewProvider);
		this.registerViewProvider = RegisterView_Factory.create(this.activityProvider, this.registerPresenterFactory);
		this.analyticsTrackerProvider = new ServiceProvider(builder.parentComponent);
		// noOp injector, RegisterView provider and AnalyticsTracker provider, in the parameter
		// order SplashScreenPresenterFactory.create expects.
		this.splashScreenPresenterProvider = SplashScreenPresenterFactory.create(MembersInjectors.noOp(), this.registerViewProvider, this.analyticsTrackerProvider);
		this.membersInjector = SplashScreenMembersInjector.create(this.splashScreenPresenterProvider);
	}

	@Override
	public void injectActivity(SplashScreenActivity activity) {
		// Each call asks splashScreenPresenterProvider for a presenter and assigns it to the
		// activity's presenter field; a null activity throws NullPointerException.
		this.membersInjector.injectMembers(activity);
	}

	/**
	 * Supplies AnalyticsTracker from AppComponent.getAnalyticsTracker(); like the other adapters
	 * below, a null result becomes a NullPointerException with the given message instead of being
	 * passed on.
	 */
	private static class ServiceProvider implements Provider<AnalyticsTracker> {
		private final AppComponent component;

		ServiceProvider(AppComponent component) {
			this.component = component;
		}

		@Override
		public AnalyticsTracker get() {
			return Preconditions.checkNotNull(component.getAnalyticsTracker(), "Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Forwards to AppComponent.getNavigationIntents() on every get().
	 */
	private static class NavigationIntentsProvider implements Provider<NavigationIntents> {
		private final AppComponent component;

		NavigationIntentsProvider(AppComponent component) {
			this.component = component;
		}

		@Override
		public NavigationIntents get() {
			return Preconditions.checkNotNull(component.getNavigationIntents(), "Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Forwards to AppComponent.getApiKey(); feeds DeviceRegistrationServiceFactory through
	 * apiKeyProvider.
	 */
	private static class StringProvider implements Provider<String> {
		private final AppComponent component;

		StringProvider(AppComponent component) {
			this.component = component;
		}

		@Override
		public String get() {
			return Preconditions.checkNotNull(component.getApiKey(), "Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Forwards to AppComponent.getUserDeviceApi(); its result goes only to device registration.
	 */
	private static class NetworkClientProvider implements Provider<UserDeviceApi> {
		private final AppComponent component;

		NetworkClientProvider(AppComponent component) {
			this.component = component;
		}

		@Override
		public UserDeviceApi get() {
			return Preconditions.checkNotNull(component.getUserDeviceApi(), "Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Forwards to AppComponent.getVehicleApi() for the vehicle repository.
	 */
	private static class ApiProvider implements Provider<VehicleApi> {
		private final AppComponent component;

		ApiProvider(AppComponent component) {
			this.component = component;
		}

		@Override
		public VehicleApi get() {
			return Preconditions.checkNotNull(component.getVehicleApi(), "Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Forwards to AppComponent.getUserPreferences(), which goes to the user repository together
	 * with UserApi.
	 */
	private static class PrefsProvider implements Provider<UserPreferences> {
		private final AppComponent component;

		PrefsProvider(AppComponent component) {
			this.component = component;
		}

		@Override
		public UserPreferences get() {
			return Preconditions.checkNotNull(component.getUserPreferences(), "Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Forwards to AppComponent.getUserApi(); its result goes only to UserRepositoryFactory.
	 */
	private static class RepositoryProvider implements Provider<UserApi> {
		private final AppComponent component;

		RepositoryProvider(AppComponent component) {
			this.component = component;
		}

		@Override
		public UserApi get() {
			return Preconditions.checkNotNull(component.getUserApi(), "Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Forwards to AppComponent.getMainThreadScheduler().
	 */
	private static class FrameworkDbProvider implements Provider<MainThreadSchedulerProvider> {
		private final AppComponent component;

		FrameworkDbProvider(AppComponent component) {
			this.component = component;
		}

		@Override
		public MainThreadSchedulerProvider get() {
			return Preconditions.checkNotNull(component.getMainThreadScheduler(), "Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Forwards to AppComponent.getIoScheduler().
	 */
	private static class FrameworkProvider implements Provider<IoSchedulerProvider> {
		private final AppComponent component;

		FrameworkProvider(AppComponent component) {
			this.component = component;
		}

		@Override
		public IoSchedulerProvider get() {
			return Preconditions.checkNotNull(component.getIoScheduler(), "Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Collects the two inputs for the component; both setters return the builder, so calls can
	 * chain in either order before build().
	 */
	public static final class Builder {
		private ActivityHolder appModule;
		private AppComponent parentComponent;

		private Builder() {
		}

		/**
		 * Checks appModule first, so when both are missing the exception names ActivityHolder; the
		 * message uses the missing type's canonical name.
		 */
		public SplashScreenComponent build() {
			if (this.appModule == null) {
				throw new IllegalStateException(ActivityHolder.class.getCanonicalName() + " must be set");
			} else if (this.parentComponent == null) {
				throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
			} else {
				return new SplashScreenComponentImpl(this);
			}
		}

		public Builder setAppModule(ActivityHolder module) {
			// Preconditions.checkNotNull throws NullPointerException on null, so a null holder
			// fails here instead of at build().
			this.appModule = Preconditions.checkNotNull(module);
			return this;
		}

		public Builder setParentComponent(AppComponent component) {
			// Same null rejection for the parent component, which every adapter provider later
			// reads from.
			this.parentComponent = Preconditions.checkNotNull(component);
			return this;
		}
	}
}
