/*
 * Pairs the statement screen's view, which can load a URL, with a presenter that decides which
 * WebView navigations to intercept and is told when a page finishes loading.
 */
package com.melvatia.android.withframework.screens.statementwebview;

import com.melvatia.android.withframework.screens.MelvatiaView;

interface StatementWebViewContract {

    interface View2 extends MelvatiaView<Presenter> {

        void loadUrl(String url);
    }

    interface Presenter extends com.meldeno.android.framework.Presenter<View2> {

        boolean shouldOverrideUrl(String url);

        void onPageFinished();
    }
}
