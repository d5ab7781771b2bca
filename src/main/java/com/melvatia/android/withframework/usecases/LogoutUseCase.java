/*
 * Logs the user out as one Observable chain. It fetches the user, deactivates the device's push
 * registration if the user record says the device is registered, checks that the repository
 * reports ready, and then clears the session. Any error along the chain, including a not-ready
 * repository, ends the stream, and clearSession is then not called.
 */
package com.melvatia.android.withframework.usecases;

import com.melvatia.android.withframework.data.UserRepository;
import com.melvatia.android.withframework.exceptions.LocalDataNotClearedException;
import com.melvatia.android.withframework.models.User;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;
import com.meldeno.android.framework.scheduler.UseCase;

public class LogoutUseCase extends UseCase<Void, Void> {

    private final UserRepository userRepository;
    private final UpdateDeviceUseCase updateDeviceUseCase;

    LogoutUseCase(IoSchedulerProvider ioSchedulerProvider,
                  MainThreadSchedulerProvider mainThreadSchedulerProvider,
                  UpdateDeviceUseCase pushTokenUseCase,
                  UserRepository userRepository) {
        super(ioSchedulerProvider, mainThreadSchedulerProvider);
        updateDeviceUseCase = pushTokenUseCase;
        this.userRepository = userRepository;
    }

    @Override
    protected rx.Observable<Void> buildObservable(Void params) {
        // clearSession is the final step, after either branch. The cast to rx.functions.Action1<Void> types
        // the lambda that doOnNext receives.
        return userRepository.fetchUser()
                .flatMap(user -> {
                    // A user whose deviceRegistered is absent or false skips deactivation and goes
                    // straight to the readiness check.
                    if (isDeviceRegistered(user)) {
                        return deactivateDevice();
                    }
                    return checkLocalDataCleared();
                }).doOnNext((rx.functions.Action1<Void>) aVoid -> userRepository.clearSession());

    }

    private boolean isDeviceRegistered(User user) {
        // get() is read only when isPresent() returns true; its result is cast to Boolean and unboxed, so a
        // null there throws.
        return user.deviceRegistered().isPresent() &&
                (Boolean) user.deviceRegistered().get();
    }

    private rx.Observable<Void> deactivateDevice() {
        // Calls buildObservable directly and passes false, so the update sends the DEACTIVATED
        // status. The readiness check runs only after the update emits an item.
        return updateDeviceUseCase
                .buildObservable(UpdateDeviceUseCase.UpdateDeviceParams.of(false))
                .flatMap(aVoid -> checkLocalDataCleared());
    }

    private rx.Observable<Void> checkLocalDataCleared() {
        // isReady emits a Boolean. True becomes a single null Void, which lets doOnNext run
        // clearSession; false becomes a LocalDataNotClearedException error.
        return userRepository.isReady()
                .flatMap(ignore -> ignore ? rx.Observable.just((Void) null) :
                        rx.Observable.error(new LocalDataNotClearedException()));
    }
}
