/*
 * Declares the search screen's injection entry point, which fills a SearchActivity's injected
 * members.
 */
package com.melvatia.android.withframework.screens.search.di;

import com.melvatia.android.withframework.di.AppComponentScope;
import com.melvatia.android.withframework.screens.search.SearchActivity;

public interface SearchComponent extends AppComponentScope {

    void inject(SearchActivity activity);
}
