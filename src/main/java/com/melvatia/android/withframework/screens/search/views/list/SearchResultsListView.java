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

import rx.f_2;

/**
 * Full-size vertical view that wraps the results RecyclerView and the no-results message. It
 * exposes result clicks and load-more events as streams.
 */
public class SearchResultsListView extends LinearLayout {

    @BindView(R.id.search_result_recyclerview)          RecyclerView recyclerView;
    @BindView(R.id.search_result_no_result_message_container)
    ViewGroup noResultMessageContainer;
    @BindView(R.id.search_result_no_result_message_filters) View noResultMessageFilter;

    private rx.g.b_2<Void> loadMoreSubject;
    private boolean loadingMore;
    private boolean allResultsLoaded;
    private SearchResultsListAdapter adapter;

    public SearchResultsListView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.view_search_results_list, this);
        // Binding must follow inflate so that the annotated views already exist.
        ButterKnife.bind(this);

        // -1 is MATCH_PARENT for both width and height.
        setLayoutParams(new LayoutParams(-1, -1));
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);

        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.melvatia_pale_grey));

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SearchResultsListAdapter(getContext());
        recyclerView.setAdapter(adapter);
        // Assigned before the listener below is wired up, since the listener's a() emits into it.
        loadMoreSubject = rx.g.b_2.f();

        // The listener's b() and c() read loadingMore and allResultsLoaded, so those flags steer
        // when more results are requested.
        com.d.a_2.a(recyclerView, new EndlessScrollListener()).a();
    }

    public void setSearchResults(List<RecyclerViewItem> searchResults) {
        // When the new list is shorter than what is shown, for example 5 items after 20, jump to
        // the top. This keeps the position within the new end.
        if (searchResults.size() < adapter.getItemCount()) {
            recyclerView.scrollToPosition(0);
        }
        adapter.setItems(searchResults);
    }

    public void setNoSearchResultMessageVisible(boolean visible) {
        if(visible) {
            ViewVisibilityAnimator.hideIfVisible(recyclerView);
            ViewVisibilityAnimator.showIfHidden(noResultMessageContainer);
        } else {
            ViewVisibilityAnimator.hideIfVisible(noResultMessageContainer);
            ViewVisibilityAnimator.showIfHidden(recyclerView);
        }
    }

    public f_2<SearchResult> getSearchResultsClicks() {
        return adapter.getItemClicks();
    }

    public f_2<Void> getLoadMoreEvents() {
        return loadMoreSubject.d();
    }

    public void setFilterUpdateSuggestionMessageVisible(boolean visible) {
        if(visible) {
            ViewVisibilityAnimator.showIfHidden(noResultMessageFilter);
        } else {
            ViewVisibilityAnimator.hideIfVisible(noResultMessageFilter);
        }
    }

    /**
     * Only stored here. Callers must keep this and allResultsLoaded current, because nothing in
     * this class resets them.
     */
    public void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
    }

    public void setAllResultsLoaded(boolean allResultsLoaded) {
        this.allResultsLoaded = allResultsLoaded;
    }

    /**
     * Each call adds one more footer, so pair every call with hideLoadingFooter.
     */
    public void showLoadingFooter() {
        adapter.addLoadingFooter();
    }

    public void hideLoadingFooter() {
        adapter.removeLoadingFooter();
    }

    private class EndlessScrollListener implements com.d.b_2 {

        // Emits a load-more event
        @Override
        public void a() {
            // The stream carries Void, so null is the only value sent.
            loadMoreSubject.onNext(null);
        }

        // Whether more results are being loaded
        @Override
        public boolean b() {
            return loadingMore;
        }

        // Whether all results have been loaded
        @Override
        public boolean c() {
            return allResultsLoaded;
        }
    }

}
