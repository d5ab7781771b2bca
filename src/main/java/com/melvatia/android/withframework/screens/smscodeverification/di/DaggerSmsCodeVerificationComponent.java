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
import com.melvatia.android.withframework.network.mapper.VehicleMapperFactory;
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
 * Builds the SMS code verification screen's graph from three inputs: the activity holder, the
 * screen's VerificationArgs and the app-wide AppComponent. Go by each field's generic type, not
 * its name, to see what it supplies.
 */
public final class DaggerSmsCodeVerificationComponent implements SmsCodeVerificationComponent {
	private b.a.a_2<SmsCodeVerificationActivity> membersInjector;
	private javax.a.a_2<Activity> activityProvider;
	private javax.a.a_2<UserDeviceApi> clientProvider;
	private javax.a.a_2<String> tokenProvider;
	private javax.a.a_2<DeviceRegistrationService> sessionProvider;
	private javax.a.a_2<UserApi> authServiceProvider;
	private javax.a.a_2<UserPreferences> repositoryProvider;
	private javax.a.a_2<UserRepository> eventProvider;
	private javax.a.a_2<IoSchedulerProvider> dispatcherProvider;
	private javax.a.a_2<MainThreadSchedulerProvider> frameworkProvider;
	private javax.a.a_2<VehicleApi> networkServiceProvider;
	private javax.a.a_2<VehicleRepository> apiServiceProvider;
	private javax.a.a_2<UpdateDeviceUseCase> sessionManagerProvider;
	private javax.a.a_2<NavigationIntents> moduleProvider;
	private javax.a.a_2<RegistrationRouter> useCaseProvider;
	private javax.a.a_2<LogoutUseCase> loginUseCaseProvider;
	private javax.a.a_2 navigatorProvider;
	private javax.a.a_2<LogoutView> presenterDepsProvider;
	private javax.a.a_2 verifyUseCaseProvider;
	private javax.a.a_2<RegisterView> resendUseCaseProvider;
	private javax.a.a_2<Integer> codeLengthProvider;
	private javax.a.a_2<String> phoneNumberProvider;
	private javax.a.a_2<User.UserType> userProvider;
	private javax.a.a_2<Boolean> newUserProvider;
	private javax.a.a_2<AnalyticsTracker> appSettingsProvider;
	private javax.a.a_2 presenterProvider;
	/**
	 * Only Builder.build() reaches this constructor, and it has already rejected a missing input.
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
	 * Order matters. Each factory receives the current value of the fields passed to it, so every
	 * provider must be assigned before the line that uses it, or null is handed on.
	 */
	private void initialize(final Builder builder) {
		// This one field is handed to both LogoutViewFactory and RegisterView_Factory below.
		this.activityProvider = b.a.a_2.a(ProvideActivityFactory.create(builder.activityModule));
		this.clientProvider = new ClientProvider(builder.appComponent);
		this.tokenProvider = new TokenProvider(builder.appComponent);
		// Needs clientProvider and tokenProvider, so those two adapters are created just above.
		this.sessionProvider = DeviceRegistrationServiceFactory.create(b.a.c_2.a(), this.clientProvider, this.tokenProvider);
		this.authServiceProvider = new UserApiProvider(builder.appComponent);
		this.repositoryProvider = new RepositoryProvider(builder.appComponent);
		this.eventProvider = UserRepositoryFactory.create(b.a.c_2.a(), this.authServiceProvider, this.repositoryProvider);
		this.dispatcherProvider = new DispatcherProvider(builder.appComponent);
		this.frameworkProvider = new FrameworkProvider(builder.appComponent);
		this.networkServiceProvider = new NetworkServiceProvider(builder.appComponent);
		// The mapper and item provider come from static accessors, not from appComponent.
		this.apiServiceProvider = VehicleRepositoryFactory.create(b.a.c_2.a(), this.networkServiceProvider, VehicleMapperFactory.getInstance(), ItemProvider.provider());
		this.sessionManagerProvider = UpdateDeviceUseCaseFactory.create(b.a.c_2.a(), this.dispatcherProvider, this.frameworkProvider, this.sessionProvider);
		this.moduleProvider = new ModuleProvider(builder.appComponent);
		// The router takes the user and vehicle repositories, the device-update use case and the
		// navigation intents, so it must follow all of them.
		this.useCaseProvider = RegistrationRouterFactory.create(b.a.c_2.a(), this.dispatcherProvider, this.frameworkProvider, this.eventProvider, this.apiServiceProvider, this.sessionManagerProvider, this.moduleProvider);
		this.loginUseCaseProvider = LogoutUseCaseFactory.create(b.a.c_2.a(), this.dispatcherProvider, this.frameworkProvider, this.sessionManagerProvider, this.eventProvider);
		// Chain: the logout use case feeds the logout presenter, which feeds the logout view. The
		// register presenter then takes the router and that view, and the register view takes the
		// activity and that presenter.
		this.navigatorProvider = LogoutPresenterFactory.create(this.loginUseCaseProvider);
		this.presenterDepsProvider = LogoutViewFactory.create(this.activityProvider, this.navigatorProvider);
		this.verifyUseCaseProvider = RegisterPresenter_Factory.create(this.useCaseProvider, this.presenterDepsProvider);
		this.resendUseCaseProvider = RegisterView_Factory.create(this.activityProvider, this.verifyUseCaseProvider);
		// These four providers all read the one VerificationArgs from the builder, which build()
		// has checked is not null.
		this.codeLengthProvider = IntegerFactory.create(builder.screenArgs);
		this.phoneNumberProvider = StringFactory.create(builder.screenArgs);
		this.userProvider = UserFactory.create(builder.screenArgs);
		this.newUserProvider = BooleanFactory.create(builder.screenArgs);
		this.appSettingsProvider = new AnalyticsTrackerProvider(builder.appComponent);
		// The presenter shares sessionProvider and eventProvider with the use cases above rather
		// than getting its own.
		this.presenterProvider = SmsCodeVerificationPresenter_Factory.create(b.a.c_2.a(), this.sessionProvider, this.eventProvider, this.resendUseCaseProvider, this.codeLengthProvider, this.phoneNumberProvider, this.userProvider, this.newUserProvider,
				this.appSettingsProvider);
		// Created last because it needs the finished presenter provider.
		this.membersInjector = SmsCodeVerificationActivity_MembersInjector.create(this.presenterProvider);
	}
	@Override
	public void inject(SmsCodeVerificationActivity smsCodeVerificationActivity) {
		// Every call reuses the providers built once in initialize.
		membersInjector.a(smsCodeVerificationActivity);
	}

	/**
	 * Gathers the three inputs. Setting one twice keeps the last value.
	 */
	public static final class Builder {
		private ActivityHolder activityModule;
		private VerificationArgs screenArgs;
		private AppComponent appComponent;
		private Builder() {
			super();
		}
		/**
		 * Inputs are checked in this order. The first missing one throws IllegalStateException
		 * naming that type's canonical class name.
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
			this.activityModule = b.a.d_2.a(activityModule);
			return this;
		}
		public Builder setScreenArgs(VerificationArgs screenArgs) {
			this.screenArgs = b.a.d_2.a(screenArgs);
			return this;
		}
		public Builder setAppComponent(AppComponent appComponent) {
			this.appComponent = b.a.d_2.a(appComponent);
			return this;
		}
	}
	/**
	 * Adapter from AppComponent to a provider. Every b() call asks appComponent again, and nothing
	 * is cached in this class. The adapters below follow the same pattern for one getter each.
	 */
	private static class RepositoryProvider implements javax.a.a_2 {
		private final AppComponent appComponent;
 
		@Override
		public Object b(){
			    return provideRepository();
		}
		RepositoryProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}
		public UserPreferences provideRepository() {
			return b.a.d_2.a(appComponent.getUserPreferences(), "Cannot return null from a non-@Nullable component method");
		}
	}

	private static class DispatcherProvider implements javax.a.a_2 {
		private final AppComponent appComponent;
 
		@Override
		public Object b(){
			    return provideDispatcher();
		}
		DispatcherProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}
		public IoSchedulerProvider provideDispatcher() {
			return b.a.d_2.a(appComponent.getIoSchedulerProvider(), "Cannot return null from a non-@Nullable component method");
		}
	}

	private static class ClientProvider implements javax.a.a_2 {
		private final AppComponent appComponent;
 
		@Override
		public Object b(){
			    return provideClient();
		}
		ClientProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}
		public UserDeviceApi provideClient() {
			return b.a.d_2.a(appComponent.getUserDeviceApi(), "Cannot return null from a non-@Nullable component method");
		}
	}

	private static class FrameworkProvider implements javax.a.a_2 {
		private final AppComponent appComponent;
 
		@Override
		public Object b(){
			    return provideFrameworkService();
		}
		FrameworkProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}
		public MainThreadSchedulerProvider provideFrameworkService() {
			return b.a.d_2.a(appComponent.getMainThreadSchedulerProvider(), "Cannot return null from a non-@Nullable component method");
		}
	}

	private static class UserApiProvider implements javax.a.a_2 {
		private final AppComponent appComponent;
 
		@Override
		public Object b(){
			    return provideApiService();
		}
		UserApiProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}
		public UserApi provideApiService() {
			return b.a.d_2.a(appComponent.getUserApi(), "Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * The token is not captured at build time. Each b() calls getToken() again, so sessionProvider
	 * gets whatever appComponent returns at that moment.
	 */
	private static class TokenProvider implements javax.a.a_2 {
		private final AppComponent appComponent;
 
		@Override
		public Object b(){
			    return provideToken();
		}
		TokenProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}
		public String provideToken() {
			return b.a.d_2.a(appComponent.getToken(), "Cannot return null from a non-@Nullable component method");
		}
	}

	private static class NetworkServiceProvider implements javax.a.a_2 {
		private final AppComponent appComponent;
 
		@Override
		public Object b(){
			    return provideNetworkService();
		}
		NetworkServiceProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}
		public VehicleApi provideNetworkService() {
			return b.a.d_2.a(appComponent.getVehicleApi(), "Cannot return null from a non-@Nullable component method");
		}
	}

	private static class ModuleProvider implements javax.a.a_2 {
		private final AppComponent appComponent;
 
		@Override
		public Object b(){
			    return provideModuleDeps();
		}
		ModuleProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}
		public NavigationIntents provideModuleDeps() {
			return b.a.d_2.a(appComponent.getNavigationIntents(), "Cannot return null from a non-@Nullable component method");
		}
	}

	private static class AnalyticsTrackerProvider implements javax.a.a_2 {
		private final AppComponent appComponent;
 
		@Override
		public Object b(){
			    return provideFrameworkUser();
		}
		AnalyticsTrackerProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}
		public AnalyticsTracker provideFrameworkUser() {
			return b.a.d_2.a(appComponent.getAnalyticsTracker(), "Cannot return null from a non-@Nullable component method");
		}
	}
}
