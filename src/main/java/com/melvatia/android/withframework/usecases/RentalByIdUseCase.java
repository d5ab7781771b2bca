/*
 * Fetches one rental by id. Callers wrap the id with Params.of, and buildObservable passes
 * params.rentalId() to RentalService.fetchRental, returning that observable as is.
 */
package com.melvatia.android.withframework.usecases;

import com.melvatia.android.withframework.data.RentalService;
import com.melvatia.android.withframework.models.Rental;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;
import com.meldeno.android.framework.scheduler.UseCase;

public class RentalByIdUseCase extends UseCase<Rental, RentalByIdUseCase.Params> {

    private RentalService rentalRepository;

    RentalByIdUseCase(IoSchedulerProvider threadExecutor, MainThreadSchedulerProvider postExecutionThread,
                      RentalService rentalRepository) {
        super(threadExecutor, postExecutionThread);
        this.rentalRepository = rentalRepository;
    }

    @Override
    protected rx.Observable<Rental> buildObservable(Params params) {
        // A null params object throws a NullPointerException here. A null id inside params is
        // passed on to fetchRental without any check.
        return rentalRepository.fetchRental(params.rentalId());
    }

    /**
     * Carries the single input of this use case; the id is a boxed Integer, so it may hold null.
     */
    public abstract static class Params {

        /**
         * Wraps the id in a RentalIdParamsImpl; for example, of(42) yields params whose rentalId()
         * returns 42.
         */
        public static Params of(Integer rentalId) {
            return new RentalIdParamsImpl(rentalId);
        }

        public abstract Integer rentalId();
    }
}
