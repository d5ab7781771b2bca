package com.melvatia.android.withframework.screens.search.di;

import com.melvatia.android.withframework.di.component.BaseComponent;
import com.melvatia.android.withframework.screens.search.SearchActivity;

/**
 * Component for the search screen; its only own method injects SearchActivity.
 */
public interface SearchComponent extends BaseComponent {

    void inject(SearchActivity activity);
}
