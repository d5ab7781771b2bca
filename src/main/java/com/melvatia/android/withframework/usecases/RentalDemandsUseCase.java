/*
 * Fetches the list of rental demands for a date by handing the Calendar in RentalDemandsParams
 * straight to RentalDemandRepository.getRentalDemands. The params are created through an abstract
 * builder whose implementation comes from builder(), and of() is a one-call shortcut over it.
 */
package com.melvatia.android.withframework.usecases;

import com.melvatia.android.withframework.data.RentalDemandRepository;
import com.melvatia.android.withframework.models.RentalDemand;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;
import com.meldeno.android.framework.scheduler.UseCase;

import java.util.Calendar;
import java.util.List;

import rx.Observable;

public class RentalDemandsUseCase extends UseCase<List<RentalDemand>, RentalDemandsUseCase.RentalDemandsParams> {

    private final RentalDemandRepository rentalDemandRepository;

    RentalDemandsUseCase(IoSchedulerProvider subscribeScheduler, MainThreadSchedulerProvider observeScheduler, RentalDemandRepository rentalDemandRepository) {
        super(subscribeScheduler, observeScheduler);
        this.rentalDemandRepository = rentalDemandRepository;
    }

    @Override
    protected Observable<List<RentalDemand>> buildObservable(RentalDemandsParams params) {
        // No transformation happens here; whatever the repository stream emits, errors included,
        // passes through unchanged.
        return rentalDemandRepository.getRentalDemands(params.getDate());
    }

    public abstract static class RentalDemandsParams {
        /**
         * This is the query's only input, and a null here is passed on to the repository as is.
         */
        public abstract Calendar getDate();

        /**
         * The parameter is named end but is stored as the single date field.
         */
        public static RentalDemandsParams of(Calendar end) {
            return RentalDemandsParams.builder()
                    .setDate(end)
                    .build();
        }

        /**
         * The builder keeps the date as given, null included, and build() gives a null date if
         * setDate was never called.
         */
        public static Builder builder() {
            return new AfterExpirationParamsImpl.AfterExpirationParamsBuilder();
        }

        public abstract static class Builder {
            public abstract Builder setDate(Calendar date);

            public abstract RentalDemandsParams build();
        }
    }
}
