/*
 * Runs the same show and dismiss cycle as the filters module, but slides a SearchCriteriaView down
 * from above the parent and seeds the presenter through setInitialCriteria. show() refuses a null
 * parent or a second call while shown, subscribes the caller's subscriber, re-parents the view and
 * animates it in. dismiss() unsubscribes, animates the view back up, and removes it from the
 * parent when the animation ends.
 */
package com.melvatia.android.withframework.screens.search.modules.presenter;

import android.support.v4.view.ViewCompat;
import android.view.ViewGroup;

import com.melvatia.android.withframework.screens.search.viewmodels.SearchCriteriaViewModel;

import rx.Subscriber;
import rx.Subscription;

import timber.log.Timber;

public class SearchCriteriaModule {
    private ViewGroup parentView;

    private boolean shown;

    private SearchCriteriaView view;
    private SearchCriteriaPresenter presenter;
    private Subscription subscription;

    SearchCriteriaModule(SearchCriteriaView view, SearchCriteriaPresenter presenter) {
        this.view = view;
        this.view.setSearchCriteriaModuleHandler(this);

        this.presenter = presenter;
        this.presenter.attachView(view);
        this.view.setPresenter(presenter);

        shown = false;
    }

    public void show(ViewGroup parentView, SearchCriteriaViewModel searchCriteria, Subscriber<SearchCriteriaViewModel> searchCriteriaViewModel) {
        if (parentView == null) {
            Timber.e("SearchFilters's parent view is null. It will not be displayed.");
            return;
        }

        if (shown) {
            Timber.i("SearchFilters is already shown : will not show again.");
            return;
        }

        this.parentView = parentView;

        // With a null subscriber the field keeps any subscription from an earlier show(), and
        // dismiss() unsubscribes that one again.
        if (searchCriteriaViewModel != null) {
            subscription = presenter.subscribe(searchCriteriaViewModel);
        }

        // Always cancelled, so the end action of a pending dismiss, which would remove the view,
        // never runs after the re-add below.
        ViewCompat.animate(view).cancel();
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }

        parentView.addView(view);

        view.setTranslationY(getHiddenTranslationY());
        ViewCompat.animate(view).translationY(0.0F).setDuration(400L).start();
        shown = true;

        presenter.setInitialCriteria(searchCriteria);
    }

    public void dismiss() {
        if (parentView == null) {
            Timber.e("SearchFilters's parent view is null. It will not be dismissed.");
            return;
        }

        if (subscription != null) {
            subscription.unsubscribe();
        }

        ViewCompat.animate(view).translationY(getHiddenTranslationY()).setDuration(300L).withEndAction(() -> parentView.removeView(view)).start();
        shown = false;
    }

    private int getHiddenTranslationY() {
        // Uses the negative parent height. With a 1200 px parent the view waits at -1200, fully
        // above the top edge, then slides to 0.
        return -1 * parentView.getHeight();
    }

    public boolean isShown() {
        return shown;
    }
}
