/*
 * Base fragment that adds an options menu taken from a resource id chosen by each subclass.
 * onCreate turns the menu on, and onCreateOptionsMenu inflates it, only when menuResId() returns
 * something other than -1.
 */
package com.melvatia.android.withframework.screens.vehiclecalendar.fragments;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;

import com.meldeno.android.framework.BaseFragment;
import com.meldeno.android.framework.Presenter;

public abstract class MenuFragment<T extends Presenter> extends BaseFragment<T> {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (menuResId() != -1)
            setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The subclass's items are inflated before the superclass adds any of its own.
        if (menuResId() != -1)
            inflater.inflate(menuResId(), menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /** Menu resource to inflate, or -1 when the fragment has no options menu. */
    protected abstract int menuResId();
}
