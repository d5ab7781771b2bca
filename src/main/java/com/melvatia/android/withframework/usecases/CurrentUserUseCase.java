package com.melvatia.android.withframework.usecases;

import com.melvatia.android.withframework.data.UserRepository;
import com.melvatia.android.withframework.exceptions.UserNotAuthenticatedException;
import com.melvatia.android.withframework.models.User;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;
import com.meldeno.android.framework.scheduler.UseCase;

/**
 * Takes no input; callers pass null for the Void parameter.
 */
public class CurrentUserUseCase extends UseCase<User, Void> {

    private final UserRepository authRepository;

    CurrentUserUseCase(IoSchedulerProvider threadExecutor, MainThreadSchedulerProvider postExecutionThread,
                       UserRepository authRepository) {
        super(threadExecutor, postExecutionThread);
        this.authRepository = authRepository;
    }

    @Override
    protected rx.Observable<User> buildObservable(Void params) {
        // Emits the logged-in user, or fails when nobody is logged in
        return authRepository.getCurrentUser()
                .flatMap(result -> {
                    // get() is read only after isPresent() is true, so a logged-out result is
                    // never asked for its user.
                    if (result.isPresent()) {
                        return rx.Observable.just(result.get());
                    } else {
                        // Subscribers receive UserNotAuthenticatedException as the failure and can
                        // branch on that type.
                        return rx.Observable.error(new UserNotAuthenticatedException());
                    }
                });
    }
}
