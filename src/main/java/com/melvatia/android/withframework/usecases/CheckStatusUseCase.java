/*
 * Reports whether the user is logged in by returning UserRepository.isLoggedIn. It needs no input,
 * so its parameter type is Void, and both scheduler providers go straight to the UseCase base
 * constructor.
 */
package com.melvatia.android.withframework.usecases;

import com.melvatia.android.withframework.data.UserRepository;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;
import com.meldeno.android.framework.scheduler.UseCase;

public class CheckStatusUseCase extends UseCase<Boolean, Void> {

    private UserRepository repository;

    CheckStatusUseCase(IoSchedulerProvider threadExecutor,
                       MainThreadSchedulerProvider postExecutionThread,
                       UserRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected rx.Observable<Boolean> buildObservable(Void v) {
        // The argument is ignored, and the repository's Observable is returned unchanged with no
        // added operators.
        return repository.isLoggedIn();
    }
}
