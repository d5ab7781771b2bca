/*
 * Fetches the statement link and drives the WebView screen with it. On each restart it shows the
 * loader and asks the repository for the link. UrlSubscriber adds basic auth to the result, stores
 * it in url and tells the view to load it. A later navigation to the dashboard path is intercepted
 * and sent back to the stored link. A fetch error hides the loader, shows a message and closes the
 * screen.
 */
package com.melvatia.android.withframework.screens.statementwebview;

import com.melvatia.android.R;
import com.melvatia.android.withframework.data.LoggingSubscriber;
import com.melvatia.android.withframework.data.UserRepository;
import com.melvatia.android.withframework.navigation.UrlBuilder;
import com.melvatia.android.withframework.screens.MelvatiaPresenter;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;

import timber.log.Timber;

import java.net.MalformedURLException;
import java.net.URL;

class StatementWebViewPresenter extends MelvatiaPresenter<StatementWebViewContract.View2> implements StatementWebViewContract.Presenter {

    private final UserRepository statementUseCase;
    /**
     * The last authenticated statement link; shouldOverrideUrl reuses it, and each successful
     * fetch replaces it.
     */
    private String url;

    StatementWebViewPresenter(UserRepository statementUseCase, AnalyticsTracker errorHandler) {
        super(errorHandler);
        this.statementUseCase = statementUseCase;
    }

    @Override
    public void onRestart() {
        super.onRestart();
        getView().showLoader();
        // The fetch repeats on every restart, so coming back to the screen requests the link
        // again.
        statementUseCase.getStatementLink(new UrlSubscriber());
    }

    @Override
    public void onPageFinished() {
        getView().hideLoader();
    }

    @Override
    public boolean shouldOverrideUrl(String url) {
        // A malformed URL is logged and leaves parsedUrl null, so that navigation is not
        // intercepted.
        URL parsedUrl = null;
        try {
            parsedUrl = new URL(url);
        } catch (MalformedURLException e) {
            Timber.e(e, e.getMessage());
        }

        if (parsedUrl != null && parsedUrl.getPath().equals("/moncompte/dashboard")) {
            getView().loadUrl(this.url);
            return true;
        }
        return false;
    }

    class UrlSubscriber extends LoggingSubscriber {

        @Override public void onNext(Object o) {
            // The cast assumes the repository emits String values.
            onUrlLoaded((String) o);
        }

        @Override public void onErrorBegin() {
            super.onErrorBegin();
            showError();
        }

        public void onUrlLoaded(String s) {
            super.onNext(s);

            // Stored on the outer presenter so that shouldOverrideUrl can later reload the same
            // authenticated link.
            StatementWebViewPresenter.this.url = UrlBuilder.addBasicAuth(s);
            getView().loadUrl(StatementWebViewPresenter.this.url);
        }
    }

    private void showError() {
        getView().hideLoader();
        getView().showMessage(R.string.unknown_error);
        getView().finish();
    }
}
