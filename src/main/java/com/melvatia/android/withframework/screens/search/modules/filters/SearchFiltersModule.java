/*
 * Slides a search filters layout up into a caller-supplied parent container from below, and slides
 * it back out. The constructor wires the layout and the presenter to each other. show() attaches
 * the view, subscribes the caller's subscriber through the presenter and hands the presenter the
 * current filters. dismiss() ends that subscription, animates the view away and removes it
 * afterwards. The shown flag blocks a second show() until dismiss() runs, and dismiss() does
 * nothing until show() has set parentView.
 */
package com.melvatia.android.withframework.screens.search.modules.filters;

import android.support.v4.view.ViewCompat;
import android.view.ViewGroup;

import com.melvatia.android.withframework.screens.search.viewmodels.SearchFiltersViewModel;

import rx.Subscriber;
import rx.Subscription;

import timber.log.Timber;

public class SearchFiltersModule {
    private ViewGroup parentView;

    private boolean shown;

    private SearchFiltersLayout view;
    private SearchFiltersPresenter presenter;
    private Subscription subscription;

    /**
     * Before any show() call, the presenter receives the view, and the view receives both the
     * presenter and this module as its handler.
     */
    SearchFiltersModule(SearchFiltersLayout view, SearchFiltersPresenter presenter) {
        this.view = view;
        this.view.setSearchFiltersHandler(this);

        this.presenter = presenter;
        this.presenter.attachView(view);
        this.view.setPresenter(presenter);

        shown = false;
    }

    public void show(ViewGroup parentView, SearchFiltersViewModel searchFilters, Subscriber<SearchFiltersViewModel> searchFiltersViewModel) {
        if (parentView == null) {
            Timber.e("SearchFilters's parent view is null. It will not be displayed.");
            return;
        }

        if (shown) {
            Timber.i("SearchFilters is already shown : will not show again.");
            return;
        }

        this.parentView = parentView;

        if (searchFiltersViewModel != null) {
            subscription = presenter.subscribe(searchFiltersViewModel);
        }

        // Cancelling stops a pending dismiss animation, so its end action cannot remove the view
        // from its parent after it is re-added below.
        if (view.getParent() != null) {
            ViewCompat.animate(view).cancel();
            ((ViewGroup) view.getParent()).removeView(view);
        }
        parentView.addView(view);

        // The view starts one parent height down and slides to 0 over 400 ms. For a 1200 px parent
        // it starts at 1200.
        view.setTranslationY(getHiddenTranslationY());
        ViewCompat.animate(view).translationY(0.0F).setDuration(400L).start();
        shown = true;

        presenter.applyFilters(searchFilters);
    }

    public void dismiss() {
        if (parentView == null) {
            Timber.e("SearchFilters's parent view is null. It will not be dismissed.");
            return;
        }

        if (subscription != null) {
            subscription.unsubscribe();
        }

        // shown turns false at once, but the view is only removed from its parent once the 300 ms
        // slide finishes.
        ViewCompat.animate(view).translationY(getHiddenTranslationY()).setDuration(300L).withEndAction(() -> parentView.removeView(view)).start();
        shown = false;
    }

    /**
     * Relies on parentView having been set by show(). The positive height puts the view just below
     * the parent's bottom edge.
     */
    private int getHiddenTranslationY() {
        return parentView.getHeight();
    }

    public boolean isShown() {
        return shown;
    }
}
