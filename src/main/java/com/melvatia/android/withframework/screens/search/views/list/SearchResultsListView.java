/*
 * Shows search results in a vertically scrolling list, swaps it for a no-results message when
 * asked, and reports scroll-driven requests for more results. initView() sets up the adapter and
 * wires a Paginate listener whose callbacks read the loadingMore and allResultsLoaded flags set
 * from outside, and whose onLoadMore() emits into loadMoreSubject. Callers supply rows with
 * setSearchResults(), toggle the loading footer, and subscribe to getLoadMoreEvents() and
 * getSearchResultsClicks().
 */
package com.melvatia.android.withframework.screens.search.views.list;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvatia.android.R;
import com.melvatia.android.withframework.models.SearchResult;
import com.meldeno.android.framework.util2.ViewVisibilityAnimator;

import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

import com.paginate.Paginate;

public class SearchResultsListView extends LinearLayout {

    @BindView(R.id.search_result_recyclerview)          RecyclerView recyclerView;
    @BindView(R.id.search_result_no_result_message_container)
    ViewGroup noResultMessageContainer;
    @BindView(R.id.search_result_no_result_message_filters) View noResultMessageFilter;

    private PublishSubject<Void> loadMoreSubject;
    private boolean loadingMore;
    private boolean allResultsLoaded;
    private SearchResultsListAdapter adapter;

    public SearchResultsListView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.view_search_results_list, this);
        // Binding must follow the inflate, since recyclerView is used below and is only assigned
        // by the bind.
        ButterKnife.bind(this);

        // -1 is MATCH_PARENT, so the view fills its parent in both directions.
        setLayoutParams(new LayoutParams(-1, -1));
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);

        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.melvatia_pale_grey));

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SearchResultsListAdapter(getContext());
        recyclerView.setAdapter(adapter);
        // Assigned before the listener below is wired up, since the listener's onLoadMore() emits into it.
        loadMoreSubject = PublishSubject.create();

        // The listener's isLoading() and hasLoadedAllItems() read loadingMore and
        // allResultsLoaded, so those flags steer when more results are requested.
        Paginate.with(recyclerView, new EndlessScrollListener()).build();
    }

    public void setSearchResults(List<RecyclerViewItem> searchResults) {
        // When the new list is shorter than the rows now shown, the list scrolls to the top before
        // the swap: with 20 rows shown and 8 new ones it goes to position 0.
        if (searchResults.size() < adapter.getItemCount()) {
            recyclerView.scrollToPosition(0);
        }
        adapter.setItems(searchResults);
    }

    public void setNoSearchResultMessageVisible(boolean visible) {
        // Each branch hides one of the list and the message container and shows the other.
        if(visible) {
            ViewVisibilityAnimator.hideIfVisible(recyclerView);
            ViewVisibilityAnimator.showIfHidden(noResultMessageContainer);
        } else {
            ViewVisibilityAnimator.hideIfVisible(noResultMessageContainer);
            ViewVisibilityAnimator.showIfHidden(recyclerView);
        }
    }

    public Observable<SearchResult> getSearchResultsClicks() {
        return adapter.getSelections();
    }

    public Observable<Void> getLoadMoreEvents() {
        return loadMoreSubject.asObservable();
    }

    public void setFilterUpdateSuggestionMessageVisible(boolean visible) {
        if(visible) {
            ViewVisibilityAnimator.showIfHidden(noResultMessageFilter);
        } else {
            ViewVisibilityAnimator.hideIfVisible(noResultMessageFilter);
        }
    }

    /**
     * Read by the listener's isLoading(); it stays false until set here, since onLoadMore() does
     * not set it.
     */
    public void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
    }

    public void setAllResultsLoaded(boolean allResultsLoaded) {
        this.allResultsLoaded = allResultsLoaded;
    }

    /**
     * A footer is added even if one is already present; the adapter appends another null each
     * time.
     */
    public void showLoadingFooter() {
        adapter.addLoadingFooter();
    }

    public void hideLoadingFooter() {
        adapter.removeLoadingFooter();
    }

    private class EndlessScrollListener implements Paginate.Callbacks {

        // Emits a load-more event
        @Override
        public void onLoadMore() {
            // Emits null, the only value a Void stream carries; subscribers of getLoadMoreEvents()
            // receive it as the load-more signal.
            loadMoreSubject.onNext(null);
        }

        // Whether more results are being loaded
        @Override
        public boolean isLoading() {
            return loadingMore;
        }

        // Whether all results have been loaded
        @Override
        public boolean hasLoadedAllItems() {
            return allResultsLoaded;
        }
    }

}
