/*
 * Builds RegistrationRouter instances for Dagger from two scheduler providers, the user and
 * vehicle repositories, the device-update use case and the navigator. Each get() draws one value
 * from every provider, constructs a new router, and runs the members injector on it before
 * returning it. Nothing is cached in the factory. The constructor and create() take the same
 * arguments in the same order.
 */
package com.melvatia.android.withframework.registration;

import com.melvatia.android.withframework.data.UserRepository;
import com.melvatia.android.withframework.data.VehicleRepository;
import com.melvatia.android.withframework.modules.intents.NavigationIntents;
import com.melvatia.android.withframework.usecases.UpdateDeviceUseCase;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class RegistrationRouterFactory implements Factory<RegistrationRouter> {
  private final MembersInjector<RegistrationRouter> membersInjector;
  
  /**
   * frameworkProvider supplies the IoSchedulerProvider, passed as the router's first argument.
   */
  private final Provider<IoSchedulerProvider> frameworkProvider;
  
  /**
   * coreProvider supplies the MainThreadSchedulerProvider, passed as the second argument.
   */
  private final Provider<MainThreadSchedulerProvider> coreProvider;
  
  private final Provider<UserRepository> userRepositoryProvider;
  
  private final Provider<VehicleRepository> vehicleRepositoryProvider;
  
  private final Provider<UpdateDeviceUseCase> eventTrackerProvider;
  
  private final Provider<NavigationIntents> navigatorProvider;
  
  /**
   * The asserts run only when Java assertions are enabled; otherwise a null provider is kept and
   * the first get() fails with a NullPointerException.
   */
  public RegistrationRouterFactory(MembersInjector<RegistrationRouter> membersInjector, Provider<IoSchedulerProvider> frameworkProvider, Provider<MainThreadSchedulerProvider> coreProvider, Provider<UserRepository> userRepositoryProvider, Provider<VehicleRepository> vehicleRepositoryProvider, Provider<UpdateDeviceUseCase> eventTrackerProvider, Provider<NavigationIntents> navigatorProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert frameworkProvider != null;
    this.frameworkProvider = frameworkProvider;
    assert coreProvider != null;
    this.coreProvider = coreProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert vehicleRepositoryProvider != null;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    assert eventTrackerProvider != null;
    this.eventTrackerProvider = eventTrackerProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }
  
  /**
   * Providers are called left to right in constructor order, schedulers first and the navigator
   * last.
   */
  @Override
  public RegistrationRouter get() {    return MembersInjectors.injectMembers(membersInjector, new RegistrationRouter(frameworkProvider.get(), coreProvider.get(), userRepositoryProvider.get(), vehicleRepositoryProvider.get(), eventTrackerProvider.get(), navigatorProvider.get()));  }

  /**
   * Static entry point that adds no checks beyond the constructor's.
   */
  public static Factory<RegistrationRouter> create(MembersInjector<RegistrationRouter> membersInjector, Provider<IoSchedulerProvider> frameworkProvider, Provider<MainThreadSchedulerProvider> coreProvider, Provider<UserRepository> userRepositoryProvider, Provider<VehicleRepository> vehicleRepositoryProvider, Provider<UpdateDeviceUseCase> eventTrackerProvider, Provider<NavigationIntents> navigatorProvider) {  
      return new RegistrationRouterFactory(membersInjector, frameworkProvider, coreProvider, userRepositoryProvider, vehicleRepositoryProvider, eventTrackerProvider, navigatorProvider);
  }
}
