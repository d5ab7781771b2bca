/*
 * Checks a push receipt by integer id through PushReceiptService and emits the Boolean result.
 * Params.create wraps the id in a PushIdParamsImpl, and buildObservable forwards getId to
 * checkPushReceipt with no other processing.
 */
package com.melvatia.android.withframework.usecases;

import com.melvatia.android.withframework.data.PushReceiptService;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;
import com.meldeno.android.framework.scheduler.UseCase;

public class IdCheckUseCase extends UseCase<Boolean, IdCheckUseCase.Params> {

    private PushReceiptService repository;

    IdCheckUseCase(IoSchedulerProvider threadExecutor,
                   MainThreadSchedulerProvider postExecutionThread,
                   PushReceiptService repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected rx.Observable<Boolean> buildObservable(Params params) {
        // The id is passed without any range check, so zero or negative values reach the service
        // unchanged.
        return repository.checkPushReceipt(params.getId());
    }


    public static abstract class Params {

        public static Params create(int id) {
            return new PushIdParamsImpl(id);
        }

        public abstract int getId();
    }
}
