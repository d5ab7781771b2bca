/*
 * Builds the object graph for the SMS code verification screen and injects it into the activity. A
 * Builder collects three inputs: an ActivityHolder, the screen's VerificationArgs and the
 * AppComponent, and build() requires all three. initialize() then wires providers in dependency
 * order. App-level services come through small adapter classes that query AppComponent,
 * repositories and use cases are layered on them, and the four screen arguments come from
 * VerificationArgs factories. Everything meets in the presenter provider, which inject() hands to
 * the activity through a members injector.
 */
package com.melvatia.android.withframework.screens.smscodeverification.di;

import android.app.Activity;

import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.di.factory.ActivityHolder;
import com.melvatia.android.withframework.di.factory.ProvideActivityFactory;
import com.melvatia.android.withframework.data.DeviceRegistrationService;
import com.melvatia.android.withframework.data.DeviceRegistrationServiceFactory;
import com.melvatia.android.withframework.data.UserRepository;
import com.melvatia.android.withframework.data.UserRepositoryFactory;
import com.melvatia.android.withframework.data.VehicleRepository;
import com.melvatia.android.withframework.data.VehicleRepositoryFactory;
import com.melvatia.android.withframework.models.User;
import com.melvatia.android.withframework.modules.logout.LogoutPresenterFactory;
import com.melvatia.android.withframework.modules.logout.LogoutView;
import com.melvatia.android.withframework.modules.logout.LogoutViewFactory;
import com.melvatia.android.withframework.modules.intents.NavigationIntents;
import com.melvatia.android.withframework.modules.register.RegisterPresenter_Factory;
import com.melvatia.android.withframework.modules.register.RegisterView;
import com.melvatia.android.withframework.modules.register.RegisterView_Factory;
import com.melvatia.android.withframework.network.api.UserApi;
import com.melvatia.android.withframework.network.api.UserDeviceApi;
import com.melvatia.android.withframework.network.api.VehicleApi;
import com.melvatia.android.withframework.network.mapper.ItemProvider;
import com.melvatia.android.withframework.network.mapper.PriceEstimationMapperFactory;
import com.melvatia.android.withframework.storage.UserPreferences;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;
import com.melvatia.android.withframework.usecases.LogoutUseCase;
import com.melvatia.android.withframework.usecases.LogoutUseCaseFactory;
import com.melvatia.android.withframework.usecases.UpdateDeviceUseCase;
import com.melvatia.android.withframework.usecases.UpdateDeviceUseCaseFactory;
import com.melvatia.android.withframework.registration.RegistrationRouter;
import com.melvatia.android.withframework.registration.RegistrationRouterFactory;
import com.melvatia.android.withframework.screens.smscodeverification.SmsCodeVerificationActivity;
import com.melvatia.android.withframework.screens.smscodeverification.SmsCodeVerificationActivity_MembersInjector;
import com.melvatia.android.withframework.screens.smscodeverification.SmsCodeVerificationPresenter_Factory;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;

/**
 * Every provider field is assigned exactly once, in initialize() during construction, so a
 * component returned by build() is fully wired before inject() can be called.
 */
public final class DaggerSmsCodeVerificationComponent implements SmsCodeVerificationComponent {
	/**
	 * Created last in initialize(); inject() uses it to set the activity's members from
	 * presenterProvider.
	 */
	private dagger.MembersInjector<SmsCodeVerificationActivity> membersInjector;
	/**
	 * The only provider here wrapped in DoubleCheck, so every consumer in this component shares
	 * one Activity instance, created on the first get().
	 */
	private javax.inject.Provider<Activity> activityProvider;
	private javax.inject.Provider<UserDeviceApi> clientProvider;
	private javax.inject.Provider<String> tokenProvider;
	private javax.inject.Provider<DeviceRegistrationService> sessionProvider;
	private javax.inject.Provider<UserApi> authServiceProvider;
	private javax.inject.Provider<UserPreferences> repositoryProvider;
	private javax.inject.Provider<UserRepository> eventProvider;
	private javax.inject.Provider<IoSchedulerProvider> dispatcherProvider;
	private javax.inject.Provider<MainThreadSchedulerProvider> frameworkProvider;
	private javax.inject.Provider<VehicleApi> networkServiceProvider;
	private javax.inject.Provider<VehicleRepository> apiServiceProvider;
	private javax.inject.Provider<UpdateDeviceUseCase> sessionManagerProvider;
	private javax.inject.Provider<NavigationIntents> moduleProvider;
	private javax.inject.Provider<RegistrationRouter> useCaseProvider;
	private javax.inject.Provider<LogoutUseCase> loginUseCaseProvider;
	private javax.inject.Provider navigatorProvider;
	private javax.inject.Provider<LogoutView> presenterDepsProvider;
	private javax.inject.Provider verifyUseCaseProvider;
	private javax.inject.Provider<RegisterView> resendUseCaseProvider;
	/**
	 * Each of these four providers comes from a factory over the same VerificationArgs and reads
	 * one of its fields on every get().
	 */
	private javax.inject.Provider<Integer> codeLengthProvider;
	private javax.inject.Provider<String> phoneNumberProvider;
	private javax.inject.Provider<User.UserType> userProvider;
	private javax.inject.Provider<Boolean> newUserProvider;
	private javax.inject.Provider<AnalyticsTracker> appSettingsProvider;
	private javax.inject.Provider presenterProvider;
	/**
	 * Private, so instances come only from Builder.build() after the three inputs are checked; the
	 * assert runs only when JVM assertions are enabled.
	 */
	private DaggerSmsCodeVerificationComponent(Builder builder) {
		super();
		assert builder != null;
		initialize(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Order matters because each create call receives the current value of the provider fields it
	 * names. Moving the sessionProvider line above the clientProvider line, for example, would
	 * hand a null delegate to DeviceRegistrationServiceFactory.
	 */
	private void initialize(final Builder builder) {
		// DoubleCheck makes LogoutView and RegisterView both receive the same Activity instance.
		this.activityProvider = dagger.internal.DoubleCheck.provider(ProvideActivityFactory.create(builder.activityModule));
		this.clientProvider = new ClientProvider(builder.appComponent);
		this.tokenProvider = new TokenProvider(builder.appComponent);
		// Needs clientProvider and tokenProvider, which are assigned on the two lines above it.
		this.sessionProvider = DeviceRegistrationServiceFactory.create(dagger.internal.MembersInjectors.noOp(), this.clientProvider, this.tokenProvider);
		this.authServiceProvider = new UserApiProvider(builder.appComponent);
		this.repositoryProvider = new RepositoryProvider(builder.appComponent);
		this.eventProvider = UserRepositoryFactory.create(dagger.internal.MembersInjectors.noOp(), this.authServiceProvider, this.repositoryProvider);
		this.dispatcherProvider = new DispatcherProvider(builder.appComponent);
		this.frameworkProvider = new FrameworkProvider(builder.appComponent);
		this.networkServiceProvider = new NetworkServiceProvider(builder.appComponent);
		// Besides the VehicleApi adapter, VehicleRepository gets a mapper and an item provider
		// from static accessors on their classes rather than from AppComponent.
		this.apiServiceProvider = VehicleRepositoryFactory.create(dagger.internal.MembersInjectors.noOp(), this.networkServiceProvider, PriceEstimationMapperFactory.getInstance(), ItemProvider.provider());
		// UpdateDeviceUseCase needs both schedulers and sessionProvider, and it is consumed by
		// both useCaseProvider and loginUseCaseProvider below.
		this.sessionManagerProvider = UpdateDeviceUseCaseFactory.create(dagger.internal.MembersInjectors.noOp(), this.dispatcherProvider, this.frameworkProvider, this.sessionProvider);
		this.moduleProvider = new ModuleProvider(builder.appComponent);
		// RegistrationRouter pulls together six providers, so every one of them, including
		// moduleProvider from the line above, must already be assigned.
		this.useCaseProvider = RegistrationRouterFactory.create(dagger.internal.MembersInjectors.noOp(), this.dispatcherProvider, this.frameworkProvider, this.eventProvider, this.apiServiceProvider, this.sessionManagerProvider, this.moduleProvider);
		this.loginUseCaseProvider = LogoutUseCaseFactory.create(dagger.internal.MembersInjectors.noOp(), this.dispatcherProvider, this.frameworkProvider, this.sessionManagerProvider, this.eventProvider);
		// Logout chain: LogoutUseCase feeds the provider from LogoutPresenterFactory, which
		// together with the activity builds LogoutView.
		this.navigatorProvider = LogoutPresenterFactory.create(this.loginUseCaseProvider);
		this.presenterDepsProvider = LogoutViewFactory.create(this.activityProvider, this.navigatorProvider);
		// Register chain: RegistrationRouter and LogoutView feed verifyUseCaseProvider, which
		// together with the activity builds the RegisterView passed to the presenter.
		this.verifyUseCaseProvider = RegisterPresenter_Factory.create(this.useCaseProvider, this.presenterDepsProvider);
		this.resendUseCaseProvider = RegisterView_Factory.create(this.activityProvider, this.verifyUseCaseProvider);
		// All four argument providers read builder.screenArgs. With VerificationArgs(6, phone,
		// type, true), codeLengthProvider.get() returns 6 and newUserProvider.get() returns true.
		this.codeLengthProvider = IntegerFactory.create(builder.screenArgs);
		this.phoneNumberProvider = StringFactory.create(builder.screenArgs);
		this.userProvider = UserFactory.create(builder.screenArgs);
		this.newUserProvider = BooleanFactory.create(builder.screenArgs);
		this.appSettingsProvider = new AnalyticsTrackerProvider(builder.appComponent);
		// Root of the graph: the session service, user repository, RegisterView, the four screen
		// arguments and the analytics tracker all reach the presenter through this provider.
		this.presenterProvider = SmsCodeVerificationPresenter_Factory.create(dagger.internal.MembersInjectors.noOp(), this.sessionProvider, this.eventProvider, this.resendUseCaseProvider, this.codeLengthProvider, this.phoneNumberProvider, this.userProvider, this.newUserProvider,
				this.appSettingsProvider);
		// Must come after the presenter line, because it captures presenterProvider's value at
		// this point.
		this.membersInjector = SmsCodeVerificationActivity_MembersInjector.create(this.presenterProvider);
	}
	@Override
	public void inject(SmsCodeVerificationActivity smsCodeVerificationActivity) {
		// Works on whatever activity instance is passed in, but activityProvider always yields the
		// Activity from the module given to the builder.
		membersInjector.injectMembers(smsCodeVerificationActivity);
	}

	/**
	 * Collects the three required inputs; its constructor is private, so a Builder can be obtained
	 * only through builder().
	 */
	public static final class Builder {
		private ActivityHolder activityModule;
		private VerificationArgs screenArgs;
		private AppComponent appComponent;
		private Builder() {
			super();
		}
		/**
		 * Fails fast with an IllegalStateException naming the first missing input, checked in the
		 * order activity module, screen args, app component.
		 */
		public SmsCodeVerificationComponent build() {
			if (activityModule == null) {
				throw new IllegalStateException(ActivityHolder.class.getCanonicalName() + " must be set");
			}
			if (screenArgs == null) {
				throw new IllegalStateException(VerificationArgs.class.getCanonicalName() + " must be set");
			}
			if (appComponent == null) {
				throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
			}
			return new DaggerSmsCodeVerificationComponent(this);
		}
		public Builder setActivityModule(ActivityHolder activityModule) {
			// A null argument is rejected here with a NullPointerException, so build() sees null
			// only for a setter that was never called; calling a setter twice keeps the last
			// value.
			this.activityModule = dagger.internal.Preconditions.checkNotNull(activityModule);
			return this;
		}
		public Builder setScreenArgs(VerificationArgs screenArgs) {
			this.screenArgs = dagger.internal.Preconditions.checkNotNull(screenArgs);
			return this;
		}
		public Builder setAppComponent(AppComponent appComponent) {
			this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
			return this;
		}
	}
	/**
	 * Adapter from AppComponent to a provider. Every get() call asks appComponent again, and nothing
	 * is cached in this class. The adapters below follow the same pattern for one getter each.
	 */
	private static class RepositoryProvider implements javax.inject.Provider {
		private final AppComponent appComponent;
 
		@Override
		public Object get(){
			    return provideRepository();
		}
		RepositoryProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}
		public UserPreferences provideRepository() {
			// A null from getUserPreferences() raises a NullPointerException with this message
			// when get() is called, not when the component is built.
			return dagger.internal.Preconditions.checkNotNull(appComponent.getUserPreferences(), "Cannot return null from a non-@Nullable component method");
		}
	}

	private static class DispatcherProvider implements javax.inject.Provider {
		private final AppComponent appComponent;
 
		@Override
		public Object get(){
			    return provideDispatcher();
		}
		DispatcherProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}
		public IoSchedulerProvider provideDispatcher() {
			// Used by the update-device, registration and logout use case factories.
			return dagger.internal.Preconditions.checkNotNull(appComponent.getIoScheduler(), "Cannot return null from a non-@Nullable component method");
		}
	}

	private static class ClientProvider implements javax.inject.Provider {
		private final AppComponent appComponent;
 
		@Override
		public Object get(){
			    return provideClient();
		}
		ClientProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}
		public UserDeviceApi provideClient() {
			// Feeds only sessionProvider.
			return dagger.internal.Preconditions.checkNotNull(appComponent.getUserDeviceApi(), "Cannot return null from a non-@Nullable component method");
		}
	}

	private static class FrameworkProvider implements javax.inject.Provider {
		private final AppComponent appComponent;
 
		@Override
		public Object get(){
			    return provideFrameworkService();
		}
		FrameworkProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}
		public MainThreadSchedulerProvider provideFrameworkService() {
			// Paired with the IO scheduler in the same three use case factories.
			return dagger.internal.Preconditions.checkNotNull(appComponent.getMainThreadScheduler(), "Cannot return null from a non-@Nullable component method");
		}
	}

	private static class UserApiProvider implements javax.inject.Provider {
		private final AppComponent appComponent;
 
		@Override
		public Object get(){
			    return provideApiService();
		}
		UserApiProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}
		public UserApi provideApiService() {
			// Feeds only the UserRepository factory.
			return dagger.internal.Preconditions.checkNotNull(appComponent.getUserApi(), "Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * The token is not captured at build time. Each get() calls getApiKey() again, so sessionProvider
	 * gets whatever appComponent returns at that moment.
	 */
	private static class TokenProvider implements javax.inject.Provider {
		private final AppComponent appComponent;
 
		@Override
		public Object get(){
			    return provideToken();
		}
		TokenProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}
		public String provideToken() {
			return dagger.internal.Preconditions.checkNotNull(appComponent.getApiKey(), "Cannot return null from a non-@Nullable component method");
		}
	}

	private static class NetworkServiceProvider implements javax.inject.Provider {
		private final AppComponent appComponent;
 
		@Override
		public Object get(){
			    return provideNetworkService();
		}
		NetworkServiceProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}
		public VehicleApi provideNetworkService() {
			// Feeds only the VehicleRepository factory.
			return dagger.internal.Preconditions.checkNotNull(appComponent.getVehicleApi(), "Cannot return null from a non-@Nullable component method");
		}
	}

	private static class ModuleProvider implements javax.inject.Provider {
		private final AppComponent appComponent;
 
		@Override
		public Object get(){
			    return provideModuleDeps();
		}
		ModuleProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}
		public NavigationIntents provideModuleDeps() {
			// Used only by the RegistrationRouter factory.
			return dagger.internal.Preconditions.checkNotNull(appComponent.getNavigationIntents(), "Cannot return null from a non-@Nullable component method");
		}
	}

	private static class AnalyticsTrackerProvider implements javax.inject.Provider {
		private final AppComponent appComponent;
 
		@Override
		public Object get(){
			    return provideFrameworkUser();
		}
		AnalyticsTrackerProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}
		public AnalyticsTracker provideFrameworkUser() {
			// Used only by the presenter provider.
			return dagger.internal.Preconditions.checkNotNull(appComponent.getAnalyticsTracker(), "Cannot return null from a non-@Nullable component method");
		}
	}
}
