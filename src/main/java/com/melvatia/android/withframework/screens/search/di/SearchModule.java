/*
 * Supplies the search screen's location source, screen tracker and search parameters, building a
 * new object on each call. The location source wraps the SearchActivity given at construction.
 */
package com.melvatia.android.withframework.screens.search.di;

import android.app.Activity;

import com.melvatia.android.withframework.models.SearchParameters;
import com.melvatia.android.withframework.screens.search.SearchActivity;
import com.melvatia.android.withframework.screens.search.tracking.SearchScreenTracker;
import com.meldeno.android.framework.locator.LocationSource;
import com.meldeno.android.framework.locator.PermissionLocationSource;

public class SearchModule {

    /**
     * Typed as Activity; within this class only createHelper reads it, passing it to
     * PermissionLocationSource.
     */
    private Activity activity;

    public SearchModule(SearchActivity activity) {
        this.activity = activity;
    }

    LocationSource createHelper() {
        return new PermissionLocationSource(activity);
    }

    /**
     * The Tracker arrives as an argument, so this module does not look it up itself.
     */
    SearchScreenTracker createResultsLoader(com.google.android.gms.analytics.Tracker gmsClient) {
        return new SearchScreenTracker(gmsClient);
    }

    /**
     * Returns a new, default-constructed SearchParameters on every call.
     */
    SearchParameters createSearchCriteria(){
        return new SearchParameters();
    }
}
