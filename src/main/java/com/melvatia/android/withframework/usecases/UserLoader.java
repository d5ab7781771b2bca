/*
 * Fetches the current user by returning the user repository's observable as is. It takes no input,
 * so the parameter type is Void and its argument is ignored; the two schedulers go to the base
 * UseCase.
 */
package com.melvatia.android.withframework.usecases;

import com.melvatia.android.withframework.data.UserRepository;
import com.melvatia.android.withframework.models.User;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;
import com.meldeno.android.framework.scheduler.UseCase;

public class UserLoader extends UseCase<User, Void> {
    private final UserRepository userRepository;

    UserLoader(IoSchedulerProvider subscribeScheduler, MainThreadSchedulerProvider observeScheduler,
               UserRepository userRepository) {
        super(subscribeScheduler, observeScheduler);
        this.userRepository = userRepository;
    }

    @Override
    protected rx.Observable<User> buildObservable(Void params) {

        return userRepository.fetchUser();
    }
}
