package com.melvatia.android.presenters;

import android.content.Context;

import com.melvatia.android.navigation.NavigationView;

/**
 * Base abstract class for Presenters that are needed to be explicitly connected to views.
 */
public abstract class ViewPresenter<T extends NavigationView> extends BasePresenter<T> {

    /**
     * Only narrows the view type to NavigationView; adds no behaviour.
     */
    public ViewPresenter(Context context, T view) {
        super(context, view);
    }
}
