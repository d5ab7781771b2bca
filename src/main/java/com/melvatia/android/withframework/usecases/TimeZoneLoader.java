/*
 * Looks up the time zone for a geographic location by delegating to the data-layer class of the
 * same simple name, which is why that type is written out in full. TimeZoneParams wraps the
 * location, and its of() method builds a LocationParams. buildObservable passes request() straight
 * to the repository.
 */
package com.melvatia.android.withframework.usecases;

import com.meldeno.android.framework.location.GeoLocation;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;
import com.meldeno.android.framework.scheduler.UseCase;

import java.util.TimeZone;

public class TimeZoneLoader extends UseCase<TimeZone, TimeZoneLoader.TimeZoneParams> {
    private final com.melvatia.android.withframework.data.TimeZoneLoader timeZoneRepository;

    TimeZoneLoader(IoSchedulerProvider subscribeScheduler, MainThreadSchedulerProvider observeScheduler,
                   com.melvatia.android.withframework.data.TimeZoneLoader timeZoneRepository) {
        super(subscribeScheduler, observeScheduler);
        this.timeZoneRepository = timeZoneRepository;
    }

    @Override
    protected rx.Observable<TimeZone> buildObservable(TimeZoneParams params) {
        // Returns the repository's observable unchanged, with no mapping or error handling added
        // here.
        return timeZoneRepository.getTimeZone(params.request());
    }

    public static abstract class TimeZoneParams {
        public static TimeZoneParams of(GeoLocation location) {
            return new LocationParams(location);
        }

        public abstract GeoLocation request();
    }
}
