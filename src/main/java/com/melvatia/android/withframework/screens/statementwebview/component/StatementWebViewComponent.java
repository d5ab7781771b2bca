/*
 * Dagger component for the statement screen, typed as AppComponentScope so the base activity can
 * hold it, with one method that injects the activity's presenter.
 */
package com.melvatia.android.withframework.screens.statementwebview.component;

import com.melvatia.android.withframework.di.AppComponentScope;
import com.melvatia.android.withframework.screens.statementwebview.StatementWebViewActivity;

public interface StatementWebViewComponent extends AppComponentScope {

    void injectInto(StatementWebViewActivity activity);
}
