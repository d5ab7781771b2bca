/*
 * Fetches a list of strings from CountryRepository for a query string and a list of CountryCode
 * groups. Callers build the input with Params.create, which wraps both values in a
 * SearchParamsValue. buildObservable reads them back through the abstract getters before calling
 * fetchCountries.
 */
package com.melvatia.android.withframework.usecases;

import com.melvatia.android.withframework.data.CountryRepository;
import com.melvatia.android.withframework.models.CountryCode;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;
import com.meldeno.android.framework.scheduler.UseCase;
import java.util.ArrayList;
import java.util.List;

public class FetchListUseCase extends UseCase<List<String>, FetchListUseCase.Params> {

    private CountryRepository repository;

    FetchListUseCase(IoSchedulerProvider threadExecutor,
                     MainThreadSchedulerProvider postExecutionThread,
                     CountryRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected rx.Observable<List<String>> buildObservable(Params params) {

        List<CountryCode> countryCodes = params.getGroups();

        // A null group list becomes an empty ArrayList, so fetchCountries never receives null
        // groups; the query is forwarded unchanged, even when it is null.
        if(countryCodes == null)
            countryCodes = new ArrayList<>();

        return repository.fetchCountries(params.getQuery(), countryCodes);
    }


    public static abstract class Params {

        public static Params create(String query, List<CountryCode> groups) {
            return new SearchParamsValue(query, groups);
        }

        public abstract String getQuery();
        public abstract List<CountryCode> getGroups();
    }
}
