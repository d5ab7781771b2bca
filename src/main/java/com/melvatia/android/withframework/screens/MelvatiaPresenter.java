/*
 * Base presenter that keeps the AnalyticsTracker given to its constructor; only subclasses reach
 * it, through getTracker, and the field is never reassigned, so a null passed in stays null.
 */
package com.melvatia.android.withframework.screens;

import com.melvatia.android.withframework.tracking.AnalyticsTracker;
import com.meldeno.android.framework.BasePresenter;
import com.meldeno.android.framework.MvpView;

/**
 * A presenter which has an instance of {@link AnalyticsTracker}
 */
public abstract class MelvatiaPresenter<V extends MvpView<?>> extends BasePresenter<V> {

    private AnalyticsTracker tracker;

    protected MelvatiaPresenter(final AnalyticsTracker tracker) {
        this.tracker = tracker;
    }

    protected AnalyticsTracker getTracker() {
        return this.tracker;
    }
}
