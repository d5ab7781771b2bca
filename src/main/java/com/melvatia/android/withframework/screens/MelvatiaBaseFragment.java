package com.melvatia.android.withframework.screens;

import android.content.Context;

import com.melvatia.android.withframework.tracking.AnalyticsTracker;
import com.meldeno.android.framework.BaseFragment;
import com.meldeno.android.framework.Presenter;

/**
 * {@link BaseFragment} which tracks a screen view when it becomes visible to the user.
 */
public abstract class MelvatiaBaseFragment<T extends Presenter> extends BaseFragment<T> {

    // Set when the fragment became visible before being attached to its activity.
    private boolean pendingTrack = false;

    /**
     * The visibility hint can arrive before onAttach, when getActivity() is null. In that case the
     * screen view is tracked on attach, and becoming hidden again cancels the pending track.
     */
    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (getActivity() != null) {
                trackScreen();
            } else {
                pendingTrack = true;
            }
        } else {
            pendingTrack = false;
        }
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        if (pendingTrack) {
            trackScreen();
            pendingTrack = false;
        }
    }

    protected void trackScreen() {
        getTracker().trackScreenView(getClass());
    }

    /**
     * The host must be a MelvatiaBaseActivity that has passed onCreate. Otherwise the cast fails
     * or the returned tracker is null.
     */
    protected AnalyticsTracker getTracker() {
        return ((MelvatiaBaseActivity) getActivity()).onDestroy2();
    }
}
