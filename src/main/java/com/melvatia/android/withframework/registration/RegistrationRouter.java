/*
 * Picks the next screen for a user as a use case that yields an IntentFactory. Drivers are routed
 * by DriverRouter, and owners by OwnerRouter once their vehicles are loaded. Both helpers call
 * back into routeRegistered and routeFallback here, which share the device check and the
 * home-or-default choice. A UserNotAuthenticatedException resolves to the default screen, while
 * other errors, including the eligibility and unknown-state errors, reach the subscriber.
 */
package com.melvatia.android.withframework.registration;

import com.melvatia.android.withframework.data.UserRepository;
import com.melvatia.android.withframework.data.VehicleRepository;
import com.melvatia.android.withframework.exceptions.UserNotAuthenticatedException;
import com.melvatia.android.withframework.models.User;
import com.melvatia.android.withframework.modules.intents.IntentFactory;
import com.melvatia.android.withframework.modules.intents.NavigationIntents;
import com.melvatia.android.withframework.usecases.UpdateDeviceUseCase;
import com.meldeno.android.framework.scheduler.IgnoringSubscriber;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;
import com.meldeno.android.framework.scheduler.UseCase;

import rx.Observable;

/**
 * Determine where the user has to go, based on their user type and registration state. The
 * current user is loaded when none is given.
 */
public class RegistrationRouter extends UseCase<IntentFactory, User> {

    private final UserRepository userRepository;
    private final VehicleRepository vehicleRepository;
    /**
     * An UpdateDeviceUseCase, which routeRegistered executes with a true flag before it picks a
     * registered user's screen.
     */
    private final UpdateDeviceUseCase eventTracker;

    private final NavigationIntents navigator;

    RegistrationRouter(IoSchedulerProvider subscribeScheduler,
                       MainThreadSchedulerProvider observeScheduler,
                       UserRepository userRepository,
                       VehicleRepository vehicleRepository,
                       UpdateDeviceUseCase eventTracker,
                       NavigationIntents navigator) {
        super(subscribeScheduler, observeScheduler);
        this.userRepository = userRepository;
        this.vehicleRepository = vehicleRepository;
        this.eventTracker = eventTracker;
        this.navigator = navigator;
    }

    @Override
    protected Observable<IntentFactory> buildObservable(User params) {
        return loadUserIfMissing(params)
                .flatMap(user -> {
                    if (User.UserType.DRIVER.equals(user.userType())) {
                        return DriverRouter.routeDriver(this, navigator, user);
                    } else if (User.UserType.OWNER.equals(user.userType())) {
                        // Each list emitted by getVehicles is routed separately through flatMap.
                        return vehicleRepository.getVehicles()
                                .flatMap(vehicle -> OwnerRouter.routeOwner(this, navigator, user,
                                        vehicle));
                    }
                    // Users of any other type, or with no type, get the fallback route, which for
                    // a non-null user means routeRegistered.
                    return Observable.just(routeFallback(user));
                })
                .onErrorResumeNext(throwable -> {
                    // Only a failed authentication becomes the default screen, via
                    // routeFallback(null); eligibility and unknown-state errors from the
                    // sub-routers pass through.
                    if (throwable instanceof UserNotAuthenticatedException) {
                        return Observable.just(routeFallback(null));
                    }
                    return Observable.error(throwable);
                });
    }

    private Observable<User> loadUserIfMissing(User user) {
        if (user == null) {
            return userRepository.fetchUser();
        }
        return Observable.just(user);
    }

    /**
     * A null user, as from the authentication error above, gets the default screen; any other user
     * is routed as registered.
     */
    IntentFactory routeFallback(User user) {
        if (user != null) {
            return routeRegistered(user);
        }
        return navigator.buildDefaultIntent();
    }

    /**
     * The home screen is reached only when deviceRegistered() passes both isPresent() and get() and the
     * owner state is OK. If the device check passes otherwise, the user gets the default screen.
     * If the device check fails, the user screen opens with the phone number and user type.
     */
    IntentFactory routeRegistered(User user) {
        IntentFactory registeredIntent;
        if (user.deviceRegistered().isPresent() && user.deviceRegistered().get()) {
            // Fires the device update with UpdateDeviceParams.of(true) and an IgnoringSubscriber
            // on every call that passes the device check, before the screen is picked.
            eventTracker.execute(new IgnoringSubscriber(), UpdateDeviceUseCase.UpdateDeviceParams.of(true));
            if (isOwnerRegistered(user)) {
                registeredIntent = navigator.buildHomeIntent();
            } else {
                registeredIntent = navigator.buildDefaultIntent();
            }
        } else {
            // orNull() passes null when no phone number is present.
            registeredIntent = navigator.userIntent(user.phoneNumber().orNull(), user.userType(),
                    false);
        }
        return registeredIntent;
    }

    /**
     * True only for an OWNER whose owner state is present and OK; a driver or a missing state
     * gives false.
     */
    private boolean isOwnerRegistered(User user) {
        return User.UserType.OWNER == user.userType()
                && user.ownerRegisterState().isPresent()
                && user.ownerRegisterState().get() == User.OwnerRegisterState.OK;
    }
}
